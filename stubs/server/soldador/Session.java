// Stand-in for the app's ISevenDaysService server (part of it): one connection's handler. A login,
// sign-up or a Startup carrying a valid token binds the connection to a member; member calls check
// that binding. Payment providers (card, fast pay, Alipay) are stand-ins and answer unpaid.
package server.soldador;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.d_2;
import org.apache.thrift.j;

import com.soldador.sevendaysinn.model.thrift.ActiImgInfo;
import com.soldador.sevendaysinn.model.thrift.AdRequest;
import com.soldador.sevendaysinn.model.thrift.Advertise;
import com.soldador.sevendaysinn.model.thrift.Asset;
import com.soldador.sevendaysinn.model.thrift.Asset2;
import com.soldador.sevendaysinn.model.thrift.AssetRequest;
import com.soldador.sevendaysinn.model.thrift.BookedRoomInfo;
import com.soldador.sevendaysinn.model.thrift.BookingRequest;
import com.soldador.sevendaysinn.model.thrift.BookingRequest2;
import com.soldador.sevendaysinn.model.thrift.BrandInfo;
import com.soldador.sevendaysinn.model.thrift.Cell;
import com.soldador.sevendaysinn.model.thrift.City;
import com.soldador.sevendaysinn.model.thrift.ClientInfo;
import com.soldador.sevendaysinn.model.thrift.Credential;
import com.soldador.sevendaysinn.model.thrift.DepositDetail;
import com.soldador.sevendaysinn.model.thrift.DepositItem;
import com.soldador.sevendaysinn.model.thrift.ExchangeCodeInfo;
import com.soldador.sevendaysinn.model.thrift.FastPayRequest;
import com.soldador.sevendaysinn.model.thrift.FavoriteRequest;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.HotelCommentRequest;
import com.soldador.sevendaysinn.model.thrift.HotelCommentResponse;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.model.thrift.HourRoomBookingInfo;
import com.soldador.sevendaysinn.model.thrift.HourRoomInfoResponse;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Iface;
import com.soldador.sevendaysinn.model.thrift.Member;
import com.soldador.sevendaysinn.model.thrift.MemberInfoRequest;
import com.soldador.sevendaysinn.model.thrift.ModifyRequest;
import com.soldador.sevendaysinn.model.thrift.MsgInfo;
import com.soldador.sevendaysinn.model.thrift.MyPoint;
import com.soldador.sevendaysinn.model.thrift.OftenLivePeople;
import com.soldador.sevendaysinn.model.thrift.PayRequest;
import com.soldador.sevendaysinn.model.thrift.PayRequest2;
import com.soldador.sevendaysinn.model.thrift.Payment;
import com.soldador.sevendaysinn.model.thrift.PointDetail;
import com.soldador.sevendaysinn.model.thrift.RefundCoupon;
import com.soldador.sevendaysinn.model.thrift.RefundCoupon2;
import com.soldador.sevendaysinn.model.thrift.RefundCouponConsumption;
import com.soldador.sevendaysinn.model.thrift.Region;
import com.soldador.sevendaysinn.model.thrift.RemoteNotificationRequest;
import com.soldador.sevendaysinn.model.thrift.Reservation;
import com.soldador.sevendaysinn.model.thrift.Reservation2;
import com.soldador.sevendaysinn.model.thrift.ReservationRequest;
import com.soldador.sevendaysinn.model.thrift.Room;
import com.soldador.sevendaysinn.model.thrift.RuleInfo;
import com.soldador.sevendaysinn.model.thrift.RuleItem;
import com.soldador.sevendaysinn.model.thrift.RuleItemResult;
import com.soldador.sevendaysinn.model.thrift.SearchRequest;
import com.soldador.sevendaysinn.model.thrift.ServerInfo;
import com.soldador.sevendaysinn.model.thrift.ShareChannel;
import com.soldador.sevendaysinn.model.thrift.Signature;
import com.soldador.sevendaysinn.model.thrift.Snapshot;
import com.soldador.sevendaysinn.model.thrift.SnapshotCommentRequest;
import com.soldador.sevendaysinn.model.thrift.StayRequest;
import com.soldador.sevendaysinn.model.thrift.Supplies;
import com.soldador.sevendaysinn.model.thrift.SuppliesOrder;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.model.thrift.ViewInfo;
import com.soldador.sevendaysinn.model.thrift.Voucher;
import com.soldador.sevendaysinn.model.thrift.VoucherConsumption;
import com.soldador.sevendaysinn.model.thrift.WillPayReturn;

import server.soldador.Store.Booking;
import server.soldador.Store.HotelEntry;
import server.soldador.Store.MemberEntry;

class Session implements ISevenDaysService$Iface {
    private static final long DAY = 24L * 60 * 60 * 1000;
    // Reservation status (1 booked, 3 cancelled) and payment status (1 unpaid, 2 part, 3 paid, 6 refunded).
    private static final int BOOKED = 1, CANCELLED = 3;
    private static final int UNPAID = 1, PART_PAID = 2, PAID = 3, REFUNDED = 6;
    /** The rule id the app sends for "no points". */
    private static final String NO_POINTS_RULE = "321";

    private final Store store;
    private MemberEntry member;
    private String token;

    Session(Store store) {
        this.store = store;
    }

    private static d_2 refuse(String message) {
        return new d_2(TApplicationException.UNKNOWN, message);
    }

    private static d_2 notServed(String method) {
        return new d_2(TApplicationException.UNKNOWN_METHOD, method + " is not served here");
    }

    private MemberEntry member() throws d_2 {
        if (member == null) {
            throw refuse("not logged in");
        }
        return member;
    }

