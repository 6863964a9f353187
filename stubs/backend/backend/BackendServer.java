/*
 * Stand-in for the app's backend, which can't be had. A small HTTP server on 127.0.0.1 that serves
 * the endpoints the loaders call from the data files in
 * stubs/backend/data/, read from the filesystem relative to the working directory (the project
 * root for surefire and for `java -cp <classes> backend.BackendServer <port>`; -Dbackend.data=<dir>
 * overrides it).
 *
 * To point the app at it, a starter or test sets, before the splash runs:
 *   AppConfig.primaryBaseUrl = secondaryBaseUrl = tertiaryBaseUrl = server.baseUrl()
 *       ("http://127.0.0.1:<port>", no trailing slash: the app appends "/atv5.php" and "/inserr.php";
 *       all three alike so the failover in toggleServerUrl and the splash retry stay here)
 * The splash sets the rest: the data URLs are base + apiPath ("/atv5.php") + packageQuery
 * ("?pk=" + package name) + "&catlist..." etc., and routing is on the query flags, so any
 * "/<script>?<k>=<v>" works; the image paths (listImagePath, viewerImagePath, autoImagePath,
 * categoryImagePath) are "/img/"; latestCount is the "latest" count ("null" or non-numeric means all).
 * Images are served by their file name (the last path segment) from data/img/.
 */
package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: config, categories, items, latest, 4K lists and counters, error
 * reports and images, each answer worked out from the request and the data files.
 */
public final class BackendServer {
    /** Config sections in the order ConfigLoadTask reads them; a "...uggest" key follows its list. */
    private static final String[] SECTIONS = {"HDRVphoto", "HDRVholiday", "HDRVholidaySuggest", "HDRVLifestyle",
            "HDRVLifesuggest", "HDRVRecImg", "HDRVRecImgsuggest", "HDRVGMItem", "HDRVGMSuggest", "HDRVGAItem",
            "HDRVGASuggest", "HDRVGEItem", "HDRVGESuggest", "HDRVGNItem", "HDRVGNSuggest", "HDRVmesg",
            "HDRVmesgrec", "HDRVmesgfest"};
    private static final String[] COUNTS = {"view", "download", "set", "share"};

