// Stand-in for the app's backend API (the real one cannot be had): serves every method of
// api.ApiService and api.MeApiService on the JDK's HTTP server at 127.0.0.1 and a free port, from
// an in-memory store seeded from data.json beside this file and changed by the calls.
// Replies are {"code":200,"msg":"success","data":...}; a failure is an HTTP error status with
// {"code":status,"msg":...}, except "not logged in", which is HTTP 200 with code 1007 as the app
// reads it. Requests name the user by the query parameter "token". Paths in data.json ("/img/..")
// are handed out as this server's URLs; it draws a placeholder image under img/ and plays a short
// tone under media/.
// Start: ApiServer.start() (or its main), then point the app's "api.base.url" at url().
package com.velviria.miao.constellation.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

public final class ApiServer {
    private interface Handler { Object handle(Map<String, String> p, HttpExchange ex) throws Exception; }

    private static final class Fail extends Exception {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();          // area+phone -> code
    private final Map<String, JsonObject> users = new HashMap<>();      // id -> user info
    private final Map<String, String> phones = new HashMap<>();         // phone -> user id
    private final Map<String, String> tokens = new HashMap<>();         // token -> user id
    private final Map<String, JsonArray> files = new HashMap<>();       // user id -> profile files
    private final Map<String, JsonArray> questions = new HashMap<>();   // user id -> asked questions
    private final Map<String, JsonArray> comments = new HashMap<>();    // article id -> comments
    private final Set<String> likes = new HashSet<>(), cais = new HashSet<>(), collects = new HashSet<>(); // uid/aid
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, JsonObject> hePans = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> logs = new ArrayList<>();
    private int seq = 1000;

    private ApiServer() throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        urls(data);
        for (String k : new String[]{"star", "constellation", "gong"}) {
            for (JsonElement f : data.getAsJsonObject("dice").getAsJsonArray(k)) {
                String img = url() + "img/" + k + f.getAsJsonObject().get("id").getAsString();
                f.getAsJsonObject().addProperty("image", img + ".png");
                f.getAsJsonObject().addProperty("big_image", img + "b.png");
                f.getAsJsonObject().addProperty("small_image", img + "s.png");
            }
        }
        routes();
    }