    private Credential bind(MemberEntry entry) {
        member = entry;
        token = store.newToken();
        store.tokens.put(token, entry.member.getMemberId());
        return new Credential().setToken(token).setMember(publicMember(entry));
    }

    private static Member publicMember(MemberEntry entry) {
        Member m = entry.member.deepCopy();
        m.setPassword(null);
        return m;
    }

    private static <T> List<T> page(List<T> all, int index, int size, int firstIndex) {
        if (size <= 0) {
            return new ArrayList<>(all);
        }
        int from = Math.max(0, index - firstIndex) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private static int nights(long checkin, long checkout) {
        return checkout > checkin && checkin > 0 ? (int) Math.max(1, Math.round((checkout - checkin) / (double) DAY)) : 1;
    }

    private static List<Double> perNight(List<Double> seeded, int nights) {
        double price = seeded == null || seeded.isEmpty() ? 0 : seeded.get(0);
        return new ArrayList<>(Collections.nCopies(nights, price));
    }

    private static double sum(List<Double> values) {
        double total = 0;
        for (Double v : values) {
            total += v;
        }
        return total;
    }

    /** Kilometres between two points. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Rooms of this room type already booked for any night of [checkin, checkout). */
    private int booked(int hotelId, int roomId, long checkin, long checkout) {
        int count = 0;
        for (Booking b : store.bookings.values()) {
            Reservation r = b.reservation;
            if (r.getHotelId() == hotelId && r.getRoomId() == roomId && r.getStatus() == BOOKED
                    && r.getCheckinTime() < Math.max(checkout, checkin + 1) && r.getCheckoutTime() > checkin) {
                count += r.getRoomNumber();
            }
        }
        return count;
    }

    /** The hotel as the app sees it for these dates: nightly prices, rooms left, distance, favourite. */
    private Hotel view(HotelEntry entry, long checkin, long checkout, double lat, double lon, boolean withRooms) {
        Hotel hotel = entry.hotel.deepCopy();
        int nights = nights(checkin, checkout);
        double lowest = 0;
        boolean vacant = false;
        List<Room> rooms = new ArrayList<>();
        for (Room seeded : entry.hotel.getRoom()) {
            Room room = seeded.deepCopy();
            room.setDailyPrice(perNight(seeded.getDailyPrice(), nights));
            room.setRoomPrice(perNight(seeded.getRoomPrice() != null ? seeded.getRoomPrice() : seeded.getDailyPrice(), nights));
            room.setPaybackPrice(perNight(seeded.getPaybackPrice(), nights));
            int left = Math.max(0, seeded.getAvailableRooms() - booked(hotel.getHotelId(), seeded.getRooomId(), checkin, checkout));
            room.setAvailableRooms(left);
            room.setMarketAvailableRooms(seeded.getMarketId() > 0 ? left : 0);
            vacant |= left > 0;
            double price = room.getDailyPrice().get(0);
            lowest = lowest == 0 ? price : Math.min(lowest, price);
            rooms.add(room);
        }
        hotel.setPrice(lowest).setVacant(vacant).setCommentCount(entry.comments.size())
                .setCheckinTime(checkin).setCheckoutTime(checkout);
        hotel.setFavorite(member != null && member.favorites.contains(hotel.getHotelId()));
        if (lat != 0 || lon != 0) {
            hotel.setDistance(distance(lat, lon, hotel.getLatitude(), hotel.getLongitude()));
        }
        hotel.setRoom(withRooms ? rooms : null);
        return hotel;
    }

    /** The hotels that pass the request's filters, sorted as it asks and cut to its page. */
    private List<Hotel> find(SearchRequest request, boolean specials, boolean hourRooms) throws d_2 {
        Set<Integer> brands = new HashSet<>();
        if (request.getBrand() > 0) {
            brands.add(request.getBrand());
        }
        if (request.getBrandStr() != null) {
            for (String id : request.getBrandStr().split(",")) {
                if (!id.trim().isEmpty()) {
                    brands.add(Integer.parseInt(id.trim()));
                }
            }
        }
        boolean located = request.getLatitude() != 0 || request.getLongitude() != 0;
        if (request.getSortBy() == 5) {
            member();
        }
        String keyword = request.getKeyword() == null ? "" : request.getKeyword().trim();
        List<Hotel> found = new ArrayList<>();
        for (HotelEntry entry : store.hotels.values()) {
            Hotel h = entry.hotel;
            if (request.getCityId() > 0 && entry.cityId != request.getCityId()
                    || request.getRegionId() > 0 && entry.regionId != request.getRegionId()
                    || request.getChainId() > 0 && h.getHotelId() != request.getChainId()
                    || !brands.isEmpty() && !brands.contains(h.getBrandId())
                    || !keyword.isEmpty() && !h.getName().contains(keyword) && !h.getAddress().contains(keyword)
                            && !place(entry).contains(keyword)
                    || request.getSortBy() == 5 && !member.favorites.contains(h.getHotelId())
                    || hourRooms && h.getHourRate() <= 0
                    || specials && !hasMarket(h, request.getMarketId())) {
                continue;
            }
            Hotel hotel = view(entry, request.getCheckinTime(), request.getCheckoutTime(),
                    request.getLatitude(), request.getLongitude(), false);
            if (located && request.getRadius() > 0 && hotel.getDistance() > request.getRadius()) {
                continue;
            }
            found.add(hotel);
        }
        Comparator<Hotel> order;
        switch (request.getSortBy()) {
        case 1:
            order = Comparator.comparingDouble(Hotel::getPrice);
            break;
        case 2:
            order = Comparator.comparingDouble(Hotel::getRecommendScore).reversed();
            break;
        case 3:
        case 6:
            order = Comparator.comparingDouble(Hotel::getDistance);
            break;
        default:
            order = Comparator.comparing(Hotel::isSysRecommend).reversed().thenComparingInt(Hotel::getHotelId);
        }
        found.sort(order);
        return page(found, request.getPageIndex(), request.getPageSize(), 0);
    }

    /** The names of the city and region the hotel stands in. */
    private String place(HotelEntry entry) {
        for (City city : store.seed.cities) {
            if (city.getCityId() == entry.cityId) {
                for (Region region : city.getRegion()) {
                    if (region.getRegionId() == entry.regionId) {
                        return city.getName() + " " + region.getName();
                    }
                }
                return city.getName();
            }
        }
        return "";
    }

    private static boolean hasMarket(Hotel hotel, int marketId) {
        for (Room room : hotel.getRoom()) {
            if (room.getMarketId() > 0 && (marketId <= 0 || room.getMarketId() == marketId)) {
                return true;
            }
        }
        return false;
    }

    private HotelEntry hotel(int hotelId) throws d_2 {
        HotelEntry entry = store.hotels.get(hotelId);
        if (entry == null) {
            throw refuse("no hotel " + hotelId);
        }
        return entry;
    }

    /** The booking, if the connection may see it: a member's booking only by that member. */
    private Booking booking(long reservationId) throws d_2 {
        Booking b = store.bookings.get(reservationId);
        if (b == null || b.memberId != 0 && (member == null || member.member.getMemberId() != b.memberId)) {
            throw refuse("no reservation " + reservationId);
        }
        return b;
    }

    private static double due(Booking b) {
        Reservation r = b.reservation;
        return r.getTotalPrice() - (b.rule != null ? b.rule.getCheapPrice() : 0) - b.paid;
    }

    private static void deposit(MemberEntry m, double amount, String remark) {
        m.storedValue += amount;
        m.deposits.add(0, new DepositItem().setAmount(amount).setTransTime(System.currentTimeMillis()).setRemark(remark));
    }

    private static void points(MemberEntry m, int point, String source) {
        m.point += point;
        m.points.add(0, new PointDetail().setPoint(point).setCreateTime(System.currentTimeMillis()).setSource(source));
    }

    // Start-up and catalogue

    @Override
    public long getTimeFromServer() {
        return System.currentTimeMillis();
    }

    @Override
    public ServerInfo Startup(ClientInfo clientInfo) {
        if (clientInfo != null && clientInfo.getUserToken() != null) {
            Long memberId = store.tokens.get(clientInfo.getUserToken());
            MemberEntry entry = memberId == null ? null : store.members.get(memberId);
            MemberEntry named = store.memberNamed(clientInfo.getUserName());
            if (entry != null && (named == null || named == entry)) {
                member = entry;
                token = clientInfo.getUserToken();
            }
        }
        return store.seed.server.deepCopy();
    }

    @Override
    public List<Advertise> getAdvertise(AdRequest request) {
        return new ArrayList<>(store.seed.adverts);
    }

    @Override
    public List<Advertise> getPullDownAdvertise(AdRequest request) throws j {
        throw notServed("getPullDownAdvertise");
    }

    @Override
    public List<BrandInfo> getBrandList() {
        return new ArrayList<>(store.seed.brands);
    }

    @Override
    public ActiImgInfo getActivityImg() throws j {
        if (store.seed.activity == null) {
            throw refuse("no activity");
        }
        return store.seed.activity.deepCopy().setCurrentTime(System.currentTimeMillis());
    }

    /** A scanned link: one naming a seeded hotel ("hotelId=11") opens that hotel; any other link is a web page. */
    @Override
    public ViewInfo viewDispatcher(String regID) throws j {
        Matcher named = Pattern.compile("hotelId=(\\d+)").matcher(regID == null ? "" : regID);
        HotelEntry entry = named.find() ? store.hotels.get(Integer.parseInt(named.group(1))) : null;
        if (entry == null) {
            return new ViewInfo().setViewName(regID);
        }
        return new ViewInfo().setViewName(entry.hotel.getName()).setJsonStr("{\"hotelId\":" + entry.hotel.getHotelId() + "}");
    }

    @Override
    public String getBTWCookie(String BTWToken) throws j {
        // The partner pages' cookie of the member the token was given to.
        Long memberId = store.tokens.get(BTWToken);
        if (memberId == null) {
            throw refuse("no member for this token");
        }
        return "BTWToken=" + BTWToken + ";memberCard=" + store.members.get(memberId).member.getMemberCard();
    }

    @Override
    public boolean userActionAnalyse(String biDate) throws j {
        throw notServed("userActionAnalyse");
    }

    // Hotels

    @Override
    public List<Hotel> search(SearchRequest request) throws j {
        return find(request, false, false);
    }

    @Override
    public List<Hotel> searchForSpecials(SearchRequest request) throws j {
        return find(request, true, false);
    }

    @Override
    public List<Hotel> searchHourRoom(SearchRequest request) throws j {
        return find(request, false, true);
    }

    @Override
    public List<HourRoomInfoResponse> getHourRoomInfo(SearchRequest request) throws j {
        List<HourRoomInfoResponse> infos = new ArrayList<>();
        for (HotelEntry entry : store.hotels.values()) {
            Hotel h = entry.hotel;
            if (h.getHourRate() <= 0 || request.getChainId() > 0 && h.getHotelId() != request.getChainId()
                    || request.getCityId() > 0 && entry.cityId != request.getCityId()) {
                continue;
            }
            for (Room room : h.getRoom()) {
                infos.add(new HourRoomInfoResponse().setNBrandID(h.getBrandId()).setNCityID(entry.cityId)
                        .setNChainID(h.getHotelId()).setNRoomTypeID(room.getRooomId()).setDHourRate(h.getHourRate())
                        .setNLifeTime(h.getLifeTime()).setRoomTypeName(room.getName())
                        .setDtEndOfDay(request.getCheckinTime() + DAY));
            }
        }
        return infos;
    }

    @Override
    public boolean saveHourRoomBookingInfo(HourRoomBookingInfo info) throws j {
        throw notServed("saveHourRoomBookingInfo");
    }

    @Override
    public Hotel getHotelDetails(HotelRequest request) throws j {
        HotelEntry entry = hotel(request.getHotelId());
        if (member != null && !member.stayHotels.contains(request.getHotelId())) {
            member.stayHotels.add(0, request.getHotelId());
        }
        Hotel hotel = view(entry, request.getCheckinTime(), request.getCheckoutTime(), 0, 0, !request.isIgnoreRoomInfo());
        // A specials detail (a market asked) holds that market's rooms only.
        if (request.getMarketId() > 0 && hotel.getRoom() != null) {
            hotel.getRoom().removeIf(room -> room.getMarketId() != request.getMarketId());
        }
        return hotel;
    }

    @Override
    public HotelCommentResponse getHotelComments(HotelCommentRequest request) throws j {
        HotelEntry entry = hotel(request.getHotelId());
        return new HotelCommentResponse().setCount(entry.comments.size())
                .setComment(page(entry.comments, request.getPageIndex(), request.getPageSize(), 1));
    }

    @Override
    public RuleInfo getPointRuleList(int hotelId, int roomId, String startDate, String endDate) throws j {
        boolean canUse = false;
        for (Room room : hotel(hotelId).hotel.getRoom()) {
            canUse |= room.getRooomId() == roomId && room.isIsCanUsePoint();
        }
        List<RuleItem> rules = new ArrayList<>();
        for (RuleItem rule : store.seed.pointRules) {
            if (canUse && (member == null || rule.getPoint() <= member.point)) {
                rules.add(rule);
            }
        }
        return new RuleInfo().setRuleList(rules).setCanUsePoint(!rules.isEmpty());
    }

    @Override
    public double calculateRebate(BookedRoomInfo info) {
        // The rebate goes to the member's own room: one room's nightly paybacks, when the member stays.
        if (info.getLoginMemName() == null || info.getMemberNameList() == null
                || !info.getMemberNameList().contains(info.getLoginMemName()) || info.getPaybackPrice() == null) {
            return 0;
        }
        return sum(info.getPaybackPrice());
    }

    // Sign-in

    @Override
    public Credential login(Signature signature) throws j {
        MemberEntry entry = store.memberNamed(signature.getUsername());
        if (entry == null || signature.getPassword() == null || !signature.getPassword().equals(entry.member.getPassword())) {
            throw refuse("wrong user name or password");
        }
        return bind(entry);
    }

    @Override
    public Credential loginWithoutPow(Signature signature) throws j {
        MemberEntry entry = store.memberNamed(signature.getUsername());
        if (entry == null || !store.takeCode(signature.getUsername(), signature.getPassword())) {
            throw refuse("wrong phone or verification code");
        }
        return bind(entry);
    }

    @Override
    public Credential signUp(Member m) throws j {
        if (m.getPhone() == null || m.getPhone().isEmpty() || m.getPassword() == null || m.getPassword().isEmpty()) {
            throw refuse("phone and password are needed");
        }
        if (store.memberNamed(m.getPhone()) != null || store.memberNamed(m.getEmail()) != null) {
            throw refuse("already registered");
        }
        MemberEntry entry = new MemberEntry();
        long id = store.nextMemberId++;
        entry.member = m.deepCopy().setMemberId(id).setMemberCard(String.format("M%07d", id)).setMemberType("普通会员").setLevel("2")
                .setPhoneVerified(false).setFastPayEnabled(false);
        store.members.put(id, entry);
        return bind(entry);
    }

    @Override
    public boolean logout() {
        if (token != null) {
            store.tokens.remove(token);
        }
        member = null;
        token = null;
        return true;
    }

    @Override
    public MsgInfo sendVerificationCodeNew(Signature signature) throws j {
        sendVerificationCode(signature);
        return new MsgInfo().setMsgCode("0").setMessage("验证码已发送");
    }

    @Override
    public boolean sendVerificationCode(Signature signature) throws j {
        if (signature.getUsername() == null || !signature.getUsername().matches("1\\d{10}")) {
            throw refuse("not a phone number");
        }
        store.newCode(signature.getUsername());
        return true;
    }

    @Override
    public boolean verifyPhone(ModifyRequest request) throws j {
        MemberEntry m = member();
        if (!store.takeCode(request.getUsername(), request.getVerificationCode())) {
            return false;
        }
        MemberEntry other = store.memberNamed(request.getUsername());
        if (other != null && other != m) {
            throw refuse("phone belongs to another member");
        }
        m.member.setPhone(request.getUsername()).setPhoneVerified(true);
        return true;
    }

    @Override
    public boolean resetPassword(ModifyRequest request) throws j {
        MemberEntry m = store.memberNamed(request.getUsername());
        if (m == null || request.getNewPassword() == null || request.getNewPassword().isEmpty()
                || !store.takeCode(request.getUsername(), request.getVerificationCode())) {
            return false;
        }
        m.member.setPassword(request.getNewPassword());
        return true;
    }

    @Override
    public boolean changePassword(ModifyRequest request) throws j {
        MemberEntry m = member();
        if (request.getNewPassword() == null || request.getNewPassword().isEmpty()
                || !store.takeCode(m.member.getPhone(), request.getVerificationCode())) {
            return false;
        }
        m.member.setPassword(request.getNewPassword());
        return true;
    }

    // Member

    @Override
    public Member getMemberInfo() throws j {
        return publicMember(member());
    }

    private Asset asset(MemberEntry m, long validOn, int roomNumber) {
        List<Voucher> vouchers = new ArrayList<>();
        double voucherValue = 0;
        for (Voucher v : m.vouchers) {
            if (v.getEndTime() >= validOn) {
                vouchers.add(v);
                voucherValue += v.getValue();
            }
        }
        List<RefundCoupon> coupons = availableCoupons(m, validOn);
        double couponValue = 0;
        for (RefundCoupon c : coupons) {
            couponValue += c.getValue();
        }
        int treasures = 0;
        for (Treasure t : m.treasures) {
            treasures += t.isEnable() ? 1 : 0;
        }
        return new Asset().setPoint(m.point).setStoredValue(m.storedValue).setVoucher(vouchers)
                .setVoucherAmount(vouchers.size()).setVoucherValue(voucherValue).setVoucherMax(Math.max(1, roomNumber))
                .setRefundCoupon(coupons).setRefundCouponAmount(coupons.size()).setRefundCouponValue(couponValue)
                .setRefundCouponMax(Math.max(1, roomNumber)).setTotalTreasure(treasures).setIsCanUsePoint(m.point > 0);
    }

    private static List<RefundCoupon> availableCoupons(MemberEntry m, long validOn) {
        List<RefundCoupon> coupons = new ArrayList<>();
        for (RefundCoupon c : m.refundCoupons) {
            if (c.getEndTime() >= validOn && c.getStartTime() <= Math.max(validOn, System.currentTimeMillis())) {
                coupons.add(c);
            }
        }
        return coupons;
    }

    @Override
    public Asset getMemberAsset() throws j {
        return asset(member(), System.currentTimeMillis(), 1);
    }

    @Override
    public Asset getMemberAsset2() throws j {
        throw notServed("getMemberAsset2");
    }

    @Override
    public Asset getAvailableAsset(AssetRequest request) throws j {
        return asset(member(), Math.max(request.getCheckinTime(), System.currentTimeMillis()), request.getRoomNumber());
    }

    @Override
    public Asset2 getAvailableAsset2(AssetRequest request) throws j {
        throw notServed("getAvailableAsset2");
    }

    @Override
    public List<Voucher> getAvailableVoucher(AssetRequest request) throws j {
        return asset(member(), Math.max(request.getCheckinTime(), System.currentTimeMillis()), request.getRoomNumber()).getVoucher();
    }

    @Override
    public List<RefundCoupon> getAvailableRefundCoupon(AssetRequest request) throws j {
        return page(availableCoupons(member(), Math.max(request.getCheckinTime(), System.currentTimeMillis())),
                request.getPageIndex(), request.getPageSize(), 0);
    }

    @Override
    public DepositDetail getDeposit(MemberInfoRequest request) throws j {
        return new DepositDetail().setDepositList(page(member().deposits, request.getPageIndex(), request.getPageSize(), 1));
    }

    @Override
    public List<RefundCoupon> getRefundCoupon(MemberInfoRequest request) throws j {
        return page(member().refundCoupons, request.getPageIndex(), request.getPageSize(), 1);
    }

    @Override
    public List<RefundCoupon2> getRefundCoupon2(MemberInfoRequest request) throws j {
        throw notServed("getRefundCoupon2");
    }

    @Override
    public List<Voucher> getVoucher(MemberInfoRequest request) throws j {
        return page(member().vouchers, request.getPageIndex(), request.getPageSize(), 1);
    }

    @Override
    public MyPoint getMyPoint(MemberInfoRequest request) throws j {
        return new MyPoint().setCellsTitle(store.seed.cellsTitle).setCellList(cells())
                .setPointList(page(member.points, request.getPageIndex(), request.getPageSize(), 1));
    }

    /** The seeded partner cells, each a copy. */
    private List<Cell> cells() {
        List<Cell> cells = new ArrayList<>();
        for (Cell cell : store.seed.cells) {
            cells.add(cell.deepCopy());
        }
        return cells;
    }

    @Override
    public List<PointDetail> getPoint(MemberInfoRequest request) throws j {
        return page(member().points, request.getPageIndex(), request.getPageSize(), 1);
    }

    @Override
    public List<Treasure> getTreasure(MemberInfoRequest request) throws j {
        return page(member().treasures, request.getPageIndex(), request.getPageSize(), 1);
    }

    @Override
    public List<ExchangeCodeInfo> getFreeExchangeCodeInfo() throws j {
        return new ArrayList<>(member().exchangeCodes);
    }

    @Override
    public List<SuppliesOrder> getLastSuppliesOrder() throws j {
        long memberId = member().member.getMemberId();
        List<SuppliesOrder> last = new ArrayList<>();
        for (Booking b : store.bookings.values()) {
            if (b.memberId == memberId && b.reservation.getSuppliesOrder() != null) {
                last = b.reservation.getSuppliesOrder();
            }
        }
        return last;
    }

    @Override
    public boolean addOftenLivePeople(OftenLivePeople people) throws j {
        if (people.getName() == null || people.getName().isEmpty()) {
            throw refuse("a name is needed");
        }
        member().oftenLivePeople.add(people.deepCopy().setId(String.valueOf(store.nextId++)));
        return true;
    }

    @Override
    public boolean updateOftenLivePeople(OftenLivePeople people) throws j {
        List<OftenLivePeople> list = member().oftenLivePeople;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(people.getId())) {
                list.set(i, people.deepCopy());
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean delOftenLivePeople(OftenLivePeople people) throws j {
        Iterator<OftenLivePeople> it = member().oftenLivePeople.iterator();
        while (it.hasNext()) {
            if (it.next().getId().equals(people.getId())) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    @Override
    public List<OftenLivePeople> getOftenLivePeoples(OftenLivePeople query) throws j {
        return page(member().oftenLivePeople, query.getPageIndex(), query.getPageSize(), 1);
    }

    @Override
    public boolean setFavorite(FavoriteRequest request) throws j {
        hotel(request.getHotelId());
        if (request.isToAdd()) {
            member().favorites.add(request.getHotelId());
        } else {
            member().favorites.remove(request.getHotelId());
        }
        return true;
    }

    @Override
    public List<Hotel> getStayHotels(StayRequest request) throws j {
        MemberEntry m = member();
        if (request.getHotelId() > 0) {
            hotel(request.getHotelId());
            m.stayHotels.remove(Integer.valueOf(request.getHotelId()));
            if (request.isToAdd()) {
                m.stayHotels.add(0, request.getHotelId());
            }
        }
        return hotels(m.stayHotels);
    }

    private List<Hotel> hotels(List<Integer> ids) {
        List<Hotel> list = new ArrayList<>();
        for (Integer id : ids) {
            list.add(view(store.hotels.get(id), 0, 0, 0, 0, false));
        }
        return list;
    }

    @Override
    public List<Hotel> getRecentHotel(MemberInfoRequest request) throws j {
        List<Integer> ids = new ArrayList<>();
        List<Booking> bookings = new ArrayList<>(store.bookings.values());
        Collections.reverse(bookings);
        for (Booking b : bookings) {
            if (b.memberId == member().member.getMemberId() && !ids.contains(b.reservation.getHotelId())) {
                ids.add(b.reservation.getHotelId());
            }
        }
        return page(hotels(ids), request.getPageIndex(), request.getPageSize(), 1);
    }

    @Override
    public List<Snapshot> getSnapshot(MemberInfoRequest request) throws j {
        return page(member().snapshots, request.getPageIndex(), request.getPageSize(), 1);
    }

    @Override
    public String createSnapshot(Snapshot snapshot) throws j {
        MemberEntry m = member();
        Snapshot saved = snapshot.deepCopy().setSnapshotId(String.valueOf(store.nextId++))
                .setMemberId(m.member.getMemberId()).setCreateTime(System.currentTimeMillis());
        if (snapshot.getHotelId() > 0) {
            saved.setHotelName(hotel(snapshot.getHotelId()).hotel.getName());
        }
        m.snapshots.add(0, saved);
        return saved.getSnapshotId();
    }

    @Override
    public boolean commentOnSnapshot(SnapshotCommentRequest request) throws j {
        for (Snapshot s : member().snapshots) {
            if (s.getSnapshotId().equals(request.getSnapshotId())) {
                s.setComment(request.getComment()).setCommentTime(System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setRemoteNotification(RemoteNotificationRequest request) throws j {
        member().notifications = request.isToTurnOn();
        return true;
    }

    @Override
    public boolean setFastPay(FastPayRequest request) throws j {
        MemberEntry m = member();
        // Only turning it off asks for the password (the app sends a card, no password, to turn it on).
        if (!request.isEnable() && (request.getPassword() == null || !request.getPassword().equals(m.member.getPassword()))) {
            return false;
        }
        m.member.setFastPayEnabled(request.isEnable());
        return true;
    }

    @Override
    public boolean shareRecord(int recordID, ShareChannel channel) throws j {
        return channel != null;
    }

    // Booking and payment

    @Override
    public Reservation book(BookingRequest request) throws j {
        HotelEntry entry = hotel(request.getHotelId());
        Room room = null;
        for (Room r : entry.hotel.getRoom()) {
            room = r.getRooomId() == request.getRoomId() ? r : room;
        }
        long checkin = request.getCheckinTime(), checkout = request.getCheckoutTime();
        if (room == null || checkin <= 0 || checkout <= checkin || request.getRoomNumber() < 1) {
            throw refuse("no such room or dates");
        }
        if (room.getAvailableRooms() - booked(entry.hotel.getHotelId(), room.getRooomId(), checkin, checkout) < request.getRoomNumber()) {
            throw refuse("no rooms left");
        }
        // A points special (its market in the seed's marketPoints) is paid by that many points; its goods at the desk.
        Integer marketPoints = store.seed.marketPoints.get(request.getMarketId());
        if (marketPoints != null && member().point < marketPoints) {
            throw refuse("not enough points");
        }
        double goods = goodPrice(entry, request.getSuppliesOrder());
        Booking b = new Booking();
        b.memberId = member != null ? member.member.getMemberId() : 0;
        Hotel hotel = view(entry, checkin, checkout, 0, 0, true);
        Room priced = null;
        for (Room r : hotel.getRoom()) {
            priced = r.getRooomId() == room.getRooomId() ? r : priced;
        }
        double total = sum(priced.getDailyPrice()) * request.getRoomNumber();
        Reservation r = new Reservation().setReservationId(store.nextReservationId++).setStatus(BOOKED)
                .setPaymentStatus(UNPAID).setMarketId(request.getMarketId()).setHotelId(hotel.getHotelId())
                .setHotelName(hotel.getName()).setHotelAddress(hotel.getAddress()).setHotelPhone(hotel.getPhone())
                .setHotelPhoneList(hotel.getPhoneList()).setLatitude(hotel.getLatitude()).setLongitude(hotel.getLongitude())
                .setCheckinTime(checkin).setCheckoutTime(checkout).setRoomId(room.getRooomId()).setRoomName(room.getName())
                .setRoomNumber(request.getRoomNumber()).setGuest(request.getGuest()).setContactName(request.getContactName())
                .setContactPhone(request.getContactPhone()).setSuppliesOrder(request.getSuppliesOrder())
                .setDailyPrice(priced.getDailyPrice()).setRoomPrice(sum(priced.getRoomPrice()) * request.getRoomNumber())
                .setTotalPrice(total).setCancelable(true).setKeepOnLatestTime(Math.max(checkin + 18 * 60 * 60 * 1000L, System.currentTimeMillis() + 30 * 60 * 1000L))
                .setBrandId(hotel.getBrandId()).setWillPay(hotel.isWillPay()).setCreateTime(System.currentTimeMillis());
        b.reservation = r;
        r.setGoodPrice(goods).setTotalPrice(total + goods);
        if (marketPoints != null) {
            points(member, -marketPoints, "订单 " + r.getReservationId());
            r.setTotalPoint(marketPoints).setTotalPrice(0);
        }
        r.setCellsTitle(store.seed.cellsTitle).setCellList(cells());
        if (request.getRuleId() != null && !request.getRuleId().equals(NO_POINTS_RULE)) {
            for (RuleItem rule : store.seed.pointRules) {
                b.rule = rule.getId().equals(request.getRuleId()) ? rule : b.rule;
            }
            if (b.rule == null || !room.isIsCanUsePoint() || member() .point < b.rule.getPoint()) {
                throw refuse("points cannot pay this");
            }
            points(member, -b.rule.getPoint(), "订单 " + r.getReservationId());
            r.setRuleItemResult(new RuleItemResult().setId(b.rule.getId()).setPoint(b.rule.getPoint())
                    .setCheapPrice(b.rule.getCheapPrice()).setRemarks(b.rule.getRemarks()));
        }
        useRefundCoupons(b, refundCoupons(request.getRefundCouponConsumption()));
        store.bookings.put(r.getReservationId(), b);
        return r.deepCopy();
    }

    /** What the goods ordered cost at the hotel's online prices; a good the hotel does not sell is refused. */
    private static double goodPrice(HotelEntry entry, List<SuppliesOrder> orders) throws d_2 {
        double price = 0;
        for (SuppliesOrder order : orders == null ? new ArrayList<SuppliesOrder>() : orders) {
            Supplies sold = null;
            for (Supplies s : entry.hotel.getSupplies() == null ? new ArrayList<Supplies>() : entry.hotel.getSupplies()) {
                sold = s.getSuppliesId() == order.getSupplyId() ? s : sold;
            }
            if (sold == null || order.getQuantity() < 0) {
                throw refuse("no goods " + order.getSupplyId());
            }
            price += sold.getOnlinePrice() * order.getQuantity();
        }
        return price;
    }

    @Override
    public Reservation2 book2(BookingRequest2 request) throws j {
        BookingRequest one = new BookingRequest().setMemberId(request.getMemberId()).setHotelId(request.getHotelId())
                .setRoomId(request.getRoomId()).setCheckinTime(request.getCheckinTime())
                .setCheckoutTime(request.getCheckoutTime()).setRoomNumber(request.getRoomNumber())
                .setGuest(request.getGuest()).setContactName(request.getContactName())
                .setContactPhone(request.getContactPhone()).setSuppliesOrder(request.getSuppliesOrder())
                .setMarketId(request.getMarketId()).setBrandId(request.getBrandId());
        Reservation r = book(one);
        return new Reservation2().setReservationId(r.getReservationId()).setStatus(r.getStatus())
                .setMarketId(r.getMarketId()).setHotelId(r.getHotelId()).setHotelName(r.getHotelName())
                .setHotelAddress(r.getHotelAddress()).setHotelPhone(r.getHotelPhone())
                .setHotelPhoneList(r.getHotelPhoneList()).setLatitude(r.getLatitude()).setLongitude(r.getLongitude())
                .setCheckinTime(r.getCheckinTime()).setCheckoutTime(r.getCheckoutTime()).setRoomId(r.getRoomId())
                .setRoomName(r.getRoomName()).setRoomNumber(r.getRoomNumber()).setGuest(r.getGuest())
                .setContactName(r.getContactName()).setContactPhone(r.getContactPhone())
                .setSuppliesOrder(r.getSuppliesOrder()).setDailyPrice(r.getDailyPrice()).setRoomPrice(r.getRoomPrice())
                .setTotalPrice(r.getTotalPrice()).setPaymentStatus(r.getPaymentStatus()).setCancelable(r.isCancelable())
                .setKeepOnLatestTime(r.getKeepOnLatestTime()).setBrandId(r.getBrandId());
    }

    @Override
    public WillPayReturn willpayBook(BookingRequest request, PayRequest payRequest) throws j {
        Reservation r = book(request);
        Payment payment;
        try {
            payment = pay(payRequest.deepCopy().setReservationId(r.getReservationId()).setHotelId(r.getHotelId()));
        } catch (j refused) {
            // Not paid as asked: the room is not held, and what booking took goes back.
            cancel(new ReservationRequest().setReservationId(r.getReservationId()));
            store.bookings.remove(r.getReservationId());
            throw refused;
        }
        return new WillPayReturn().setReservation(store.bookings.get(r.getReservationId()).reservation.deepCopy())
                .setPayment(payment);
    }

    /**
     * Takes the vouchers, 返现券 and stored value the request names from the member; a 返现券 is
     * recorded on the order as book does (its value comes back after the stay, so it pays none of the
     * amount due). Card, fast pay and Alipay amounts go to providers that are not here, so they pay
     * nothing and leave the order unpaid.
     */
    @Override
    public Payment pay(PayRequest request) throws j {
        Booking b = booking(request.getReservationId());
        if (b.reservation.getStatus() != BOOKED) {
            throw refuse("the reservation is not open");
        }
        double voucherValue = 0;
        List<Voucher> vouchers = new ArrayList<>();
        if (request.getVoucherConsumption() != null) {
            for (VoucherConsumption used : request.getVoucherConsumption()) {
                Voucher voucher = null;
                for (Voucher v : member().vouchers) {
                    voucher = v.getVoucherId() == used.getVoucherId() && !vouchers.contains(v) ? v : voucher;
                }
                if (voucher == null) {
                    throw refuse("no voucher " + used.getVoucherId());
                }
                vouchers.add(voucher);
                voucherValue += voucher.getValue();
            }
        }
        List<RefundCoupon> coupons = refundCoupons(request.getRefundCouponConsumption());
        double stored = request.getStoredValue();
        if (stored < 0 || stored > 0 && member().storedValue < stored - 1e-6) {
            throw refuse("not enough stored value");
        }
        if (voucherValue + stored > due(b) + 1e-6) {
            throw refuse("more than the amount due");
        }
        if (!vouchers.isEmpty()) {
            member.vouchers.removeAll(vouchers);
            b.vouchersUsed.addAll(vouchers);
        }
        useRefundCoupons(b, coupons);
        if (stored > 0) {
            deposit(member, -stored, "支付订单 " + b.reservation.getReservationId());
            b.storedValuePaid += stored;
        }
        b.paid += voucherValue + stored;
        b.reservation.setPaymentStatus(due(b) <= 1e-6 ? PAID : b.paid > 0 ? PART_PAID : UNPAID);
        return new Payment();
    }

    /** The member's 返现券 that a request names, each once; one the member does not hold is refused. */
    private List<RefundCoupon> refundCoupons(List<RefundCouponConsumption> named) throws j {
        List<RefundCoupon> coupons = new ArrayList<>();
        for (RefundCouponConsumption used : named == null ? new ArrayList<RefundCouponConsumption>() : named) {
            RefundCoupon coupon = null;
            for (RefundCoupon c : member().refundCoupons) {
                coupon = c.getRefundCouponId() == used.getRefundCouponId() && !coupons.contains(c) ? c : coupon;
            }
            if (coupon == null) {
                throw refuse("no refund coupon " + used.getRefundCouponId());
            }
            coupons.add(coupon);
        }
        return coupons;
    }

    /** Moves the coupons from the member to the booking, whose reservation counts them and their value. */
    private void useRefundCoupons(Booking b, List<RefundCoupon> coupons) {
        for (RefundCoupon coupon : coupons) {
            member.refundCoupons.remove(coupon);
            b.refundCouponsUsed.add(coupon);
            b.reservation.setRefundCouponValue(b.reservation.getRefundCouponValue() + coupon.getValue());
            b.reservation.setRefundCouponAmount(b.refundCouponsUsed.size());
        }
    }

    @Override
    public Payment pay2(PayRequest2 request) throws j {
        throw notServed("pay2");
    }

    @Override
    public Reservation getReservation(ReservationRequest request) throws j {
        return booking(request.getReservationId()).reservation.deepCopy();
    }

    @Override
    public Reservation2 getReservation2(ReservationRequest request) throws j {
        throw notServed("getReservation2");
    }

    @Override
    public List<Reservation> getMemberReservations(MemberInfoRequest request) throws j {
        long memberId = member().member.getMemberId();
        List<Reservation> list = new ArrayList<>();
        for (Booking b : store.bookings.values()) {
            if (b.memberId == memberId) {
                list.add(0, b.reservation.deepCopy());
            }
        }
        return page(list, request.getPageIndex(), request.getPageSize(), 1);
    }

    /** Cancels an open booking and gives back the stored value, vouchers, coupons and points it took. */
    @Override
    public boolean cancel(ReservationRequest request) throws j {
        Booking b = booking(request.getReservationId());
        Reservation r = b.reservation;
        if (r.getStatus() != BOOKED || r.getPaymentStatus() == PAID && !request.isForceCancel()) {
            return false;
        }
        MemberEntry owner = store.members.get(b.memberId);
        if (owner != null) {
            if (b.storedValuePaid > 0) {
                deposit(owner, b.storedValuePaid, "取消订单 " + r.getReservationId());
            }
            owner.vouchers.addAll(b.vouchersUsed);
            owner.refundCoupons.addAll(b.refundCouponsUsed);
            if (b.rule != null) {
                points(owner, b.rule.getPoint(), "取消订单 " + r.getReservationId());
            }
            if (r.getTotalPoint() > 0) {
                points(owner, r.getTotalPoint(), "取消订单 " + r.getReservationId());
            }
        }
        r.setStatus(CANCELLED).setCancelable(false).setPaymentStatus(b.paid > 0 ? REFUNDED : UNPAID)
                .setCancelMessage("已取消");
        return true;
    }

    @Override
    public boolean deleteBooking(int hotelId, int reservationId) throws j {
        // The app's generated client sends (innId, folioId): the hotel, then the booking.
        Booking b = booking(reservationId);
        if (b.reservation.getStatus() == BOOKED || b.reservation.getHotelId() != hotelId) {
            return false;
        }
        store.bookings.remove((long) reservationId);
        return true;
    }
}
