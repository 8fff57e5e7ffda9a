// Stand-in for the news server at NetConst.SERVER_URL, which can't be had: see the class comment below.
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the app's news backend (NetConst.SERVER_URL, a server that can't be had). It answers the
 * InterfaceIds URLs (index.php/...) with the parameters HttpTask sends and in the form JsonParser reads:
 * {"c": code, "m": message, "o": data}, lists with page info under "e". Articles and the weather come from
 * data.json beside this class; users, sms codes, comments, reports and uploaded pictures live in memory for
 * the run. The pictures the articles name (pics/...) are drawn as plain placeholders; uploads are served
 * back at their path. An sms code is "sent" by printing it; the code is kept in the session (cookie "sid")
 * of the client that asked for it, as HttpTask's shared client keeps cookies.
 * Run alone, from the project root (data.json is read from stubs/newsserver/ there):
 *   mvn -q compile exec:java -Dexec.mainClass=newsserver.NewsServer -Dexec.classpathScope=compile [-Dexec.args=PORT]
 * (default port 2550; 0 = a free port).
 */
public class NewsServer implements HttpHandler {
    static final int PAGE_SIZE = 5;

    final HttpServer http;
    final List<JSONObject> archives = new ArrayList<JSONObject>();
    JSONObject weather;
    final Set<String> pics = new HashSet<String>(); // picture paths the data names
    final Map<String, byte[]> files = new HashMap<String, byte[]>(); // served pictures, drawn or uploaded
    final Map<String, JSONObject> users = new LinkedHashMap<String, JSONObject>(); // by "mid"
    final Map<String, String> codes = new HashMap<String, String>(); // "sid phone" -> code
    final Map<String, String> lastCodes = new HashMap<String, String>(); // phone -> code
    public final List<JSONObject> comments = new ArrayList<JSONObject>();
    public final List<JSONObject> reports = new ArrayList<JSONObject>();
    final Random random = new Random();
    int nextMid = 10001, uploads = 0;

    HttpExchange ex; // the request being answered (handle is synchronized)
    public volatile String lastRequest; // its method and address, e.g. "GET /index.php/Archives/getWeather"
    Map<String, String> q;
    Map<String, byte[]> f;

    public static NewsServer start(int port) throws IOException {
        return new NewsServer(port);
    }

    NewsServer(int port) throws IOException {
        try {
            load();
        } catch (JSONException e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last code "sent" to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        NewsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 2550);
        System.out.println("News server stand-in at " + server.url());
    }

    void load() throws IOException, JSONException {
        InputStream in = NewsServer.class.getResourceAsStream("data.json");
        byte[] b = in != null ? readAll(in) : Files.readAllBytes(Paths.get("stubs/newsserver/data.json"));
        JSONObject data = new JSONObject(new String(b, "UTF-8"));
        weather = data.getJSONObject("weather");
        pics.add(weather.getString("image"));
        JSONArray arr = data.getJSONArray("archives");
        for (int i = 0; i < arr.length(); i++) {
            JSONObject a = arr.getJSONObject(i);
            archives.add(a);
            pics.add(a.getString("litpic"));
            JSONArray more = a.optJSONArray("pic_arr");
            for (int j = 0; more != null && j < more.length(); j++) pics.add(more.getString(j));
        }
        archives.sort((x, y) -> y.optString("pubdate").compareTo(x.optString("pubdate"))); // newest first
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        ex = exchange;
        lastRequest = ex.getRequestMethod() + " " + ex.getRequestURI();
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if (!files.containsKey(path) && pics.contains(path)) files.put(path, draw(path));
            if (files.containsKey(path)) {
                send(200, path.endsWith(".png") ? "image/png" : "image/jpeg", files.get(path));
                return;
            }
            q = new HashMap<String, String>();
            f = new HashMap<String, byte[]>();
            readParams();
            String answer = path.startsWith("index.php/") ? answer(path.substring(10)) : null;
            send(answer == null ? 404 : 200, "application/json; charset=utf-8",
                    ascii(answer == null ? res(1, "接口不存在", null) : answer).getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            send(500, "text/plain", "server error".getBytes("UTF-8"));
        }
    }