    private final File dir;
    private final ServerSocket socket;
    private final ExecutorService pool;
    private final Properties config = new Properties();
    private final List<String[]> categories;
    private final List<String[]> items;
    private final List<String[]> walls;
    private final List<String[]> ads;
    private final Map<String, int[]> counts = new HashMap<>();
    private final List<Map<String, String>> errorReports = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(File dir, int port) throws IOException {
        this.dir = dir;
        try (Reader reader = Files.newBufferedReader(new File(dir, "config.properties").toPath())) {
            config.load(reader);
        }
        categories = table("categories.tsv");
        items = table("items.tsv");
        walls = table("wall4k.tsv");
        ads = table("ads.tsv");
        for (String[] w : walls) {
            counts.put(w[0], new int[]{Integer.parseInt(w[9]), Integer.parseInt(w[10]), Integer.parseInt(w[11]), Integer.parseInt(w[12])});
        }
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    pool.execute(() -> serve(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(new File(System.getProperty("backend.data", "stubs/backend/data")), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The value for AppConfig.primaryBaseUrl and its mirrors. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
        pool.shutdownNow();
    }

    /** Error reports received at /inserr.php, oldest first, each with its query fields. */
    public List<Map<String, String>> errorReports() {
        synchronized (errorReports) {
            return new ArrayList<>(errorReports);
        }
    }

    /** Request targets (path and query as sent), oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Sets the latest version the config names (vla code, la name), e.g. "2", "2.0" for an update. */
    public void setLatestVersion(String code, String name) {
        config.setProperty("vla", code);
        config.setProperty("la", name);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on " + server.baseUrl());
        Thread.currentThread().join();
    }

    private List<String[]> table(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(new File(dir, name).toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t", -1));
            }
        }
        return rows;
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            c.setSoTimeout(10000);
            InputStream in = new BufferedInputStream(c.getInputStream());
            String line = readLine(in);
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                // headers are not needed
            }
            if (line == null || line.indexOf(' ') < 0) {
                return;
            }
            // The app does not encode its queries, so the target may hold spaces: it runs from the
            // first space to the last " HTTP/".
            int start = line.indexOf(' ') + 1;
            int end = line.lastIndexOf(" HTTP/");
            String target = line.substring(start, end >= start ? end : line.length());
            requests.add(target);
            Object[] reply = answer(target);
            byte[] body = reply[2] instanceof byte[] ? (byte[]) reply[2] : json(reply[2]).getBytes(StandardCharsets.UTF_8);
            OutputStream out = c.getOutputStream();
            out.write(("HTTP/1.1 " + reply[0] + " " + (((Integer) reply[0]) == 200 ? "OK" : "Error") + "\r\nContent-Type: " + reply[1]
                    + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            if (!line.startsWith("HEAD ")) {
                out.write(body);
            }
            out.flush();
        } catch (IOException e) {
            System.out.println("[backend] " + e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return b == -1 && line.size() == 0 ? null : new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Returns {status, content type, body (byte[] or a JSON value)}. */
    private Object[] answer(String target) throws IOException {
        // The query starts at the first '?' or, where the app's pieces leave none, the first '&'.
        int q = 0;
        while (q < target.length() && target.charAt(q) != '?' && target.charAt(q) != '&') {
            q++;
        }
        String path = decode(target.substring(0, q));
        boolean report = path.endsWith("/inserr.php");
        // An error report's info is free text that may hold '&' or '?', so it takes the rest.
        int info = !report ? -1 : target.contains("&info=") ? target.indexOf("&info=") : target.indexOf("?info=");
        int from = Math.min(q + 1, target.length());
        Map<String, String> p = new LinkedHashMap<>();
        for (String part : target.substring(from, Math.max(from, info >= 0 ? info : target.length())).split("[&?]")) {
            int eq = part.indexOf('=');
            if (!part.isEmpty()) {
                p.putIfAbsent(decode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : decode(part.substring(eq + 1)));
            }
        }
        String jsonType = "application/json; charset=utf-8";
        if (report) {
            if (info >= 0) {
                p.put("info", decode(target.substring(info + 6)));
            }
            errorReports.add(p);
            System.out.println("[backend] error report " + p);
            return new Object[]{200, jsonType, obj("success", "1")};
        }
        if (p.containsKey("4k")) {
            return fourK(p, jsonType);
        }
        if (p.containsKey("catlist")) {
            List<Object> list = new ArrayList<>();
            for (String[] c : categories) {
                if (empty(p.get("ctype")) || c[1].equals(p.get("ctype"))) {
                    list.add(obj("category_name", c[3], "cid", c[0], "category_image", c[4], "cattype", c[1]));
                }
            }
            return new Object[]{200, jsonType, obj("HDwallpaper", list)};
        }
        if (p.containsKey("cat_id")) {
            List<String[]> main = new ArrayList<>();
            for (String[] it : items) {
                if (it[1].equals(p.get("cat_id"))) {
                    main.add(it);
                }
            }
            String[] cat = category(p.get("cat_id"));
            return new Object[]{200, jsonType, obj("HDwallpaper", cards(main), "HDsuggest", cards(suggest(main, cat == null ? "P" : cat[1])))};
        }
        if (p.containsKey("latest")) {
            String type = empty(p.get("ctype")) ? "P" : p.get("ctype");
            int limit = p.get("latest").matches("[0-9]+") ? Integer.parseInt(p.get("latest")) : Integer.MAX_VALUE;
            List<String[]> main = newest(type, limit);
            return new Object[]{200, jsonType, obj("HDwallpaper", cards(main), "HDsuggest", cards(suggest(main, type)))};
        }
        if (path.endsWith("atv5.php")) {
            return new Object[]{200, jsonType, config(p)};
        }
        File file = new File(dir, "img/" + path.substring(path.lastIndexOf('/') + 1));
        if (!path.endsWith("/") && file.isFile()) {
            return new Object[]{200, path.endsWith(".gif") ? "image/gif" : path.endsWith(".png") ? "image/png" : "application/octet-stream",
                    Files.readAllBytes(file.toPath())};
        }
        return new Object[]{404, jsonType, obj("success", "0", "error", "not found")};
    }

    private Map<String, Object> config(Map<String, String> p) {
        Map<String, Object> act = new TreeMap<>();
        for (String key : config.stringPropertyNames()) {
            act.put(key, config.getProperty(key));
        }
        // Today's greetings follow the device's hour (hr): morning, afternoon, evening or night.
        int hour = p.getOrDefault("hr", "").matches("[0-9]+") ? Integer.parseInt(p.get("hr")) : Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        List<String[]> today = section(hour >= 4 && hour < 12 ? "HDRVGMItem" : hour >= 12 && hour < 17 ? "HDRVGAItem"
                : hour >= 17 && hour < 21 ? "HDRVGEItem" : "HDRVGNItem");
        Map<String, Object> root = obj("HDwallact", List.of(act), "HDtoday", cards(today), "HDsuggest", cards(suggest(today, "P")));
        List<String[]> previous = today;
        for (String key : SECTIONS) {
            List<String[]> list = key.equals("HDRVRecImg") ? newest("P", 6) : key.equals("HDRVmesgrec") ? newest("M", 6)
                    : key.endsWith("uggest") ? suggest(previous, "P") : section(key);
            root.put(key, cards(list));
            previous = list;
        }
        root.put("HDRVwall", wallList("image"));
        root.put("HDRVgif", wallList("live"));
        List<Object> aff = new ArrayList<>();
        for (String[] a : ads) {
            aff.add(obj("adtt", a[0], "adbd", a[1], "advt", a[2], "adul", a[3], "adimg", a[4]));
        }
        root.put("HDAff", aff);
        return root;
    }

    private Object[] fourK(Map<String, String> p, String jsonType) {
        String act = p.getOrDefault("act", "");
        if (act.equals("load")) {
            return new Object[]{200, jsonType, obj("4K_WALLPAPER", wallList(p.getOrDefault("type", "")))};
        }
        for (int i = 0; i < COUNTS.length; i++) {
            if (act.equals("count_" + COUNTS[i])) {
                for (String[] w : walls) {
                    if (w[0].equals(p.get("id"))) {
                        synchronized (counts) {
                            counts.get(w[0])[i]++;
                            return new Object[]{200, jsonType, obj("success", "1", "4K_WALLPAPER", List.of(wall(w, 1)))};
                        }
                    }
                }
                return new Object[]{404, jsonType, obj("success", "0", "error", "no wallpaper " + p.get("id"))};
            }
        }
        return new Object[]{400, jsonType, obj("success", "0", "error", "unknown act " + act)};
    }

    /** Photos for type "image"; any other type lists the live (GIF) ones. */
    private List<Object> wallList(String type) {
        List<Object> list = new ArrayList<>();
        for (String[] w : walls) {
            if (type.equals("image") == w[1].equals("image")) {
                list.add(wall(w, list.size() + 1));
            }
        }
        return list;
    }

    private Map<String, Object> wall(String[] w, int no) {
        synchronized (counts) {
            int[] n = counts.get(w[0]);
            return obj("no", String.valueOf(no), "image_id", w[0], "image_url", w[3], "image_thumb_url", w[4], "image_name", w[2],
                    "type", w[1], "view_count", n[0], "download_count", n[1], "set_count", n[2], "share_count", n[3],
                    "cat_id", w[5], "cat_name", w[6], "tags", w[7], "clid", "", "clname", "", "vip", Integer.parseInt(w[8]));
        }
    }

    private String[] category(String cid) {
        for (String[] c : categories) {
            if (c[0].equals(cid)) {
                return c;
            }
        }
        return null;
    }

    /** Items of the categories that fill the given config section. */
    private List<String[]> section(String key) {
        List<String[]> list = new ArrayList<>();
        for (String[] it : items) {
            if (key.equals(category(it[1])[2])) {
                list.add(it);
            }
        }
        return list;
    }

    /** Items of the categories of a type (P or M), newest (last in the file) first. */
    private List<String[]> newest(String type, int limit) {
        List<String[]> list = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0 && list.size() < limit; i--) {
            if (category(items.get(i)[1])[1].equals(type)) {
                list.add(items.get(i));
            }
        }
        return list;
    }

    /** Up to six newest items of the type that the main list lacks; the main list if none. */
    private List<String[]> suggest(List<String[]> main, String type) {
        List<String[]> list = new ArrayList<>();
        for (String[] it : newest(type, Integer.MAX_VALUE)) {
            if (!main.contains(it) && list.size() < 6) {
                list.add(it);
            }
        }
        return list.isEmpty() ? main : list;
    }

    /** Card items with the keys of both parse types, so a "P" or an "M" parse finds its own. */
    private List<Object> cards(List<String[]> list) {
        List<Object> out = new ArrayList<>();
        for (String[] it : list) {
            out.add(obj("cat_name", category(it[1])[3], "cid", it[1], "allbody", it[5], "images", it[2], "mesg", it[7],
                    "vip", it[4], "autoimg", it[3], "headline", it[6], "mean", it[8], "author", it[9]));
        }
        return out;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** Decodes valid %XX escapes; anything else (spaces, '+', a lone '%') stays as sent. */
    private static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == '%' && i + 2 < bytes.length && Character.digit(bytes[i + 1], 16) >= 0 && Character.digit(bytes[i + 2], 16) >= 0) {
                out.write(Character.digit(bytes[i + 1], 16) * 16 + Character.digit(bytes[i + 2], 16));
                i += 2;
            } else {
                out.write(bytes[i]);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object value) {
        if (value instanceof Map) {
            String sep = "{";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                sb.append(sep);
                write(sb, e.getKey());
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append(sep.equals("{") ? "{}" : "}");
        } else if (value instanceof List) {
            String sep = "[";
            for (Object v : (List<?>) value) {
                sb.append(sep);
                write(sb, v);
                sep = ",";
            }
            sb.append(sep.equals("[") ? "[]" : "]");
        } else if (value instanceof Number) {
            sb.append(value);
        } else {
            sb.append('"');
            for (char ch : String.valueOf(value).toCharArray()) {
                if (ch == '"' || ch == '\\') {
                    sb.append('\\').append(ch);
                } else if (ch < 0x20) {
                    sb.append(String.format("\\u%04x", (int) ch));
                } else {
                    sb.append(ch);
                }
            }
            sb.append('"');
        }
    }
}
