// Stand-in for the app's server (com.melnevik.botao talks JSON over HTTP to it): answers each path the
// model providers and the screens post to, as {msgCode, message, result}, from in-memory state seeded
// from seed.json; also the routed hosts the code names (the image store's PUT, the seeded hotel photos
// and offer banners, the nearby-business API, web pages). Serves on 127.0.0.1 with the JDK's HttpServer.
package server.melnevik;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;

import javax.imageio.ImageIO;

import com.gardavik.heloandroid.ServerSettings;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class MelnevikServer {
    /** The seed data, read relative to the project root (where the tests and the start command run). */
    static final String SEED = "stubs/server/melnevik/seed.json";
    static final int OK = 100, NOT_LOGGED_IN = 405, REFUSED = 300;
    static final long DAY = 86400000L;

    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, Function<Call, Object>> api = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final JsonArray feedbacks = new JsonArray();
    private final Random random = new Random();
    private int nextId = 1000;

    /** One request: its body, and the member its token names (null when not logged in). */
    static class Call {
        JsonObject body;
        JsonObject member;
    }

    private MelnevikServer(HttpServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonObject m : objects(seed.getAsJsonArray("members"))) {
            m.add("favorites", new JsonArray());
            m.add("guests", new JsonArray());
            m.add("snapshots", m.has("snapshots") ? m.get("snapshots") : new JsonArray());
            m.add("pointDetail", new JsonArray());
            m.add("storeValueDetail", new JsonArray());
            m.add("invitees", new JsonArray());
        }
        application();
        member();
        search();
        order();
        seededOrders();
        assets();
        movement();
        server.createContext("/", this::handle);
    }

    // ---- application: geography, constants, version, switches, feedback ----
    private void application() {
        on("/geo/cities", c -> ok(data(seed.getAsJsonArray("cities"))));
        on("/geo/districts", c -> {
            JsonObject city = find(seed.getAsJsonArray("cities"), "cityId", num(c.body, "cityId"));
            JsonArray areas = new JsonArray();
            if (city != null) {
                for (JsonObject d : objects(city.getAsJsonArray("districts"))) {
                    JsonObject a = d.deepCopy();
                    a.addProperty("cityId", num(c.body, "cityId"));
                    areas.add(a);
                }
            }
            return ok(data(areas));
        });
        on("/constants", c -> {
            JsonObject constants = new JsonObject();
            constants.add("memberTypes", seed.get("memberTypes"));
            constants.add("brands", seed.get("brands"));
            constants.add("brandTypes", seed.get("brandTypes"));
            constants.add("activities", new JsonArray());
            return ok(constants);
        });
        on("/version/findNewVersion", c -> ok(seed.get("version")));
        on("/drainage/getJson", c -> seed.get("switches"));
        on("/feedback/submit", c -> {
            if (str(c.body, "question").isEmpty()) {
                return fail(REFUSED, "请填写问题");
            }
            JsonObject f = c.body.deepCopy();
            f.addProperty("time", System.currentTimeMillis());
            feedbacks.add(f);
            return ok(null);
        });
        on("/feedback/list", c -> {
            JsonArray questions = new JsonArray();
            for (JsonObject f : objects(feedbacks)) {
                if (f.get("time").getAsLong() >= (long) dbl(c.body, "queryDate")) {
                    questions.add(f.get("question"));
                }
            }
            return ok(data(questions));
        });
        on("/viewDispatcher", c -> {
            JsonObject view = new JsonObject();
            view.addProperty("view", "web");
            view.addProperty("url", str(c.body, "url"));
            return ok(view);
        });
    }

    // ---- member: login, password, SMS codes, favourites, frequent guests, snapshots ----
    private void member() {
        on("/authority/login", c -> {
            JsonObject m = memberByMobile(str(c.body, "username"));
            for (JsonObject v : objects(seed.getAsJsonArray("members"))) {
                m = m == null && str(v, "account").equals(str(c.body, "username")) ? v : m; // a visitor logs in by its account
            }
            if (m == null || !m.has("password") || !str(m, "password").equals(str(c.body, "password"))) {
                return fail(REFUSED, "用户名或密码错误");
            }
            return credential(m, 0);
        });
        Function<Call, Object> smsLogin = c -> {
            if (!checkCode(str(c.body, "mobile"), str(c.body, "code"))) {
                return fail(REFUSED, "验证码错误");
            }
            JsonObject m = memberByMobile(str(c.body, "mobile"));
            if (m == null) {
                m = newMember(str(c.body, "mobile"), str(c.body, "mobile"), null);
                return credential(m, 1);
            }
            return credential(m, 0);
        };
        on("/authority/loginBySms", smsLogin);
        on("/authority2/loginBySms", smsLogin);
        Function<Call, Object> sendCode = c -> {
            String code = String.format("%06d", random.nextInt(1000000));
            String mobile = c.member != null && str(c.body, "mobile").isEmpty()
                    ? str(c.member.getAsJsonObject("member"), "mobile") : str(c.body, "mobile");
            smsCodes.put(mobile, code);
            System.out.println("melnevik: SMS to " + mobile + ": " + code);
            return ok(null);
        };
        on("/authority/getVerificationCode", sendCode);
        on("/authority2/getVerificationCode", sendCode);
        on("/authority/captcha", c -> {
            JsonObject captcha = new JsonObject();
            captcha.addProperty("uid", UUID.randomUUID().toString());
            captcha.addProperty("code", "");
            return ok(captcha);
        });
        on("/authority/register", c -> {
            if (memberByMobile(str(c.body, "mobile")) != null) {
                return fail(REFUSED, "手机号已注册");
            }
            JsonObject m = newMember(str(c.body, "mobile"), str(c.body, "name"), str(c.body, "password"));
            return credential(m, 0);
        });
        on("/authority/resetPassword", c -> {
            JsonObject m = memberByMobile(str(c.body, "mobile"));
            if (m == null || !checkCode(str(c.body, "mobile"), str(c.body, "verificationCode"))) {
                return fail(REFUSED, "验证码错误");
            }
            m.addProperty("password", str(c.body, "password"));
            return ok(null);
        });
        on("/authority2/channelLogin", c -> fail(REFUSED, "未绑定第三方账号"));
        for (String path : Arrays.asList("/authority2/boundChannel", "/authority2/unBoundChannel")) {
            loggedIn(path, (c, m) -> {
                String flag = str(c.body, "channelType").toLowerCase().contains("qq") ? "bindQQ" : "bindWeixin";
                m.getAsJsonObject("member").addProperty(flag, path.endsWith("/boundChannel"));
                return ok(m.get("member"));
            });
        }
        loggedIn("/authority2/associateMobile", (c, m) -> {
            if (!checkCode(str(c.body, "mobile"), str(c.body, "code"))) {
                return fail(REFUSED, "验证码错误");
            }
            JsonObject owner = memberByMobile(str(c.body, "mobile"));
            if (owner != null && owner != m) {
                // the mobile is another member's: the app asks before linking it here
                m.addProperty("pendingMobile", str(c.body, "mobile"));
                JsonObject ask = ok(null);
                ask.addProperty("message", "手机号" + str(c.body, "mobile") + "已注册会员，需要关联到此帐号吗？");
                return ask;
            }
            m.getAsJsonObject("member").addProperty("mobile", str(c.body, "mobile"));
            m.getAsJsonObject("member").addProperty("phoneVerified", true);
            m.remove("virtual"); // a linked visitor is a member like any other
            return credential(m, 0);
        });
        loggedIn("/authority2/associateMobileConfirm", (c, m) -> {
            if (str(m, "pendingMobile").isEmpty()) {
                return fail(REFUSED, "请先验证手机号");
            }
            memberByMobile(str(m, "pendingMobile")).getAsJsonObject("member").addProperty("mobile", "");
            m.getAsJsonObject("member").add("mobile", m.remove("pendingMobile"));
            m.getAsJsonObject("member").addProperty("phoneVerified", true);
            m.remove("virtual");
            return credential(m, 0);
        });
        loggedIn("/authority2/setPwdAndRegister", (c, m) -> {
            m.addProperty("password", str(c.body, "password"));
            return credential(m, 0);
        });
        loggedIn("/authority2/updateMemberInfo", (c, m) -> {
            m.getAsJsonObject("member").addProperty("memberName", str(c.body, "name"));
            m.getAsJsonObject("member").addProperty("idCardRegister", true);
            return ok(null);
        });
        loggedIn("/authority/queryMember", (c, m) -> ok(m.get("member")));
        loggedIn("/authority/validateMobile", (c, m) -> {
            if (!checkCode(str(m.getAsJsonObject("member"), "mobile"), str(c.body, "code"))) {
                return fail(REFUSED, "验证码错误");
            }
            m.getAsJsonObject("member").addProperty("phoneVerified", true);
            return ok(null);
        });
        loggedIn("/authority/logout", (c, m) -> {
            tokens.values().removeIf(x -> x == m);
            return ok(null);
        });
        loggedIn("/member/setFavorite", (c, m) -> {
            JsonArray favorites = m.getAsJsonArray("favorites");
            JsonElement id = c.body.get("hotelId");
            favorites.remove(id);
            if (c.body.get("toAdd").getAsBoolean()) {
                favorites.add(id);
            }
            return ok(m.get("member"));
        });
        // a guest has no favourites: the app opens the login when the heart is tapped
        on("/member/isFavorite", c -> ok(c.member != null && c.member.getAsJsonArray("favorites").contains(c.body.get("hotelId"))));
        loggedIn("/member/getOftenLivePeoples", (c, m) -> ok(page(m.getAsJsonArray("guests"), c.body, "pageIndex")));
        loggedIn("/member/addOftenLivePeople", (c, m) -> {
            JsonObject guest = c.body.deepCopy();
            guest.addProperty("id", nextId++);
            m.getAsJsonArray("guests").add(guest);
            return ok(null);
        });
        loggedIn("/member/updateOftenLivePeople", (c, m) -> {
            JsonObject guest = find(m.getAsJsonArray("guests"), "id", num(c.body, "id"));
            if (guest == null) {
                return fail(REFUSED, "常住人不存在");
            }
            for (String key : Arrays.asList("name", "phone", "remark")) {
                guest.add(key, c.body.get(key));
            }
            return ok(null);
        });
        loggedIn("/member/delOftenLivePeople", (c, m) -> {
            m.getAsJsonArray("guests").remove(find(m.getAsJsonArray("guests"), "id", num(c.body, "id")));
            return ok(null);
        });
        loggedIn("/member/createSnapshot", (c, m) -> {
            JsonObject hotel = hotel(num(c.body, "hotelId"));
            JsonObject snapshot = new JsonObject();
            snapshot.addProperty("snapshotId", String.valueOf(nextId++));
            snapshot.addProperty("hotelName", hotel == null ? str(c.body, "topic") : str(hotel, "chainName"));
            snapshot.add("imageUrl", c.body.has("pics") ? c.body.get("pics") : new JsonArray());
            snapshot.addProperty("topicDescription", str(c.body, "description"));
            snapshot.addProperty("createTime", System.currentTimeMillis());
            snapshot.addProperty("comment", 0);
            m.getAsJsonArray("snapshots").add(snapshot);
            return ok(null);
        });
        loggedIn("/member/getSnapshot", (c, m) -> ok(page(m.getAsJsonArray("snapshots"), c.body, "pageIndex")));
        loggedIn("/member/commentOnSnapshot", (c, m) -> {
            JsonObject snapshot = null;
            for (JsonObject s : objects(m.getAsJsonArray("snapshots"))) {
                snapshot = str(s, "snapshotId").equals(str(c.body, "snapshotId")) ? s : snapshot;
            }
            if (snapshot == null) {
                return fail(REFUSED, "随手拍不存在");
            }
            snapshot.addProperty("comment", num(c.body, "comment"));
            snapshot.addProperty("commentTime", System.currentTimeMillis());
            return ok(null);
        });
        loggedIn("/member/share", (c, m) -> ok(null));
        loggedIn("/activity/getInviteCode", (c, m) -> {
            JsonObject invite = new JsonObject();
            invite.addProperty("inviteCode", "M" + memberId(m));
            invite.addProperty("urlAndMemberCode", "http://app.share.example/invite?code=M" + memberId(m));
            double sum = 0;
            for (JsonObject invitee : objects(m.getAsJsonArray("invitees"))) {
                sum += dbl(invitee, "price");
            }
            invite.addProperty("priceSum", (int) sum);
            invite.addProperty("Number", m.getAsJsonArray("invitees").size());
            invite.add("subordinateMember", m.getAsJsonArray("invitees"));
            return ok(invite);
        });
        loggedIn("/activity/conversion", (c, m) -> {
            String code = str(c.body, "inviteCode");
            for (JsonObject other : objects(seed.getAsJsonArray("members"))) {
                if (other != m && code.equals("M" + memberId(other))) {
                    if (m.has("invitedBy")) {
                        return fail(REFUSED, "您已使用过邀请码");
                    }
                    // the new member gets the seed's invite coupon; the inviter sees them with the reward
                    JsonObject reward = seed.getAsJsonObject("inviteReward");
                    m.addProperty("invitedBy", memberId(other));
                    JsonObject coupon = copy(reward, "amount", "description", "couponsType");
                    coupon.addProperty("endTime", System.currentTimeMillis() + 365 * DAY);
                    m.getAsJsonArray("coupons").add(coupon);
                    JsonObject invitee = new JsonObject();
                    invitee.addProperty("userName", str(m.getAsJsonObject("member"), "memberName"));
                    invitee.add("price", reward.get("reward"));
                    invitee.add("statusMessage", reward.get("statusMessage"));
                    other.getAsJsonArray("invitees").add(invitee);
                    return ok(null);
                }
            }
            return fail(REFUSED, "邀请码无效");
        });
    }

    // ---- hotel search and detail ----
    private void search() {
        Function<Call, Object> list = c -> ok(data(page(hotels(c, false), c.body, "page")));
        on("/hotel/query/basic", list);
        on("/hotel/query/map", list);
        on("/hotel/query/marketQuota", c -> {
            // Hotels where a treasure of that quota may be spent, with the quota's price on each.
            JsonObject quota = find(seed.getAsJsonArray("quotas"), "quotaId", num(c.body, "quotaId"));
            JsonArray hotels = new JsonArray();
            for (JsonObject h : objects(hotels(c, false))) {
                JsonObject full = hotel(num(h, "hotelId"));
                if (quota != null && inList(str(quota, "brandLimit"), str(full, "brandId"))
                        && inList(str(quota, "chainLimit"), str(full, "hotelId"))
                        && (list(quota, "cityLimit").isEmpty() || find(quota.getAsJsonArray("cityLimit"), "cityId", num(full, "cityId")) != null)) {
                    JsonObject price = copy(quota, "type", "rate");
                    price.addProperty("points", num(quota, "point"));
                    h.add("marketQuota", price);
                    hotels.add(h);
                }
            }
            return ok(data(page(hotels, c.body, "page")));
        });
        on("/hotel/query/hour", c -> ok(data(page(hotels(c, true), c.body, "page"))));
        loggedIn("/hotel/query/stay", (c, m) -> ok(data(page(listed(stayed(m), c), c.body, "page"))));
        loggedIn("/member/hotel/lived", (c, m) -> ok(data(listed(stayed(m), c))));
        loggedIn("/member/getFavorites", (c, m) -> {
            JsonArray favorites = new JsonArray();
            for (JsonElement id : m.getAsJsonArray("favorites")) {
                favorites.add(hotel(id.getAsInt()));
            }
            return ok(data(page(listed(favorites, c), c.body, "page")));
        });
        on("/hotel/detail", c -> detail(hotel(num(c.body, "chainId"))));
        on("/hotel/details", c -> detail(hotel(num(c.body, "hotelId"))));
        on("/hotel/roomStatus", c -> {
            JsonObject hotel = hotel(num(c.body, "chainId"));
            if (hotel == null) {
                return fail(REFUSED, "酒店不存在");
            }
            long in = (long) dbl(c.body, "beginDate"), out = (long) dbl(c.body, "endDate");
            JsonArray rooms = new JsonArray();
            for (JsonObject room : objects(hotel.getAsJsonArray("rooms"))) {
                JsonObject type = copy(room, "roomTypeId", "roomTypeName", "description");
                int vacant = vacant(hotel, room, in, out);
                type.addProperty("roomCountLimit", vacant);
                type.addProperty("canBooking", vacant > 0);
                type.addProperty("supportXy", true);
                JsonArray days = new JsonArray();
                for (int night = 0; night < nights(in, out); night++) {
                    JsonObject status = new JsonObject();
                    status.addProperty("roomTypeId", num(room, "roomTypeId"));
                    status.addProperty("date", dayText(in + night * DAY));
                    status.addProperty("vacant", vacant > 0);
                    // member type 0 first: the rack rate, which the detail strikes through
                    List<Integer> types = new ArrayList<>(Arrays.asList(0));
                    objects(seed.getAsJsonArray("memberTypes")).forEach(t -> types.add(num(t, "memberType")));
                    JsonArray rates = new JsonArray();
                    for (int memberType : types) {
                        JsonObject rate = new JsonObject();
                        rate.addProperty("memberType", memberType);
                        rate.addProperty("rebates", 0);
                        rate.addProperty("memberRate", rate(room, memberType, in + night * DAY));
                        rates.add(rate);
                    }
                    status.add("memberTypeRates", rates);
                    days.add(status);
                }
                type.add("roomStatusList", days);
                rooms.add(type);
            }
            return ok(data(rooms));
        });
        on("/hotel/marketQuotaRoomStatus", c -> {
            JsonObject hotel = hotel(num(c.body, "chainId"));
            JsonArray rooms = new JsonArray();
            for (JsonObject room : hotel == null ? new ArrayList<JsonObject>() : objects(hotel.getAsJsonArray("rooms"))) {
                JsonObject special = copy(room, "roomTypeId", "roomTypeName", "description");
                JsonObject quota = find(seed.getAsJsonArray("quotas"), "quotaId", num(c.body, "quotaId"));
                special.addProperty("roomRate", quota != null ? dbl(quota, "rate") : dbl(room, "price"));
                special.addProperty("points", num(quota, "point"));
                special.addProperty("canBooking", vacant(hotel, room, (long) dbl(c.body, "beginDate"), (long) dbl(c.body, "endDate")) > 0);
                special.addProperty("extension", str(c.body, "ext"));
                rooms.add(special);
            }
            return ok(data(rooms));
        });
        on("/hotel/getHourRoomStatus", c -> {
            JsonObject hotel = hotel(num(c.body, "chainId"));
            JsonArray rooms = new JsonArray();
            for (JsonObject room : hotel == null ? new ArrayList<JsonObject>() : objects(hotel.getAsJsonArray("rooms"))) {
                if (room.has("hourRate")) {
                    rooms.add(hourRoom(room));
                }
            }
            return ok(data(rooms));
        });
        on("/hotel/comments", c -> {
            JsonObject hotel = hotel(num(c.body, "chainId"));
            return ok(data(page(hotel == null || !hotel.has("comments") ? new JsonArray() : hotel.getAsJsonArray("comments"), c.body, "page")));
        });
        loggedIn("/assets/getTreasureByQuota", (c, m) -> {
            // the member's own treasure of that quota, else what points buy through an exchange quota
            JsonObject treasure = find(m.getAsJsonArray("treasures"), "quotaId", num(c.body, "quotaId"));
            JsonObject quota = find(seed.getAsJsonArray("quotas"), "quotaId", num(c.body, "quotaId"));
            if (treasure == null && quota != null && num(quota, "payType") == 2) {
                if (num(quota, "point") > num(m, "points")) {
                    return fail(REFUSED, "积分不足");
                }
                treasure = copy(quota, "quotaId", "name", "inAdvance", "brandLimit", "chainLimit"); // with the quota's limits
                treasure.add("ext", quota.get("extension"));
                treasure.addProperty("amount", 1);
                treasure.addProperty("endTime", System.currentTimeMillis() + 30 * DAY);
                treasure.add("cityLimit", quota.has("cityLimit") ? quota.get("cityLimit") : new JsonArray());
            }
            return treasure == null ? fail(REFUSED, "没有该法宝") : ok(treasure);
        });
    }

    /** The hotels a search asks for: city, district, brand, type, keyword, distance, dates; sorted. */
    private JsonArray hotels(Call c, boolean hour) {
        JsonObject q = c.body;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : objects(seed.getAsJsonArray("hotels"))) {
            JsonObject city = find(seed.getAsJsonArray("cities"), "cityId", num(h, "cityId"));
            boolean match = num(q, "cityId") > 0 ? num(q, "cityId") == num(h, "cityId")
                    : str(q, "city").isEmpty() || str(q, "city").equals(str(city, "name"));
            match &= num(q, "districtId") > 0 ? num(q, "districtId") == num(h, "districtId")
                    : str(q, "district").isEmpty() || str(q, "district").equals(districtName(h));
            match &= inList(str(q, "brand"), String.valueOf(num(h, "brandId")));
            match &= inList(str(q, "brandType"), str(h, "brandType"));
            match &= str(q, "keyword").isEmpty() || str(h, "chainName").contains(str(q, "keyword"))
                    || str(h, "address").contains(str(q, "keyword"));
            match &= num(q, "distance") <= 0 || dbl(q, "lat") == 0 || distance(q, h) <= num(q, "distance") * 1000.0;
            boolean hasHourRoom = false;
            for (JsonObject room : objects(h.getAsJsonArray("rooms"))) {
                hasHourRoom |= room.has("hourRate");
            }
            if (match && (!hour || hasHourRoom)) {
                found.add(h);
            }
        }
        int sort = num(q, "sort");
        if (sort == 2) {
            found.sort(Comparator.comparingDouble((JsonObject h) -> lowestPrice(h, 0)));
        } else if (sort == 3) {
            found.sort(Comparator.comparingDouble((JsonObject h) -> -dbl(h, "score")));
        } else if (sort == 4 && dbl(q, "lat") != 0) {
            found.sort(Comparator.comparingDouble((JsonObject h) -> distance(q, h)));
        }
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return listed(all, c);
    }

    /**
     * Hotels in the shape of the list entries (Hotel): the type by its name, the lowest rate of the
     * caller's member type (a guest's is the first type, as the hotel's page shows it).
     */
    private JsonArray listed(JsonArray hotels, Call c) {
        JsonObject q = c.body;
        int memberType = c.member == null ? 1 : num(c.member.getAsJsonObject("member"), "memberType");
        JsonArray list = new JsonArray();
        long in = (long) dbl(q, "checkInDate"), out = (long) dbl(q, "checkOutDate");
        for (JsonObject h : objects(hotels)) {
            JsonObject entry = copy(h, "hotelId", "chainName", "flag", "brandId", "lat", "lng", "score", "hasWifi", "hasParkingLot");
            entry.addProperty("districtName", districtName(h));
            entry.add("brandType", find(seed.getAsJsonArray("brandTypes"), "brandType", num(h, "brandType")).get("type"));
            entry.addProperty("price", lowestPrice(h, memberType));
            entry.addProperty("distance", dbl(q, "lat") == 0 ? 0 : distance(q, h) / 1000.0); // km, as the list reads it
            boolean free = false;
            for (JsonObject room : objects(h.getAsJsonArray("rooms"))) {
                free |= vacant(h, room, in, out) > 0;
                if (room.has("hourRate") && !entry.has("hourRoom")) {
                    entry.add("hourRoom", hourRoom(room));
                }
            }
            entry.addProperty("canBooking", free);
            list.add(entry);
        }
        return list;
    }

    private Object detail(JsonObject h) {
        if (h == null) {
            return fail(REFUSED, "酒店不存在");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("commentsTotal", h.has("comments") ? h.getAsJsonArray("comments").size() : 0);
        JsonObject base = copy(h, "chainName", "brandId", "cityId", "address", "telephone", "description");
        base.addProperty("chainId", num(h, "hotelId"));
        detail.add("hotelBaseInfo", base);
        JsonObject ext = copy(h, "lat", "lng", "facilities", "score", "hasParkingLot", "hasWifi");
        ext.addProperty("gLat", dbl(h, "lat"));
        ext.addProperty("gLng", dbl(h, "lng"));
        ext.add("images", h.has("images") ? h.get("images") : new JsonArray());
        ext.add("qinfos", new JsonArray());
        detail.add("hotelExtInfo", ext);
        return ok(detail);
    }

    private JsonObject hourRoom(JsonObject room) {
        JsonObject status = new JsonObject();
        status.addProperty("lifeTime", 4);
        status.addProperty("hourRate", dbl(room, "hourRate"));
        status.addProperty("endOfDay", 22);
        JsonObject type = copy(room, "roomTypeId", "description");
        type.addProperty("roomName", str(room, "roomTypeName"));
        status.add("roomType", type);
        return status;
    }

    // ---- booking, orders, payment ----
    private void order() {
        loggedIn("/booking/isMustPay", (c, m) -> {
            // a hotel of the seed that takes payment at booking says so ("mustPay")
            JsonObject hotel = hotel(num(c.body, "chainId"));
            boolean mustPay = hotel != null && hotel.has("mustPay") && hotel.get("mustPay").getAsBoolean();
            JsonObject must = new JsonObject();
            must.addProperty("data", mustPay);
            must.addProperty("message", mustPay ? str(hotel, "chainName") + "需在线预付房费，确定预订吗？" : "");
            must.addProperty("mustPayType", mustPay ? 1 : 0);
            return ok(must);
        });
        // the hotel's seeded cash back for each room booked
        loggedIn("/booking/getCashBackRate", (c, m) -> {
            JsonObject hotel = hotel(num(c.body, "chainId"));
            double rate = hotel != null && hotel.has("cashBack") ? hotel.get("cashBack").getAsDouble() : 0;
            return ok(rate * Math.max(1, num(c.body, "roomAmount")));
        });
        loggedIn("/booking/getHotelConfigPackage", (c, m) -> {
            JsonObject hotel = hotel(num(c.body, "chainId"));
            JsonObject goods = new JsonObject();
            goods.add("goodsList", hotel != null && hotel.has("goods") ? hotel.get("goods") : new JsonArray());
            return ok(goods);
        });
        loggedIn("/booking/book", this::book);
        loggedIn("/order/addBooking", this::book);
        loggedIn("/order/queryOrderByMember", (c, m) -> {
            JsonArray mine = new JsonArray();
            for (JsonObject o : orders) {
                if (num(o, "memberId") == memberId(m) && (num(c.body, "status") <= 0 || num(c.body, "status") == num(o, "status"))) {
                    mine.add(o);
                }
            }
            return ok(data(page(mine, c.body, "page")));
        });
        loggedIn("/order/detail", (c, m) -> {
            JsonObject o = order(m, num(c.body, "orderId"));
            if (o != null && o.get("cancelable").getAsBoolean()) {
                // what a cancel would do to this order, which the cancel dialog shows
                o.addProperty("cancelMessage", (num(o, "quotaId") > 0 || o.get("usedXYQuota").getAsBoolean() ? "已使用的积分、法宝不能返还。" : "")
                        + (dbl(o, "storeValuePaid") > 0 ? "已预付房费" + dbl(o, "storeValuePaid") + "元将退至储值账户。" : "确定取消该订单吗？"));
            }
            return o == null ? fail(REFUSED, "订单不存在") : ok(o);
        });
        loggedIn("/order/cancel", (c, m) -> {
            JsonObject o = order(m, num(c.body, "orderId"));
            if (o == null || !o.get("cancelable").getAsBoolean()) {
                return fail(REFUSED, "订单不能取消");
            }
            o.addProperty("status", 2);
            o.addProperty("cancelable", false);
            o.addProperty("cancelMessage", str(c.body, "remark"));
            if (o.get("paid").getAsBoolean()) {
                double refund = dbl(o, "storeValuePaid");
                m.addProperty("storeValue", dbl(m, "storeValue") + refund);
                detailLine(m, "storeValueDetail", "amount", refund, "订单" + num(o, "orderId") + "退款", 1);
                o.addProperty("paymentStatus", 6);
            }
            return ok(null);
        });
        loggedIn("/order/deleteOrder", (c, m) -> {
            JsonObject o = order(m, num(c.body, "orderId"));
            if (o == null || num(o, "status") == 1) {
                return fail(REFUSED, "订单不能删除");
            }
            orders.remove(o);
            return ok(null);
        });
        loggedIn("/booking/getEnableCashCoupon", (c, m) -> {
            JsonObject coupons = data(m.getAsJsonArray("cashCoupons"));
            coupons.addProperty("total", m.getAsJsonArray("cashCoupons").size());
            return ok(coupons);
        });
        loggedIn("/booking/getEnableVouchers", (c, m) -> {
            JsonObject vouchers = data(m.getAsJsonArray("vouchers"));
            vouchers.addProperty("total", m.getAsJsonArray("vouchers").size());
            return ok(vouchers);
        });
        loggedIn("/booking/getXYQuota", (c, m) -> {
            JsonArray usable = new JsonArray();
            for (JsonObject q : objects(seed.getAsJsonArray("xyQuotas"))) {
                if (num(q, "point") <= num(m, "points")) {
                    usable.add(q);
                }
            }
            return ok(data(usable));
        });
        loggedIn("/member/getMebLastGoods", (c, m) -> ok(data(new JsonArray())));
        loggedIn("/pay/mixturePay", this::pay);
        loggedIn("/pay/getDynValidCodeResult", (c, m) -> fail(REFUSED, "银行卡支付暂不可用"));
        loggedIn("/pay/getDirectBanks", (c, m) -> {
            JsonArray banks = new JsonArray();
            for (JsonObject b : objects(seed.getAsJsonArray("banks"))) {
                JsonObject bank = b.deepCopy();
                bank.add("bankId", b.get("id"));
                bank.add("bankName", b.get("name"));
                banks.add(bank);
            }
            return ok(data(banks));
        });
        loggedIn("/pay/openDirectPay", (c, m) -> fail(REFUSED, "快捷支付暂不可用"));
        loggedIn("/pay/closeDirectPay", (c, m) -> str(m, "password").equals(str(c.body, "password")) ? ok(null) : fail(REFUSED, "密码错误"));
        loggedIn("/trustCheckIn/canTrustworthyCheckIn", (c, m) -> {
            JsonObject trust = new JsonObject();
            trust.addProperty("canTrustworthyCheckIn", false);
            trust.addProperty("hasOpenTrustCheckIn", false);
            trust.addProperty("canNotXYZDesc", "信用住暂不可用");
            return ok(data(trust));
        });
        loggedIn("/trustCheckIn/queryMemberBaseInfo", (c, m) -> {
            JsonObject who = new JsonObject();
            who.addProperty("name", str(m.getAsJsonObject("member"), "memberName"));
            who.addProperty("IDCardNo", "");
            return ok(data(who));
        });
        for (String path : Arrays.asList("bindCardValidCode", "bindCreditCard", "unBindCardValidCode", "unBindCreditCard", "queryDepositBank")) {
            loggedIn("/trustCheckIn/" + path, (c, m) -> fail(REFUSED, "信用住暂不可用"));
        }
    }

    /**
     * The members' seeded orders past booking (checked in, left, not arrived, cancelled): each names
     * its hotel, room, state and stay in days from today; the rest is filled in as a booking fills it.
     */
    private void seededOrders() {
        for (JsonObject m : objects(seed.getAsJsonArray("members"))) {
            for (JsonObject s : list(m, "orders")) {
                JsonObject hotel = hotel(num(s, "chainId")), room = find(hotel.getAsJsonArray("rooms"), "roomTypeId", num(s, "roomTypeId"));
                long in = LocalDate.now().plusDays(num(s, "checkIn")).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                long out = in + num(s, "nights") * DAY;
                double total = 0;
                for (int night = 0; night < nights(in, out); night++) {
                    total += rate(room, num(m.getAsJsonObject("member"), "memberType"), in + night * DAY);
                }
                JsonObject o = stay(hotel, room, in, out, 1);
                s.entrySet().forEach(e -> o.add(e.getKey(), e.getValue().deepCopy()));
                o.addProperty("memberId", memberId(m));
                o.addProperty("cancelable", false);
                o.add("contactName", m.getAsJsonObject("member").get("memberName"));
                o.add("contactTel", m.getAsJsonObject("member").get("mobile"));
                JsonObject guest = new JsonObject();
                guest.add("guestName", m.getAsJsonObject("member").get("memberName"));
                JsonArray guests = new JsonArray();
                guests.add(guest);
                o.add("guests", guests);
                o.addProperty("usedXYQuota", false);
                o.addProperty("totalPrice", total);
                o.addProperty("payAmount", total);
                o.addProperty("paymentStatus", o.get("paid").getAsBoolean() ? 3 : 1);
                orders.add(o);
            }
        }
    }

    /** An order's hotel, room and stay, as a booking and a seeded order name them. */
    private JsonObject stay(JsonObject hotel, JsonObject room, long in, long out, int amount) {
        JsonObject o = new JsonObject();
        o.addProperty("chainId", num(hotel, "hotelId"));
        o.add("brandId", hotel.get("brandId"));
        o.add("cityId", hotel.get("cityId"));
        o.add("chainName", hotel.get("chainName"));
        o.add("chainAddress", hotel.get("address"));
        o.add("chainTel", hotel.get("telephone"));
        o.add("chainLat", hotel.get("lat"));
        o.add("chainLng", hotel.get("lng"));
        o.add("roomTypeId", room.get("roomTypeId"));
        o.add("roomTypeName", room.get("roomTypeName"));
        o.addProperty("roomAmount", amount);
        o.addProperty("checkInDate", in);
        o.addProperty("checkOutDate", out);
        o.addProperty("checkInDateStr", dayText(in, "EEE yyyy-MM-dd"));
        o.addProperty("checkOutDateStr", dayText(out, "EEE yyyy-MM-dd"));
        o.addProperty("revTime", in + 18 * 3600000L); // the room is held until 18:00 of the check-in day
        return o;
    }

    /** A booking: the rooms must be free on those dates; the price is the member's rate per night. */
    private Object book(Call c, JsonObject m) {
        JsonObject hotel = hotel(num(c.body, "chainId"));
        JsonObject room = hotel == null ? null : find(hotel.getAsJsonArray("rooms"), "roomTypeId", num(c.body, "roomTypeId"));
        long in = (long) dbl(c.body, "checkInDate"), out = (long) dbl(c.body, "checkOutDate");
        int amount = Math.max(1, num(c.body, "roomAmount"));
        if (room == null || out <= in) {
            return fail(REFUSED, "房型或日期无效");
        }
        if (vacant(hotel, room, in, out) < amount) {
            return fail(REFUSED, "该房型已满");
        }
        int memberType = num(m.getAsJsonObject("member"), "memberType");
        double total = 0;
        for (int night = 0; night < nights(in, out); night++) {
            total += rate(room, memberType, in + night * DAY) * amount;
        }
        // A special-price booking costs the quota's rate, or its points, a room-night; a quota that
        // points do not buy needs the member's own treasure of it, which is spent.
        int quotaId = num(c.body, "quotaId");
        JsonObject quota = find(seed.getAsJsonArray("quotas"), "quotaId", quotaId);
        JsonObject treasure = find(m.getAsJsonArray("treasures"), "treasureId", num(c.body, "treasureId"));
        if (quotaId > 0 && (quota == null || num(quota, "payType") != 2 && (treasure == null || num(treasure, "quotaId") != quotaId))) {
            return fail(REFUSED, "没有该法宝");
        }
        int quotaPoints = num(quota, "point") * nights(in, out) * amount;
        total = quotaId > 0 ? dbl(quota, "rate") * nights(in, out) * amount : total;
        for (JsonObject g : list(c.body, "goodsList")) {
            JsonObject good = find(hotel.getAsJsonArray("goods"), "goodsId", num(g, "goodsId"));
            total += good == null ? 0 : dbl(good, "webRate") * num(g, "amount");
        }
        JsonObject o = stay(hotel, room, in, out, amount);
        o.addProperty("orderId", nextId++);
        o.addProperty("memberId", memberId(m));
        o.addProperty("status", 1);
        o.addProperty("paymentStatus", 1);
        o.addProperty("paid", false);
        o.addProperty("cancelable", true);
        o.addProperty("createTime", System.currentTimeMillis());
        o.add("contactName", c.body.get("contactName"));
        o.add("contactTel", c.body.get("contactTel"));
        o.add("guests", c.body.has("guestList") ? c.body.get("guestList") : c.body.get("guests"));
        // Points taken at booking lower what is owed; cash-back coupons are used up and give back later.
        double owed = total, back = 0;
        int points = quotaPoints;
        for (JsonObject x : list(c.body, "xyQuotas")) {
            points += num(x, "point");
            if (find(seed.getAsJsonArray("xyQuotas"), "point", num(x, "point")) == null) {
                return fail(REFUSED, "积分方案无效");
            }
        }
        if (points > num(m, "points")) {
            return fail(REFUSED, "积分不足");
        }
        for (JsonObject x : list(c.body, "xyQuotas")) {
            m.addProperty("points", num(m, "points") - num(x, "point"));
            detailLine(m, "pointDetail", "point", -num(x, "point"), "预订积分抵现", 2);
            owed -= dbl(find(seed.getAsJsonArray("xyQuotas"), "point", num(x, "point")), "money");
        }
        if (quotaPoints > 0) {
            m.addProperty("points", num(m, "points") - quotaPoints);
            detailLine(m, "pointDetail", "point", -quotaPoints, str(quota, "name"), 2);
        } else if (quotaId > 0) {
            treasure.addProperty("amount", num(treasure, "amount") - 1);
            if (num(treasure, "amount") <= 0) {
                m.getAsJsonArray("treasures").remove(treasure);
            }
        }
        o.addProperty("quotaId", quotaId);
        o.addProperty("totalPoint", quotaPoints);
        JsonArray usedCoupons = new JsonArray();
        for (JsonObject coupon : list(c.body, "cashCouponList")) {
            JsonObject owned = find(m.getAsJsonArray("cashCoupons"), "cashCouponId", num(coupon, "cashCouponId"));
            if (owned != null) {
                m.getAsJsonArray("cashCoupons").remove(owned);
                usedCoupons.add(owned);
                back += dbl(owned, "rate");
            }
        }
        o.addProperty("usedCashCoupon", usedCoupons.size() > 0);
        o.add("cashCoupons", usedCoupons);
        o.addProperty("usedXYQuota", !list(c.body, "xyQuotas").isEmpty());
        o.addProperty("totalPrice", total);
        o.addProperty("payAmount", Math.max(0, owed));
        if (owed <= 0) { // nothing left to pay (a free-room treasure, points): paid at booking
            o.addProperty("paid", true);
            o.addProperty("paymentStatus", 3);
            o.addProperty("payType", quotaPoints > 0 ? 2 : 1); // 0, as unpaid orders have it, offers 去支付
        }
        o.addProperty("mustPay", false);
        orders.add(o);
        JsonObject booked = new JsonObject();
        booked.add("cityId", hotel.get("cityId"));
        booked.addProperty("totalPrice", total);
        booked.add("hotelName", hotel.get("chainName"));
        booked.addProperty("backPrice", back);
        booked.add("order", o);
        booked.addProperty("useCashCouponResult", true);
        booked.addProperty("addGoodsResult", true);
        booked.addProperty("isMustImprest", false);
        return ok(booked);
    }

    /**
     * A payment: stored value, vouchers and points are the server's own and are taken when they
     * cover what is owed; card and Alipay are outside payment services and leave the order unpaid.
     */
    private Object pay(Call c, JsonObject m) {
        JsonObject o = order(m, num(c.body, "orderId"));
        // an order booked (1) or under way (4, 6) and unpaid, as the order's page offers to pay it
        if (o == null || !Arrays.asList(1, 4, 6).contains(num(o, "status")) || o.get("paid").getAsBoolean()) {
            return fail(REFUSED, "订单不能支付");
        }
        double stored = dbl(c.body, "cashDepositAmount"), covered = stored;
        int points = 0;
        List<JsonObject> vouchers = new ArrayList<>();
        for (JsonObject v : list(c.body, "coupons")) {
            JsonObject owned = find(m.getAsJsonArray("vouchers"), "voucherId", num(v, "voucherId"));
            if (owned == null) {
                return fail(REFUSED, "抵用券不可用");
            }
            vouchers.add(owned);
            covered += dbl(owned, "rate");
        }
        for (JsonObject x : list(c.body, "xyQuotas")) {
            JsonObject scheme = find(seed.getAsJsonArray("xyQuotas"), "point", num(x, "xyPoint"));
            if (scheme == null) {
                return fail(REFUSED, "积分方案无效");
            }
            points += num(x, "xyPoint");
            covered += dbl(scheme, "money");
        }
        if (stored > dbl(m, "storeValue") + 1e-6) {
            return fail(REFUSED, "储值余额不足");
        }
        if (points > num(m, "points")) {
            return fail(REFUSED, "积分不足");
        }
        if (covered + 1e-6 < dbl(o, "payAmount")) {
            if (c.body.has("alipay") && !c.body.get("alipay").isJsonNull()) {
                JsonObject alipay = new JsonObject();
                alipay.addProperty("svndayAlipayUrl", "http://appsale.example/alipay?orderId=" + num(o, "orderId"));
                alipay.addProperty("data", "");
                return ok(alipay);
            }
            return fail(REFUSED, c.body.has("creditCard") && !c.body.get("creditCard").isJsonNull() ? "银行卡支付暂不可用" : "支付金额不足");
        }
        m.addProperty("storeValue", dbl(m, "storeValue") - stored);
        m.addProperty("points", num(m, "points") - points);
        for (JsonObject v : vouchers) {
            m.getAsJsonArray("vouchers").remove(v);
        }
        if (stored > 0) {
            detailLine(m, "storeValueDetail", "amount", -stored, "订单" + num(o, "orderId") + "支付", 2);
        }
        if (points > 0) {
            detailLine(m, "pointDetail", "point", -points, "订单" + num(o, "orderId") + "积分抵现", 2);
        }
        o.addProperty("storeValuePaid", stored);
        o.addProperty("paid", true);
        o.addProperty("paymentStatus", 3);
        return ok(null);
    }

    // ---- member assets ----
    private void assets() {
        loggedIn("/assets/getTotalPoint", (c, m) -> ok(num(m, "points")));
        loggedIn("/assets/getCurrentBalance", (c, m) -> ok(dbl(m, "storeValue")));
        loggedIn("/assets/getPointDetail", (c, m) -> ok(data(page(m.getAsJsonArray("pointDetail"), c.body, "page"))));
        loggedIn("/assets/getStoreValueDetail", (c, m) -> ok(data(page(m.getAsJsonArray("storeValueDetail"), c.body, "page"))));
        loggedIn("/assets/getCashBackCard", (c, m) -> ok(data(page(coupons(m, 1), c.body, "page"))));
        loggedIn("/assets/getCashCard", (c, m) -> ok(data(page(coupons(m, 2), c.body, "page"))));
        loggedIn("/assets/getTreasure", (c, m) -> ok(data(m.getAsJsonArray("treasures"))));
        loggedIn("/assets/getUpgradeInfo", (c, m) -> {
            int nights = 0;
            for (JsonObject o : orders) {
                if (num(o, "memberId") == memberId(m) && num(o, "status") != 2) {
                    nights += nights((long) dbl(o, "checkInDate"), (long) dbl(o, "checkOutDate")) * num(o, "roomAmount");
                }
            }
            JsonObject upgrade = new JsonObject();
            // the nights the member's type asks for the next level, and those still to stay
            JsonObject type = find(seed.getAsJsonArray("memberTypes"), "memberType", num(m.getAsJsonObject("member"), "memberType"));
            upgrade.addProperty("chkInTotal", num(type, "upgradeNights"));
            upgrade.addProperty("nightRoomsSite", Math.max(0, num(type, "upgradeNights") - nights));
            return ok(upgrade);
        });
    }

    // ---- promotions ----
    private void movement() {
        on("/advertisement/discountList", c -> ok(data(page(seed.getAsJsonArray("promotions"), c.body, "page"))));
        on("/advertisement/homePage", c -> ok(data(seed.getAsJsonArray("promotions"))));
        on("/advertisement/coming", c -> ok(data(page(seed.getAsJsonArray("upcoming"), c.body, "page"))));
        on("/advertisement/getAdvByID", c -> {
            JsonObject found = null;
            for (String list : Arrays.asList("promotions", "upcoming")) {
                JsonObject f = find(seed.getAsJsonArray(list), "advertisementId", Integer.parseInt(str(c.body, "advertisementId")));
                found = f != null ? f : found;
            }
            return found == null ? fail(REFUSED, "活动不存在") : ok(data(found));
        });
        on("/advertisement/getJFSCURL", c -> {
            JsonObject url = new JsonObject();
            url.addProperty("data", "http://app.example/mall");
            return ok(url);
        });
    }

    // ---- the HTTP side ----
    private void on(String path, Function<Call, Object> answer) {
        api.put(path, answer);
    }

    /** A path for members only: without a live token the answer is 405. */
    private void loggedIn(String path, BiFunction<Call, JsonObject, Object> answer) {
        api.put(path, c -> c.member == null ? fail(NOT_LOGGED_IN, "请先登录") : answer.apply(c, c.member));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] in = read(exchange.getRequestBody());
        String type = "application/json; charset=UTF-8";
        byte[] out;
        int status = 200;
        synchronized (this) {
            if (exchange.getRequestMethod().equals("PUT") && path.startsWith("/snapshot-images/")) {
                status = upyunSigned(exchange, path, in.length) ? 200 : 401;
                if (status == 200) {
                    images.put(path.substring("/snapshot-images".length()), in);
                }
                out = new byte[0];
            } else if (images.containsKey(path)) {
                out = images.get(path);
                type = "image/jpeg";
            } else if (path.startsWith("/static/") && path.endsWith(".png") && Files.isRegularFile(Paths.get("stubs/server/melnevik" + path))) {
                // A picture shipped beside the seed (the soldador seed's banners and activity pictures name this host).
                out = Files.readAllBytes(Paths.get("stubs/server/melnevik" + path));
                type = "image/png";
            } else if (hotelImage(path)) {
                out = picture(path);
                type = "image/png";
            } else if (path.equals("/v1/business/find_businesses")) {
                out = new Gson().toJson(businesses(query(exchange.getRequestURI().getRawQuery()))).getBytes(StandardCharsets.UTF_8);
            } else if (api.containsKey(path)) {
                Call c = new Call();
                JsonElement body = in.length == 0 ? null : JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                c.body = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
                c.member = tokens.get(exchange.getRequestHeaders().getFirst("token"));
                try {
                    Object answer = c.body.has("sign") && !signed(path, c.body) ? fail(REFUSED, "签名错误") : api.get(path).apply(c);
                    out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
                } catch (RuntimeException e) {
                    status = 500;
                    out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                }
            } else if (!exchange.getRequestMethod().equals("PUT")) {
                // A web page; the app posts the member's token to the pages a member opens, and a page
                // posted to as a form (the business-travel gateway) shows the fields posted.
                Map<String, String> posted = query(new String(in, StandardCharsets.UTF_8));
                JsonObject m = tokens.get(posted.get("token"));
                type = "text/html; charset=UTF-8";
                out = ("<html><body><h1>" + path + "</h1>" + (m != null ? "<p>" + str(m.getAsJsonObject("member"), "memberName") + "</p>" : in.length == 0 ? "" : posted)
                        + "</body></html>").getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                out = new byte[0];
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    /** Whether a seeded hotel names this path among its images, or a seeded offer as its banner. */
    private boolean hotelImage(String path) {
        for (JsonObject h : objects(seed.getAsJsonArray("hotels"))) {
            for (JsonElement url : h.has("images") ? h.getAsJsonArray("images") : new JsonArray()) {
                if (url.getAsString().endsWith(path)) {
                    return true;
                }
            }
        }
        for (String list : Arrays.asList("promotions", "upcoming")) {
            for (JsonObject offer : objects(seed.getAsJsonArray(list))) {
                if (str(offer, "bannerImage").endsWith(path)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A hotel's photo: a plain picture in a colour of its own. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, path.hashCode() & 0xffffff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The "sign" parameter: MD5 of key, path, the other parameters as name=value by name, secret. */
    private boolean signed(String path, JsonObject body) {
        TreeMap<String, String> params = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("sign")) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(p.getKey()).append('=').append(p.getValue());
        }
        for (JsonElement pair : seed.getAsJsonArray("signKeys")) {
            JsonArray keys = pair.getAsJsonArray();
            if (md5(keys.get(0).getAsString() + path + text + keys.get(1).getAsString()).equals(str(body, "sign"))) {
                return true;
            }
        }
        return false;
    }

    /** The image store's signature: MD5 of "PUT&uri&date&length&" and the MD5 of the password. */
    private boolean upyunSigned(HttpExchange exchange, String uri, int length) {
        JsonArray upyun = seed.getAsJsonArray("upyun");
        String expected = "UpYun " + upyun.get(0).getAsString() + ":" + md5("PUT&" + uri + "&"
                + exchange.getRequestHeaders().getFirst("Date") + "&" + length + "&" + md5(upyun.get(1).getAsString()));
        return expected.equals(exchange.getRequestHeaders().getFirst("Authorization"));
    }

    /** The nearby-business API: signed query (SHA-1 of key, sorted name+value pairs, secret), businesses within the radius. */
    private JsonObject businesses(Map<String, String> q) {
        JsonObject reply = new JsonObject();
        TreeMap<String, String> signedParams = new TreeMap<>(q);
        signedParams.remove("appkey");
        signedParams.remove("sign");
        StringBuilder text = new StringBuilder(seed.getAsJsonArray("dianping").get(0).getAsString());
        signedParams.forEach((k, v) -> text.append(k).append(v));
        text.append(seed.getAsJsonArray("dianping").get(1).getAsString());
        if (q.containsKey("sign") && !hex(digest("SHA-1", text.toString())).toUpperCase().equals(q.get("sign"))) {
            reply.addProperty("status", "ERROR");
            return reply;
        }
        JsonObject at = new JsonObject();
        at.addProperty("lat", Double.parseDouble(q.getOrDefault("latitude", "0")));
        at.addProperty("lng", Double.parseDouble(q.getOrDefault("longitude", "0")));
        JsonArray found = new JsonArray();
        for (JsonObject b : objects(seed.getAsJsonArray("businesses"))) {
            long meters = Math.round(distance(at, b));
            if (meters <= Integer.parseInt(q.getOrDefault("radius", "1000")) && str(b, "category").equals(q.getOrDefault("category", str(b, "category")))
                    && (!q.containsKey("keyword") || str(b, "name").contains(q.get("keyword")))) {
                JsonObject business = copy(b, "name", "address", "avg_price");
                business.addProperty("distance", meters);
                found.add(business);
            }
        }
        reply.addProperty("status", "OK");
        reply.add("businesses", found);
        return reply;
    }

    // ---- state helpers ----
    private JsonObject credential(JsonObject m, int isNew) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, m);
        JsonObject credential = new JsonObject();
        credential.addProperty("token", token);
        JsonObject type = find(seed.getAsJsonArray("memberTypes"), "memberType", num(m.getAsJsonObject("member"), "memberType"));
        m.getAsJsonObject("member").addProperty("discountStr", "享受" + new DecimalFormat("0.#").format(dbl(type, "discount") * 10) + "折");
        credential.add("member", m.get("member"));
        credential.addProperty("isNewMember", isNew);
        credential.addProperty("virtual", num(m, "virtual"));
        return ok(credential);
    }

    private JsonObject newMember(String mobile, String name, String password) {
        JsonObject m = new JsonObject();
        JsonObject entity = new JsonObject();
        entity.addProperty("memberId", nextId++);
        entity.addProperty("memberName", name);
        entity.addProperty("memberType", 1);
        entity.add("memberTypeName", find(seed.getAsJsonArray("memberTypes"), "memberType", 1).get("memberTypeName"));
        entity.addProperty("mobile", mobile);
        m.add("member", entity);
        if (password != null) {
            m.addProperty("password", password);
        }
        m.addProperty("storeValue", 0);
        m.addProperty("points", 0);
        for (String list : Arrays.asList("coupons", "cashCoupons", "vouchers", "treasures", "favorites", "guests", "snapshots", "pointDetail", "storeValueDetail", "invitees")) {
            m.add(list, new JsonArray());
        }
        seed.getAsJsonArray("members").add(m);
        return m;
    }

    private boolean checkCode(String mobile, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(mobile)) && smsCodes.remove(mobile) != null;
    }

    private JsonObject memberByMobile(String mobile) {
        for (JsonObject m : objects(seed.getAsJsonArray("members"))) {
            if (str(m.getAsJsonObject("member"), "mobile").equals(mobile)) {
                return m;
            }
        }
        return null;
    }

    private static int memberId(JsonObject m) {
        return num(m.getAsJsonObject("member"), "memberId");
    }

    private JsonObject order(JsonObject m, int orderId) {
        for (JsonObject o : orders) {
            if (num(o, "orderId") == orderId && num(o, "memberId") == memberId(m)) {
                return o;
            }
        }
        return null;
    }

    private JsonArray stayed(JsonObject m) {
        JsonArray hotels = new JsonArray();
        for (JsonObject o : orders) {
            JsonObject h = hotel(num(o, "chainId"));
            if (num(o, "memberId") == memberId(m) && !hotels.contains(h)) {
                hotels.add(h);
            }
        }
        return hotels;
    }

    private JsonArray coupons(JsonObject m, int type) {
        JsonArray list = new JsonArray();
        for (JsonObject coupon : objects(m.getAsJsonArray("coupons"))) {
            if (num(coupon, "couponsType") == type) {
                list.add(coupon);
            }
        }
        return list;
    }

    private void detailLine(JsonObject m, String list, String field, double amount, String text, int creOrDeb) {
        JsonObject line = new JsonObject();
        line.addProperty(field, amount);
        line.addProperty(list.equals("pointDetail") ? "detail" : "description", text);
        line.addProperty(list.equals("pointDetail") ? "createTime" : "transTime", System.currentTimeMillis());
        line.addProperty("creOrDeb", creOrDeb);
        line.addProperty("storeValueId", nextId++);
        m.getAsJsonArray(list).add(line);
    }

    private JsonObject hotel(int id) {
        return find(seed.getAsJsonArray("hotels"), "hotelId", id);
    }

    private String districtName(JsonObject h) {
        JsonObject city = find(seed.getAsJsonArray("cities"), "cityId", num(h, "cityId"));
        JsonObject district = city == null ? null : find(city.getAsJsonArray("districts"), "districtId", num(h, "districtId"));
        return district == null ? "" : str(district, "name");
    }

    /** Rooms of that type still free on every night of the stay (no dates: tonight). */
    private int vacant(JsonObject hotel, JsonObject room, long in, long out) {
        if (in <= 0) {
            in = System.currentTimeMillis();
            out = in + DAY;
        }
        int free = num(room, "count");
        for (long day = in / DAY; day < Math.max(out / DAY, in / DAY + 1); day++) {
            int taken = 0;
            for (JsonObject o : orders) {
                long from = (long) dbl(o, "checkInDate") / DAY, to = (long) dbl(o, "checkOutDate") / DAY;
                if (num(o, "status") == 1 && num(o, "chainId") == num(hotel, "hotelId")
                        && num(o, "roomTypeId") == num(room, "roomTypeId") && from <= day && day < to) {
                    taken += num(o, "roomAmount");
                }
            }
            free = Math.min(free, num(room, "count") - taken);
        }
        return free;
    }

    private double rate(JsonObject room, int memberType) {
        return rate(room, memberType, 0);
    }

    /** The rate of the night that starts at that time: a room's weekendPrice, if it has one, on Friday and Saturday nights. */
    private double rate(JsonObject room, int memberType, long night) {
        JsonObject type = find(seed.getAsJsonArray("memberTypes"), "memberType", memberType);
        String day = night > 0 && room.has("weekendPrice") ? dayText(night, "u") : "";
        double price = day.equals("5") || day.equals("6") ? dbl(room, "weekendPrice") : dbl(room, "price");
        return Math.round(price * (type == null ? 1 : dbl(type, "discount")) * 100) / 100.0;
    }

    /** The lowest rate of a hotel's rooms for that member type (0: the rack rate). */
    private double lowestPrice(JsonObject h, int memberType) {
        double low = Double.MAX_VALUE;
        for (JsonObject room : objects(h.getAsJsonArray("rooms"))) {
            low = Math.min(low, rate(room, memberType));
        }
        return low;
    }

    private static int nights(long in, long out) {
        return (int) Math.max(1, out / DAY - in / DAY);
    }

    private static String dayText(long time) {
        return dayText(time, "yyyy-MM-dd");
    }

    /**
     * The day of that time in that pattern, in the zone the phone counts its days in (this one's);
     * the order screens read the weekday, then the date ("周五 2026-12-18").
     */
    private static String dayText(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time);
    }

    /** Metres between the asked point (lat, lng) and a hotel. */
    private static double distance(JsonObject q, JsonObject h) {
        double lat1 = Math.toRadians(dbl(q, "lat")), lat2 = Math.toRadians(dbl(h, "lat"));
        double dLat = lat2 - lat1, dLng = Math.toRadians(dbl(h, "lng") - dbl(q, "lng"));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    private static boolean inList(String csv, String value) {
        if (csv.isEmpty()) {
            return true;
        }
        for (String item : csv.split(",")) {
            if (item.trim().equals(value) || item.trim().equals("0")) {
                return true;
            }
        }
        return false;
    }

    // ---- paging and JSON helpers ----
    /** One page of a list; pages count from 1, and no page size means all. */
    private static JsonArray page(JsonArray all, JsonObject q, String pageKey) {
        int page = Math.max(1, num(q, pageKey)), size = num(q, "pageSize") > 0 ? num(q, "pageSize") : Math.max(1, all.size());
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            part.add(all.get(i));
        }
        return part;
    }

    private static JsonObject ok(Object result) {
        JsonObject reply = fail(OK, "成功");
        reply.add("result", result == null ? JsonNull.INSTANCE : new Gson().toJsonTree(result));
        return reply;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("msgCode", code);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject data(JsonElement list) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("data", list);
        return wrapper;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
        return to;
    }

    private static JsonObject find(JsonArray list, String key, int id) {
        for (JsonObject item : objects(list)) {
            if (num(item, key) == id) {
                return item;
            }
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray list) {
        List<JsonObject> items = new ArrayList<>();
        if (list != null) {
            for (JsonElement e : list) {
                if (e != null && e.isJsonObject()) {
                    items.add(e.getAsJsonObject());
                }
            }
        }
        return items;
    }

    /** The objects of a list parameter (absent or null: none). */
    private static List<JsonObject> list(JsonObject o, String key) {
        return objects(o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : null);
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static int num(JsonObject o, String key) {
        return (int) dbl(o, key);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static String md5(String text) {
        return hex(digest("MD5", text));
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    /** Serves on 127.0.0.1:port (0 = a free port) until stop(). */
    public static MelnevikServer start(int port) throws IOException {
        JsonObject seed;
        try (Reader in = Files.newBufferedReader(Paths.get(SEED), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        MelnevikServer s = new MelnevikServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), seed);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        MelnevikServer s = start(ServerSettings.port("melnevik"));
        System.out.println("melnevik: app server on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }
}