    String answer(String name) throws JSONException {
        JSONObject u;
        switch (name) {
            case "Archives/getArchivesList":
                return list(select(p("typeid"), false, null), p("page"), false);
            case "Archives/getNewsList":
                return list(archives, p("page"), false);
            case "Archives/getArchivesListByKeywords":
                return list(select(null, false, p("keywords").toLowerCase()), p("page"), false);
            case "Archives/getPptList":
                return list(select(p("typeid"), true, null), "1", true);
            case "Archives/getIndexPptList":
                return list(select(null, true, null), "1", true);
            case "Archives/getArchive":
                for (JSONObject a : select(p("typeid"), false, null))
                    if (a.optString("id").equals(p("id"))) return res(0, "获取成功", item(a, true));
                return res(1, "文章不存在", null);
            case "Archives/getWeather":
                return res(0, "获取成功", weather);
            case "User/sendcode":
                if (p("phone").isEmpty()) return res(1, "请输入手机号", null);
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(session() + " " + p("phone"), code);
                lastCodes.put(p("phone"), code);
                System.out.println("[sms] " + p("phone") + " 验证码 " + code);
                return res(0, "验证码已发送", null);
            case "User/register":
                if (!codeOk(p("phone"))) return res(1, "验证码错误", null);
                if (p("pwd").isEmpty()) return res(1, "请输入密码", null);
                if (!p("pwd").equals(p("second_pwd"))) return res(1, "两次输入的密码不一致", null);
                if (byPhone(p("phone")) != null) return res(1, "该手机号已注册", null);
                String phone = p("phone");
                u = newUser("网友" + phone.substring(Math.max(0, phone.length() - 4)));
                u.put("phone", phone).put("uname", phone).put("pwd", p("pwd"));
                return res(0, "注册成功", shown(u));
            case "User/login":
                u = byPhone(p("phone"));
                if (u == null) return res(1, "该手机号未注册", null);
                if (!u.optString("pwd").equals(p("pwd"))) return res(1, "密码错误", null);
                return res(0, "登录成功", shown(u));
            case "User/appLogin":
                if (p("openid").isEmpty()) return res(1, "登录失败", null);
                for (JSONObject x : users.values())
                    if (p("openid").equals(x.optString("openid")) && p("user_from").equals(x.optString("user_from")))
                        return res(0, "登录成功", shown(x));
                u = newUser(p("user_name"));
                u.put("uname", p("user_name")).put("face", p("user_avatar")).put("openid", p("openid")).put("user_from", p("user_from"));
                return res(0, "登录成功", shown(u));
            case "User/updateUserNickname":
                return update("userid", p("nickname"));
            case "User/updateUserSex":
                return update("sex", p("sex"));
            case "User/updateUserEmail":
                return update("email", p("email"));
            case "User/updateUserBirthday":
                return update("birthday", p("birthday"));
            case "User/updateUserMobile":
                if (!codeOk(p("mobile"))) return res(1, "验证码错误", null);
                u = byPhone(p("mobile"));
                if (u != null && !u.optString("mid").equals(p("user_id"))) return res(1, "该手机号已被绑定", null);
                return update("phone", p("mobile"));
            case "User/getBackPassword":
                u = byPhone(p("mobile"));
                if (u == null) return res(1, "该手机号未注册", null);
                if (!codeOk(p("mobile"))) return res(1, "验证码错误", null);
                if (p("newpass").isEmpty()) return res(1, "请输入新密码", null);
                u.put("pwd", p("newpass"));
                return res(0, "密码已重置", null);
            case "User/upload_user_image":
                u = users.get(p("user_id"));
                if (u == null) return res(1, "用户不存在", null);
                byte[] img;
                try {
                    img = Base64.getMimeDecoder().decode(p("img_stream"));
                } catch (IllegalArgumentException e) {
                    img = new byte[0];
                }
                if (img.length == 0) return res(1, "图片数据有误", null);
                String path = "uploads/avatar/" + p("user_id") + "_" + (++uploads) + ext(p("img_format"));
                files.put(path, img);
                u.put("face", path);
                return res(0, "上传成功", new JSONObject().put("origial_img", path));
            case "Comment/pubComment":
                if (p("content").isEmpty()) return res(1, "请输入反馈内容", null);
                JSONObject c = new JSONObject().put("id", comments.size() + 1);
                for (String k : new String[]{"user_id", "content", "email"}) c.put(k, p(k));
                comments.add(c);
                return res(0, "反馈成功", c);
            case "Comment/baoliao":
                if (p("title").isEmpty() || p("content").isEmpty()) return res(1, "请填写标题和内容", null);
                JSONObject r = new JSONObject().put("id", reports.size() + 1);
                for (String k : new String[]{"user_id", "user_name", "phone", "address", "title", "content"}) r.put(k, p(k));
                if (f.containsKey("img")) {
                    String name2 = p("img");
                    String pic = "uploads/baoliao/" + r.getInt("id") + ext(name2.substring(Math.max(0, name2.lastIndexOf('.'))));
                    files.put(pic, f.get("img"));
                    r.put("img", pic);
                }
                reports.add(r);
                return res(0, "报料成功，感谢您的参与", r);
        }
        return null;
    }

    String p(String key) {
        String v = q.get(key);
        return v == null ? "" : v;
    }

    static String res(int c, String m, Object o) throws JSONException {
        return new JSONObject().put("c", c).put("m", m).put("o", o == null ? "" : o).toString();
    }

