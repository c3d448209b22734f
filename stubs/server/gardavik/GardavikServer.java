// Stands in for the app's server of the com.gardavik version (the JSON paths that
// com.gardavik.http.DXAPIDataMode posts to through DXHttpAgent, plus the geocoding, map search and
// upload hosts that settings.properties routes here). In-memory state seeded from seed.json beside
// this file; listens on 127.0.0.1 only.
package server.gardavik;

import com.gardavik.heloandroid.ServerSettings;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Serves a local HTTP imitation of the app's backend from JSON state that is read once from the
 * seed file and then changed in memory. The constructor loads the seed, hashes the seeded
 * passwords, stores each seeded friendship both ways, registers a Route for each path and starts
 * the listener. serve turns each exchange into a Call (session header, query, JSON or multipart
 * body), then tries the fixed hosts (stored files, geocoding, map search, pages, pictures, payment
 * page, cloud upload) before the registered routes. Routes run one at a time under the server's
 * lock and share its JSON arrays and member-keyed maps, and each answer gets the caller's
 * unread-notification notice. A refusal is thrown as Fail: its status becomes the HTTP status and
 * its message the plain-text body.
 */
public final class GardavikServer {

    /**
     * Resolved against the working directory, so the server must be started from the directory
     * that holds stubs/.
     */
    static final String SEED = "stubs/server/gardavik/seed.json";

    /**
     * An answer other than 200: the status carries the server's code, the body its message. The
     * server's own refusals use 4xxx, as HttpURLConnection reads the first three digits for itself
     * (a 1xxx code would pass for "100 Continue", a 3xxx one would lose its body).
     */
    static final class Fail extends Exception {
        /**
         * Sent as the HTTP status code itself: 2000 marks an unknown session, 404 an unregistered
         * path, and the 4xxx codes the route refusals.
         */
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its JSON body (or multipart fields), the query and the session. */
    final class Call {
        /**
         * Starts empty, so s() gives "" for every key when the body is empty; a JSON body replaces
         * it and a multipart body adds its text fields to it.
         */
        JsonObject req = new JsonObject();
        /**
         * Only the hosts outside the routes read it (geocode and kml); routes read req.
         */
        Map<String, String> query = new HashMap<>();
        /**
         * Holds the bytes of a multipart part that has a filename and stays null otherwise, which
         * is how the upload host tells an upload from any other request.
         */
        byte[] file;
        /**
         * The sessionId request header, null when the header is missing; it is the key into
         * sessions.
         */
        String sessionId;

        /**
         * Missing or JSON-null keys read as "", so callers test isEmpty() rather than null.
         */
        String s(String key) {
            return str(req, key);
        }

        /**
         * Three cases from the sessions map: no header or an unknown id gives 2000, a session that
         * exists but has no member logged in (mapped to "") gives 4013, else the member id.
         */
        String memberId() throws Fail {
            String id = sessionId == null ? null : sessions.get(sessionId);
            if (id == null) {
                throw new Fail(2000, "会话已过期");
            }
            if (id.isEmpty()) {
                throw new Fail(4013, "请先登录");
            }
            return id;
        }

        /**
         * Also fails with 4001 when no row in members has the session's member id.
         */
        JsonObject member() throws Fail {
            return byId(members, memberId());
        }
    }

    /**
     * Each registered path maps to one Route; the JsonObject it returns becomes responseData, and
     * a Fail it throws becomes the HTTP answer.
     */
    interface Route {
        JsonObject handle(Call call) throws Fail;
    }

    private final HttpServer http;
    /**
     * Filled only by the constructor's route* calls before the listener starts, so request threads
     * only read it.
     */
    private final Map<String, Route> routes = new HashMap<>();
    private final JsonObject seed;
    /**
     * These are the live arrays inside seed, not copies: appending to places or members also
     * changes what seed holds. messages is the seed's footmarks array.
     */
    private final JsonArray cities, places, activities, hotels, members, messages;
    /**
     * Session id to member id; "" marks a session that exists but has no member logged in.
     */
    private final Map<String, String> sessions = new HashMap<>();
    /**
     * Each maps a member id to a set of ids kept in insertion order, created by set() on first
     * use; friends is written both ways by the constructor, allowAddFriendRequest and
     * deleteFriend.
     */
    private final Map<String, Set<String>> favoritePlaces = new HashMap<>(), favoriteDishes = new HashMap<>(), favoriteHotels = new HashMap<>(),
            friends = new HashMap<>(), myActivities = new HashMap<>();
    /**
     * Read with the viewer as key in memberView and with the list's owner as key in
     * getFriendListbyDXMemberID.
     */
    private final Map<String, Set<String>> hiddenFriends = new HashMap<>(); // member -> the friends hidden (im/setFriendPublic)
    /**
     * Mobile number to the last six-digit code sent to it; a new request for the same number
     * replaces the old code.
     */
    private final Map<String, String> validateCodes = new HashMap<>();
    /**
     * Ids of comments already shown by getMyUnreadMessage; entries are only added.
     */
    private final Set<String> readComments = new LinkedHashSet<>();
    /**
     * notifies holds friend requests and comment notices; reservations and feedbacks only grow
     * while the server runs, apart from deleteNotify and the removals of allowAddFriendRequest.
     */
    private final List<JsonObject> reservations = new ArrayList<>(), feedbacks = new ArrayList<>(),
            notifies = new ArrayList<>();
    /**
     * A concurrent map, because serve reads it for every path outside the route lock while store
     * writes it under the object's monitor.
     */
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * One counter shared by newId, store, the order codes and the validation codes, so each of
     * them advances it.
     */
    private int nextId = 1000;

