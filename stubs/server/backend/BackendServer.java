// Replacement for the property company's backend (not the real server): the owner app's 28 endpoints plus ticket/total/add, over in-memory state seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /**
     * Fixed-width timestamps, so comparing them as strings orders them by time; ticket windows and
     * sorting rely on this.
     */
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Stripped from the request path before dispatch, so "property-owner-web/login" and "login"
     * reach the same case.
     */
    private static final String OWNER = "property-owner-web/";
    /**
     * Paths answered with no session at all.
     */
    private static final List<String> PUBLIC = Arrays.asList("login", "checkPhone", "sendCheckCode",
            "property-system-web/company/pic/public/list");
    /**
     * Paths that need a session, which sendCheckCode can create, but no logged-in phone.
     */
    private static final List<String> BEFORE_LOGIN = Arrays.asList("checkCode", "register", "updatePwd");
    /**
     * Keys every ticket carries: fillTicket adds any missing one as "", and the ticket list
     * returns exactly these.
     */
    private static final String[] TICKET = {"id", "companyId", "itemId", "ownerCode", "ticketType", "ticketTypeId",
            "ticketTypeName", "reporterName", "reporterPhone", "reporterTime", "reporterImage", "reporterResource",
            "fixTimeStart", "workStatus", "takeDepId", "takerDepName", "takeUserName", "processLength",
            "processResultImage", "processResultText", "workFee", "commentLevel", "commentContent"};
    /**
     * Keys each step of a ticket's ticketFlowList is given, blank when absent.
     */
    private static final String[] FLOW = {"workOrderStatus", "pricesTime", "procesName", "procesPhone", "refuseReason"};

    /**
     * One per JSESSIONID; login always makes a fresh one, and sendCheckCode reuses the caller's or
     * makes one.
     */
    static class Session {
        String phone;          // logged-in user
        String codePhone;      // phone the last SMS code went to
        String code;
        String verifiedPhone;  // phone whose code was checked (register / updatePwd act on it)
    }

    private final HttpServer server;
    private final String origin;
    /**
     * The parsed seed, edited in place by every endpoint; each table is an array of objects under
     * a top-level key.
     */
    private JsonObject db;
    private final Map<String, Session> sessions = new HashMap<>();
    /**
     * Bytes served under /files/<name>: seeded images, seeded text files and uploads share this
     * one namespace.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * Region code to its label path, e.g. a district under a province and city maps to
     * "province;city;district".
     */
    private final Map<String, String> regions = new HashMap<>();
    private final Random random = new Random();
    /**
     * One counter for every new id (u, ur, t, p, up prefixes), so ids stay unique across tables
     * for the server's life; the first register gives "u1000".
     */
    private int seq = 1000;

    /**
     * Port 0 lets the system choose a free port; origin is taken from the bound port and set
     * before loadSeed, because resolve builds /files/ URLs from it.
     */
    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        origin = "http://127.0.0.1:" + server.getAddress().getPort();
        loadSeed();
        loadRegions();
        // A single context catches every path; handle does all routing.
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Wraps the IOException of a failed bind or an unreadable seed so callers need no checked
     * exception.
     */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // The in-memory state, for tests that need data the app cannot make (e.g. an old charge).
    public JsonObject db() {
        return db;
    }

    /** The SMS code last sent to phone and not yet used (what the user reads on the phone). */
    public synchronized String code(String phone) {
        // Synchronized because handle changes sessions under the same lock; the code is cleared on
        // a successful checkCode, so it then gives null, and if several sessions hold a code for
        // one phone the HashMap's order decides which is returned.
        for (Session s : sessions.values()) if (phone.equals(s.codePhone) && s.code != null) return s.code;
        return null;
    }

    public static void main(String[] args) {
        // The port comes from the system property "port", 8080 when unset.
        BackendServer s = start(Integer.getInteger("port", 8080));
        System.out.println("Backend replacement listening on " + s.origin + "/");
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() throws IOException {
        // The classpath resource wins; the file path is resolved against the working directory.
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        byte[] raw = in != null ? readAll(in) : Files.readAllBytes(Paths.get("stubs/server/backend/seed.json"));
        // Resolution happens before any table is read, so every later step sees concrete dates and
        // full file URLs.
        db = (JsonObject) resolve(JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)));
        // Each image entry is a colour string, turned into a generated PNG.
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("images").entrySet()) {
            files.put(e.getKey(), png(e.getValue().getAsString()));
        }
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("files").entrySet()) {
            files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        // Rooms are linked room to unit to building to item; a broken link makes find return null
        // and s give "", so the copied fields come out empty rather than failing.
        for (JsonObject room : list("rooms")) {
            JsonObject unit = find("units", "unitId", s(room, "unitId"));
            JsonObject building = find("buildings", "buildingId", s(unit, "buildingId"));
            JsonObject item = find("items", "itemId", s(building, "itemId"));
            room.addProperty("buildingId", s(building, "buildingId"));
            room.addProperty("itemId", s(item, "itemId"));
            room.addProperty("itemName", s(item, "itemName"));
            room.addProperty("companyId", s(item, "companyId"));
        }
        for (JsonObject bill : list("bills")) {
            // month is an offset from the current month: 0 is this month, -1 the previous one;
            // tipStart and tipEnd are its first and last day.
            YearMonth month = YearMonth.now().plusMonths(bill.get("month").getAsInt());
            // Bills copy from rooms, so rooms must be filled first.
            copy(find("rooms", "roomId", s(bill, "roomId")), bill, "companyId", "itemId", "itemName");
            bill.addProperty("tipTime", month.toString());
            bill.addProperty("tipStart", month.atDay(1).toString());
            bill.addProperty("tipEnd", month.atEndOfMonth().toString());
        }
        // Charges come after bills because fillCharge sums bill amounts, and tickets after rooms
        // because they copy room fields.
        for (JsonObject charge : list("charges")) {
            fillCharge(charge);
        }
        for (JsonObject ticket : list("tickets")) {
            fillTicket(ticket, find("rooms", "roomId", s(ticket, "roomId")));
        }
    }

    // "@N" = N days from today, "@N HH:mm:ss" = a time that day, "/files/x" = served by this server.
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            // Objects and arrays are rewritten in place and returned as the same element.
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolve(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            // "@0" is today, "@-1 08:30:00" is yesterday at 08:30:00; a non-numeric day count
            // throws and the server fails to start.
            if (v.startsWith("@")) {
                String[] p = v.substring(1).split(" ");
                String day = LocalDate.now().plusDays(Integer.parseInt(p[0])).toString();
                return new JsonPrimitive(p.length > 1 ? day + " " + p[1] : day);
            }
            // "/files/a.png" becomes origin + "/files/a.png", pointing back at this server.
            if (v.startsWith("/files/")) return new JsonPrimitive(origin + v);
        }
        return e;
    }

    // region.json of the app: province -> city -> district nodes with label, value, children.
    private void loadRegions() throws IOException {
        // Relative to the working directory; when absent, regions stays empty and user/info shows
        // the raw region code.
        Path path = Paths.get("src/main/assets/region.json");
        if (!Files.exists(path)) return;
        walkRegions(JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)), "");
    }

    private void walkRegions(JsonElement nodes, String prefix) {
        if (nodes == null || !nodes.isJsonArray()) return;
        for (JsonElement n : nodes.getAsJsonArray()) {
            JsonObject o = n.getAsJsonObject();
            // Labels join with ";", so a city B under province A is stored as "A;B".
            String name = prefix + s(o, "label");
            regions.put(s(o, "value"), name);
            walkRegions(o.get("children"), name + ";");
        }
    }

    /**
     * A 180x320 block of the given colour with a white circle; Color.decode accepts forms such as
     * "#rrggbb" and throws NumberFormatException on anything else.
     */
    private static byte[] png(String colour) throws IOException {
        BufferedImage img = new BufferedImage(180, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(colour));
        g.fillRect(0, 0, 180, 320);
        g.setColor(Color.WHITE);
        g.fillOval(50, 120, 80, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        // Read first so the request stream is drained whatever the path.
        byte[] body = readAll(ex.getRequestBody());
        // The leading slash is dropped; dispatch matches paths without it.
        String path = ex.getRequestURI().getPath().substring(1);
        if (path.startsWith("files/")) {
            // Six characters skip "files/"; an unknown name gets a 404 with no body.
            byte[] data = files.get(path.substring(6));
            if (data == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                // The type is guessed from the extension, octet-stream when unknown.
                String type = URLConnection.guessContentTypeFromName(path);
                ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                send(ex, data);
            }
            return;
        }
        JsonObject reply;
        // Every read and change of the shared state runs under this lock, the same one code()
        // takes from test threads.
        synchronized (this) {
            try {
                reply = dispatch(ex, path.startsWith(OWNER) ? path.substring(OWNER.length()) : path, body);
            } catch (RuntimeException e) {
                reply = err("10001", "请求有误：" + e.getMessage());
            }
        }
        // dispatch gives null only for an unknown path, which is answered with 404.
        if (reply == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, byte[] data) throws IOException {
        // Every JSON reply is HTTP 200; failures are told apart only by httpCode in the body.
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /**
     * Accepts "JSESSIONID=x" or a bare token; other name=value cookies map to "", never a session
     * key, so "a=1; JSESSIONID=ABC" finds ABC.
     */
    private Session session(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String part : header.split(";")) {
                part = part.trim();
                String id = part.startsWith("JSESSIONID=") ? part.substring(11) : part.contains("=") ? "" : part;
                if (sessions.containsKey(id)) return sessions.get(id);
            }
        }
        return null;
    }

    private Session newSession(HttpExchange ex) {
        // A 32-character uppercase hex id.
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        Session s = new Session();
        sessions.put(id, s);
        // add, not set, so any other response headers stay.
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + id + "; Path=/");
        return s;
    }

    private JsonObject dispatch(HttpExchange ex, String p, byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        // Multipart uploads skip JSON parsing; an empty body becomes an empty object, so every s()
        // lookup on it gives "".
        JsonObject b = p.equals("upload/file") || text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        Session session = session(ex);
        // Public paths always pass; BEFORE_LOGIN paths need any session; all others need a session
        // with a logged-in phone, else 10003.
        if (!PUBLIC.contains(p) && (session == null || (!BEFORE_LOGIN.contains(p) && session.phone == null))) {
            return err("10003", "登录超时，请重新登录");
        }
        // The logged-in user's row; later cases use it without a null check because the gate above
        // has required a phone.
        JsonObject me = session == null || session.phone == null ? null : find("users", "userPhone", session.phone);
        switch (p) {
            case "property-system-web/company/pic/public/list": {
                JsonArray data = new JsonArray();
                for (JsonObject pic : list("pictures")) {
                    // Without picType every picture is listed; only the two URL fields are
                    // returned.
                    if (!b.has("picType") || s(pic, "picType").equals(s(b, "picType"))) data.add(pick(pic, "picUrl", "picUrlTip"));
                }
                return ok(data);
            }
            case "login": {
                JsonObject user = find("users", "userPhone", s(b, "userPhone"));
                if (user == null) return err("10010", "该账号未注册");
                if (!s(user, "password").equals(s(b, "password"))) return err("10016", "密码错误");
                // A new session per login; earlier sessions for the same phone stay valid.
                newSession(ex).phone = s(user, "userPhone");
                return ok(null);
            }
            case "checkPhone":
                return find("users", "userPhone", s(b, "userPhone")) != null ? ok(null) : err("10010", "该手机号未注册");
            case "sendCheckCode": {
                if (s(b, "userPhone").isEmpty()) return err("10001", "请输入手机号");
                Session s = session != null ? session : newSession(ex);
                s.codePhone = s(b, "userPhone");
                // Four digits, zero-padded: 7 gives "0007"; it is printed so it can be typed by
                // hand, and code() exposes it to tests.
                s.code = String.format("%04d", random.nextInt(10000));
                System.out.println("SMS code for " + s.codePhone + ": " + s.code);
                return ok(null);
            }
            case "checkCode":
                // Both the code and the phone it was sent to must match; the code is cleared on
                // success, so it works once.
                if (session.code == null || !session.code.equals(s(b, "checkCode")) || !session.codePhone.equals(s(b, "userPhone"))) {
                    return err("10001", "验证码错误");
                }
                // register and updatePwd act on this phone, not on any phone in their own body.
                session.verifiedPhone = session.codePhone;
                session.code = null;
                return ok(null);
            case "register": {
                if (session.verifiedPhone == null) return err("10001", "请先验证手机号");
                if (find("users", "userPhone", session.verifiedPhone) != null) return err("10001", "该账号已注册");
                // Picking from an empty object gives all five profile fields as "".
                JsonObject user = pick(new JsonObject(), "userName", "userAvatar", "itemRegionCode", "userCertNo", "userCertPic");
                user.addProperty("id", "u" + seq++);
                user.addProperty("userPhone", session.verifiedPhone);
                user.addProperty("password", s(b, "password"));
                // New users start at checkStatus "0"; user/check moves them to "2".
                user.addProperty("checkStatus", "0");
                add("users", user);
                // Cleared so one verification allows one registration or one password reset.
                session.verifiedPhone = null;
                return ok(null);
            }
            case "updatePwd": {
                JsonObject user = session.verifiedPhone == null ? null : find("users", "userPhone", session.verifiedPhone);
                if (user == null) return err("10001", "请先验证手机号");
                user.addProperty("password", s(b, "password"));
                session.verifiedPhone = null;
                return ok(null);
            }
            case "user/info": {
                JsonObject data = pick(me, "id", "userPhone", "userName", "userAvatar", "checkStatus");
                String code = s(me, "itemRegionCode"), cert = s(me, "userCertNo");
                data.addProperty("regionName", regions.getOrDefault(code, code));
                // Only the last two characters are returned, e.g. "…002X" gives "2X"; shorter
                // numbers come back whole.
                data.addProperty("userCertNo", cert.length() > 2 ? cert.substring(cert.length() - 2) : cert);
                // Only a bound default link counts; if several match, the last one wins because
                // add replaces the member.
                for (JsonObject link : list("userRooms")) {
                    if (match(link, "userPhone", s(me, "userPhone"), "isDefault", "1", "userRoomStatus", "1")) {
                        JsonObject room = find("rooms", "roomId", s(link, "roomId"));
                        JsonObject userRoom = pick(room, "roomId", "roomCode", "itemId", "itemName", "companyId", "buildingId", "unitId");
                        userRoom.addProperty("isDefault", "1");
                        data.add("userRoom", userRoom);
                    }
                }
                return ok(data);
            }
            case "user/updatePsd":
                // The old password must equal the stored one exactly; an empty stored and empty
                // sent value also match.
                if (!s(me, "password").equals(s(b, "oldPassword"))) return err("10026", "旧密码错误");
                me.addProperty("password", s(b, "newPassword"));
                return ok(null);
            case "upload/file": {
                // The reply holds the full URL of the stored file under this server's origin.
                String name = upload(ex, raw);
                if (name == null) return err("10001", "请选择图片");
                JsonArray data = new JsonArray();
                data.add(origin + "/files/" + name);
                return ok(data);
            }
            case "user/updateAvatar":
                me.addProperty("userAvatar", s(b, "userAvatar"));
                return ok(null);
            case "user/check":
                me.addProperty("itemRegionCode", s(b, "itemRegionCode"));
                me.addProperty("userCertNo", s(b, "userIdNo"));
                me.addProperty("userCertPic", s(b, "userCertPic"));
                me.addProperty("userName", s(b, "userRealName"));
                me.addProperty("checkStatus", "2");
                return ok(null);
            case "room/list": {
                JsonArray data = new JsonArray();
                for (JsonObject link : list("userRooms")) {
                    // Only the caller's own links; each row is joined with the room's itemName and
                    // roomCode.
                    if (!match(link, "userPhone", s(me, "userPhone"))) continue;
                    JsonObject row = pick(link, "id", "roomId", "isDefault", "userRoomStatus");
                    copy(find("rooms", "roomId", s(link, "roomId")), row, "itemName", "roomCode");
                    data.add(row);
                }
                return ok(data);
            }
            case "room/bind": {
                JsonObject link = find("userRooms", "id", s(b, "id"));
                if (link == null || !match(link, "userPhone", s(me, "userPhone"))) return err("10001", "未找到该房产");
                link.addProperty("userRoomStatus", "1");
                // Binding makes this the default only when the user has no bound default yet.
                if (find("userRooms", "userPhone", s(me, "userPhone"), "isDefault", "1", "userRoomStatus", "1") == null) {
                    link.addProperty("isDefault", "1");
                }
                // A name already on the link, as set by addFamily, is kept.
                if (s(link, "userName").isEmpty()) link.addProperty("userName", s(me, "userName"));
                return ok(null);
            }
            case "room/setDefault": {
                JsonObject link = find("userRooms", "id", s(b, "id"));
                if (link == null || !match(link, "userPhone", s(me, "userPhone"))) return err("10001", "未找到该房产");
                if (!match(link, "userRoomStatus", "1")) return err("10001", "请先绑定该房产");
                // All the user's links are cleared first, leaving this one as their only default.
                for (JsonObject other : list("userRooms")) {
                    if (match(other, "userPhone", s(me, "userPhone"))) other.addProperty("isDefault", "0");
                }
                link.addProperty("isDefault", "1");
                return ok(null);
            }
            case "room/familyList": {
                JsonArray data = new JsonArray();
                for (JsonObject link : list("userRooms")) {
                    // Here "id" is a roomId, not a link id; every link of that room is returned.
                    if (match(link, "roomId", s(b, "id"))) data.add(pick(link, "id", "roomId", "userName", "userPhone", "userType"));
                }
                return ok(data);
            }
            case "room/addFamily": {
                if (find("rooms", "roomId", s(b, "roomId")) == null) return err("10001", "未找到该房产");
                // The same phone cannot be added twice to one room.
                if (find("userRooms", "roomId", s(b, "roomId"), "userPhone", s(b, "userPhone")) != null) {
                    return err("10001", "该成员已在此房产中");
                }
                // The new link is unbound and not default; the added phone binds it later through
                // room/bind.
                JsonObject link = pick(b, "roomId", "userName", "userPhone", "userType");
                link.addProperty("id", "ur" + seq++);
                link.addProperty("isDefault", "0");
                link.addProperty("userRoomStatus", "0");
                add("userRooms", link);
                return ok(null);
            }
            case "room/deleteFamily": {
                JsonObject link = find("userRooms", "id", s(b, "id"));
                if (link == null) return err("10001", "该成员不存在");
                // Links of userType "1" cannot be deleted.
                if (match(link, "userType", "1")) return err("10001", "不能删除业主");
                remove("userRooms", link);
                return ok(null);
            }
            case "ticket/total/list": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject t : list("tickets")) {
                    // All three keys must match exactly and the time window is inclusive; a
                    // missing startTime or endTime reads as "", so endTime must be sent for any
                    // ticket to pass.
                    if (match(t, "companyId", s(b, "companyId"), "itemId", s(b, "itemId"), "ownerCode", s(b, "ownerCode"))
                            && s(t, "reporterTime").compareTo(s(b, "startTime")) >= 0
                            && s(t, "reporterTime").compareTo(s(b, "endTime")) <= 0) rows.add(t);
                }
                // Newest report first.
                rows.sort(Comparator.comparing((JsonObject t) -> s(t, "reporterTime")).reversed());
                return paged(rows, b, TICKET);
            }
            case "ticket/total/detail": {
                JsonObject t = find("tickets", "id", s(b, "id"));
                return t == null ? err("10001", "工单不存在") : ok(t);
            }
            case "ticket/total/add": {
                // The room is found by its code within the given company and item, and the caller
                // must hold a bound link to it.
                JsonObject room = find("rooms", "roomCode", s(b, "ownerCode"), "itemId", s(b, "itemId"), "companyId", s(b, "companyId"));
                if (room == null || find("userRooms", "roomId", s(room, "roomId"), "userPhone", s(me, "userPhone"), "userRoomStatus", "1") == null) {
                    return err("10001", "请先绑定房产");
                }
                String now = LocalDateTime.now().format(DT);
                // Body fields not sent become "".
                JsonObject t = pick(b, "ticketType", "ticketTypeName", "fixTimeStart", "reporterImage");
                t.addProperty("id", "t" + seq++);
                t.addProperty("ticketTypeId", s(b, "ticketType"));
                t.addProperty("reporterName", s(me, "userName"));
                t.addProperty("reporterPhone", s(me, "userPhone"));
                t.addProperty("reporterTime", now);
                t.addProperty("reporterResource", "1");
                // A new ticket is pending ("0") and its flow starts with one step in the same
                // status.
                t.addProperty("workStatus", "0");
                JsonObject step = new JsonObject();
                step.addProperty("workOrderStatus", "0");
                step.addProperty("pricesTime", now);
                step.addProperty("procesName", s(me, "userName"));
                step.addProperty("procesPhone", s(me, "userPhone"));
                JsonArray flow = new JsonArray();
                flow.add(step);
                t.add("ticketFlowList", flow);
                // Sets ownerCode, companyId and itemId from the room and blanks every other ticket
                // key still missing.
                fillTicket(t, room);
                add("tickets", t);
                JsonObject data = new JsonObject();
                data.addProperty("id", s(t, "id"));
                return ok(data);
            }
            case "ticket/total/delete": {
                JsonObject t = find("tickets", "id", s(b, "id"));
                if (t == null) return err("10001", "工单不存在");
                // Only tickets in status "0" or "3" can be withdrawn.
                if (!match(t, "workStatus", "0") && !match(t, "workStatus", "3")) return err("10001", "只有待处理或已拒单的工单可以撤回");
                remove("tickets", t);
                return ok(null);
            }
            case "ticket/total/comment": {
                JsonObject t = find("tickets", "id", s(b, "id"));
                if (t == null) return err("10001", "工单不存在");
                if (!match(t, "workStatus", "4")) return err("10001", "工单未完成，不能评价");
                // An empty or "0" commentLevel means not yet rated; any other value refuses a
                // second rating.
                if (!s(t, "commentLevel").isEmpty() && !match(t, "commentLevel", "0")) return err("10001", "该工单已评价");
                t.addProperty("commentLevel", s(b, "commentLevel"));
                t.addProperty("commentContent", s(b, "commentContent"));
                return ok(null);
            }
            case "financialTotal/bill/list": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject bill : list("bills")) {
                    // The body's projectId is compared with the bill's itemId.
                    if (match(bill, "companyId", s(b, "companyId"), "itemId", s(b, "projectId"), "roomId", s(b, "roomId"),
                            "status", s(b, "status"))) rows.add(bill);
                }
                // tipTime is "yyyy-MM", so string order is month order, oldest first.
                rows.sort(Comparator.comparing((JsonObject x) -> s(x, "tipTime")));
                JsonArray array = new JsonArray();
                for (JsonObject bill : rows) {
                    JsonObject row = pick(bill, "id", "itemName", "costName", "costTotal", "tipTime", "tipStart", "tipEnd");
                    row.addProperty("tag", "0");
                    array.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("list", array);
                return ok(data);
            }
            case "financialTotal/bill/charge": {
                // With no ids the loop leaves roomId null and the reply is the "please select"
                // error.
                JsonArray ids = b.has("ids") ? b.getAsJsonArray("ids") : new JsonArray();
                String roomId = null;
                for (JsonElement id : ids) {
                    JsonObject bill = find("bills", "id", id.getAsString(), "status", "0",
                            "companyId", s(b, "companyId"), "itemId", s(b, "itemId"));
                    // Each id must be an unpaid bill of the given company and item, all on one
                    // room; any failure rejects the request before anything changes.
                    if (bill == null || (roomId != null && !roomId.equals(s(bill, "roomId")))) return err("10001", "账单已结算或不存在");
                    roomId = s(bill, "roomId");
                }
                if (roomId == null) return err("10001", "请选择需要结算的费项");
                String now = LocalDateTime.now().format(DT);
                JsonObject c = new JsonObject();
                // id and feeNo share one seq value, increased once: seq 1005 gives "p1005" and
                // "NO" + the timestamp digits + "1005".
                c.addProperty("id", "p" + seq);
                // Removing non-digits turns the timestamp into yyyyMMddHHmmss.
                c.addProperty("feeNo", "NO" + now.replaceAll("\\D", "") + seq++);
                c.addProperty("roomId", roomId);
                c.add("billIds", ids);
                c.addProperty("createTime", now);
                c.addProperty("feeDate", now);
                c.addProperty("payState", "0");
                c.addProperty("feePayer", "");
                c.addProperty("feePayType", "");
                c.addProperty("ownerName", s(me, "userName"));
                // Bills are marked settled only after every check has passed.
                for (JsonElement id : ids) find("bills", "id", id.getAsString()).addProperty("status", "1");
                fillCharge(c);
                add("charges", c);
                return ok(chargeLines(c));
            }
            case "financialTotal/pay/list": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : list("charges")) {
                    if (match(c, "companyId", s(b, "companyId"), "itemId", s(b, "itemId"), "roomId", s(b, "roomId"),
                            "payState", s(b, "payState"))) rows.add(c);
                }
                rows.sort(Comparator.comparing((JsonObject c) -> s(c, "createTime")).reversed());
                return paged(rows, b, "id", "feeNo", "feeDate", "createTime", "itemTotal", "itemName", "roomCode");
            }
            case "financialTotal/pay/list/cancel": {
                JsonObject c = find("charges", "id", s(b, "id"));
                if (c == null) return err("10001", "结算单不存在");
                if (!match(c, "payState", "0")) return err("10001", "已缴费的结算单不能取消");
                // Each bill goes back to unpaid before the charge is removed, so it can be charged
                // again.
                for (JsonElement id : c.getAsJsonArray("billIds")) find("bills", "id", id.getAsString()).addProperty("status", "0");
                remove("charges", c);
                return ok(null);
            }
            case "financialTotal/note/detail": {
                JsonObject c = find("charges", "id", s(b, "id"));
                // No endpoint here sets payState to "1"; paid charges come from the seed or from
                // edits made through db().
                if (c == null || !match(c, "payState", "1")) return err("10001", "该结算单尚未缴费，没有票据");
                JsonObject data = pick(c, "id", "feeNo", "roomCode", "ownerName", "itemTotal", "feeDate", "feePayer",
                        "feePayType", "companyName");
                JsonArray lines = new JsonArray();
                for (JsonElement id : c.getAsJsonArray("billIds")) lines.add(pick(find("bills", "id", id.getAsString()), "costName", "costTotal"));
                data.add("financialInFeeDetailList", lines);
                return ok(data);
            }
            case "financialTotal/infee/detail": {
                JsonObject c = find("charges", "id", s(b, "id"));
                return c == null ? err("10001", "结算单不存在") : ok(chargeLines(c));
            }
            default:
                return null;
        }
    }

    // Stores the multipart part "imageFile"; returns its new name, or null when there is none.
    private String upload(HttpExchange ex, byte[] raw) {
        // The boundary may be quoted or not; with no Content-Type the header reads "null", which
        // has no boundary, so null is returned.
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type") + "");
        if (!m.find()) return null;
        // ISO-8859-1 maps each byte to one char and back unchanged, so binary file data survives
        // the string slicing.
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        int part = body.indexOf("name=\"imageFile\"");
        // A negative part is treated as a search from 0 by indexOf; all three positions are
        // checked together afterwards.
        int start = body.indexOf("\r\n\r\n", part);
        int end = body.indexOf("\r\n--" + m.group(1), start);
        if (part < 0 || start < 0 || end < 0) return null;
        // The extension comes from the file name, lower-cased: "IMG_1.JPG" gives ".jpg"; a name
        // without one also gets ".jpg".
        Matcher f = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(body.substring(part, start));
        String ext = f.find() && f.group(1) != null ? f.group(1).toLowerCase() : ".jpg";
        String name = "up" + seq++ + ext;
        // Four characters skip the blank line; the data ends at the CRLF before the next boundary.
        files.put(name, body.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1));
        return name;
    }

    // ---------------------------------------------------------------- state helpers

    private void fillTicket(JsonObject t, JsonObject room) {
        t.addProperty("ownerCode", s(room, "roomCode"));
        copy(room, t, "companyId", "itemId");
        for (String k : TICKET) if (!t.has(k)) t.addProperty(k, "");
        // The ticket must already have a ticketFlowList array; iterating a missing one throws
        // NullPointerException.
        for (JsonElement step : t.getAsJsonArray("ticketFlowList")) {
            for (String k : FLOW) if (!step.getAsJsonObject().has(k)) step.getAsJsonObject().addProperty(k, "");
        }
    }

    private void fillCharge(JsonObject c) {
        JsonObject room = find("rooms", "roomId", s(c, "roomId"));
        copy(room, c, "companyId", "itemId", "itemName", "roomCode");
        c.addProperty("companyName", s(find("companies", "companyId", s(room, "companyId")), "companyName"));
        long total = 0;
        // costTotal is a whole number of fen: bills of 12000 and 4210 give itemTotal "16210"; a
        // non-numeric amount throws.
        for (JsonElement id : c.getAsJsonArray("billIds")) total += Long.parseLong(s(find("bills", "id", id.getAsString()), "costTotal"));
        c.addProperty("itemTotal", String.valueOf(total));
    }

    private JsonObject chargeLines(JsonObject c) {
        // One shape serves both bill/charge and infee/detail: the charge's id, number and total
        // plus one line per bill.
        JsonObject data = pick(c, "id", "feeNo", "itemTotal");
        JsonArray lines = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("billIds")) {
            lines.add(pick(find("bills", "id", id.getAsString()), "costName", "tipStart", "tipEnd", "costTotal"));
        }
        data.add("financialTotalList", lines);
        return data;
    }

    private JsonObject paged(List<JsonObject> rows, JsonObject b, String... keys) {
        // pageSize defaults to 10 and pageNo to 1, both at least 1: 23 rows at size 10, page 3
        // return rows 20 to 22.
        int size = Math.max(1, num(s(b, "pageSize"), 10)), no = Math.max(1, num(s(b, "pageNo"), 1));
        JsonArray data = new JsonArray();
        // A page past the end gives an empty data array.
        for (int i = (no - 1) * size; i < Math.min(rows.size(), no * size); i++) data.add(pick(rows.get(i), keys));
        JsonObject r = ok(data);
        // Ceiling division, so 23 rows at size 10 give "3" pages and no rows give "0".
        r.addProperty("pages", String.valueOf((rows.size() + size - 1) / size));
        return r;
    }

    /**
     * A fresh list of the same objects, so callers may add to or remove from the table while
     * looping, and edits to the objects still reach db.
     */
    private List<JsonObject> list(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) out.add(e.getAsJsonObject());
        return out;
    }

    private void add(String table, JsonObject o) {
        db.getAsJsonArray(table).add(o);
    }

    private void remove(String table, JsonObject o) {
        // Gson compares elements by content, so the first row with the same members is removed,
        // which is o itself unless an earlier row is identical.
        db.getAsJsonArray(table).remove(o);
    }

    private JsonObject find(String table, String... kv) {
        // The first match in table order, or null.
        for (JsonObject o : list(table)) if (match(o, kv)) return o;
        return null;
    }

    private static boolean match(JsonObject o, String... kv) {
        // kv holds key, value pairs and needs an even length; a missing key reads as "", so it
        // matches an empty value.
        for (int i = 0; i < kv.length; i += 2) if (!s(o, kv[i]).equals(kv[i + 1])) return false;
        return true;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        copy(from, o, keys);
        return o;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        // Missing source keys are written as "", so replies always carry every requested key.
        for (String k : keys) to.addProperty(k, s(from, k));
    }

    private static String s(JsonObject o, String k) {
        // Null objects, missing keys and JSON null all read as ""; numbers come back as their
        // text.
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    /**
     * Blank or non-numeric text gives the default.
     */
    private static int num(String v, int dflt) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static JsonObject ok(JsonElement data) {
        // Success is httpCode "0" with 成功; data is left out when null.
        JsonObject r = err("0", "成功");
        if (data != null) r.add("data", data);
        return r;
    }

    private static JsonObject err(String code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("httpCode", code);
        r.addProperty("msg", msg);
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Copies until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