    /** typeid null: any; keywords (lower case) null: any, else found in title or description. */
    List<JSONObject> select(String typeid, boolean ppt, String keywords) {
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject a : archives)
            if ((typeid == null || typeid.equals(a.optString("typeid"))) && (!ppt || a.optInt("ppt") == 1)
                    && (keywords == null || a.optString("title").toLowerCase().contains(keywords)
                    || a.optString("description").toLowerCase().contains(keywords)))
                l.add(a);
        return l;
    }

    /** sitePaths: litpic as the site path (/pics/...), as the banners read it; else a whole address. */
    String list(List<JSONObject> all, String page, boolean sitePaths) throws JSONException {
        int p = 1;
        try {
            p = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            // no page: the first
        }
        JSONArray o = new JSONArray();
        for (long i = (p - 1L) * PAGE_SIZE; i < Math.min(all.size(), (long) p * PAGE_SIZE); i++) {
            JSONObject it = item(all.get((int) i), false);
            if (sitePaths) it.put("litpic", "/" + all.get((int) i).getString("litpic"));
            o.put(it);
        }
        JSONObject r = new JSONObject(res(0, o.length() > 0 ? "获取成功" : "暂无数据", o));
        r.put("e", new JSONObject().put("currentPage", p).put("totalPage", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE)
                .put("totalNum", all.size()));
        return r.toString();
    }

    /** An article as answered: pictures at this server's address; the body only in full. */
    JSONObject item(JSONObject a, boolean full) throws JSONException {
        JSONObject o = new JSONObject(a.toString());
        o.remove("ppt");
        o.put("litpic", url() + a.getString("litpic"));
        JSONArray more = new JSONArray(), given = a.optJSONArray("pic_arr");
        for (int i = 0; given != null && i < given.length(); i++) more.put(url() + given.getString(i));
        o.put("pic_arr", more);
        if (full) o.put("body", a.getString("body").replace("src=\"", "src=\"" + url()));
        else o.remove("body");
        return o;
    }

    JSONObject byPhone(String phone) {
        for (JSONObject u : users.values())
            if (!phone.isEmpty() && phone.equals(u.optString("phone"))) return u;
        return null;
    }

    /** A user with the fields JsonParser.loginParse reads ("userid" is the nickname) and its password. */
    JSONObject newUser(String nickname) throws JSONException {
        JSONObject u = new JSONObject().put("mid", String.valueOf(nextMid++)).put("userid", nickname).put("mtype", "1");
        for (String k : new String[]{"uname", "phone", "email", "sex", "face", "openid", "user_from", "birthday", "pwd"})
            u.put(k, "");
        users.put(u.getString("mid"), u);
        return u;
    }

    static JSONObject shown(JSONObject u) throws JSONException {
        JSONObject o = new JSONObject(u.toString());
        o.remove("pwd");
        return o;
    }

    String update(String field, String value) throws JSONException {
        JSONObject u = users.get(p("user_id"));
        if (u == null) return res(1, "用户不存在", null);
        u.put(field, value);
        return res(0, "修改成功", shown(u));
    }

    /** The request's session id (cookie "sid"), given to the client when it has none. */
    String session() {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        Matcher m = Pattern.compile("(^|;\\s*)sid=(\\w+)").matcher(cookie == null ? "" : cookie);
        if (m.find()) return m.group(2);
        String sid = Long.toHexString(random.nextLong());
        ex.getResponseHeaders().add("Set-Cookie", "sid=" + sid + "; Path=/");
        return sid;
    }

    boolean codeOk(String phone) {
        String code = codes.get(session() + " " + phone);
        return code != null && code.equals(p("code"));
    }

    static String ext(String given) {
        return given.matches("\\.\\w+") ? given : ".jpg";
    }

    /** Query and body parameters: url-encoded form, or multipart (text parts and files). */
    void readParams() throws IOException {
        form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
            String s = new String(body, "ISO-8859-1"); // one char per byte
            for (String part : s.split(Pattern.quote("--" + boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                byte[] value = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes("ISO-8859-1");
                String name = attr(head, "name"), file = attr(head, "filename");
                if (file == null) q.put(name, new String(value, "UTF-8"));
                else if (value.length > 0) {
                    q.put(name, file);
                    f.put(name, value);
                }
            }
        } else if (body.length > 0) {
            form(new String(body, "UTF-8"));
        }
    }

    static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    void form(String s) throws IOException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    /** Non-ASCII as \\uXXXX, so the answer reads the same whatever charset the client decodes with. */
    static String ascii(String json) {
        StringBuilder sb = new StringBuilder();
        for (char ch : json.toCharArray()) {
            if (ch < 128) sb.append(ch);
            else sb.append(String.format("\\u%04x", (int) ch));
        }
        return sb.toString();
    }

    /** A placeholder picture: one colour, picked from the path. */
    static byte[] draw(String path) throws IOException {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[160 * 120];
        Arrays.fill(px, Color.HSBtoRGB((path.hashCode() & 255) / 255f, 0.35f, 0.85f));
        img.setRGB(0, 0, 160, 120, px, 0, 160);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    void send(int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