    private GardavikServer(int port) throws IOException {
        // The seed must hold a JSON object with members and friends arrays, since the loops below
        // iterate them at once; a missing seed file makes the constructor throw.
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        cities = seed.getAsJsonArray("cities");
        places = seed.getAsJsonArray("places");
        activities = seed.getAsJsonArray("activities");
        hotels = seed.getAsJsonArray("hotels");
        members = seed.getAsJsonArray("members");
        messages = seed.getAsJsonArray("footmarks");
        // Replaces each seeded plain password with its MD5 hex so login compares hashes; md5
        // returns any 32-character text unchanged, so a seed that already holds hashes passes
        // through.
        for (JsonElement m : members) {
            m.getAsJsonObject().addProperty("password", md5(str(m.getAsJsonObject(), "password")));
        }
        // Each seeded pair [a, b] is stored both ways, so either member lists the other as a
        // friend.
        for (JsonElement pair : seed.getAsJsonArray("friends")) {
            String a = pair.getAsJsonArray().get(0).getAsString(), b = pair.getAsJsonArray().get(1).getAsString();
            set(friends, a).add(b);
            set(friends, b).add(a);
        }
        // Routes are registered before the listener starts, so no request can see a half-filled
        // routes map.
        routeSys();
        routePlace();
        routeUser();
        routeHotel();
        routeIm();
        // Binding only the loopback address keeps the server off other hosts; backlog 0 leaves the
        // system default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        // A cached pool runs each exchange on its own thread; route state is guarded by the
        // synchronized block in serve, not by this executor.
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts the server on the port (0 = a free one). */
    public static GardavikServer start(int port) throws IOException {
        // The constructor already binds and starts listening, so the returned server is serving.
        return new GardavikServer(port);
    }

    public int port() {
        // Gives the port actually bound, which differs from the requested one when start was
        // called with 0.
        return http.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 closes the listener without waiting for exchanges in progress.
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        // The port comes from ServerSettings under the name gardavik.
        GardavikServer server = start(ServerSettings.port("gardavik"));
        System.out.println("gardavik server on 127.0.0.1:" + server.port());
    }

    // ---------------------------------------------------------------- transport

    private void serve(HttpExchange ex) throws IOException {
        // Strips every leading slash, so "/place/getCityList" and "//place/getCityList" both match
        // the route key place/getCityList.
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Call call = new Call();
        // The session travels in a request header; a missing header leaves it null, which memberId
        // refuses with 2000.
        call.sessionId = ex.getRequestHeaders().getFirst("sessionId");
        // The raw query is split on & before decoding, so a %26 inside a value stays part of that
        // value; a part without "=" or with an empty name (eq <= 0) is dropped.
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String part : rawQuery.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    // URLDecoder also turns + into a space, so "q=广州市+天河" reaches kml as "广州市 天河",
                    // which its split on + or spaces handles the same way.
                    call.query.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
                }
            }
        }
        // The whole body is read before dispatch, even for paths that ignore it.
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        try {
            // The boundary is the rest of the header after "boundary=", which is 9 characters
            // long: for "multipart/form-data; boundary=xyz" it is "xyz".
            if (type != null && type.startsWith("multipart/form-data")) {
                readMultipart(call, body, type.substring(type.indexOf("boundary=") + 9));
            } else if (body.length > 0) {
                // A body that does not parse, or is not a JSON object, throws a Gson runtime
                // exception, which is answered below with status 5000.
                call.req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            // Stored uploads are looked up first, by the exact key store made (for example
            // files/1003.jpg), so they win over any route of the same name.
            if (files.containsKey(path)) {
                send(ex, 200, "application/octet-stream", files.get(path));
            } else if (path.equals("maps/api/geocode/json")) {
                // These fixed hosts answer outside the route lock; of them only the upload host
                // writes state, through the synchronized store.
                send(ex, 200, "application/json", geocode(call).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("maps")) {
                send(ex, 200, "application/vnd.google-earth.kml+xml", kml(call).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("page/")) {
                send(ex, 200, "text/html;charset=UTF-8", page(path).getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("(barcode|picture)/[^/]+\\.png")) {
                // Only one path segment ending in .png under barcode/ or picture/ matches;
                // picture() draws the image from the name alone, so any name gives one.
                send(ex, 200, "image/png", picture(path));
            } else if (path.startsWith("alipay/")) {
                // substring(7) drops the 7-character prefix and its slash, leaving the reservation
                // id that reservationView put into payUrl.
                send(ex, 200, "text/html;charset=UTF-8", alipayPage(path.substring(7)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("upyun/") && call.file != null) {
                // the cloud store's answer: the file's path under the bucket's address
                String url = store(path, "jpg", call.file);
                // store files the upload under the request path, e.g. upyun/bucket/1004.jpg; the
                // answer's url keeps only the part from the last slash, "/1004.jpg".
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 200);
                answer.addProperty("url", url.substring(url.lastIndexOf('/')));
                send(ex, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                // Anything not served above must be a registered route, else a 404 Fail.
                Route route = routes.get(path);
                if (route == null) {
                    throw new Fail(404, "no such path: " + path);
                }
                JsonObject answer = new JsonObject();
                // One lock for every route: handlers read and change the shared arrays, maps and
                // nextId without locks of their own, and the notice must see the state the route
                // left.
                synchronized (this) {
                    answer.add("responseData", route.handle(call));
                    // Computed after the route, so a login made by this very call already counts
                    // for the member's unread notifications.
                    answer.add("notification", unreadNotice(call));
                }
                // a route's notice to the user (code and text) goes beside its data
                JsonElement data = answer.get("responseData");
                // A route such as the place search puts a notification inside its data; it
                // replaces the unread notice so the client finds it at the top level.
                if (data.isJsonObject() && data.getAsJsonObject().has("notification")) {
                    answer.add("notification", data.getAsJsonObject().remove("notification"));
                }
                send(ex, 200, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Fail fail) {
            // A refusal's status (4xxx, 2000 or 404) goes out as the HTTP status with its message
            // as plain text.
            send(ex, fail.status, "text/plain;charset=UTF-8", fail.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            // Any runtime failure in parsing or in a handler becomes status 5000 with the
            // exception's text, so the exchange is still answered.
            send(ex, 5000, "text/plain;charset=UTF-8", ("服务器异常: " + e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // -1 tells HttpServer that no body follows; a length of 0 would announce a chunked body
        // instead, so an empty body must not pass 0.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        // Closing the response body stream completes the exchange.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads until the stream ends, in 8 KB chunks.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Text fields go into call.req, the one file part into call.file. */
    private static void readMultipart(Call call, byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to one char and back unchanged, so a binary file part survives
        // the string split and getBytes below restores its exact bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        // The preamble before the first boundary and the closing "--" after the last have no blank
        // line after a head, so the headEnd test below skips them.
        for (String part : text.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            // Drops the CRLF that comes before the next boundary; Math.max keeps the end from
            // falling before the start when fewer than two characters follow the head.
            String value = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            int nameAt = head.indexOf("name=\"");
            String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
            // Any part with a filename is taken as the file; with several such parts the last one
            // wins.
            if (head.contains("filename=")) {
                call.file = value.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                // Text values were read as ISO-8859-1 above; getting their bytes back and decoding
                // them as UTF-8 recovers text the client sent in UTF-8, such as Chinese nicks.
                call.req.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Keeps the bytes under dir/ and gives back the URL that serves them. */
    private synchronized String store(String dir, String suffix, byte[] data) {
        // An empty suffix falls back to jpg, so dir files and suffix "" give files/1005.jpg; the
        // method is synchronized because the upload host calls it outside the route lock.
        String key = dir + "/" + (nextId++) + "." + (suffix.isEmpty() ? "jpg" : suffix);
        files.put(key, data);
        return local(key);
    }

    // ---------------------------------------------------------------- shared helpers

    private void on(String path, Route route) {
        // A later registration of the same path replaces the earlier one.
        routes.put(path, route);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // Missing keys and JSON null give "", primitives their text (the number 12 gives "12",
        // true gives "true"), arrays and objects their JSON text.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * Gives otherwise for text that does not parse, such as "" from a missing key; "1e3" parses to
     * 1000.
     */
    static double num(String s, double otherwise) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * Takes key, value pairs: JSON values are added as they are, any other value as its string (so
     * 300 and false arrive as "300" and "false"), and a null value leaves the key out.
     */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) keyValues[i], (JsonElement) v);
            } else if (v != null) {
                o.addProperty((String) keyValues[i], String.valueOf(v));
            }
        }
        return o;
    }

    static JsonObject succeed(boolean ok) {
        // The flag is sent as the string "true" or "false".
        return obj("succeed", ok);
    }

    /**
     * Compares ids as text, so a seeded numeric id 7 matches "7"; the first match wins and no
     * match gives 4001.
     */
    static JsonObject byId(JsonArray list, String id) throws Fail {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(4001, "不存在: " + id);
    }

    /**
     * Returns the live elements, not copies, so changes to a returned row change the array.
     */
    static List<JsonObject> filter(JsonArray list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * Creates the empty set on first use, so even a read inserts an entry for the key.
     */
    static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    /** A "page" object: the rows of page "index" (from 1) of "size", under listName. */
    static JsonObject page(Call call, List<JsonObject> rows, String listName) {
        // size and index come from the request as text; a size of 0 or less becomes 10 and an
        // index below 1 becomes 1. With 23 rows, size 10 and index 3, rows 20 to 22 are returned
        // and totalPageCount is (23 + 9) / 10 = 3; an index past the end gives an empty list.
        int size = (int) num(call.s("size"), 10), index = Math.max(1, (int) num(call.s("index"), 1));
        size = size <= 0 ? 10 : size;
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) {
            list.add(rows.get(i));
        }
        return obj("total", rows.size(), "size", size, "index", index,
                "totalPageCount", (rows.size() + size - 1) / size, listName, list);
    }

    /**
     * Any 32-character text is taken as already hashed and returned unchanged, so md5(md5(x))
     * equals md5(x) and stored hashes can be passed through it again.
     */
    static String md5(String text) {
        if (text.length() == 32) {
            return text;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Two lowercase hex digits per byte, high nibble first, giving the usual
                // 32-character MD5 hex.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The time as the app's server sends it: "yyyy-MM-dd'T'HH:mm:ss" (the screens cut dates at the "T"). */
    static String now() {
        // A new SimpleDateFormat for each call, as the class keeps state while formatting; the
        // fixed-width form makes text order match time order, which activityView relies on.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    private String newId() {
        // Route callers hold the route lock here; store's use of the counter is synchronized on
        // the same object.
        return String.valueOf(nextId++);
    }

    /** Metres between the request's position (latitude/longitude) and a row's, or -1 without one. */
    static long distance(Call call, JsonObject row) {
        // A missing or unparsable latitude or longitude gives NaN and so -1; a row without
        // coordinates counts as 0, 0.
        double lat = num(call.s("latitude"), Double.NaN), lng = num(call.s("longitude"), Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return -1;
        }
        double dLat = Math.toRadians(num(str(row, "latitude"), 0) - lat);
        double dLng = Math.toRadians(num(str(row, "longitude"), 0) - lng);
        // Haversine formula on a sphere of radius 6 371 000 m: points one degree of latitude apart
        // are about 111 195 m apart.
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(num(str(row, "latitude"), 0))) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /**
     * Compares plain degree differences, not metres; an empty cities array gives null.
     */
    private JsonObject nearestCity(double lat, double lng) {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            double d = Math.hypot(num(str(c, "latitude"), 0) - lat, num(str(c, "longitude"), 0) - lng);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        return best;
    }

    private JsonObject memberView(JsonObject m, String viewer) {
        // Creates the member's sync-service list from the seed on first view without binding
        // anything (a null id matches no service), so the copy below carries listSyncService.
        syncServices(m, null, false);
        JsonObject v = m.deepCopy();
        // The password hash is taken out of the view.
        v.remove("password");
        String id = str(m, "id");
        v.addProperty("totalCheckIn", filter(messages, x -> str(x, "memberID").equals(id)).size());
        // 3 a friend, 2 a request from the member that the viewer can accept, 1 neither (PersonDetailActivity)
        v.addProperty("imFriendStatus", set(friends, id).contains(viewer) ? "3" : notifies.stream().anyMatch(n -> str(n, "memberID")
                .equals(viewer) && str(n, "createBy").equals(id) && str(n, "code").equals("friendRequest")) ? "2" : "1");
        // A member's chat id is the member id itself.
        v.addProperty("jid", id);
        // a seeded mobile counts as checked; registration records whether a code checked it
        v.addProperty("isValidMobile", m.has("isValidMobile") ? str(m, "isValidMobile") : String.valueOf(!str(m, "mobile").isEmpty()));
        v.addProperty("imFriendNum", set(friends, id).size());
        // Keyed by the viewer, so a null viewer (most callers) reads an empty set stored under the
        // key null and gets isPublic true.
        v.addProperty("isPublic", !set(hiddenFriends, viewer).contains(id));
        return v;
    }

    /**
     * Builds an enriched copy of the place for the viewer, null when no one is logged in; the
     * stored place itself is not changed.
     */
    private JsonObject placeView(Call call, JsonObject p, String viewer) {
        JsonObject v = p.deepCopy();
        String id = str(p, "id");
        v.addProperty("distance", String.valueOf(distance(call, p)));
        // "1" favourite and "2" not, the same coding as the hotels use; a null viewer gets "2".
        v.addProperty("favoriteStatus", viewer != null && set(favoritePlaces, viewer).contains(id) ? "1" : "2");
        // Counts the members whose favourite places hold this place.
        v.addProperty("favoriteUsers", String.valueOf(favoritePlaces.values().stream().filter(f -> f.contains(id)).count()));
        v.addProperty("totalCheckIn", filter(messages, x -> str(x, "placeID").equals(id)).size());
        // totalCheckIn was just stored as a number, so getAsInt reads it back.
        v.addProperty("isHaveMessageList", v.get("totalCheckIn").getAsInt() > 0);
        JsonArray dishes = new JsonArray();
        // Each dish goes through dishView, so its favourite mark and count match what the dish
        // routes answer.
        for (JsonElement d : p.getAsJsonArray("listDish")) {
            dishes.add(dishView(d.getAsJsonObject(), p, viewer));
        }
        v.add("listDish", dishes);
        // the featured dishes' line that leads to their list
        List<String> dishNames = new ArrayList<>();
        dishes.forEach(d -> dishNames.add(str(d.getAsJsonObject(), "name")));
        // Dishes named A and B give "A、B"; no dishes give "".
        v.addProperty("featureDesc", String.join("、", dishNames));
        JsonArray acts = new JsonArray();
        // An activity counts for every place placesOf gives it, not only its own placeID.
        filter(activities, a -> placesOf(a).contains(id)).forEach(a -> acts.add(activityView(a, viewer)));
        v.add("listActivity", acts);
        v.addProperty("totalActivity", acts.size());
        try {
            // The whole seeded city object is embedded in the view.
            v.add("city", byId(cities, str(p, "cityID")));
        } catch (Fail ignored) {
            // a place the user added in a city the seed doesn't know
        }
        return v;
    }

    /**
     * How many members hold the dish among their favourite dishes; sent as collectnum.
     */
    private int dishCount(String dishId) {
        int n = 0;
        for (Set<String> s : favoriteDishes.values()) {
            n += s.contains(dishId) ? 1 : 0;
        }
        return n;
    }

    /**
     * Dishes live inside their place's listDish, so the view copies the dish and adds the place's
     * id and name.
     */
    private JsonObject dishView(JsonObject d, JsonObject place, String viewer) {
        JsonObject v = d.deepCopy();
        v.addProperty("placeID", str(place, "id"));
        v.addProperty("placeName", str(place, "name"));
        v.addProperty("favoriteStatus", viewer != null && set(favoriteDishes, viewer).contains(str(d, "id")) ? "1" : "2");
        v.addProperty("collectnum", dishCount(str(d, "id")));
        return v;
    }

    /**
     * Searches every place's dishes and gives {dish, place} for the first dish with the id.
     */
    private JsonObject[] findDish(String dishId) throws Fail {
        for (JsonElement p : places) {
            for (JsonElement d : p.getAsJsonObject().getAsJsonArray("listDish")) {
                if (str(d.getAsJsonObject(), "id").equals(dishId)) {
                    return new JsonObject[] {d.getAsJsonObject(), p.getAsJsonObject()};
                }
            }
        }
        throw new Fail(4001, "菜品不存在");
    }

    private JsonObject activityView(JsonObject a, String viewer) {
        JsonObject v = a.deepCopy();
        // The merchant is the activity's own placeID even when listPlaceID names more places.
        v.addProperty("merchantID", str(a, "placeID"));
        for (JsonObject place : filter(places, p -> str(p, "id").equals(str(a, "placeID")))) {
            v.addProperty("merchantName", str(place, "name"));
        }
        // Always sent as usable; the status set below carries expiry, claim and exhaustion.
        v.addProperty("isUseable", "true");
        v.addProperty("isUsed", viewer != null && set(myActivities, viewer).contains(str(a, "id")) ? "true" : "false");
        // usedCount is the number of members holding the activity in their list.
        long claims = myActivities.values().stream().filter(ids -> ids.contains(str(a, "id"))).count();
        v.addProperty("usedCount", claims);
        // Dates compare as text: an endDate written as yyyy-MM-dd alone sorts before now() of the
        // same day, which adds the time, so it already counts as expired on that day.
        if (str(a, "endDate").compareTo(now()) < 0) {
            v.addProperty("status", "1"); // 已过期
        } else if (v.get("isUsed").getAsString().equals("true")) {
            v.addProperty("status", "5"); // 已领取: its code and barcode show
            v.addProperty("barCodeUrl", local("barcode/" + str(a, "code") + ".png"));
        } else if (a.has("totalCount") && claims >= num(str(a, "totalCount"), 0)) {
            // Reached only when the coupon is neither expired nor claimed by the viewer, so an
            // expired claimed coupon shows 1; claims at or above totalCount exhaust it, and a
            // coupon that meets none of the three keeps the seed's status.
            v.addProperty("status", "2"); // 已领光
        }
        // The seed holds a path, which is turned into an address on this server.
        if (a.has("image")) {
            v.addProperty("image", local(str(a, "image"))); // its picture, served here
        }
        if ("true".equals(str(a, "isNotice"))) {
            v.addProperty("contentUrl", local("page/activity/" + str(a, "id")));
        }
        // The activity id doubles as the claim id that delMyActivity removes from the member's
        // set.
        v.addProperty("memberActivityId", str(a, "id"));
        v.addProperty("placeCount", placesOf(a).size());
        return v;
    }

    /** The places where the activity can be used: its listPlaceID, or its one placeID. */
    private static List<String> placesOf(JsonObject a) {
        List<String> ids = new ArrayList<>();
        // A missing or empty listPlaceID falls back to the single placeID, so each activity names
        // at least one place id, possibly "".
        for (JsonElement id : a.has("listPlaceID") ? a.getAsJsonArray("listPlaceID") : new JsonArray()) {
            ids.add(id.getAsString());
        }
        return ids.isEmpty() ? List.of(str(a, "placeID")) : ids;
    }

    /**
     * Joins the message with its place's name and its author's nick, gender and image, and counts
     * its comments.
     */
    private JsonObject messageView(JsonObject m) {
        JsonObject v = m.deepCopy();
        // Both lookups share one try, so a missing place also skips the author's fields.
        try {
            JsonObject place = byId(places, str(m, "placeID"));
            v.addProperty("placeName", str(place, "name"));
            JsonObject author = byId(members, str(m, "memberID"));
            v.addProperty("memberNick", str(author, "nick"));
            v.addProperty("memberGender", str(author, "gender"));
            v.addProperty("memberImage", str(author, "image"));
        } catch (Fail ignored) {
            // the place or member has gone; the message still shows
        }
        JsonArray comments = m.has("listMessageComment") ? m.getAsJsonArray("listMessageComment") : new JsonArray();
        v.addProperty("commentCount", comments.size());
        return v;
    }

    private List<JsonObject> messagesOf(String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : filter(messages, x -> str(x, key).equals(value))) {
            // Messages are appended as they are made, so inserting each at the front lists the
            // newest first.
            out.add(0, messageView(m));
        }
        return out;
    }

    /**
     * The header of a member's footmark pages; an unknown member gives 4001.
     */
    private JsonObject cover(String memberId) throws Fail {
        JsonObject m = byId(members, memberId);
        return obj("memberId", memberId, "nick", str(m, "nick"), "sign", str(m, "sign"), "image", str(m, "image"));
    }

    /**
     * Each notice starts unread; unreadNotice counts it until getMemberNotifyList lists it.
     */
    private void notify(String memberId, String from, String code, String info, String entityType, String entityID) {
        notifies.add(obj("id", newId(), "memberID", memberId, "createBy", from, "code", code, "info", info,
                "isRead", "false", "createDate", now(), "entityType", entityType, "entityID", entityID));
    }

    /** Unread notifications are told in any answer to their member (a code of 200-240 raises the status-bar notice): 230 when the newest is a comment, else 210. */
    private JsonObject unreadNotice(Call c) {
        // A request without a session, or whose session has no member, matches no notice and gets
        // an empty object.
        String me = c.sessionId == null ? "" : sessions.getOrDefault(c.sessionId, "");
        List<JsonObject> unread = new ArrayList<>();
        for (JsonObject n : notifies) {
            if (!me.isEmpty() && str(n, "memberID").equals(me) && "false".equals(str(n, "isRead"))) {
                unread.add(n);
            }
        }
        if (unread.isEmpty()) {
            return new JsonObject();
        }
        // Only the newest unread notice decides the code: two friend requests followed by a
        // comment give 230 with a count of 3.
        String code = "comment".equals(str(unread.get(unread.size() - 1), "code")) ? "230" : "210";
        return obj("notifCode", code, "notifInfo", "您有" + unread.size() + "条新通知");
    }

    // ---------------------------------------------------------------- sys/

    private void routeSys() {
        on("sys/loginConfiguration", this::loginConfiguration);
        on("sys/getNotice", this::getNotice);
        // An update is never offered; the client's own version is echoed back.
        on("sys/checkVersion", c -> obj("isUpdate", false, "versionUpd", c.s("version")));
        on("sys/feedback", this::feedback);
        // Accepts any record and stores nothing.
        on("sys/addRecord", c -> succeed(true));
    }

    /** The seeded notices (the hotel home's banner), each with its picture and its page. */
    private JsonObject getNotice(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            list.add(obj("name", str(n, "name"), "showTime", str(n, "showTime"), "lastUpdate", str(n, "lastUpdate"),
                    "image", local("picture/notice" + str(n, "id") + ".png"), "contentUrl", local("page/notice/" + str(n, "id"))));
        }
        return obj("listNotice", list, "updateTime", "2026-01-01 00:00:00");
    }

    /** The brand logins; a brand whose registration has terms names the page that shows them. */
    private JsonArray thirdParties() {
        // A deep copy, so the licenseUrl added below does not reach the seed.
        JsonArray parties = seed.getAsJsonArray("thirdParties").deepCopy();
        for (JsonElement e : parties) {
            JsonObject info = e.getAsJsonObject().getAsJsonObject("registerInfo");
            if (info != null && info.has("terms")) {
                info.addProperty("licenseUrl", local("page/terms/" + str(e.getAsJsonObject(), "id")));
            }
        }
        return parties;
    }

    /** A new session; logs the member in when loginString and password match. */
    private JsonObject loginConfiguration(Call c) {
        // 32 hex characters from a random UUID.
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        JsonObject answer = obj("sessionID", sessionId, "isUpdate", false, "updateRoomStatusInterval", 300);
        answer.add("listThirdParty", thirdParties());
        answer.add("keywordsTip", seed.get("keywordsTip"));
        answer.add("brand", loginBrand());
        // Credentials are optional: missing ones, or ones that match no member, still open a
        // session instead of failing.
        JsonObject member = c.s("loginString").isEmpty() || c.s("password").isEmpty() ? null : login(c.s("loginString"), c.s("password"));
        // Such a session maps to "", which memberId refuses with 4013 until loginGardavik or a
        // registration fills it.
        sessions.put(sessionId, member == null ? "" : str(member, "id"));
        if (member != null) {
            answer.add("dxMember", memberView(member, null));
        }
        return answer;
    }

    /** The brand of the default brand login, with that login's description and tip. */
    private JsonObject loginBrand() {
        // The first default login whose id names a seeded brand wins; none gives null, which
        // answer.add stores as JSON null.
        for (JsonElement e : seed.getAsJsonArray("thirdParties")) {
            JsonObject login = e.getAsJsonObject();
            if ("true".equals(str(login, "isDefault"))) {
                try {
                    // The login's id doubles as its brand's id.
                    JsonObject brand = byId(seed.getAsJsonArray("brands"), str(login, "id")).deepCopy();
                    brand.addProperty("description", str(login, "description"));
                    brand.addProperty("loginInfo", str(login, "loginTip"));
                    return brand;
                } catch (Fail ignored) {
                    // a login of a brand the seed doesn't hold has no brand to show
                }
            }
        }
        return null;
    }

    private JsonObject feedback(Call c) throws Fail {
        // a place's error (商家报错: types 1-3) names its type and place, without a description
        boolean placeError = List.of("1", "2", "3").contains(c.s("feedbackType")) && !c.s("placeID").isEmpty();
        // A report of type 1, 2 or 3 that names a placeID needs no text; any other report needs a
        // description, else 4002.
        if (c.s("feedbackDescription").trim().isEmpty() && !placeError) {
            throw new Fail(4002, "请填写反馈内容");
        }
        // No login is needed: an anonymous session stores memberID "", and a request without the
        // header stores no memberID at all.
        String member = sessions.get(c.sessionId);
        feedbacks.add(obj("id", newId(), "memberID", member, "feedbackType", c.s("feedbackType"),
                "feedbackDescription", c.s("feedbackDescription"), "placeID", c.s("placeID"), "createDate", now()));
        return succeed(true);
    }

    // ---------------------------------------------------------------- place/

    private void routePlace() {
        on("place/getCityList", this::getCityList);
        on("place/getCityByLocation", this::getCityByLocation);
        on("place/getRoundPlaceByKeywordAndCity", this::getRoundPlaceByKeywordAndCity);
        on("place/getAddressByKeywords", this::getAddressByKeywords);
        on("place/getAssociateLib", this::getAssociateLib);
        on("place/getPlaceCategoryAndScence", this::getPlaceCategoryAndScence);
        on("place/getPlaceDetail", this::getPlaceDetail);
        on("place/addPlace", this::addPlace);
        on("place/checkBarcode", this::checkBarcode);
        on("place/checkIn", this::checkIn);
        on("place/deleteCheckIn", this::deleteCheckIn);
        // A place's messages, newest first, one page of them.
        on("place/getPlaceMessageList", c -> obj("page", page(c, messagesOf("placeID", c.s("placeID")), "listMessage")));
        on("place/getMessageByMemberID", this::getMessageByMemberID);
        // Needs no login; an unknown messageID gives 4001.
        on("place/getMessageDetail", c -> obj("message", messageView(byId(messages, c.s("messageID")))));
        on("place/addMessageComment", this::addMessageComment);
        on("place/uploadImage", this::uploadImage);
        on("place/addOrCancelFavoritePlace", this::addOrCancelFavoritePlace);
        on("place/addOrCancelFavoriteDish", this::addOrCancelFavoriteDish);
        on("place/getMyCollectionList", this::getMyCollectionList);
        on("place/getFriendCollectionList", this::getFriendCollectionList);
        on("place/getMyFavoriteDish", this::getMyFavoriteDish);
        on("place/getRecommanDish", this::getRecommanDish);
        on("place/sendRecommandDish", this::sendRecommandDish);
        on("place/getActivityAvailableByCoordinate", this::getActivityAvailableByCoordinate);
        on("place/getMyActivityList", this::getMyActivityList);
        on("place/getActivityByID", this::getActivityByID);
        on("place/getPlaceListByActivityId", this::getPlaceListByActivityId);
        on("place/useMyActivity", this::useMyActivity);
        // Answers whether the member held the claim; the activity itself is unchanged.
        on("place/delMyActivity", c -> succeed(set(myActivities, c.memberId()).remove(c.s("memberActivityId"))));
        on("place/getRecommendActivity", this::getRecommendActivity);
        on("place/activityUserFeedback", this::activityUserFeedback);
    }

    private JsonObject getCityList(Call c) {
        // An empty provinceID lists every city in one page whose size and total are the count.
        List<JsonObject> rows = filter(cities, x -> c.s("provinceID").isEmpty() || str(x, "provinceID").equals(c.s("provinceID")));
        return obj("page", obj("index", 1, "size", rows.size(), "total", rows.size(), "listCity", new Gson().toJsonTree(rows)),
                "updateTime", "2026-01-01 00:00:00");
    }

    private JsonObject getCityByLocation(Call c) {
        // Missing coordinates give 0, 0, so the city nearest that point is answered; its first
        // district and that district's first business district stand for the position.
        JsonObject city = nearestCity(num(c.s("latitude"), 0), num(c.s("longitude"), 0));
        // The city must have a district with a business district, or get(0) throws and the answer
        // is 5000.
        JsonObject district = city.getAsJsonArray("listCityDistrict").get(0).getAsJsonObject();
        return obj("city", city, "businessDistrict", district.getAsJsonArray("listBusinessDistrict").get(0),
                "address", str(city, "name") + str(district, "name"));
    }

    /**
     * Places of the city whose name, description, category or dishes hold the keyword, within the
     * consume ranges and within the distance in metres (0 智能 and 1 全城 leave it open); sortType 2
     * (优惠优先) lists the places with the most activities first, the others the nearest first.
     */
    private JsonObject getRoundPlaceByKeywordAndCity(Call c) throws Fail {
        // "附近" asks for what lies near the point, which the order already gives
        String keyword = c.s("keyword").trim().replaceFirst("^附近", "");
        // a hotel's 周边 (hotelID): the places near it, measured from the hotel
        JsonObject hotel = c.s("hotelID").isEmpty() ? null : byId(hotels, c.s("hotelID"));
        // Overwriting the request's position makes every distance below, including the sort and
        // the range filter, measured from the hotel.
        if (hotel != null) {
            c.req.addProperty("latitude", str(hotel, "latitude"));
            c.req.addProperty("longitude", str(hotel, "longitude"));
        }
        // No ranges accept any cost (see inRanges).
        JsonArray ranges = c.req.has("listConsumeRange") ? c.req.getAsJsonArray("listConsumeRange") : new JsonArray();
        // A distance of 0 or 1 sets no limit and 500 keeps places within 500 m; without a request
        // position distance() gives -1, so every place passes.
        double range = num(c.s("distance"), 0);
        // With a hotel the city is ignored and only the places within 3000 m of it, its own place
        // aside, qualify.
        List<JsonObject> found = filter(places, p -> (hotel == null ? inCity(c, p) : nearby(hotel).contains(p))
                && (keyword.isEmpty() || searchText(p).contains(keyword)) && inRanges(ranges, num(str(p, "costPerPerson"), 0))
                && (range <= 1 || distance(c, p) <= range));
        // Sort type 2 puts more activities first and breaks ties by distance; any other type sorts
        // by distance alone, where -1 (no position) comes first.
        boolean discountFirst = c.s("sortType").equals("2");
        found.sort((a, b) -> discountFirst && activityCount(a) != activityCount(b) ? activityCount(b) - activityCount(a)
                : Double.compare(distance(c, a), distance(c, b)));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : found) {
            int acts = activityCount(p);
            // typeid "1" marks a place row; the address travels as description and the place's
            // description as recommendNote.
            rows.add(obj("typeid", "1", "id", str(p, "id"), "name", str(p, "name"), "description", str(p, "address"),
                    "costPerPerson", str(p, "costPerPerson"), "distance", distance(c, p), "latitude", str(p, "latitude"),
                    "longitude", str(p, "longitude"), "listActivityRule", activityRules(p), "countActivity", acts,
                    "recommendNote", str(p, "description")));
        }
        JsonObject answer = obj("page", page(c, rows, "listRecommendInfo"));
        if (rows.isEmpty()) {
            // The 700 notice rides in the data, and serve lifts it to the top level of the answer.
            answer.add("notification", obj("notifCode", "700", "notifInfo", "没有找到与“" + c.s("keyword").trim() + "”相关的地点"));
        }
        return answer;
    }

    /** The rule types of the place's activities (the 优惠 icons of a search row). */
    private JsonArray activityRules(JsonObject place) {
        JsonArray rules = new JsonArray();
        // One entry per activity, so two activities of rule type 3 give [3, 3]; a missing ruleType
        // gives 0.
        filter(activities, a -> placesOf(a).contains(str(place, "id"))).forEach(a -> rules.add((int) num(str(a, "ruleType"), 0)));
        return rules;
    }

    private int activityCount(JsonObject place) {
        return filter(activities, a -> placesOf(a).contains(str(place, "id"))).size();
    }

    /**
     * Whether a place lies in the city a search means: its cityID, or with "0" (none chosen) the
     * seeded city that locationKeyword names (a city, district or business district), else the
     * one nearest the request's point; any city without a point.
     */
    private boolean inCity(Call c, JsonObject p) {
        String id = c.s("cityID"), where = c.s("locationKeyword").trim();
        if (id.isEmpty() || id.equals("0")) {
            double lat = num(c.s("latitude"), 0), lng = num(c.s("longitude"), 0);
            // Without a point (0, 0) there is no city unless locationKeyword names one below; with
            // a point the nearest city is the default.
            id = lat == 0 && lng == 0 ? "" : str(nearestCity(lat, lng), "id");
            for (JsonElement e : where.isEmpty() ? new JsonArray() : cities) {
                String names = e.toString();
                // Matches in the city's raw JSON text, so any name field in it that starts with
                // the keyword counts, the city's own or that of a nested district or business
                // district; the last matching city in seed order wins.
                id = names.contains("\"name\":\"" + where) ? str(e.getAsJsonObject(), "id") : id;
            }
        }
        // An empty id (no cityID, point or matching keyword) lets every place through.
        return id.isEmpty() || str(p, "cityID").equals(id);
    }

    private String searchText(JsonObject p) {
        // The text a keyword is looked for in: name, description, the category and subcategory
        // names and every dish name, joined by spaces.
        StringBuilder text = new StringBuilder(str(p, "name")).append(' ').append(str(p, "description"));
        for (JsonElement cat : seed.getAsJsonArray("categories")) {
            JsonObject top = cat.getAsJsonObject();
            for (JsonElement sub : top.getAsJsonArray("listPlaceCategory")) {
                // The place is matched by subCategoryID only; the top category's name is added
                // along with the subcategory's.
                if (str(sub.getAsJsonObject(), "id").equals(str(p, "subCategoryID"))) {
                    text.append(' ').append(str(top, "name")).append(' ').append(str(sub.getAsJsonObject(), "name"));
                }
            }
        }
        for (JsonElement d : p.getAsJsonArray("listDish")) {
            text.append(' ').append(str(d.getAsJsonObject(), "name"));
        }
        return text.toString();
    }

    static boolean inRanges(JsonArray ranges, double cost) {
        for (JsonElement r : ranges) {
            double low = num(str(r.getAsJsonObject(), "limitLow"), 0), high = num(str(r.getAsJsonObject(), "limitHigh"), 0);
            // A range includes both ends, and a limitHigh of 0 or below leaves it open upward:
            // cost 120 passes {limitLow 100, limitHigh 0} but not {limitLow 50, limitHigh 100}.
            if (cost >= low && (high <= 0 || cost <= high)) {
                return true;
            }
        }
        // No ranges means any cost; ranges that all miss mean none.
        return ranges.size() == 0;
    }

    private JsonObject getAddressByKeywords(Call c) {
        JsonArray list = new JsonArray();
        // An empty keywords string is contained in every text, so it lists every place.
        for (JsonObject p : filter(places, p -> searchText(p).contains(c.s("keywords")) || str(p, "address").contains(c.s("keywords")))) {
            list.add(obj("title", str(p, "name"), "address", str(p, "address"), "lat", str(p, "latitude"),
                    "lng", str(p, "longitude"), "city", str(p, "cityID")));
        }
        return obj("listSAddress", list);
    }

    /**
     * Sends every place's name and position whatever the request holds.
     */
    private JsonObject getAssociateLib(Call c) {
        JsonArray names = new JsonArray(), placeRows = new JsonArray();
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            names.add(str(p, "name"));
            placeRows.add(obj("name", str(p, "name"), "latitude", str(p, "latitude"), "longitude", str(p, "longitude")));
        }
        return obj("merchantNameKeyword", obj("updateTime", "2026-01-01", "listKeyword", names),
                "placeKeyword", obj("updateTime", "2026-01-01", "listAssociatePlace", placeRows));
    }

    private JsonObject getPlaceCategoryAndScence(Call c) {
        return obj("updateTime", "2026-01-01 00:00:00", "listPlaceCategory", seed.get("categories"),
                "listPlaceScene", seed.get("scenes"), "recommandPlaceCategory", obj("listPlaceCategory", seed.get("categories")));
    }

    private JsonObject getPlaceDetail(Call c) throws Fail {
        // The viewer is read straight from sessions, so the detail works without a login (null
        // viewer).
        JsonObject view = placeView(c, byId(places, c.s("placeID")), sessions.get(c.sessionId));
        List<JsonObject> latest = messagesOf("placeID", c.s("placeID"));
        // The three newest messages, since messagesOf lists newest first.
        view.add("listMessage", new Gson().toJsonTree(latest.subList(0, Math.min(3, latest.size()))));
        return obj("place", view);
    }

    private JsonObject addPlace(Call c) throws Fail {
        // Called only for its refusal when no member is logged in.
        c.memberId();
        if (c.s("name").trim().isEmpty()) {
            throw new Fail(4002, "请填写地点名称");
        }
        // The new place's city is the seeded city nearest its coordinates; categoryID and
        // subCategoryID both take the one category sent.
        JsonObject city = nearestCity(num(c.s("latitude"), 0), num(c.s("longitude"), 0));
        JsonObject p = obj("id", newId(), "name", c.s("name"), "categoryID", c.s("categoryID"), "subCategoryID", c.s("categoryID"),
                "address", c.s("address"), "latitude", c.s("latitude"), "longitude", c.s("longitude"), "cityID", str(city, "id"),
                "costPerPerson", "0", "description", "", "listDish", new JsonArray(), "listPhone", new JsonArray(),
                "sendMessagePrompt", "推荐" + c.s("name") + "：" + c.s("address") + "，电话" + c.s("listPhone"));
        // the numbers come joined by commas
        for (String number : c.s("listPhone").split(",")) {
            if (!number.trim().isEmpty()) {
                p.getAsJsonArray("listPhone").add(obj("number", number.trim()));
            }
        }
        // Added to the live places array, so searches and detail find it at once.
        places.add(p);
        return obj("place", placeView(c, p, c.memberId()));
    }

    /** A code is "place:<id>" (merchant detail, action 2) or "hotel:<id>" (hotel detail, action 1). */
    private JsonObject checkBarcode(Call c) throws Fail {
        // Splits at the first colon only: "place:12" gives [place, 12], and a code without a colon
        // gives one part and 4003.
        String[] code = c.s("content").split(":", 2);
        if (code.length == 2 && code[0].equals("place")) {
            // The id is answered from the stored row once byId has confirmed it exists.
            return obj("actionID", 2, "parameter", str(byId(places, code[1]), "id"));
        }
        if (code.length == 2 && code[0].equals("hotel")) {
            return obj("actionID", 1, "parameter", str(byId(hotels, code[1]), "id"));
        }
        throw new Fail(4003, "无法识别的二维码");
    }

    private JsonObject checkIn(Call c) throws Fail {
        JsonObject place = byId(places, c.s("placeID"));
        // A missing listTag gives a null value, which obj leaves out.
        JsonObject m = obj("id", newId(), "memberID", c.memberId(), "placeID", str(place, "id"), "content", c.s("content"),
                "isPrivate", c.s("isPrivate"), "isSupport", c.s("isSupport"), "createDate", now(),
                "listTag", c.req.get("listTag"), "listMessageComment", new JsonArray(), "listImageUrl", new JsonArray());
        messages.add(m);
        // one slot (an imageID) for each photo the check-in announces; uploadImage fills it
        for (int i = 0; i < num(c.s("imageCount"), 0); i++) {
            // imageCount 3 makes three slots, each with a new imageID and no image; uploadImage
            // fills a slot found by that id or by its lack of an image.
            m.getAsJsonArray("listImageUrl").add(obj("imageID", newId(), "entityID", str(m, "id"), "entityType", "message"));
        }
        // entityID and entityType name what the photo uploads for this check-in attach to.
        return obj("entityID", str(m, "id"), "entityType", "message", "imageTitle", str(place, "name"), "message", messageView(m));
    }

    private JsonObject deleteCheckIn(Call c) throws Fail {
        JsonObject m = byId(messages, c.s("id"));
        // Only the author may delete a footmark; its comments go with it.
        if (!str(m, "memberID").equals(c.memberId())) {
            throw new Fail(4004, "只能删除自己的足迹");
        }
        messages.remove(m);
        return succeed(true);
    }

    private JsonObject getMessageByMemberID(Call c) throws Fail {
        // Without memberID the caller's own footmarks are listed, which needs a login.
        String id = c.s("memberID").isEmpty() ? c.memberId() : c.s("memberID");
        return obj("page", page(c, messagesOf("memberID", id), "listMessage"), "cover", cover(id));
    }

    private JsonObject addMessageComment(Call c) throws Fail {
        JsonObject m = byId(messages, c.s("messageID"));
        // The message is looked up first, so an unknown message gives 4001 even without a login.
        JsonObject author = c.member();
        if (c.s("commentContent").trim().isEmpty()) {
            throw new Fail(4002, "请填写评论");
        }
        JsonObject comment = obj("id", newId(), "messageID", str(m, "id"), "placeID", str(m, "placeID"), "memberID", str(author, "id"),
                "memberNick", str(author, "nick"), "memberGender", str(author, "gender"), "createDate", now(), "content", c.s("commentContent"));
        if (!m.has("listMessageComment")) {
            m.add("listMessageComment", new JsonArray());
        }
        m.getAsJsonArray("listMessageComment").add(comment);
        // Commenting on one's own footmark sends no notice.
        if (!str(m, "memberID").equals(str(author, "id"))) {
            // The notice names the footmark with entityType checkIn and the message's id.
            notify(str(m, "memberID"), str(author, "id"), "comment", str(author, "nick") + "评论了你的足迹", "checkIn", str(m, "id"));
        }
        return obj("messageComment", comment);
    }

    /** Stores the image and hangs it on its entity (a message's images, a member's avatar). */
    private JsonObject uploadImage(Call c) throws Fail {
        // The file is checked before the login, so an empty upload gives 4002 even without a
        // session.
        if (c.file == null || c.file.length == 0) {
            throw new Fail(4002, "没有图片");
        }
        c.memberId();
        // Stored under files/ with the sent suffix (jpg when empty); image and thumbnail both
        // point at the same stored bytes.
        String url = store("files", c.s("imageFileSuffix"), c.file);
        JsonObject imageUrl = obj("image", url, "thumbnail", url, "entityID", c.s("entityID"), "entityType", c.s("entityType"), "imageID", newId());
        if (c.s("entityType").equals("message")) {
            JsonObject m = byId(messages, c.s("entityID"));
            if (!m.has("listImageUrl")) {
                m.add("listImageUrl", new JsonArray());
            }
            // the slot that the check-in kept for this photo (messageImageID, else the first still
            // empty) takes it; a photo beyond the slots is added
            JsonArray images = m.getAsJsonArray("listImageUrl");
            int slot = -1;
            for (int i = 0; i < images.size(); i++) {
                // Takes the last slot whose imageID equals messageImageID; an empty messageImageID
                // matches only a slot that has no imageID.
                slot = str(images.get(i).getAsJsonObject(), "imageID").equals(c.s("messageImageID")) ? i : slot;
            }
            // Otherwise the first slot without an image: with slots [filled, empty, empty] the
            // second is taken, and the loop's condition stops once slot is set.
            for (int i = 0; i < images.size() && slot < 0; i++) {
                slot = images.get(i).getAsJsonObject().has("image") ? -1 : i;
            }
            if (slot >= 0) {
                // A reused slot keeps its own imageID in place of the new one, so the ids the
                // check-in announced stay the same.
                imageUrl.addProperty("imageID", str(images.get(slot).getAsJsonObject(), "imageID"));
                images.set(slot, imageUrl);
            } else {
                images.add(imageUrl);
            }
            // The message's imageUrl holds the latest upload.
            m.add("imageUrl", imageUrl);
        } else if (c.s("entityType").equals("member")) {
            // A member upload changes the caller's own image, whatever entityID was sent.
            c.member().addProperty("image", url);
        }
        return obj("imageUrl", imageUrl, "image", url, "thumbs", url, "succeed", true);
    }

    /** operation 1 adds the place to the member's favourites, 2 takes it out. */
    private JsonObject addOrCancelFavoritePlace(Call c) throws Fail {
        // Only checks that the place exists; an unknown id gives 4001.
        byId(places, c.s("placeID"));
        Set<String> favourites = set(favoritePlaces, c.memberId());
        // succeed tells whether the set changed: adding a place already held, or removing one not
        // held, gives false; any operation other than "1" removes.
        return succeed("1".equals(c.s("operation")) ? favourites.add(c.s("placeID")) : favourites.remove(c.s("placeID")));
    }

    private JsonObject addOrCancelFavoriteDish(Call c) throws Fail {
        findDish(c.s("dishId"));
        Set<String> favourites = set(favoriteDishes, c.memberId());
        boolean changed = "1".equals(c.s("operation")) ? favourites.add(c.s("dishId")) : favourites.remove(c.s("dishId"));
        // collectnum is counted after the change.
        return obj("succeed", changed, "collectnum", dishCount(c.s("dishId")));
    }

    /**
     * Rows of type 1 (places) then type 2 (dishes) in the order they were favoured; withMember
     * adds the owner's member view to each row for the friends' list.
     */
    private List<JsonObject> collections(Call c, String memberId, boolean withMember) throws Fail {
        List<JsonObject> rows = new ArrayList<>();
        for (String placeId : set(favoritePlaces, memberId)) {
            JsonObject p = byId(places, placeId);
            rows.add(obj("id", placeId, "name", str(p, "name"), "address", str(p, "address"), "type", "1",
                    "dxMember", withMember ? memberView(byId(members, memberId), null) : null));
        }
        for (String dishId : set(favoriteDishes, memberId)) {
            JsonObject[] dish = findDish(dishId);
            // The dish's favourite mark is the caller's, not the owner's, so a dish row needs a
            // login even in another member's list.
            rows.add(obj("id", dishId, "name", str(dish[0], "name"), "address", str(dish[1], "name"), "type", "2",
                    "dish", dishView(dish[0], dish[1], c.memberId()), "dxMember", withMember ? memberView(byId(members, memberId), null) : null));
        }
        return rows;
    }

    private JsonObject getMyCollectionList(Call c) throws Fail {
        // Another member's collection is listed by memberID; a login is then needed only when it
        // holds dishes.
        return obj("page", page(c, collections(c, c.s("memberID").isEmpty() ? c.memberId() : c.s("memberID"), false), "listCollect"));
    }

    private JsonObject getFriendCollectionList(Call c) throws Fail {
        List<JsonObject> rows = new ArrayList<>();
        // Friends' collections one friend after another, in the order the friendships were stored.
        for (String friend : set(friends, c.memberId())) {
            rows.addAll(collections(c, friend, true));
        }
        return obj("page", page(c, rows, "listCollect"));
    }

    private JsonObject getMyFavoriteDish(Call c) throws Fail {
        String viewer = c.memberId();
        List<JsonObject> rows = new ArrayList<>();
        // The dishes are memberID's favourites (the caller's when empty), their marks the
        // caller's.
        for (String dishId : set(favoriteDishes, c.s("memberID").isEmpty() ? viewer : c.s("memberID"))) {
            JsonObject[] dish = findDish(dishId);
            rows.add(dishView(dish[0], dish[1], viewer));
        }
        return obj("page", page(c, rows, "listDish"));
    }

    private JsonObject getRecommanDish(Call c) throws Fail {
        JsonObject place = byId(places, c.s("placeID"));
        JsonArray list = new JsonArray();
        for (JsonElement d : place.getAsJsonArray("listDish")) {
            // The viewer is read straight from sessions, so no login is needed.
            list.add(dishView(d.getAsJsonObject(), place, sessions.get(c.sessionId)));
        }
        return obj("listDish", list);
    }

    /** Recommends a dish of the place (a new one when the name is new) with the member's words. */
    private JsonObject sendRecommandDish(Call c) throws Fail {
        JsonObject author = c.member();
        JsonObject place = byId(places, c.s("placeID"));
        JsonObject dish = null;
        for (JsonElement d : place.getAsJsonArray("listDish")) {
            JsonObject o = d.getAsJsonObject();
            // Matches by DishID or by name; the last matching dish of the place wins, and no match
            // makes a new dish under the sent name.
            if (str(o, "id").equals(c.s("DishID")) || str(o, "name").equals(c.s("dishName"))) {
                dish = o;
            }
        }
        if (dish == null) {
            dish = obj("id", newId(), "name", c.s("dishName"));
            // The new dish joins the place's live listDish, so place detail and search text show
            // it.
            place.getAsJsonArray("listDish").add(dish);
        }
        if (!dish.has("listRecommandDetail")) {
            dish.add("listRecommandDetail", new JsonArray());
        }
        JsonObject detail = obj("id", newId(), "content", c.s("content"), "nickname", str(author, "nick"),
                "memberID", str(author, "id"), "createDate", now());
        dish.getAsJsonArray("listRecommandDetail").add(detail);
        // entityID is the recommendation's id, for the photos attached to it.
        return obj("Dish", dishView(dish, place, str(author, "id")), "entityID", str(detail, "id"), "entityType", "dish", "imageTitle", str(dish, "name"));
    }

    private JsonObject getActivityAvailableByCoordinate(Call c) {
        // The viewer may be null; every activity is listed, not only those near the coordinate.
        String viewer = sessions.get(c.sessionId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement a : activities) {
            JsonObject v = activityView(a.getAsJsonObject(), viewer);
            try {
                // Measured from the activity's own placeID; without a request position it is -1.
                v.addProperty("distance", distance(c, byId(places, str(v, "placeID"))));
            } catch (Fail ignored) {
                // an activity without its place keeps no distance
            }
            rows.add(v);
        }
        // Ascending by the distance read back from text; a row without one sorts as 0, ahead of
        // every measured distance.
        rows.sort((a, b) -> Double.compare(num(str(a, "distance"), 0), num(str(b, "distance"), 0)));
        return obj("page", page(c, rows, "listActivity"));
    }

    private JsonObject getMyActivityList(Call c) throws Fail {
        String viewer = c.memberId();
        List<JsonObject> rows = new ArrayList<>();
        // In claim order; a claim whose activity no longer exists gives 4001 for the whole list.
        for (String id : set(myActivities, viewer)) {
            rows.add(activityView(byId(activities, id), viewer));
        }
        return obj("page", page(c, rows, "listActivity"));
    }

    /** The places where the activity can be used, nearest first (no distance for the "0", "0" of no position). */
    private JsonObject getPlaceListByActivityId(Call c) throws Fail {
        List<String> ids = placesOf(byId(activities, c.s("activityID")));
        // Coordinates of 0 and 0, or missing ones, count as no position.
        boolean located = num(c.s("latitude"), 0) != 0 || num(c.s("longitude"), 0) != 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : filter(places, p -> ids.contains(str(p, "id")))) {
            rows.add(placeView(c, p, sessions.get(c.sessionId)));
            if (!located) {
                // Rows without a distance sort as 0 below, and List.sort is stable, so without a
                // position the seed's order stays.
                rows.get(rows.size() - 1).remove("distance");
            }
        }
        rows.sort((a, b) -> Double.compare(num(str(a, "distance"), 0), num(str(b, "distance"), 0)));
        return obj("page", page(c, rows, "listPlace"));
    }

    private JsonObject getActivityByID(Call c) throws Fail {
        return obj("activity", activityView(byId(activities, c.s("activityID")), sessions.get(c.sessionId)));
    }

    /** Takes the activity (coupon) into the member's list; a second claim is refused, sending it (actionType 2) texts its code to the mobile. */
    private JsonObject useMyActivity(Call c) throws Fail {
        JsonObject activity = byId(activities, c.s("activityID"));
        // The add runs first, so sending a coupon also claims it; a second claim is refused with
        // 4005 unless actionType is 2.
        boolean send = c.s("actionType").equals("2");
        if (!set(myActivities, c.memberId()).add(str(activity, "id")) && !send) {
            throw new Fail(4005, "已经领取过该优惠");
        }
        if (send) {
            // The text goes to the server's console rather than to a phone.
            System.out.println("gardavik: SMS to " + c.s("mobile") + ": " + str(activity, "name") + " " + str(activity, "code"));
        }
        return obj("activity", activityView(activity, c.memberId()), "succeed", true);
    }

    private JsonObject getRecommendActivity(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject a : nearbyDeals(c.s("latitude"), c.s("longitude"))) {
            list.add(activityView(a, sessions.get(c.sessionId)));
        }
        return obj("title", "附近优惠", "listActivity", list);
    }

    /** The deals usable at a place within 1 km of the position. */
    private List<JsonObject> nearbyDeals(String latitude, String longitude) {
        // A 1000 m radius; without a position every distance is -1, so no places and no deals.
        List<JsonObject> near = placesWithin(latitude, longitude, 1000);
        return filter(activities, a -> near.stream().anyMatch(p -> placesOf(a).contains(str(p, "id"))));
    }

    /** The places within the metres of the position. */
    private List<JsonObject> placesWithin(String latitude, String longitude, double metres) {
        // A throwaway Call carries the position, since distance() reads it from a request.
        Call at = new Call();
        at.req = obj("latitude", latitude, "longitude", longitude);
        // The >= 0 test drops every place when the position is missing.
        return filter(places, p -> distance(at, p) >= 0 && distance(at, p) <= metres);
    }

    private JsonObject activityUserFeedback(Call c) throws Fail {
        JsonObject activity = byId(activities, c.s("activityID"));
        // The cash-back goes to the activity's own placeID; an activity whose place is unknown
        // gives 4001.
        JsonObject place = byId(places, str(activity, "placeID"));
        // The cashback key is what getMyWallet selects on; status 0 shows the application as under
        // review.
        feedbacks.add(obj("id", newId(), "memberID", c.memberId(), "merchantID", str(place, "id"), "merchantName", str(place, "name"),
                "title", str(activity, "name"), "description", "消费 " + c.s("consumeMoney") + " 元", "billNo", c.s("activityCode"),
                "image", c.s("imageCloudUrl"), "date", now(), "status", "0", "stateDes", "审核中", "cashback", true));
        return obj("succeed", true, "entityID", str(activity, "id"), "entityType", "activity", "image", c.s("imageCloudUrl"));
    }

    // ---------------------------------------------------------------- user/

    private void routeUser() {
        on("user/loginGardavik", this::loginGardavik);
        on("user/registerGardavik", this::registerGardavik);
        on("user/getPhoneValidateCode", this::getPhoneValidateCode);
        // memberId() is evaluated for the viewer in both cases, so a login is needed even to view
        // another member.
        on("user/getGardaVikMember", c -> obj("dxMember", memberView(c.s("memberID").isEmpty() ? c.member()
                : byId(members, c.s("memberID")), c.memberId())));
        on("user/modifyDXMemberInfo", this::modifyDXMemberInfo);
        // change refuses a blank value with 4002.
        on("user/changeMemberNick", c -> change(c, "nick", c.s("nick")));
        on("user/changeMemberEmail", c -> change(c, "email", c.s("email")));
        // The phone needs the code last sent to it by getPhoneValidateCode; checkCode answers the
        // number when it matches.
        on("user/changeMemberPhone", c -> change(c, "mobile", checkCode(c.s("phone"), c.s("validateCode"))));
        on("user/changeMemberIsShowSameLive", c -> change(c, "isShowSameLive", c.s("isShowSameLive")));
        on("user/changeMemberIsOpenSearch", c -> change(c, "isOpenSearch", c.s("isOpenSearch")));
        // The avatar's bytes come through place/uploadImage with entityType member; this answers
        // what that upload should name.
        on("user/changeMemberAvatar", c -> obj("entityID", c.memberId(), "entityType", "member", "imageTitle", str(c.member(), "nick"),
                "dxMember", memberView(c.member(), null)));
        on("user/changeMemberPassword", this::changeMemberPassword);
        on("user/getMemberNotifyList", this::getMemberNotifyList);
        on("user/deleteNotify", this::deleteNotify);
        on("user/getMyUnreadMessage", this::getMyUnreadMessage);
        on("user/getFriendMessageListByMemberID", this::getFriendMessageListByMemberID);
        on("user/getMyFavoritePlace", this::getMyFavoritePlace);
        on("user/getMyWallet", this::getMyWallet);
        // Bind and unbind differ only in the flag; an unknown syncServiceID changes nothing and
        // still succeeds.
        on("user/bindSyncService", c -> obj("succeed", true, "listSyncService", syncServices(c.member(), c.s("syncServiceID"), true)));
        on("user/unbindSyncService", c -> obj("succeed", true, "listSyncService", syncServices(c.member(), c.s("syncServiceID"), false)));
        on("user/sendWBmessage", this::sendWBmessage);
        on("user/resetPassword", this::resetPassword);
        on("user/loginThirdParty", this::loginThirdParty);
        on("user/registerThirdParty", this::registerThirdParty);
        on("user/getMemberData", this::getMemberData);
        on("user/getDXMemberListByKeywords", this::getDXMemberListByKeywords);
        // Every member marked isDaren except the caller; no login is needed.
        on("user/getRecommendDarenList", c -> obj("page", page(c, friendRows(filter(members, m -> "true".equals(str(m, "isDaren"))
                && !str(m, "id").equals(sessions.get(c.sessionId)))), "listFriend")));
        on("user/getWBFriendList", this::getWBFriendList);
    }

    /**
     * The login string may be the mobile, the email or the nick; the first member in seed order
     * with a matching password wins.
     */
    private JsonObject login(String loginString, String password) {
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            if ((loginString.equals(str(m, "mobile")) || loginString.equals(str(m, "email")) || loginString.equals(str(m, "nick")))
                    && md5(password).equals(str(m, "password"))) {
                return m;
            }
        }
        return null;
    }

    private JsonObject loginGardavik(Call c) throws Fail {
        // The session must come from loginConfiguration first; a session already logged in is
        // switched to the new member.
        if (c.sessionId == null || !sessions.containsKey(c.sessionId)) {
            throw new Fail(2000, "会话已过期");
        }
        JsonObject member = login(c.s("loginString"), c.s("password"));
        if (member == null) {
            throw new Fail(4010, "用户名或密码错误");
        }
        sessions.put(c.sessionId, str(member, "id"));
        return obj("dxMember", memberView(member, null), "listThirdPartyMember", new JsonArray());
    }

    private String checkCode(String mobile, String code) throws Fail {
        // An empty mobile, or any code other than the last one sent to that number, gives 4011.
        if (mobile.isEmpty() || !code.equals(validateCodes.get(mobile))) {
            throw new Fail(4011, "验证码错误");
        }
        return mobile;
    }

    private JsonObject registerGardavik(Call c) throws Fail {
        if (c.sessionId == null || !sessions.containsKey(c.sessionId)) {
            throw new Fail(2000, "会话已过期");
        }
        // Nick and password are required; mobile and email are optional.
        if (c.s("nick").trim().isEmpty() || c.s("password").isEmpty()) {
            throw new Fail(4002, "请填写昵称和密码");
        }
        // A code is checked only when one is sent, so registering a mobile without a code succeeds
        // and marks it unverified below.
        if (!c.s("validateCode").isEmpty()) {
            checkCode(c.s("mobile"), c.s("validateCode"));
        }
        // Each of nick, mobile and email must be unused when given: registering the nick "ann"
        // when a member already has it gives 4012.
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            for (String key : new String[] {"nick", "mobile", "email"}) {
                if (!c.s(key).isEmpty() && c.s(key).equals(str(m, key))) {
                    throw new Fail(4012, "已被注册: " + c.s(key));
                }
            }
        }
        // A new member starts in city "1" with an empty signature; the password is stored hashed.
        JsonObject member = obj("id", newId(), "nick", c.s("nick"), "email", c.s("email"), "mobile", c.s("mobile"),
                "gender", c.s("gender"), "password", md5(c.s("password")), "cityID", "1", "sign", "");
        member.addProperty("isValidMobile", !c.s("mobile").isEmpty() && !c.s("validateCode").isEmpty());
        members.add(member);
        // Registration logs the new member into the calling session.
        sessions.put(c.sessionId, str(member, "id"));
        return obj("dxMember", memberView(member, null));
    }

    private JsonObject getPhoneValidateCode(Call c) throws Fail {
        // 1 followed by ten digits, eleven digits in all.
        if (!c.s("phone").matches("1\\d{10}")) {
            throw new Fail(4002, "手机号码格式不对");
        }
        // Six digits with leading zeros, from the phone's hash plus the counter, so each request
        // for one number gives a new code: a sum of 42 gives "000042".
        String code = String.format("%06d", Math.abs(c.s("phone").hashCode() + nextId++) % 1000000);
        validateCodes.put(c.s("phone"), code);
        System.out.println("gardavik: SMS to " + c.s("phone") + ": verification code " + code);
        // The code is also in the answer, besides the console.
        return obj("phone", c.s("phone"), "validateCode", code);
    }

    private JsonObject change(Call c, String key, String value) throws Fail {
        JsonObject member = c.member();
        // Checked after the login, so a blank change without a session gives 2000 or 4013 first.
        if (value.trim().isEmpty()) {
            throw new Fail(4002, "不能为空");
        }
        member.addProperty(key, value);
        return obj("succeed", true, "dxMember", memberView(member, null));
    }

    private JsonObject modifyDXMemberInfo(Call c) throws Fail {
        JsonObject member = c.member();
        // A mobile other than the stored one, or any mobile sent with a code, must pass checkCode;
        // sending the stored mobile again without a code skips it.
        if (!c.s("mobile").isEmpty() && (!c.s("mobile").equals(str(member, "mobile")) || !c.s("validateCode").isEmpty())) {
            checkCode(c.s("mobile"), c.s("validateCode"));
            member.addProperty("isValidMobile", true);
        }
        // Only non-empty fields are copied, so sending "" does not clear a field.
        for (String key : new String[] {"nick", "cityID", "gender", "birthday", "sign", "mobile", "email", "darenDescript"}) {
            if (!c.s(key).isEmpty()) {
                member.addProperty(key, c.s(key));
            }
        }
        // newPassword needs no old password here, unlike changeMemberPassword.
        if (!c.s("newPassword").isEmpty()) {
            member.addProperty("password", md5(c.s("newPassword")));
        }
        return obj("dxMember", memberView(member, null));
    }

    private JsonObject changeMemberPassword(Call c) throws Fail {
        JsonObject member = c.member();
        if (!md5(c.s("oldPassword")).equals(str(member, "password"))) {
            throw new Fail(4010, "原密码错误");
        }
        member.addProperty("password", md5(c.s("newPassword")));
        return obj("dxMember", memberView(member, null));
    }

    private JsonObject getMemberNotifyList(Call c) throws Fail {
        String me = c.memberId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : notifies) {
            if (str(n, "memberID").equals(me)) {
                // The copies are taken before each stored notice is marked read, so this list
                // still shows them unread once, newest first.
                rows.add(0, n.deepCopy());
                n.addProperty("isRead", "true"); // listed, so read
            }
        }
        return obj("page", page(c, rows, "listNotify"));
    }

    private JsonObject deleteNotify(Call c) throws Fail {
        String me = c.memberId();
        // Removes only the caller's own notice with that id; succeed tells whether one was
        // removed.
        return succeed(notifies.removeIf(n -> str(n, "id").equals(c.s("id")) && str(n, "memberID").equals(me)));
    }

    /** The member's footmarks with comments by others that the member has not read. */
    private List<JsonObject> unreadFootmarks(String me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : filter(messages, x -> str(x, "memberID").equals(me))) {
            // The first unread comment by someone else is enough to list the footmark once.
            for (JsonElement comment : list(m, "listMessageComment")) {
                if (!str(comment.getAsJsonObject(), "memberID").equals(me) && !readComments.contains(str(comment.getAsJsonObject(), "id"))) {
                    rows.add(messageView(m));
                    break;
                }
            }
        }
        return rows;
    }

    /** Comments by others on the member's footmarks, not read yet; the comments of the footmarks listed are read. */
    private JsonObject getMyUnreadMessage(Call c) throws Fail {
        String me = c.memberId();
        // Only the comments of the footmarks on the requested page are marked read, so later pages
        // keep theirs unread.
        JsonObject page = page(c, unreadFootmarks(me), "listMessage");
        for (JsonElement m : page.getAsJsonArray("listMessage")) {
            for (JsonElement comment : list(m.getAsJsonObject(), "listMessageComment")) {
                readComments.add(str(comment.getAsJsonObject(), "id"));
            }
        }
        return obj("page", page, "cover", cover(me));
    }

    private JsonObject getFriendMessageListByMemberID(Call c) throws Fail {
        String me = c.memberId();
        // A copy of the friend set plus the member, so adding the member leaves friends unchanged.
        Set<String> circle = new LinkedHashSet<>(set(friends, me));
        circle.add(me);
        List<JsonObject> rows = new ArrayList<>();
        // Newest first, across the member and all friends.
        for (JsonObject m : filter(messages, x -> circle.contains(str(x, "memberID")))) {
            rows.add(0, messageView(m));
        }
        return obj("cover", cover(me), "friendMsgCount", rows.size(), "nocommentCount", unreadReplies(c), "page", page(c, rows, "listMessage"));
    }

    /** The replies to read (nocommentCount): the member's footmarks with unread comments by others, as getMyUnreadMessage lists them. */
    private int unreadReplies(Call c) throws Fail {
        // Counts footmarks, not comments: two unread comments on one footmark count 1.
        return unreadFootmarks(c.memberId()).size();
    }

    private JsonObject getMyFavoritePlace(Call c) throws Fail {
        String id = c.s("memberID").isEmpty() ? c.memberId() : c.s("memberID");
        JsonArray list = new JsonArray();
        for (String placeId : set(favoritePlaces, id)) {
            // Favourite marks are the caller's, so a login is needed even for another member's
            // list.
            list.add(placeView(c, byId(places, placeId), c.memberId()));
        }
        return obj("listPlace", list);
    }

    /** Every sync service of the seed, each bound or not for the member; binds or unbinds the one named. */
    private JsonArray syncServices(JsonObject member, String serviceId, boolean bind) {
        // The list is copied from the seed once per member; later changes to the seed's
        // syncServices do not reach it.
        if (!member.has("listSyncService")) {
            member.add("listSyncService", seed.getAsJsonArray("syncServices").deepCopy());
        }
        JsonArray list = member.getAsJsonArray("listSyncService");
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "id").equals(serviceId)) {
                // isBinded holds a JSON boolean, which str reads back as "true" or "false".
                e.getAsJsonObject().addProperty("isBinded", bind);
            }
        }
        return list;
    }