    /** Starts a server on 127.0.0.1 and a free port. */
    public static ApiServer start() throws IOException {
        ApiServer s = new ApiServer();
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("ApiServer at " + start().url());
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** The code last sent to this phone, as the send-code call logs it. */
    public synchronized String codeFor(String area, String phone) { return codes.get(area + phone); }

    /** Marks an order paid (what the payment provider would do); its question joins the asker's list. */
    public synchronized void markPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        o.addProperty("paid", true);
        JsonObject q = new JsonObject();
        q.addProperty("id", next());
        q.addProperty("sc_id", o.get("sc_id").getAsInt());
        q.addProperty("ask", o.get("ask").getAsString());
        q.addProperty("ask_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        q.addProperty("status", 0);
        q.addProperty("media_id", "");
        q.addProperty("media_time", 0);
        q.addProperty("is_read", 0);
        q.add("teacher", data.get("teacher"));
        questions.get(o.get("uid").getAsString()).add(q);
    }

    private void routes() {
        // ---- login and user ----
        routes.put("login/send_code", (p, ex) -> {
            String code = String.format("%06d", new Random().nextInt(1000000));
            codes.put(p.get("area") + p.get("phone"), code);
            System.out.println("[ApiServer] code for +" + p.get("area") + " " + p.get("phone") + ": " + code);
            return null;
        });
        routes.put("login/code", (p, ex) -> {
            if (!p.get("code").equals(codes.remove(p.get("area") + p.get("phone")))) throw new Fail(400, "验证码错误");
            return login(p.get("phone"));
        });
        routes.put("login/onekey", (p, ex) -> {
            JsonElement phone = data.getAsJsonObject("carrier_tokens").get(p.get("token"));
            if (phone == null) throw new Fail(400, "一键登录失败");
            return login(phone.getAsString());
        });
        routes.put("user/info", (p, ex) -> user(p));
        routes.put("user/update", (p, ex) -> {
            JsonObject u = user(p);
            for (String k : new String[]{"birthday", "nickname", "avatar", "location"}) u.addProperty(k, p.get(k));
            u.addProperty("sex", Integer.parseInt(p.get("sex")));
            u.addProperty("is_calendar", Integer.parseInt(p.get("is_calendar")));
            JsonObject c = constellationOf(p.get("birthday"));
            if (c != null) {
                JsonObject uc = c.deepCopy();
                uc.remove("desc");
                u.add("constellation", uc);
            }
            u.addProperty("is_basic_information", c != null);
            return null;
        });
        routes.put("user/tags", (p, ex) -> {
            Set<String> mine = new HashSet<>();
            for (JsonElement t : user(p).getAsJsonArray("tag_list")) mine.add(t.getAsJsonObject().get("id").getAsString());
            JsonArray out = data.getAsJsonArray("tags").deepCopy();
            for (JsonElement g : out) {
                for (JsonElement s : g.getAsJsonObject().getAsJsonArray("tag_sub")) {
                    s.getAsJsonObject().addProperty("isSelected", mine.contains(s.getAsJsonObject().get("id").getAsString()));
                    s.getAsJsonObject().addProperty("parent_name", g.getAsJsonObject().get("tag_name").getAsString());
                }
            }
            return out;
        });
        routes.put("user/labels", (p, ex) -> {
            JsonObject u = user(p);
            JsonArray list = new JsonArray();
            Set<String> ids = new HashSet<>(Arrays.asList(p.get("ids").split(",")));
            for (JsonElement g : data.getAsJsonArray("tags")) {
                for (JsonElement s : g.getAsJsonObject().getAsJsonArray("tag_sub")) {
                    if (!ids.contains(s.getAsJsonObject().get("id").getAsString())) continue;
                    JsonObject t = s.getAsJsonObject().deepCopy();
                    t.add("parent_id", g.getAsJsonObject().get("id"));
                    t.add("parent_name", g.getAsJsonObject().get("tag_name"));
                    list.add(t);
                }
            }
            u.add("tag_list", list);
            return null;
        });
        routes.put("upload", (p, ex) -> {
            user(p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : body.split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("name=\"Filedata\"")) continue;
                String name = next();
                uploads.put(name, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                JsonObject r = new JsonObject();
                r.addProperty("image_url", url() + "files/" + name);
                return r;
            }
            throw new Fail(400, "缺少Filedata");
        });
        routes.put("log/pick", (p, ex) -> {
            logs.addAll(Arrays.asList(p.get("data").split("\n")));
            return null;
        });
        // ---- home ----
        routes.put("constellation/list", (p, ex) -> {
            JsonArray out = data.getAsJsonArray("constellations").deepCopy();
            for (JsonElement c : out) c.getAsJsonObject().addProperty("isSelect", false);
            return out;
        });
        routes.put("constellation/fortune", (p, ex) -> {
            // Each section takes entry (sign + day) of every list in data.json's fortune; tomorrow is day 1.
            JsonArray signs = data.getAsJsonArray("constellations");
            JsonObject c = (JsonObject) found(byId(signs, "constellation", p.get("id")), "暂无运势");
            int i = c.get("constellation").getAsInt() - 1;
            JsonObject f = new JsonObject(), res = new JsonObject();
            String[] parts = {"todayYunShi", "day", "tomorrowYunShi", "day", "weeklyYunShi", "week", "monthlyYunShi", "month", "yearlyYunShi", "year"};
            for (int k = 0; k < parts.length; k += 2) {
                int n = i + (k == 2 ? 1 : 0);
                JsonObject y = new JsonObject();
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("fortune").getAsJsonObject(parts[k + 1]).entrySet()) {
                    y.add(e.getKey(), e.getValue().getAsJsonArray().get(n % e.getValue().getAsJsonArray().size()));
                }
                y.addProperty("xingzuo", c.get("name").getAsString().replace("座", ""));
                y.addProperty("xingzuoTime", c.get("start_day").getAsString() + "~" + c.get("end_day").getAsString());
                y.add("guiRenXingZuo", signs.get((n + 4) % 12).getAsJsonObject().get("name"));
                y.add("xiaoRenXingZuo", signs.get((n + 6) % 12).getAsJsonObject().get("name"));
                res.add(parts[k], y);
            }
            f.addProperty("card_image", url() + "img/card" + (i + 1) + ".png");
            f.add("image", c.get("image"));
            f.add("res", res);
            return f;
        });
        routes.put("banner/list", (p, ex) -> {
            JsonArray out = new JsonArray();
            for (JsonElement b : data.getAsJsonArray("banners")) {
                if (b.getAsJsonObject().get("position").getAsString().equals(p.get("position"))) out.add(b);
            }
            return out;
        });
        routes.put("share/url", (p, ex) -> data.get("share"));
        routes.put("book/answer", (p, ex) -> {
            JsonArray a = data.getAsJsonArray("book_answers");
            return a.get(Math.floorMod(p.get("question").hashCode(), a.size()));
        });
        routes.put("dice/info", (p, ex) -> {
            JsonObject d = data.getAsJsonObject("dice"), r = new JsonObject();
            r.add("star", d.get("constellation"));
            r.add("palace", d.get("gong"));
            r.add("planet", d.get("star"));
            return r;
        });
        routes.put("dice/answer", (p, ex) -> {
            JsonObject r = new JsonObject();
            // The app throws star 13-24, constellation 25-36, gong 0-11; each value is a face's id.
            for (String k : new String[]{"star", "constellation", "gong"}) {
                r.add(k, found(byId(data.getAsJsonObject("dice").getAsJsonArray(k), "id", p.get(k)), "没有这个骰子面"));
            }
            return r;
        });
        routes.put("question/list", (p, ex) -> {
            JsonElement q = data.getAsJsonObject("questions").get(p.get("id"));
            return q != null ? q : new JsonArray();
        });
        routes.put("article/list", (p, ex) -> page(data.getAsJsonArray("articles"), p));
        routes.put("article/detail", (p, ex) -> {
            JsonObject a = article(p.get("id")), r = new JsonObject();
            a.addProperty("view_total", a.get("view_total").getAsInt() + 1);
            String key = viewer(p) + "/" + a.get("content_id").getAsString();
            r.add("id", a.get("content_id"));
            for (String k : new String[]{"title", "description", "content", "like_total", "cai_total"}) r.add(k, a.get(k));
            r.addProperty("share_url", url() + "dist/article?id=" + a.get("content_id").getAsString());
            r.addProperty("is_like", likes.contains(key));
            r.addProperty("is_cai", cais.contains(key));
            r.addProperty("is_collect", collects.contains(key));
            return r;
        });
        routes.put("article/like", (p, ex) -> mark(p, likes, "like_total"));
        routes.put("article/cai", (p, ex) -> mark(p, cais, "cai_total"));
        routes.put("article/collect", (p, ex) -> mark(p, collects, null));
        routes.put("article/comments", (p, ex) -> page(comments.getOrDefault(article(p.get("id")).get("content_id").getAsString(), new JsonArray()), p));
        routes.put("article/comment", (p, ex) -> {
            JsonObject u = user(p), c = new JsonObject(), who = new JsonObject();
            String id = article(p.get("id")).get("content_id").getAsString();
            who.add("nickname", u.get("nickname"));
            who.add("avatar", u.get("avatar"));
            c.addProperty("content", p.get("content"));
            c.add("user", who);
            c.addProperty("created_at", System.currentTimeMillis() / 1000);
            comments.computeIfAbsent(id, k -> new JsonArray()).add(c);
            return null;
        });
        routes.put("user/collects", (p, ex) -> {
            JsonArray out = new JsonArray();
            String uid = user(p).get("id").getAsString();
            for (JsonElement a : data.getAsJsonArray("articles")) {
                if (collects.contains(uid + "/" + a.getAsJsonObject().get("content_id").getAsString())) out.add(a);
            }
            return page(out, p);
        });
        // ---- orders and questions ----
        routes.put("order/dice", this::order);
        routes.put("order/xingpan", this::order);
        routes.put("order/check", (p, ex) -> {
            JsonObject o = (JsonObject) found(orders.get(p.get("id")), "订单不存在");
            if (!o.get("paid").getAsBoolean()) throw new Fail(402, "订单未支付");
            return null;
        });
        routes.put("user/questions", (p, ex) -> page(questions.get(uid(p)), p));
        routes.put("user/question", (p, ex) -> {
            JsonObject q = (JsonObject) found(byId(questions.get(uid(p)), "id", p.get("id")), "问题不存在");
            q.addProperty("is_read", 0);
            return q;
        });
        routes.put("user/question/del", (p, ex) -> remove(questions.get(uid(p)), p.get("id")));
        routes.put("user/unread", (p, ex) -> {
            int n = 0;
            for (JsonElement q : questions.get(uid(p))) {
                if (q.getAsJsonObject().get("status").getAsInt() == 1 && q.getAsJsonObject().get("is_read").getAsInt() == 1) n++;
            }
            JsonObject r = new JsonObject();
            r.addProperty("sc", n);
            return r;
        });
        // ---- profile files, xingpan and hepan ----
        routes.put("file/labels", (p, ex) -> {
            JsonArray out = data.getAsJsonArray("labels").deepCopy();
            for (JsonElement l : out) l.getAsJsonObject().addProperty("isSelect", false);
            return out;
        });
        routes.put("file/list", (p, ex) -> page(files.get(uid(p)), p));
        routes.put("file/add", (p, ex) -> {
            JsonArray list = files.get(uid(p));
            JsonObject f = new JsonObject();
            f.addProperty("id", next());
            f.addProperty("avatar", "");
            f.addProperty("is_default", list.size() == 0 ? 1 : 0);
            fill(f, p);
            list.add(f);
            return null;
        });
        routes.put("file/edit", (p, ex) -> {
            fill((JsonObject) found(byId(files.get(uid(p)), "id", p.get("id")), "档案不存在"), p);
            return null;
        });
        routes.put("file/del", (p, ex) -> remove(files.get(uid(p)), p.get("id")));
        routes.put("file/default", (p, ex) -> {
            JsonArray list = files.get(uid(p));
            found(byId(list, "id", p.get("id")), "档案不存在");
            for (JsonElement f : list) {
                f.getAsJsonObject().addProperty("is_default", f.getAsJsonObject().get("id").getAsString().equals(p.get("id")) ? 1 : 0);
            }
            return null;
        });
        routes.put("xingpan/detail", (p, ex) -> {
            JsonObject f = (JsonObject) found(byId(files.get(uid(p)), "id", p.get("id")), "档案不存在");
            JsonObject c = (JsonObject) byId(data.getAsJsonArray("constellations"), "constellation",
                    f.getAsJsonObject("constellation").get("constellation").getAsString());
            JsonObject sun = new JsonObject(), r = new JsonObject();
            sun.add("constellation_title", c.get("name"));
            sun.add("constellation_desc", c.get("desc"));
            r.add("sun_set", sun);
            return r;
        });
        routes.put("hepan/create", (p, ex) -> {
            JsonObject u = user(p);
            JsonObject f = (JsonObject) found(byId(files.get(uid(p)), "id", p.get("file_id")), "档案不存在");
            JsonObject h = new JsonObject(), me = new JsonObject(), it = new JsonObject();
            me.add("nickname", u.get("nickname"));
            me.add("avatar", u.get("avatar"));
            it.add("nickname", f.get("user_name"));
            it.add("avatar", f.get("avatar"));
            int a = u.has("constellation") ? u.getAsJsonObject("constellation").get("constellation").getAsInt() : 0;
            int b = f.getAsJsonObject("constellation").get("constellation").getAsInt();
            h.addProperty("id", next());
            h.addProperty("alloy_plate_score", String.valueOf(60 + (a * 7 + b * 3) % 40));
            h.add("inviter_info", me);
            h.add("invitee_info", it);
            h.add("uid", u.get("id"));
            h.add("file", f);
            hePans.put(h.get("id").getAsString(), h);
            JsonObject r = new JsonObject();
            r.add("alloy_plate_id", h.get("id"));
            return r;
        });
        routes.put("hepan/records", (p, ex) -> {
            JsonArray out = new JsonArray();
            String uid = uid(p);
            for (JsonObject h : hePans.values()) {
                if (h.get("uid").getAsString().equals(uid)) out.add(h);
            }
            return page(out, p);
        });
        routes.put("hepan/detail", (p, ex) -> {
            JsonObject h = hePan(p), info = new JsonObject(), r = new JsonObject();
            JsonObject right = h.getAsJsonObject("invitee_info").deepCopy();
            right.add("sex", h.getAsJsonObject("file").get("gender"));
            info.add("inviter_uid", h.get("uid"));
            info.add("invitee_uid", h.getAsJsonObject("file").get("id"));
            info.add("left_info", h.get("inviter_info"));
            info.add("right_info", right);
            int score = h.get("alloy_plate_score").getAsInt();
            JsonArray res = data.getAsJsonArray("hepan_res");
            info.addProperty("alloy_plate_score", score);
            info.addProperty("alloy_plate_keyword", score >= 80 ? "天生一对" : "互相磨合");
            info.addProperty("status", 1);
            // Scores run 60-99; the readings in data.json split that range evenly, lowest first.
            info.add("alloy_plate_res", res.get((score - 60) * res.size() / 40));
            r.add("info", info);
            return r;
        });
        routes.put("hepan/del", (p, ex) -> {
            hePans.remove(hePan(p).get("id").getAsString());
            return null;
        });
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out = new JsonObject();
        byte[] raw = null;
        try {
            Map<String, String> p = new HashMap<>();
            params(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            }
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/") && uploads.containsKey(path.substring(6))) {
                raw = uploads.get(path.substring(6));
            } else if (path.startsWith("img/")) {
                raw = image(path);
            } else if (path.startsWith("media/")) {
                raw = tone();
            } else {
                Handler h = routes.get(path);
                if (h == null) throw new Fail(404, "no such API: " + path);
                out.add("data", new Gson().toJsonTree(h.handle(p, ex)));
                out.addProperty("code", 200);
                out.addProperty("msg", "success");
            }
        } catch (Fail f) {
            status = f.status == 1007 ? 200 : f.status;
            out.addProperty("code", f.status);
            out.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            status = 400;
            out.addProperty("code", status);
            out.addProperty("msg", String.valueOf(e));
        }
        if (raw == null) {
            raw = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, raw.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw);
        }
    }

    private static void params(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private String next() { return String.valueOf(++seq); }

    /** Replaces every string in [e] that is a path ("/img/1.png") with this server's URL for it. */
    private JsonElement urls(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(urls(m.getValue()));
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, urls(e.getAsJsonArray().get(i)));
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("/")) {
            return new JsonPrimitive(url() + e.getAsString().substring(1));
        }
        return e;
    }

    /** A PNG placeholder: one solid disc, its colour following the path so images stay apart. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(new Random(path.hashCode()).nextFloat(), 0.6f, 0.9f));
        g.fillOval(8, 8, 80, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A WAV clip: three seconds of a 440 Hz tone, 8 kHz 8-bit mono. */
    private static byte[] tone() throws IOException {
        byte[] pcm = new byte[3 * 8000];
        for (int i = 0; i < pcm.length; i++) pcm[i] = (byte) (40 * Math.sin(2 * Math.PI * 440 * i / 8000));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AudioFormat format = new AudioFormat(8000, 8, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), format, pcm.length), AudioFileFormat.Type.WAVE, out);
        return out.toByteArray();
    }

    private JsonObject login(String phone) {
        String id = phones.get(phone);
        if (id == null) {
            id = next();
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("nickname", "喵友" + phone.substring(Math.max(0, phone.length() - 4)));
            for (String k : new String[]{"avatar", "birthday", "location"}) u.addProperty(k, "");
            u.addProperty("is_calendar", 0);
            u.addProperty("sex", 1);
            u.add("tag_list", new JsonArray());
            u.addProperty("is_basic_information", false);
            JsonArray qs = data.getAsJsonArray("my_questions").deepCopy();
            for (JsonElement q : qs) {
                q.getAsJsonObject().addProperty("id", next());
                q.getAsJsonObject().addProperty("ask_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            }
            users.put(id, u);
            phones.put(phone, id);
            files.put(id, new JsonArray());
            questions.put(id, qs);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, id);
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        return r;
    }

    private JsonObject user(Map<String, String> p) throws Fail {
        String id = tokens.get(p.get("token"));
        if (id == null) throw new Fail(1007, "请先登录");
        return users.get(id);
    }

    private String uid(Map<String, String> p) throws Fail {
        return user(p).get("id").getAsString();
    }

    /** The caller's id, or "" when the request carries no known token. */
    private String viewer(Map<String, String> p) {
        String id = tokens.get(p.get("token"));
        return id == null ? "" : id;
    }

    private static <T> T found(T o, String msg) throws Fail {
        if (o == null) throw new Fail(404, msg);
        return o;
    }

    private static JsonElement byId(JsonArray list, String key, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) return e;
        }
        return null;
    }

    private static Object remove(JsonArray list, String id) throws Fail {
        list.remove(found(byId(list, "id", id), "不存在"));
        return null;
    }

    private static JsonObject page(JsonArray list, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1")), size = Integer.parseInt(p.getOrDefault("size", "20"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) out.add(list.get(i));
        JsonObject r = new JsonObject();
        r.add("list", out);
        return r;
    }

    private JsonObject article(String id) throws Fail {
        return (JsonObject) found(byId(data.getAsJsonArray("articles"), "content_id", id), "文章不存在");
    }

    private JsonObject hePan(Map<String, String> p) throws Fail {
        JsonObject h = hePans.get(p.get("id"));
        if (h == null || !h.get("uid").getAsString().equals(uid(p))) throw new Fail(404, "合盘不存在");
        return h;
    }

    /** like, cai or collect: value 1 sets the mark, any other value clears it; the total follows. */
    private Object mark(Map<String, String> p, Set<String> marks, String total) throws Fail {
        JsonObject a = article(p.get("id"));
        String key = uid(p) + "/" + a.get("content_id").getAsString();
        boolean changed = "1".equals(p.get("value")) ? marks.add(key) : marks.remove(key);
        if (changed && total != null) a.addProperty(total, a.get(total).getAsInt() + ("1".equals(p.get("value")) ? 1 : -1));
        return null;
    }

    private Object order(Map<String, String> p, HttpExchange ex) throws Fail {
        JsonObject o = new JsonObject(), r = new JsonObject();
        String id = "o" + next();
        r.addProperty("third_order_id", id);
        r.addProperty("alipay_pay_url", url() + "pay/alipay?id=" + id);
        r.addProperty("pay_url", url() + "pay?id=" + id);
        r.addProperty("is_free", false);
        o.add("uid", user(p).get("id"));
        o.addProperty("sc_id", Integer.parseInt(p.get("goods_id")));
        o.addProperty("ask", p.get("ask"));
        o.addProperty("paid", false);
        orders.put(id, o);
        return r;
    }

    /** Sets a profile file's fields from an add or edit call. */
    private void fill(JsonObject f, Map<String, String> p) throws Exception {
        for (String k : new String[]{"user_name", "avatar", "birthday", "hours", "province", "city", "county", "label_id"}) f.addProperty(k, p.get(k));
        f.addProperty("gender", Integer.parseInt(p.get("gender")));
        f.addProperty("is_calendar", Integer.parseInt(p.get("is_calendar")));
        f.addProperty("bir_timestamp", new SimpleDateFormat("yyyyMMddHHmmss").parse(p.get("bir_timestamp")).getTime() / 1000);
        JsonElement label = byId(data.getAsJsonArray("labels"), "id", p.get("label_id"));
        if (label == null) label = byId(data.getAsJsonArray("labels"), "name", p.get("label_id"));
        f.addProperty("label_name", label != null ? label.getAsJsonObject().get("name").getAsString() : p.get("label_id"));
        JsonObject c = (JsonObject) found(constellationOf(p.get("birthday")), "生日格式不对");
        c = c.deepCopy();
        c.addProperty("isSelect", false);
        f.add("constellation", c);
    }

    /** The constellation of a birthday written as year, month and day (any separators), or null. */
    private JsonObject constellationOf(String birthday) {
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(birthday == null ? "" : birthday);
        if (!m.find()) return null;
        int md = Integer.parseInt(m.group(2)) * 100 + Integer.parseInt(m.group(3));
        for (JsonElement e : data.getAsJsonArray("constellations")) {
            JsonObject c = e.getAsJsonObject();
            int s = (int) (Double.parseDouble(c.get("start_day").getAsString()) * 100 + 0.5);
            int t = (int) (Double.parseDouble(c.get("end_day").getAsString()) * 100 + 0.5);
            if (s <= t ? md >= s && md <= t : md >= s || md <= t) return c;
        }
        return null;
    }
}
