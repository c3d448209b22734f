// Stand-in for the app's ISevenDaysService server (part of it): the in-memory state that every
// connection of SoldadorServer shares, seeded from seed.json. Guarded by the server's one lock.
package server.soldador;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.soldador.sevendaysinn.model.thrift.ActiImgInfo;
import com.soldador.sevendaysinn.model.thrift.Advertise;
import com.soldador.sevendaysinn.model.thrift.BrandInfo;
import com.soldador.sevendaysinn.model.thrift.Cell;
import com.soldador.sevendaysinn.model.thrift.City;
import com.soldador.sevendaysinn.model.thrift.DepositItem;
import com.soldador.sevendaysinn.model.thrift.ExchangeCodeInfo;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.HotelComment;
import com.soldador.sevendaysinn.model.thrift.Member;
import com.soldador.sevendaysinn.model.thrift.OftenLivePeople;
import com.soldador.sevendaysinn.model.thrift.PointDetail;
import com.soldador.sevendaysinn.model.thrift.RefundCoupon;
import com.soldador.sevendaysinn.model.thrift.Reservation;
import com.soldador.sevendaysinn.model.thrift.RuleItem;
import com.soldador.sevendaysinn.model.thrift.ServerInfo;
import com.soldador.sevendaysinn.model.thrift.Snapshot;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.model.thrift.Voucher;

class Store {

    /** The shape of seed.json. */
    static class Seed {
        ServerInfo server;
        List<City> cities = new ArrayList<>();
        List<BrandInfo> brands = new ArrayList<>();
        List<Advertise> adverts = new ArrayList<>();
        ActiImgInfo activity;
        List<RuleItem> pointRules = new ArrayList<>();
        /** The points a points special (its market id) costs. */
        Map<Integer, Integer> marketPoints = new HashMap<>();
        List<HotelEntry> hotels = new ArrayList<>();
        List<MemberEntry> members = new ArrayList<>();
        /** The partner cells (their pages on the web hosts) that the points page and an order show. */
        String cellsTitle;
        List<Cell> cells = new ArrayList<>();
    }

    /** A hotel: the struct the app sees (rooms hold one nightly price each) and where it stands. */
    static class HotelEntry {
        int cityId;
        int regionId;
        Hotel hotel;
        List<HotelComment> comments = new ArrayList<>();
    }

    /** A member, the password the logins check, and everything the member owns. */
    static class MemberEntry {
        Member member;
        int point;
        double storedValue;
        boolean notifications = true;
        List<Voucher> vouchers = new ArrayList<>();
        List<RefundCoupon> refundCoupons = new ArrayList<>();
        List<Treasure> treasures = new ArrayList<>();
        List<ExchangeCodeInfo> exchangeCodes = new ArrayList<>();
        List<DepositItem> deposits = new ArrayList<>();
        List<PointDetail> points = new ArrayList<>();
        List<OftenLivePeople> oftenLivePeople = new ArrayList<>();
        List<Snapshot> snapshots = new ArrayList<>();
        Set<Integer> favorites = new LinkedHashSet<>();
        List<Integer> stayHotels = new ArrayList<>();
    }

    /** A booking with what has been paid on it, and by what, so a cancel can give it back. */
    static class Booking {
        Reservation reservation;
        long memberId;
        double paid;
        double storedValuePaid;
        List<Voucher> vouchersUsed = new ArrayList<>();
        List<RefundCoupon> refundCouponsUsed = new ArrayList<>();
        RuleItem rule;
    }

    final Seed seed;
    final Map<Integer, HotelEntry> hotels = new LinkedHashMap<>();
    final Map<Long, MemberEntry> members = new LinkedHashMap<>();
    final Map<Long, Booking> bookings = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    long nextReservationId = 100001;
    long nextMemberId = 2001;
    long nextId = 1001;

    Store(Seed seed) {
        this.seed = seed;
        for (HotelEntry entry : seed.hotels) {
            hotels.put(entry.hotel.getHotelId(), entry);
        }
        for (MemberEntry entry : seed.members) {
            members.put(entry.member.getMemberId(), entry);
            nextMemberId = Math.max(nextMemberId, entry.member.getMemberId() + 1);
        }
    }

    /** The member whose phone, card number or e-mail is name. */
    MemberEntry memberNamed(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (MemberEntry entry : members.values()) {
            Member m = entry.member;
            if (name.equals(m.getPhone()) || name.equals(m.getMemberCard()) || name.equals(m.getEmail())) {
                return entry;
            }
        }
        return null;
    }

    String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** A fresh six-digit SMS code for phone; the SMS itself goes to the server's log. */
    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("soldador: SMS to " + phone + ": verification code " + code);
        return code;
    }

    /** Whether code is the one last sent to phone; a matching code is used up. */
    boolean takeCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }
}