    /** The cash-back applications the member has sent (activityUserFeedback). */
    private JsonObject getMyWallet(Call c) throws Fail {
        String me = c.memberId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : feedbacks) {
            // Only activityUserFeedback rows carry cashback, so sys/feedback entries stay out;
            // newest first.
            if (str(f, "memberID").equals(me) && f.has("cashback")) {
                rows.add(0, f);
            }
        }
        return obj("comment", "", "tips", "", "page", page(c, rows, "listCashback"));
    }

    /** Shares only through a microblog the member has bound. */
    private JsonObject sendWBmessage(Call c) throws Fail {
        // A null id binds nothing; the call only makes sure the member's list exists.
        for (JsonElement e : syncServices(c.member(), null, true)) {
            if (str(e.getAsJsonObject(), "id").equals(c.s("syncServiceID")) && "true".equals(str(e.getAsJsonObject(), "isBinded"))) {
                return succeed(true);
            }
        }
        throw new Fail(4008, "请先绑定微博");
    }

    /** A brand member logs in with the member number (M + id) or the member's mobile (loginCode) and password. */
    private JsonObject loginThirdParty(Call c) throws Fail {
        if (c.sessionId == null || !sessions.containsKey(c.sessionId)) {
            throw new Fail(2000, "会话已过期");
        }
        // Tried first by mobile, email or nick; a member number such as "M1001" ("M" plus the id)
        // then replaces that result when it matches.
        JsonObject member = login(c.s("loginCode"), c.s("password"));
        for (JsonObject m : filter(members, m -> c.s("loginCode").equals("M" + str(m, "id")) && md5(c.s("password")).equals(str(m, "password")))) {
            member = m;
        }
        if (member == null) {
            throw new Fail(4010, "会员号或密码错误");
        }
        String id = str(member, "id");
        for (JsonObject a : filter(seed.getAsJsonArray("hotelMembers"), x -> str(x, "memberID").equals(id)
                && str(x, "brandID").equals(c.s("loginThirdPartyID")) && "true".equals(str(x, "isBindVerify")))) {
            // a brand member not yet verified activates with the point password (Activation7DayPassPermitActivity)
            if (c.s("dxPassword").isEmpty()) {
                // Answers without logging the session in, so the client asks for the point
                // password and calls again.
                return obj("dxMember", memberView(member, null), "isBindVerify", true, "prompt", "首次登录请输入积分密码激活会员");
            } else if (!c.s("dxPassword").equals(str(a, "pointPassword"))) {
                throw new Fail(4011, "积分密码错误");
            }
            // Verified once: the card's flag becomes "false", and later logins skip this step.
            a.addProperty("isBindVerify", "false");
        }
        sessions.put(c.sessionId, str(member, "id"));
        JsonArray brandMembers = new JsonArray();
        // brandID is put on the request so thirdPartyMember and assets read the brand being logged
        // into.
        c.req.addProperty("brandID", c.s("loginThirdPartyID"));
        brandMembers.add(thirdPartyMember(c));
        return obj("dxMember", memberView(member, null), "listThirdPartyMember", brandMembers, "isNewDXMember", false);
    }

    private JsonObject registerThirdParty(Call c) throws Fail {
        // The brand form's name becomes the nick, so registration's duplicate check applies to it.
        c.req.addProperty("nick", c.s("name"));
        // Registers the member and logs the session in; its refusals pass through unchanged.
        registerGardavik(c);
        JsonObject member = c.member();
        member.addProperty("name", c.s("name"));
        member.addProperty("memberIDCard", c.s("certNumber"));
        // Logs in with the mobile as login code, which login() matches, and the password just
        // registered.
        c.req.addProperty("loginCode", c.s("mobile"));
        return loginThirdParty(c);
    }

    /** A member's footmarks and the comments on them, for the friend page. */
    private JsonObject getMemberData(Call c) throws Fail {
        // unreadReplies counts the caller's own replies even when memberJid names another member,
        // so a login is needed.
        String id = c.s("memberJid").isEmpty() ? c.memberId() : c.s("memberJid");
        List<JsonObject> rows = messagesOf("memberID", id);
        return obj("friendMsgCount", rows.size(), "nocommentCount", unreadReplies(c), "listMessage", new Gson().toJsonTree(rows),
                "commentUserImage", str(byId(members, id), "image"));
    }

    /** Members (not the one searching) who let themselves be found, by nick, name or mobile; only 达人 when isDaren. */
    private JsonObject getDXMemberListByKeywords(Call c) throws Fail {
        // A jid such as "1001@host" is cut at @ to the member id 1001.
        String me = c.s("memberJid").isEmpty() ? c.memberId() : c.s("memberJid").split("@")[0], keywords = c.s("keywords").trim();
        // Keywords are looked for in nick, name and mobile joined by spaces; an empty keyword
        // matches every searchable member.
        return obj("page", page(c, friendRows(filter(members, m -> !str(m, "id").equals(me) && "true".equals(str(m, "isOpenSearch"))
                && (str(m, "nick") + " " + str(m, "name") + " " + str(m, "mobile")).contains(keywords)
                && (!"true".equals(c.s("isDaren")) || "true".equals(str(m, "isDaren"))))), "listFriend"));
    }

    /** The member's friends, as friends on the microblog the member has bound. */
    private JsonObject getWBFriendList(Call c) throws Fail {
        JsonObject member = c.s("memberID").isEmpty() ? c.member() : byId(members, c.s("memberID"));
        boolean bound = false;
        // The binding is looked up on the member whose friends are listed, who may be another
        // member.
        for (JsonElement e : member.has("listSyncService") ? member.getAsJsonArray("listSyncService") : new JsonArray()) {
            bound |= str(e.getAsJsonObject(), "id").equals(c.s("syncServiceID")) && "true".equals(str(e.getAsJsonObject(), "isBinded"));
        }
        if (!bound) {
            throw new Fail(4008, "请先绑定微博");
        }
        JsonArray list = new JsonArray();
        for (String id : set(friends, str(member, "id"))) {
            JsonObject friend = byId(members, id);
            // Each friend's url is an address on this server under member/.
            list.add(obj("nick", str(friend, "nick"), "pinyin", str(friend, "pinyin"), "head_url", str(friend, "image"),
                    "url", local("member/" + id)));
        }
        return obj("totalFriend", list.size(), "listWBFriend", list, "invite", str(member, "nick") + "邀请你一起来玩");
    }

    private JsonObject resetPassword(Call c) throws Fail {
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            // The first member whose mobile or email matches gets the new password.
            if ((!c.s("mobile").isEmpty() && c.s("mobile").equals(str(m, "mobile")))
                    || (!c.s("email").isEmpty() && c.s("email").equals(str(m, "email")))) {
                // A new six-digit password with leading zeros, printed to the console rather than
                // sent.
                String password = String.format("%06d", Math.abs(UUID.randomUUID().hashCode()) % 1000000);
                m.addProperty("password", md5(password));
                System.out.println("gardavik: " + (c.s("mobile").isEmpty() ? "mail to " + str(m, "email") : "SMS to " + str(m, "mobile")) + ": new password " + password);
                return obj("succeed", true, "prompt", "新密码已发送");
            }
        }
        throw new Fail(4001, "没有这个会员");
    }

    // ---------------------------------------------------------------- hotel/

    private void routeHotel() {
        on("hotel/getHotelRoomState", this::getHotelRoomState);
        on("hotel/getHotelListByCityAndKeyWord", this::getHotelListByCityAndKeyWord);
        on("hotel/getHotelRoomStatusByHotelID", this::getHotelRoomStatusByHotelID);
        // The goods roomID may take, with the caller's last quantities.
        on("hotel/getHotelGoodList", c -> obj("listGood", goodsOfRoom(c, c.s("roomID"))));
        on("hotel/getPaymentModeList", c -> obj("listPaymentMode", seed.get("paymentModes")));
        // assets() needs a login and makes an empty card on first use.
        on("hotel/getReturnTicket", c -> obj("returnTicketNumberLimit", str(seed.getAsJsonObject("ticketRules"), "returnTicketNumberLimit"),
                "description", str(seed.getAsJsonObject("ticketRules"), "description"), "listReturnTicket", assets(c).get("listReturnTicket")));
        on("hotel/getStoredProperty", this::getStoredProperty);
        on("hotel/getCreditCardTypeList", c -> obj("listCreaditCardType", seed.get("creditCardTypes"), "listCertType", seed.get("certTypes")));
        on("hotel/addHotelReservation", this::addHotelReservation);
        on("hotel/getHotelReservation", this::getHotelReservation);
        on("hotel/getHotelReservationByID", c -> obj("reservation", reservationView(reservation(c, c.s("reservationID")))));
        on("hotel/cancelHotelReservation", this::cancelHotelReservation);
        on("hotel/confirmReservationV161", this::confirmReservationV161);
        on("hotel/activatePayDirect", this::activatePayDirect);
        on("hotel/deActivatePayDirect", this::deActivatePayDirect);
        on("hotel/getThirdPartyMember", c -> obj("thirdPartyMember", thirdPartyMember(c)));
        on("hotel/sendVerificationCodeSd", this::sendVerificationCodeSd);
        on("hotel/passwordChangeSd", this::passwordChangeSd);
        // assets() is called twice; the first call makes the card when needed, so both read the
        // same one and a new card has 0 points.
        on("hotel/getThirdPartyPoint", c -> obj("totalThirdPartyPoint", str(assets(c), "point"),
                "page", page(c, filter(assets(c).getAsJsonArray("listThirdPartyPoint"), x -> true), "listThirdPartyPoint")));
        on("hotel/getSSPDefaultHotelAndType", c -> {
            JsonObject answer = obj("listSSPType", seed.get("sspTypes"), "listHotelMini", new Gson().toJsonTree(hotelMinis(c, x -> true)));
            // the hotel nearest the position the shot is taken at (the app sends "0" without one)
            if (num(c.s("latitude"), 0) != 0) {
                // Nearest by metres from the request; a latitude of 0 counts as no position,
                // whatever the longitude.
                filter(hotels, x -> true).stream().min((a, b) -> Long.compare(distance(c, a), distance(c, b)))
                        .ifPresent(h -> answer.add("hotelMini", obj("id", str(h, "id"), "name", str(h, "name"))));
            }
            return answer;
        });
        on("hotel/addSSP", this::addSSP);
        // Without a session nothing matches, since no memberID equals null.
        on("hotel/getMySSP", c -> obj("page", page(c, filter(seed.has("ssp") ? seed.getAsJsonArray("ssp") : new JsonArray(),
                x -> str(x, "memberID").equals(sessions.get(c.sessionId))), "listSSP")));
        on("hotel/feedbackSSP", this::feedbackSSP);
        on("hotel/addOrCancelFavoriteHotel", this::addOrCancelFavoriteHotel);
        on("hotel/getMyHotel", this::getMyHotel);
        on("hotel/deleteCheckInOrContact", this::deleteCheckInOrContact);
    }

    /** The goods that the room type (roomID) may take, each with the quantity the member took last time. */
    private JsonArray goodsOfRoom(Call c, String roomId) {
        JsonArray goods = new JsonArray();
        String me = sessions.get(c.sessionId);
        // A null roomId takes every good; otherwise the good's listRoomType must hold the id as a
        // JSON string, so a numeric 3 there does not match "3".
        for (JsonObject g : filter(seed.getAsJsonArray("goods"), x -> roomId == null || x.getAsJsonArray("listRoomType").contains(new JsonPrimitive(roomId)))) {
            JsonObject v = g.deepCopy();
            v.addProperty("quantity", "0");
            for (JsonObject r : reservations) {
                // Reservations are scanned in booking order, so the latest booking that took the
                // good sets its quantity and isLast.
                for (JsonElement taken : str(r, "memberID").equals(me) ? r.getAsJsonArray("listGood") : new JsonArray()) {
                    if (str(taken.getAsJsonObject(), "id").equals(str(g, "id"))) {
                        v.addProperty("quantity", str(taken.getAsJsonObject(), "quantity"));
                        v.addProperty("isLast", true);
                    }
                }
            }
            goods.add(v);
        }
        return goods;
    }

    /**
     * The member's card with the brand (brandID, else 1): points and their log, stored value,
     * vouchers, return tickets, pay direct. A member the seed gives no card gets an empty one.
     */
    private JsonObject assets(Call c) throws Fail {
        // A missing brandID means the card of brand "1".
        String me = c.memberId(), brand = c.s("brandID").isEmpty() ? "1" : c.s("brandID");
        // Returns the seeded card object itself, so callers change it in place.
        for (JsonObject a : filter(seed.getAsJsonArray("hotelMembers"), x -> str(x, "memberID").equals(me) && str(x, "brandID").equals(brand))) {
            return a;
        }
        JsonObject a = obj("memberID", me, "brandID", brand, "point", 0, "isPayDirect", "false", "isShowPoint", true,
                "isShowPayManage", true, "isShowMyValue", true, "listCash", new JsonArray(), "listeTicket", new JsonArray(),
                "listReturnTicket", new JsonArray(), "listThirdPartyPoint", new JsonArray());
        // The empty card is kept in the seed, so later calls find and change the same one.
        seed.getAsJsonArray("hotelMembers").add(a);
        return a;
    }

    /** The stored value (available while there is a balance) and the vouchers of the member's card. */
    private JsonObject getStoredProperty(Call c) throws Fail {
        JsonObject a = assets(c), rules = seed.getAsJsonObject("ticketRules");
        JsonArray cash = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("listCash")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            // A balance of 0 or less shows as unavailable.
            v.addProperty("isAvailable", num(str(v, "amount"), 0) > 0);
            v.addProperty("isAvailableDescription", num(str(v, "amount"), 0) > 0 ? "" : "余额不足");
            cash.add(v);
        }
        JsonArray tickets = a.getAsJsonArray("listeTicket");
        return obj("comment", str(rules, "comment"), "tip", str(rules, "tip"), "listCash", cash, "listReturnTicket", a.get("listReturnTicket"), "ticket", obj("ticketNumberLimit",
                str(rules, "ticketNumberLimit"), "description", str(rules, "description"), "isAvailable", tickets.size() > 0,
                "isAvailableDescription", tickets.size() > 0 ? "" : "没有可用的抵用券", "listeTicket", tickets));
    }

    /** The card's payment password is the member's password. */
    private JsonObject payPassword(Call c) throws Fail {
        // Checked before assets(), so a wrong password makes no card.
        if (!md5(c.s("password")).equals(str(c.member(), "password"))) {
            throw new Fail(4010, "支付密码错误");
        }
        return assets(c);
    }

    /** Pay direct opens with a card of a known type and the payment password; a booking paid with it is paid. */
    private JsonObject activatePayDirect(Call c) throws Fail {
        JsonObject a = payPassword(c);
        // cardTypeID must match a seeded credit card type and cardNo must not be blank; the card
        // number is not stored.
        if (filter(seed.getAsJsonArray("creditCardTypes"), t -> str(t, "cardTypeID").equals(c.s("cardTypeID"))).isEmpty()
                || c.s("cardNo").trim().isEmpty()) {
            throw new Fail(4002, "请填写有效的卡号");
        }
        a.addProperty("isPayDirect", "true");
        return succeed(true);
    }

    private JsonObject deActivatePayDirect(Call c) throws Fail {
        // Closing pay direct needs the same password check.
        payPassword(c).addProperty("isPayDirect", "false");
        return succeed(true);
    }

    static JsonArray list(JsonObject o, String key) {
        // Missing keys, nulls and values that are not arrays all read as an empty array.
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /**
     * Takes from the member's card what a booking uses (points, stored value by cashTypeID with
     * cashTypeAmount, vouchers by eTicketID, return tickets by id) and tells the money it covers;
     * nothing is taken unless the card holds all of it and, for ASSETS_PAY_ALL, it covers the price.
     */
    private double takeAssets(Call c, JsonObject payment, int points, String reason, JsonObject r) throws Fail {
        JsonObject a = assets(c);
        JsonArray cashIds = list(payment, "cashTypeID"), amounts = list(payment, "cashTypeAmount");
        double covered = 0;
        // Two passes: pass 0 only checks and totals what the card can give, and pass 1 repeats the
        // checks and takes the amounts, so a failed check on pass 0 leaves the card untouched.
        for (int pass = 0; pass < 2; pass++) {
            // Checked at the start of pass 1 with pass 0's total: a price of 300 with 100 already
            // paid needs 200 or more from the card, else 4017 before anything is taken.
            if (pass == 1 && ASSETS_PAY_ALL.equals(str(payment, "paymentModeID"))
                    && covered + num(str(r, "paidAmount"), 0) < num(str(r, "totalReservationPrice"), 0)) {
                throw new Fail(4017, "储值和抵用券不足以支付全部房费");
            }
            covered = 0;
            // Points are checked on each pass but deducted only after both passes.
            if (points > num(str(a, "point"), 0)) {
                throw new Fail(4014, "积分不足");
            }
            for (int i = 0; i < cashIds.size(); i++) {
                String id = cashIds.get(i).getAsString();
                JsonObject cash = filter(a.getAsJsonArray("listCash"), x -> str(x, "cashTypeID").equals(id)).stream().findFirst()
                        .orElseThrow(() -> new Fail(4001, "没有这种储值: " + id));
                // Amounts pair with cashTypeID by position; a missing amount takes 0.
                double amount = i < amounts.size() ? num(amounts.get(i).getAsString(), 0) : 0;
                // A negative amount, or one above the balance, refuses: taking 80 from a balance
                // of 50 gives 4015.
                if (amount < 0 || amount > num(str(cash, "amount"), 0)) {
                    throw new Fail(4015, str(cash, "name") + "余额不足");
                }
                covered += amount;
                if (pass == 1) {
                    cash.addProperty("amount", num(str(cash, "amount"), 0) - amount);
                }
            }
            // Per kind: the payment's key, the card's list and the field matched, so vouchers
            // match ticketNo and return tickets their id.
            String[][] kinds = {{"eTicketID", "listeTicket", "ticketNo"}, {"listReturnTicket", "listReturnTicket", "id"}};
            for (String[] kind : kinds) {
                for (JsonElement e : list(payment, kind[0])) {
                    // An entry may be a plain id or an object with an id.
                    String id = e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString();
                    JsonArray held = a.getAsJsonArray(kind[1]);
                    JsonObject ticket = filter(held, x -> str(x, kind[2]).equals(id)).stream().findFirst()
                            .orElseThrow(() -> new Fail(4016, "券已用过或不存在: " + id));
                    // A ticket covers its amount; pass 1 removes it from the card.
                    covered += num(str(ticket, "amount"), 0);
                    if (pass == 1) {
                        held.remove(ticket);
                    }
                }
            }
        }
        if (points > 0) {
            // The balance becomes a whole number, and the new log entry goes ahead of the older
            // ones.
            a.addProperty("point", (long) num(str(a, "point"), 0) - points);
            JsonArray log = new JsonArray();
            // The date part of now(), its first 10 characters; the score is negative for a
            // deduction.
            log.add(obj("date", now().substring(0, 10), "reason", reason, "score", -points));
            log.addAll(a.getAsJsonArray("listThirdPartyPoint"));
            a.add("listThirdPartyPoint", log);
        }
        // Pass 1's total, the same as pass 0's.
        return covered;
    }

    /** Adds what the member's own assets covered; the order is paid once they cover its price, or by pay direct. */
    private static void paid(JsonObject r, double covered, String mode) {
        // With pay direct the whole price counts as paid; otherwise the cover adds to what was
        // paid: 100 paid plus 150 covered on a price of 300 gives 250, still unpaid.
        double paid = PAY_DIRECT.equals(mode) ? num(str(r, "totalReservationPrice"), 0) : num(str(r, "paidAmount"), 0) + covered;
        // A price of 0 counts as paid at once.
        boolean done = paid >= num(str(r, "totalReservationPrice"), 0);
        r.addProperty("paidAmount", paid);
        r.addProperty("paymentStatusID", done ? "1" : "0");
        r.addProperty("paymentStatus", done ? "已支付" : "未支付");
        r.addProperty("isPayable", !done);
    }

    /**
     * One of the hotel's payment modes, or ASSETS_PAY_ALL; none given is paying at the hotel. Pay
     * direct needs it opened. Answers the mode's name, as the booking shows it.
     */
    private String paymentMode(Call c, String id) throws Fail {
        // Mode "5" is not in the seed and is named here; an empty id means mode "1", and an
        // unknown id gives 4001.
        JsonObject mode = ASSETS_PAY_ALL.equals(id) ? obj("name", "储值卡") : byId(seed.getAsJsonArray("paymentModes"), id.isEmpty() ? "1" : id);
        // Pay direct is refused until activatePayDirect has set the card's flag; assets() also
        // needs a login here.
        if (PAY_DIRECT.equals(id) && !"true".equals(str(assets(c), "isPayDirect"))) {
            throw new Fail(4018, "请先开通直付");
        }
        return str(mode, "name");
    }

    /** The mode PaymentActivity sends for pay direct. */
    static final String PAY_DIRECT = "2";

    /** The mode AlipayPaymentActivity sends once the member's vouchers and stored value cover the price. */
    static final String ASSETS_PAY_ALL = "5";

    private JsonObject hotelBaseInfo(Call c, JsonObject h) {
        // Price range and free rooms over every room type; rooms are counted without a night,
        // against every booking not cancelled.
        double min = Double.MAX_VALUE, max = 0;
        int free = 0;
        for (JsonElement r : h.getAsJsonArray("listRoom")) {
            JsonObject room = r.getAsJsonObject();
            double price = num(str(room, "price"), 0);
            min = Math.min(min, price);
            max = Math.max(max, price);
            free += roomsLeft(room);
        }
        // roomStatus is "1" while any room type has a room left; obj sends the numbers as text.
        JsonObject info = obj("id", str(h, "id"), "merchantID", str(h, "id"), "name", str(h, "name"), "address", str(h, "address"),
                "cityID", str(h, "cityID"), "districtID", str(h, "districtID"), "brandID", str(h, "brandID"), "businessName", str(h, "businessName"),
                "latitude", str(h, "latitude"), "longitude", str(h, "longitude"), "minPrice", (int) min, "maxPrice", (int) max,
                "roomStatus", free > 0 ? "1" : "0", "distance", distance(c, h));
        info.addProperty("favoriteStatus", favoriteStatus(c, h));
        return info;
    }

    /** 1 the hotel is among the viewer's favourites, 2 it is not (as for places). */
    private String favoriteStatus(Call c, JsonObject h) {
        String viewer = sessions.get(c.sessionId);
        return viewer != null && set(favoriteHotels, viewer).contains(str(h, "id")) ? "1" : "2";
    }

    /** Metres from a hotel that its 周边 reaches. */
    static final double NEARBY = 3000;

    /** The places within NEARBY of the hotel, its own place (placeID) aside. */
    private List<JsonObject> nearby(JsonObject h) {
        // The places within 3000 m of the hotel's coordinates.
        List<JsonObject> near = placesWithin(str(h, "latitude"), str(h, "longitude"), NEARBY);
        // Removes the hotel's own place, so it does not count as near itself.
        near.removeIf(p -> str(p, "id").equals(str(h, "placeID")));
        return near;
    }

    private int roomsLeft(JsonObject room) {
        return roomsLeft(room, null);
    }

    /** The room's seeded count less the bookings that stay the night (yyyy-MM-dd; null: every booking). */
    private int roomsLeft(JsonObject room, String night) {
        // Starts from the seeded count; bookings with statusID 3 (cancelled) do not take rooms.
        int left = (int) num(str(room, "count"), 0);
        for (JsonObject r : reservations) {
            // A booking holds the nights from beginDate up to but not including endDate: one from
            // day 1 to day 3 takes nights 1 and 2 but not 3. The dates compare as yyyy-MM-dd text.
            if (str(r, "roomID").equals(str(room, "id")) && !"3".equals(str(r, "statusID"))
                    && (night == null || str(r, "beginDate").compareTo(night) <= 0 && night.compareTo(str(r, "endDate")) < 0)) {
                // A booking without roomCount takes one room.
                left -= (int) num(str(r, "roomCount"), 1);
            }
        }
        return left;
    }

    /** The nights of the call's stay, beginDate up to endDate (yyyy-MM-dd), at least the first. */
    private static List<String> nights(Call c) throws Fail {
        List<String> nights = new ArrayList<>();
        try {
            java.time.LocalDate end = java.time.LocalDate.parse(c.s("endDate"));
            // endDate is excluded but one night is always kept: a stay whose end is on or before
            // its begin gives just the begin night.
            for (java.time.LocalDate d = java.time.LocalDate.parse(c.s("beginDate")); nights.isEmpty() || d.isBefore(end); d = d.plusDays(1)) {
                nights.add(d.toString());
            }
        } catch (java.time.format.DateTimeParseException e) {
            // A missing date reads as "" and is refused the same way.
            throw new Fail(4002, "日期格式不对");
        }
        return nights;
    }

    private List<JsonObject> hotelMinis(Call c, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : filter(hotels, keep)) {
            rows.add(obj("id", str(h, "id"), "name", str(h, "name")));
        }
        return rows;
    }

    /**
     * Hotels of the city (cityID, or the one nearest the position when it is 0) whose name or address
     * holds the keywords: the city, the hotels under updatePage, their prices and room status in the
     * lists parallel to listMerchantID, the brands, and the position sent (amendLat/amendLng) that
     * the rows' distances are measured from.
     */
    private JsonObject getHotelRoomState(Call c) throws Fail {
        // A cityID that is missing or 0 uses the seeded city nearest the position.
        JsonObject city = c.s("cityID").isEmpty() || "0".equals(c.s("cityID"))
                ? nearestCity(num(c.s("latitude"), 0), num(c.s("longitude"), 0)) : byId(cities, c.s("cityID"));
        JsonArray list = new JsonArray(), ids = new JsonArray(), minPrices = new JsonArray(), maxPrices = new JsonArray();
        JsonArray idle = new JsonArray(), busy = new JsonArray();
        // The keywords are looked for in the name and address run together; an empty keyword keeps
        // every hotel of the city.
        for (JsonObject h : filter(hotels, h -> str(h, "cityID").equals(str(city, "id"))
                && (str(h, "name") + str(h, "address")).contains(c.s("keywords")))) {
            JsonObject info = hotelBaseInfo(c, h);
            list.add(info);
            // merchantID was stored as text and getAsInt parses it, so hotel ids must be numeric.
            ids.add(info.get("merchantID").getAsInt());
            minPrices.add(info.get("minPrice").getAsDouble());
            maxPrices.add(info.get("maxPrice").getAsDouble());
            ("1".equals(str(info, "roomStatus")) ? idle : busy).add(info.get("merchantID").getAsInt());
        }
        // The lists share one index: the third merchant id's prices are the third entries of
        // listMinPrice and listMaxPrice.
        return obj("city", city, "amendLat", c.s("latitude"), "amendLng", c.s("longitude"), "listMerchantID", ids, "listMinPrice", minPrices, "listMaxPrice", maxPrices,
                "listMerchantIDIdle", idle, "listMerchantIDBusy", busy,
                "updatePage", obj("updateTime", now(), "listReduceID", new JsonArray(), "listHotelBaseInfo", list),
                "listBrand", seed.get("brands"), "brandUpdateTime", "2026-01-01");
    }

    private JsonObject getHotelListByCityAndKeyWord(Call c) {
        // An empty cityID, and a districtID that is empty or 0, filter nothing; an empty hotelName
        // matches every hotel.
        return obj("page", page(c, hotelMinis(c, h -> (c.s("cityID").isEmpty() || str(h, "cityID").equals(c.s("cityID")))
                && (c.s("districtID").isEmpty() || "0".equals(c.s("districtID")) || str(h, "districtID").equals(c.s("districtID")))
                && str(h, "name").contains(c.s("hotelName"))), "listHotelMini"));
    }

    private JsonObject getHotelRoomStatusByHotelID(Call c) throws Fail {
        JsonObject h = byId(hotels, c.s("hotelID"));
        // The view is a copy; the seeded hotel and its rooms stay unchanged and are read for the
        // counts.
        JsonObject view = h.deepCopy();
        view.add("brand", byId(seed.getAsJsonArray("brands"), str(h, "brandID")));
        view.addProperty("merchantID", str(h, "id"));
        view.addProperty("isOnlineReservation", str(view.getAsJsonObject("brand"), "isOnlineReservation"));
        view.addProperty("isOnlinePay", str(view.getAsJsonObject("brand"), "isOnlinePay"));
        view.addProperty("isHotelGoodsList", "true");
        view.addProperty("favoriteStatus", favoriteStatus(c, h));
        // True when any place other than the hotel's own lies within 3000 m.
        view.addProperty("isHaveNearbyMerchant", !nearby(h).isEmpty());
        JsonArray roomNights = new JsonArray();
        for (JsonElement r : view.getAsJsonArray("listRoom")) {
            // One row per room type and night: two types over a three-night stay give six rows;
            // nights() refuses a missing date, so the detail needs beginDate and endDate.
            for (String night : nights(c)) {
                JsonObject room = r.getAsJsonObject().deepCopy();
                // Counted on the seeded room, as the copy's count is being replaced.
                room.addProperty("count", roomsLeft(byId(h.getAsJsonArray("listRoom"), str(room, "id")), night));
                room.addProperty("hotelID", str(h, "id"));
                room.addProperty("date", night);
                roomNights.add(room);
            }
        }
        view.add("listRoom", roomNights);
        // Adds the photos and Q+ icons once listRoom has been replaced.
        pictures(view);
        return obj("hotel", view, "listGood", goodsOfRoom(c, null), "listPaymentMode", seed.get("paymentModes"));
    }

    /** The hotel's photos and Q+ services (the seed's hotelPictures), each picture a plain one that picture(path) draws. */
    private void pictures(JsonObject view) {
        // Only rows with this hotelID; a hotel without one gets no listImage or listQPlus.
        for (JsonObject row : filter(list(seed, "hotelPictures"), x -> str(x, "hotelID").equals(str(view, "id")))) {
            for (String key : new String[] {"listImage", "listQPlus"}) {
                JsonArray items = row.getAsJsonArray(key).deepCopy();
                for (JsonElement e : items) {
                    JsonObject item = e.getAsJsonObject();
                    // An item with an icon gets its icon's address; any other gets its image's
                    // address and a thumbs copy of it.
                    String field = item.has("icon") ? "icon" : "image", name = str(item, field);
                    item.addProperty(field, local(name));
                    if (field.equals("image")) {
                        item.addProperty("thumbs", str(item, field));
                    }
                }
                view.add(key, items);
            }
        }
    }

    /**
     * Stores the booking for the member when the room has enough left; its total counts nights, rooms
     * and goods, for a room paid with points the goods alone (what is left to pay at the hotel).
     */
    private JsonObject addHotelReservation(Call c) throws Fail {
        String me = c.memberId();
        JsonObject hotel = byId(hotels, c.s("hotelID"));
        JsonObject room = byId(hotel.getAsJsonArray("listRoom"), c.s("roomID"));
        // At least one room: a roomCount that is 0, negative or missing books one.
        int count = Math.max(1, (int) num(c.s("roomCount"), 1));
        List<String> stay = nights(c);
        for (String night : stay) {
            // Every night of the stay must have count rooms left, else the booking is refused with
            // status 400.
            if (roomsLeft(room, night) < count) {
                throw new Fail(400, "该房型已满房");
            }
        }
        long nights = stay.size();
        JsonObject payment = c.req.has("payment") ? c.req.getAsJsonObject("payment") : new JsonObject();
        // Resolved before anything is stored, so an unknown mode or an unopened pay direct refuses
        // the booking.
        String modeName = paymentMode(c, str(payment, "paymentModeID"));
        // Points cost costPoint × nights × rooms, e.g. 1000 × 2 × 1 = 2000; a room without
        // costPoint gives 0, which is refused below.
        int points = "true".equals(c.s("isPointForRoom")) ? (int) (num(str(room, "costPoint"), 0) * nights * count) : 0;
        if ("true".equals(c.s("isPointForRoom")) && points <= 0) {
            throw new Fail(4014, "该房型不能用积分预订");
        }
        // The room price the same way, price × nights × rooms: 300 × 2 × 1 = 600; goods add
        // webPrice × quantity.
        double roomPrice = num(str(room, "price"), 0) * nights * count, goodPrice = 0;
        JsonArray goods = new JsonArray();
        for (JsonElement g : c.req.has("listPayGood") ? c.req.getAsJsonArray("listPayGood") : new JsonArray()) {
            // Each good must exist in the seed, else 4001; the sent quantity is kept as text.
            JsonObject good = byId(seed.getAsJsonArray("goods"), str(g.getAsJsonObject(), "id")).deepCopy();
            good.addProperty("quantity", str(g.getAsJsonObject(), "quantity"));
            goodPrice += num(str(good, "webPrice"), 0) * num(str(good, "quantity"), 0);
            goods.add(good);
        }
        JsonArray guests = new JsonArray();
        for (JsonElement g : c.req.has("listCheckInGuest") ? c.req.getAsJsonArray("listCheckInGuest") : new JsonArray()) {
            // A guest may come as a name or as an object with a name; only names are stored.
            guests.add(g.isJsonObject() ? str(g.getAsJsonObject(), "name") : g.getAsString());
        }
        // Arguments run left to right, so the order code reads the counter after newId() advanced
        // it: booking id 1010 gets order code DX1011. With points the total is the goods alone:
        // 600 room and 50 goods give 650, or 50 for points.
        JsonObject r = obj("id", newId(), "memberID", me, "orderCode", "DX" + nextId, "brandID", str(hotel, "brandID"),
                "hotelID", str(hotel, "id"), "hotelName", str(hotel, "name"), "hotelAddress", str(hotel, "address"),
                "latitude", str(hotel, "latitude"), "longitude", str(hotel, "longitude"), "listPhone", hotel.get("listPhone"),
                "roomID", str(room, "id"), "roomCount", count, "beginDate", c.s("beginDate"), "endDate", c.s("endDate"),
                "createDate", now(), "contactName", c.s("contactName"), "contactPhone", c.s("contactPhone"),
                "listCheckInGuest", guests, "comment", c.s("comment"),
                "statusID", "1", "status", "已预订", "isCancelable", true, "isConfirmed", false, "isPayable", true,
                "paymentStatusID", "0", "paymentStatus", "未支付", "totalRoomPrice", roomPrice, "totalGoodPrice", goodPrice,
                "paymentType", modeName, "isPointForRoom", points > 0, "totalRoomPoint", points, "pointCount", points,
                "totalReservationPrice", points > 0 ? goodPrice : roomPrice + goodPrice, "listGood", goods,
                "listRoom", new JsonArray());
        // One listRoom row per night, each with the booked count.
        for (String night : stay) {
            r.getAsJsonArray("listRoom").add(obj("id", str(room, "id"), "name", str(room, "name"),
                    "price", str(room, "price"), "count", count, "hotelID", str(hotel, "id"), "date", night));
        }
        // the guest page's options (GuestInfoAcitivty) and the hotel's place, where 入住 checks in
        for (String key : new String[] {"earlyArrivalTime", "lateArrivalTime", "isSMSConfirm", "isEmailConfirm", "mobile", "email"}) {
            r.addProperty(key, c.s(key));
        }
        // placeID ties the booking to the hotel's place for a check-in there.
        r.addProperty("placeID", str(hotel, "placeID"));
        // Assets are taken after every check above and before the booking is stored; with points
        // the room price counts as covered too, so a points booking without goods is paid at once.
        paid(r, takeAssets(c, payment, points, "积分兑换 " + str(hotel, "name"), r) + (points > 0 ? roomPrice : 0), str(payment, "paymentModeID"));
        reservations.add(r);
        JsonObject member = c.member();
        // The guests and the contact are remembered on the member for later bookings.
        remember(member, "listCheckInGuest", guests);
        JsonArray contact = new JsonArray();
        contact.add(obj("name", c.s("contactName"), "mobile", c.s("contactPhone")));
        remember(member, "listContactGuest", contact);
        return continueBooking(c, hotel, obj("reservation", reservationView(r)));
    }

    /**
     * What the success page offers next: listAction 1 (this hotel) while one of its rooms is left
     * for the stay, 2 when the city has another hotel, 3 (any other); recommend, the hotel's
     * business district at the hotel's position, when a deal lies near it.
     */
    private JsonObject continueBooking(Call c, JsonObject hotel, JsonObject answer) throws Fail {
        JsonArray actions = new JsonArray();
        // Action 1 is added at most once, when some room type has a room every night of the stay.
        for (JsonElement room : hotel.getAsJsonArray("listRoom")) {
            boolean left = true;
            for (String night : nights(c)) {
                left &= roomsLeft(room.getAsJsonObject(), night) > 0;
            }
            if (left && actions.size() == 0) {
                actions.add("1");
            }
        }
        // Action 2 when another hotel shares the city.
        if (!filter(hotels, h -> str(h, "cityID").equals(str(hotel, "cityID")) && !str(h, "id").equals(str(hotel, "id"))).isEmpty()) {
            actions.add("2");
        }
        // Action 3 is added every time.
        actions.add("3");
        answer.getAsJsonObject("reservation").add("listAction", actions);
        // recommend appears only when a deal lies within 1000 m of the hotel.
        if (!nearbyDeals(str(hotel, "latitude"), str(hotel, "longitude")).isEmpty()) {
            answer.add("recommend", obj("title", str(hotel, "businessName") + "附近优惠", "bizDistrict", obj("id", str(hotel, "districtID"),
                    "name", str(hotel, "businessName"), "latitude", str(hotel, "latitude"), "longitude", str(hotel, "longitude"))));
        }
        return answer;
    }

    /** Adds the people not yet in the member's list (by name). */
    private static void remember(JsonObject member, String listName, JsonArray people) {
        if (!member.has(listName)) {
            member.add(listName, new JsonArray());
        }
        JsonArray list = member.getAsJsonArray(listName);
        // A person is known when any entry has the same name, and new entries join the list as
        // they are added, so sending "Li" twice in one booking adds it once.
        for (JsonElement person : people) {
            boolean known = false;
            for (JsonElement old : list) {
                known |= name(old).equals(name(person));
            }
            if (!known) {
                list.add(person);
            }
        }
    }

    /** A check-in guest is a name, a contact an object with its name. */
    private static String name(JsonElement person) {
        return person.isJsonObject() ? str(person.getAsJsonObject(), "name") : person.getAsString();
    }

    /** type 1 forgets a check-in guest, 2 a contact. */
    private JsonObject deleteCheckInOrContact(Call c) throws Fail {
        JsonObject member = c.member();
        // type 1 forgets a check-in guest; any other type a contact.
        String listName = "1".equals(c.s("type")) ? "listCheckInGuest" : "listContactGuest";
        JsonArray list = member.has(listName) ? member.getAsJsonArray(listName) : new JsonArray();
        // Searches from the end and removes only the last entry with that name.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (name(list.get(i)).equals(c.s("name"))) {
                list.remove(i);
                return succeed(true);
            }
        }
        return succeed(false);
    }

    private JsonObject addOrCancelFavoriteHotel(Call c) throws Fail {
        // Checks the hotel by merchantID, which is the hotel's id.
        byId(hotels, c.s("merchantID"));
        Set<String> favourites = set(favoriteHotels, c.memberId());
        return succeed("1".equals(c.s("operation")) ? favourites.add(c.s("merchantID")) : favourites.remove(c.s("merchantID")));
    }

    /** The member's favourite hotels and the hotels the member has booked. */
    private JsonObject getMyHotel(Call c) throws Fail {
        String me = c.memberId();
        // Each booked hotel once, in order of first booking, cancelled bookings included.
        Set<String> booked = new LinkedHashSet<>();
        for (JsonObject r : reservations) {
            if (str(r, "memberID").equals(me)) {
                booked.add(str(r, "hotelID"));
            }
        }
        JsonArray favourite = new JsonArray(), history = new JsonArray();
        for (String id : set(favoriteHotels, me)) {
            favourite.add(hotelBaseInfo(c, byId(hotels, id)));
        }
        // A hotel can appear in both favourites and history.
        for (String id : booked) {
            history.add(hotelBaseInfo(c, byId(hotels, id)));
        }
        return obj("myFavoriteHotel", obj("listHotelBaseInfo", favourite), "myHistoryHotel", obj("listHotelBaseInfo", history));
    }

    private JsonObject reservationView(JsonObject r) throws Fail {
        JsonObject v = r.deepCopy();
        // payUrl is this server's payment page for the booking.
        v.addProperty("payUrl", local("alipay/" + str(r, "id")));
        // The booking's brand must be seeded, else the view refuses with 4001.
        v.add("brand", byId(seed.getAsJsonArray("brands"), str(r, "brandID")));
        return v;
    }

    /** The Alipay page that payUrl opens: the order and its state; it takes no payment, so the order stays as it is. */
    private synchronized String alipayPage(String id) throws Fail {
        // Synchronized because serve calls it outside the route lock and it reads reservations.
        JsonObject r = reservations.stream().filter(x -> str(x, "id").equals(id)).findFirst()
                .orElseThrow(() -> new Fail(4001, "订单不存在"));
        // The order code and payment status are escaped for HTML.
        return "<html><head><title>支付宝</title></head><body><p>订单 " + xml(str(r, "orderCode")) + "：" + xml(str(r, "paymentStatus"))
                + "</p><p>支付宝暂不能付款</p></body></html>";
    }

    private JsonObject reservation(Call c, String id) throws Fail {
        String me = c.memberId();
        for (JsonObject r : reservations) {
            // Only the caller's own booking is found; another member's booking id gives the same
            // 4001 as an unknown one.
            if (str(r, "id").equals(id) && str(r, "memberID").equals(me)) {
                return r;
            }
        }
        throw new Fail(4001, "订单不存在");
    }

    private JsonObject getHotelReservation(Call c) throws Fail {
        String me = c.memberId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : reservations) {
            // Empty statusID and brandID filter nothing; the newest booking comes first.
            if (str(r, "memberID").equals(me) && (c.s("statusID").isEmpty() || str(r, "statusID").equals(c.s("statusID")))
                    && (c.s("brandID").isEmpty() || str(r, "brandID").equals(c.s("brandID")))) {
                rows.add(0, reservationView(r));
            }
        }
        // Only statuses 1 and 3 occur, since bookings start at 1 and cancelling sets 3.
        JsonArray statuses = new Gson().toJsonTree(new Object[] {obj("id", 1, "name", "已预订"), obj("id", 3, "name", "已取消")}).getAsJsonArray();
        return obj("listReservationStatus", statuses, "page", page(c, rows, "listReservation"));
    }

    private JsonObject cancelHotelReservation(Call c) throws Fail {
        JsonObject r = reservation(c, c.s("reservationID"));
        // Cancelling sets isCancelable to "false", so a second cancel gives 4006.
        if (!"true".equals(str(r, "isCancelable"))) {
            throw new Fail(4006, "该订单不能取消");
        }
        // A cancelled booking stops taking rooms in roomsLeft.
        r.addProperty("statusID", "3");
        r.addProperty("status", "已取消");
        r.addProperty("isCancelable", "false");
        r.addProperty("isPayable", "false");
        return succeed(true);
    }

    /** Card and Alipay take no money; stored value and vouchers of the member's card do, and pay direct pays the rest. */
    private JsonObject confirmReservationV161(Call c) throws Fail {
        JsonObject r = reservation(c, c.s("reservationID"));
        // The payment's cashTypeID, cashTypeAmount, eTicketID and listReturnTicket are read from
        // the top level of the request itself.
        r.addProperty("paymentType", paymentMode(c, c.s("paymentModeID")));
        // No points here; each confirm adds what the card covers to paidAmount.
        paid(r, takeAssets(c, c.req, 0, "", r), c.s("paymentModeID"));
        return obj("reservation", reservationView(r));
    }

    private JsonObject thirdPartyMember(Call c) throws Fail {
        JsonObject m = c.member();
        int total = 0;
        for (JsonObject r : reservations) {
            // Counts every booking of the member, of any brand and cancelled ones too.
            total += str(r, "memberID").equals(str(m, "id")) ? 1 : 0;
        }
        // An unknown brand gives 4001; assets() makes the card when there is none.
        JsonObject brand = byId(seed.getAsJsonArray("brands"), c.s("brandID").isEmpty() ? "1" : c.s("brandID")), a = assets(c);
        JsonObject v = obj("brandID", str(brand, "id"), "brandName", str(brand, "name"), "id", str(m, "id"), "name", str(m, "name"),
                "mobile", str(m, "mobile"), "email", str(m, "email"), "gender", str(m, "gender"), "point", str(a, "point"),
                "totalReservation", total, "memberNumber", "M" + str(m, "id"), "isPayDirect", str(a, "isPayDirect"));
        for (String flag : new String[] {"isShowPoint", "isShowPayManage", "isShowMyValue", "isShowEmail", "isShowMobile"}) {
            // A flag missing on the card reads as false.
            v.addProperty(flag, "true".equals(str(a, flag)));
        }
        return v;
    }

    /** A brand member, by member number (M + id) or mobile, gets a code by SMS (to the server's log). */
    private JsonObject sendVerificationCodeSd(Call c) throws Fail {
        // Matches the member number "M" plus id, or the mobile; the first match with a mobile gets
        // a code, and a match without one is passed over.
        for (JsonObject m : filter(members, m -> c.s("code").equals("M" + str(m, "id")) || c.s("code").equals(str(m, "mobile")))) {
            if (!str(m, "mobile").isEmpty()) {
                // A fresh Call carries the phone, so the format check and storage run as for the
                // route: a mobile that is not 1 and ten more digits gives 4002.
                Call sms = new Call();
                sms.req.addProperty("phone", str(m, "mobile"));
                getPhoneValidateCode(sms);
                return obj("mebId", str(m, "id"), "mobile", str(m, "mobile"));
            }
        }
        throw new Fail(4001, "没有这个会员");
    }

    private JsonObject passwordChangeSd(Call c) throws Fail {
        JsonObject member = byId(members, c.s("mebId"));
        // The code must be the last one sent to the member's mobile, and it is removed once
        // checked, so it works once.
        checkCode(str(member, "mobile"), c.s("verificationCode"));
        validateCodes.remove(str(member, "mobile"));
        if (c.s("password").isEmpty()) {
            throw new Fail(4002, "请填写新密码");
        }
        member.addProperty("password", md5(c.s("password")));
        return succeed(true);
    }

    private JsonObject addSSP(Call c) throws Fail {
        // The ssp list lives in the seed object and is made on first use.
        if (!seed.has("ssp")) {
            seed.add("ssp", new JsonArray());
        }
        JsonObject hotel = byId(hotels, c.s("hotelID"));
        // SSPTypeID must name a seeded type, else 4001.
        JsonObject ssp = obj("id", newId(), "memberID", c.memberId(), "hotelID", str(hotel, "id"), "hotelName", str(hotel, "name"),
                "content", c.s("content"), "createDate", now(), "feedbackStatus", "0", "listImageUrl", new JsonArray(),
                "SSPType", byId(seed.getAsJsonArray("sspTypes"), c.s("SSPTypeID")));
        // each photo's address the app sent, as the image and thumbnail that the list shows
        for (JsonElement url : c.req.has("listImage") ? c.req.getAsJsonArray("listImage") : new JsonArray()) {
            // Each listImage entry must be a text address; it becomes both image and thumbnail.
            ssp.getAsJsonArray("listImageUrl").add(obj("image", url.getAsString(), "thumbnail", url.getAsString()));
        }
        // sspID repeats the id.
        ssp.addProperty("sspID", str(ssp, "id"));
        seed.getAsJsonArray("ssp").add(ssp);
        return obj("SSP", ssp, "succeed", true);
    }

    private JsonObject feedbackSSP(Call c) throws Fail {
        // An unknown SSPID, or no list yet, gives 4001.
        JsonObject ssp = byId(seed.has("ssp") ? seed.getAsJsonArray("ssp") : new JsonArray(), c.s("SSPID"));
        // the member's 满意 (3) and 不满意 (4) are stored as the list shows them: 2 satisfied, 3 not
        ssp.addProperty("feedbackStatus", String.valueOf(Integer.parseInt(c.s("feedbackStatus")) - 1));
        return obj("SSP", ssp, "succeed", true);
    }

    // ---------------------------------------------------------------- im/

    private void routeIm() {
        on("im/addFriendByID", this::addFriendByID);
        on("im/allowAddFriendRequest", this::allowAddFriendRequest);
        // A non-short-circuit & runs both removals; the answer is true only when each held the
        // other.
        on("im/deleteFriend", c -> succeed(set(friends, c.memberId()).remove(c.s("friendJid"))
                & set(friends, c.s("friendJid")).remove(c.memberId())));
        on("im/setFriendPublic", c -> {
            // Only a friend can be hidden or shown: isPublic "true" shows, any other value hides,
            // and a non-friend changes nothing and gets false.
            boolean friend = set(friends, c.memberId()).contains(c.s("friendJid"));
            if (friend && Boolean.parseBoolean(c.s("isPublic"))) {
                set(hiddenFriends, c.memberId()).remove(c.s("friendJid"));
            } else if (friend) {
                set(hiddenFriends, c.memberId()).add(c.s("friendJid"));
            }
            return succeed(friend);
        });
        on("im/getFriendListbyDXMemberID", c -> {
            List<JsonObject> rows = new ArrayList<>();
            // memberJid is cut at @ to the member id; without it the caller's own list, which
            // needs a login.
            String owner = c.s("memberJid").isEmpty() ? c.memberId() : c.s("memberJid").split("@")[0];
            for (String id : set(friends, owner)) {
                rows.add(byId(members, id));
            }
            List<JsonObject> listFriend = friendRows(rows);
            // isPublic is judged by the list owner's hidden set, not the caller's.
            listFriend.forEach(f -> f.addProperty("isPublic", !set(hiddenFriends, owner).contains(str(f, "jid"))));
            return obj("totalFriend", rows.size(), "listFriend", new Gson().toJsonTree(listFriend));
        });
        // Every place, paged.
        on("im/getRecommendOfPlaceListByMeeting", c -> placePage(c, p -> true));
        // The keyword is looked for in the places of the chosen city.
        on("im/getKeywordOfPlaceListByMeeting", c -> placePage(c, p -> inCity(c, p)
                && searchText(p).contains(c.s("keyword"))));
    }

    /** Members as rows of a friend list: the jid (the member id here), nick, signature, image and 达人 mark. */
    private static List<JsonObject> friendRows(List<JsonObject> members) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : members) {
            rows.add(obj("jid", str(m, "id"), "nick", str(m, "nick"), "sign", str(m, "sign"), "image", str(m, "image"),
                    "isDaren", "true".equals(str(m, "isDaren"))));
        }
        return rows;
    }

    private JsonObject placePage(Call c, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : filter(places, keep)) {
            rows.add(placeView(c, p, sessions.get(c.sessionId)));
        }
        return obj("page", page(c, rows, "listPlace"));
    }

    /** A friend request: a notification to the other member, who allows it with allowAddFriendRequest. */
    private JsonObject addFriendByID(Call c) throws Fail {
        JsonObject me = c.member(), other = byId(members, c.s("memberID"));
        // Already friends gives status 1 and no notice; otherwise a notice goes to the other
        // member with status 0, even when a request is already pending.
        if (set(friends, str(me, "id")).contains(str(other, "id"))) {
            return obj("status", "1");
        }
        notify(str(other, "id"), str(me, "id"), "friendRequest", str(me, "nick") + "请求加你为好友: " + c.s("request"), "member", str(me, "id"));
        return obj("status", "0");
    }

    private JsonObject allowAddFriendRequest(Call c) throws Fail {
        String me = c.memberId(), other = c.s("memberID");
        // Removes every pending request from that member and needs at least one; the friendship is
        // then stored both ways.
        boolean asked = notifies.removeIf(n -> str(n, "memberID").equals(me) && str(n, "createBy").equals(other)
                && str(n, "code").equals("friendRequest"));
        if (!asked) {
            throw new Fail(4007, "没有这个好友请求");
        }
        set(friends, me).add(other);
        set(friends, other).add(me);
        return succeed(true);
    }

    // ---------------------------------------------------------------- geocoding and map search hosts

    /** GET maps/api/geocode/json?latlng=lat,lng or ?address=name: the nearest seeded city or the named one. */
    private JsonObject geocode(Call c) {
        // The first seeded city answers when neither latlng nor address is given.
        JsonObject city = cities.get(0).getAsJsonObject();
        String latlng = c.query.getOrDefault("latlng", "");
        String address = c.query.getOrDefault("address", "");
        // latlng "23.1,113.3" splits at the comma into latitude 23.1 and longitude 113.3.
        if (latlng.contains(",")) {
            city = nearestCity(num(latlng.split(",")[0], 0), num(latlng.split(",")[1], 0));
        } else {
            // A city matches when either name contains the other; the last match in seed order
            // wins, and an empty address is contained in every name, so the last seeded city
            // answers.
            for (JsonObject x : filter(cities, x -> address.contains(str(x, "name")) || str(x, "name").contains(address))) {
                city = x;
            }
            // No match leaves the default city, whose name does not fit the address, so the answer
            // is ZERO_RESULTS.
            if (!address.isEmpty() && !address.contains(str(city, "name")) && !str(city, "name").contains(address)) {
                return obj("status", "ZERO_RESULTS", "results", new JsonArray());
            }
        }
        // The city's first district stands for the sublocality.
        JsonObject district = city.getAsJsonArray("listCityDistrict").get(0).getAsJsonObject();
        JsonArray components = new JsonArray();
        components.add(component(str(district, "name"), "sublocality"));
        components.add(component(str(city, "name"), "locality"));
        components.add(component("广东省", "administrative_area_level_1"));
        components.add(component("中国", "country"));
        JsonObject result = obj("address_components", components, "formatted_address", "中国广东省" + str(city, "name") + str(district, "name"),
                "geometry", obj("location", obj("lat", str(city, "latitude"), "lng", str(city, "longitude"))));
        JsonArray results = new JsonArray();
        results.add(result);
        return obj("status", "OK", "results", results);
    }

    private static JsonObject component(String name, String type) {
        JsonArray types = new JsonArray();
        types.add(type);
        return obj("long_name", name, "short_name", name, "types", types);
    }

    /**
     * GET maps?q=...&output=kml&start=&num=: the places and hotels whose city, name and address
     * hold every word of q (words joined by + or spaces, as "广州市+天河"), as KML placemarks.
     */
    private String kml(Call c) {
        // q "广州市+天河" arrives decoded as "广州市 天河" and splits into two words.
        String[] words = c.query.getOrDefault("q", "").split("[+\\s]+");
        // start and num page the results: start 10 and num 10 give the 11th to 20th.
        int start = (int) num(c.query.get("start"), 0), count = (int) num(c.query.get("num"), 10);
        // A word holds when it is inside the row's name plus address or equals the name of the
        // row's city; every word must hold.
        Predicate<JsonObject> holds = p -> java.util.Arrays.stream(words).allMatch(w -> (str(p, "name") + str(p, "address")).contains(w)
                || filter(cities, city -> str(city, "id").equals(str(p, "cityID")) && str(city, "name").equals(w)).size() > 0);
        List<JsonObject> found = filter(places, holds);
        // Places first, then hotels.
        found.addAll(filter(hotels, holds));
        StringBuilder kml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><kml><Document>");
        // Both bounds are clamped, so a start past the end gives an empty document.
        for (JsonObject p : found.subList(Math.min(start, found.size()), Math.min(start + count, found.size()))) {
            // KML coordinates put longitude first, then latitude and an altitude of 0.
            kml.append("<Placemark><name>").append(xml(str(p, "name"))).append("</name><address>").append(xml(str(p, "address")))
                    .append("</address><Point><coordinates>").append(str(p, "longitude")).append(',').append(str(p, "latitude"))
                    .append(",0</coordinates></Point></Placemark>");
        }
        return kml.append("</Document></kml>").toString();
    }

    /** This server's address of the path. */
    private String local(String path) {
        // Built from the bound port, so addresses in answers follow the port the server actually
        // has.
        return "http://127.0.0.1:" + port() + "/" + path;
    }

    /** The page DXAdActivity opens: a seeded notice's, an activity's or a brand's terms, made from its seed row. */
    private String page(String path) throws Fail {
        // Exactly three parts, such as page/notice/3.
        String[] parts = path.split("/");
        if (parts.length != 3) {
            throw new Fail(404, "no such page: " + path);
        }
        // A kind other than notice or activity is looked up among the brand logins, as terms.
        JsonObject row = byId(parts[1].equals("notice") ? seed.getAsJsonArray("notices") : parts[1].equals("activity") ? activities
                : seed.getAsJsonArray("thirdParties"), parts[2]);
        String title = parts[1].equals("terms") ? str(row.getAsJsonObject("registerInfo"), "title") : str(row, "name");
        // A notice shows its text, an activity its description, and terms the registerInfo's
        // terms.
        String text = parts[1].equals("terms") ? str(row.getAsJsonObject("registerInfo"), "terms") : str(row, parts[1].equals("notice") ? "text" : "description");
        // Title and text are escaped for HTML.
        return "<html><head><title>" + xml(title) + "</title></head><body><h1>" + xml(title) + "</h1><p>" + xml(text) + "</p></body></html>";
    }

    /** A notice's, a hotel photo's or a Q+ icon's picture in a plain colour of its own, or a coupon code's barcode: a bar for each bit of the code. */
    private static byte[] picture(String path) throws IOException {
        // The name between the folder and ".png": barcode/ABC.png gives ABC.
        String name = path.substring(path.indexOf('/') + 1, path.length() - 4);
        byte[] code = name.getBytes(StandardCharsets.UTF_8);
        boolean barcode = path.startsWith("barcode/");
        // A barcode is 16 pixels wide for each byte of the code plus 16 for the margins, and 48
        // high; any other picture is 240 by 80.
        BufferedImage image = new BufferedImage(barcode ? 16 + code.length * 16 : 240, barcode ? 48 : 80,
                BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            // Two columns per bit after an 8-pixel margin, high bit first; since integer division
            // truncates toward zero, column 7 gives bit 0 too, so the first byte's high bit fills
            // columns 7, 8 and 9.
            int bit = (x - 8) / 2;
            boolean dark = barcode && bit >= 0 && bit < code.length * 8 && (code[bit / 8] >> (7 - bit % 8) & 1) == 1;
            for (int y = 0; y < image.getHeight(); y++) {
                // A picture takes one colour from its name's hash, so the same name draws the same
                // colour each time.
                image.setRGB(x, y, !barcode ? name.hashCode() & 0xffffff : dark ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static String xml(String text) {
        // Replaces & first, so the &lt; and &gt; made next are not escaped again.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
