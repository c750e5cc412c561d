// Stands in for the app's PHP backend (the /appAdmin/api/... scripts at base_url), which cannot be had.
// A small working server on the JDK's com.sun.net.httpserver: form POSTs in, JSON out, all state in
// memory, seeded from the plain data files beside this file (settings.properties, articles.tsv,
// products.tsv, images/*.png). The data directory is the system property "backend.data" (default
// "stubs/backend" when it exists); otherwise the files are read as classpath resources of this
// package (backend/settings.properties, ...).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private static final String API = "/appAdmin/api/MakeMoneyEarn/";
    /** Currencies for which the app divides by cost_coins_high (see SettingsCallback); others use cost_coins_low. */
    private static final Set<String> HIGH_COST_CURRENCIES = new HashSet<>(Arrays.asList(
            "USD", "ILS", "JPY", "AUD", "BRL", "CAD", "HKD", "EUR", "TWD", "GBP"));

    private static final Set<String> USER_ENDPOINTS = new HashSet<>(Arrays.asList("check_firsttimerefercode.php",
            "check_refercode.php", "add_transaction.php", "withdraw.php", "get_transaction.php"));

    /** One user of the app, keyed by the sign-in id (user_authid). */
    private static final class User {
        final String authId;
        final String inviteCode;
        String name = "", email = "", photo = "", loginWith = "", androidId = "";
        String currencyCode = "", currencySymbol = "";
        int coins;
        final Set<String> usedCodes = new HashSet<>();
        final List<String[]> transactions = new ArrayList<>(); // {name, coins, date, type}

        User(String authId, String inviteCode) {
            this.authId = authId;
            this.inviteCode = inviteCode;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, String> settings = new TreeMap<>();
    private final List<String[]> articles;  // {title, image, link, content}
    private final List<String[]> products;  // {name, price, image, description image}
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> byCode = new HashMap<>();
    private final List<String[]> orders = new ArrayList<>();      // {authId, product, coins, address, date}
    private final List<String[]> withdrawals = new ArrayList<>(); // {authId, method, number, coins, money, date}
    private final Random random = new Random();

    private BackendServer(int port) throws IOException {
        Properties p = new Properties();
        p.load(new StringReader(text("settings.properties")));
        for (String k : p.stringPropertyNames()) settings.put(k, p.getProperty(k).trim());
        articles = rows("articles.tsv", 4);
        products = rows("products.tsv", 4);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------- public API

    /** Starts a server on the port (0 = a free one), bound to 127.0.0.1. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend server could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A value of settings.properties (e.g. "apikey", "user_register_coins"), or null. */
    public synchronized String setting(String key) {
        return settings.get(key);
    }

    /** Whether a user with this sign-in id exists. */
    public synchronized boolean hasUser(String authId) {
        return users.containsKey(authId);
    }

    /** The user's coins, or -1 for an unknown user. */
    public synchronized int coinsOf(String authId) {
        User u = users.get(authId);
        return u == null ? -1 : u.coins;
    }

    public synchronized String inviteCodeOf(String authId) {
        User u = users.get(authId);
        return u == null ? null : u.inviteCode;
    }

    public synchronized String currencyOf(String authId) {
        User u = users.get(authId);
        return u == null ? null : u.currencyCode;
    }

    /** The user's transactions, oldest first: {name, coins, date, type ("0" credit, "1" debit)}. */
    public synchronized List<String[]> transactionsOf(String authId) {
        User u = users.get(authId);
        return u == null ? new ArrayList<>() : copy(u.transactions);
    }

    /** Shop orders, oldest first: {authId, product name, coins, address, date}. */
    public synchronized List<String[]> orders() {
        return copy(orders);
    }

    /** Withdrawal requests, oldest first: {authId, pay method, number, coins, money, date}. */
    public synchronized List<String[]> withdrawals() {
        return copy(withdrawals);
    }

    /** Creates a user (as register.php would) for tests that start signed in; answers the invite code. */
    public synchronized String addUser(String authId, int coins) {
        User u = users.containsKey(authId) ? users.get(authId) : newUser(authId);
        u.coins = coins;
        return u.inviteCode;
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            // A request through a proxy names an absolute URI; either way the path decides.
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                byte[] png = path.contains("..") ? null : data("images/" + path.substring("/images/".length()));
                send(ex, png == null ? 404 : 200, png == null ? "text/plain" : "image/png",
                        png == null ? "not found".getBytes(StandardCharsets.UTF_8) : png);
                return;
            }
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            form.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            Map<String, Object> answer = answer(path, form);
            if (answer == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", json(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Map<String, Object> answer(String path, Map<String, String> f) {
        if (path.equals("/appAdmin/api/SpinToEarn/ads.php")) return obj("ADS", settings.get("ads"));
        if (!path.startsWith(API) || !path.endsWith(".php")) return null;
        String name = path.substring(API.length());
        if (!settings.get("apikey").equals(f.get("apikey"))) return fail("Invalid API key");
        switch (name) {
            case "schema.php": return schema();
            case "postlist.php": return postList();
            case "productlist.php": return productList();
            case "register.php": return register(f);
            default: break;
        }
        if (!USER_ENDPOINTS.contains(name)) return null;
        User u = users.get(f.getOrDefault("user_authid", "").trim());
        if (u == null) return fail("Unknown user");
        switch (name) {
            case "check_firsttimerefercode.php": return firstTimeReferCode(u, f);
            case "check_refercode.php": return referCode(u, f.getOrDefault("code", "").trim());
            case "add_transaction.php": return addTransaction(u, f);
            case "withdraw.php": return withdraw(u, f);
            case "get_transaction.php": return transactions(u);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- endpoints

    private Map<String, Object> register(Map<String, String> f) {
        String authId = f.getOrDefault("user_authid", "").trim();
        if (authId.isEmpty()) return fail("user_authid missing");
        User u = users.get(authId);
        boolean isNew = u == null;
        if (isNew) u = newUser(authId);
        // MainActivity's sync sends empty loginWith / android id: only non-empty values are stored.
        u.name = keep(u.name, f.get("user_name"));
        u.email = keep(u.email, f.get("user_email"));
        u.photo = keep(u.photo, f.get("user_photo"));
        u.loginWith = keep(u.loginWith, f.get("loginWith"));
        u.androidId = keep(u.androidId, f.get("user_android_id"));
        Map<String, Object> data = balance(u);
        data.put("user_authid", u.authId);
        data.put("user_name", u.name);
        data.put("user_email", u.email);
        data.put("user_photo", u.photo);
        data.put("user_invitecode", u.inviteCode);
        data.put("user_currency", u.currencyCode);
        data.put("user_currency_symbol", u.currencySymbol);
        Map<String, Object> out = obj("STATUS", true, "MSG", isNew ? "Registered" : "Welcome back", "task", isNew ? 2 : 1);
        out.put("DATA", data);
        return out;
    }

    private Map<String, Object> firstTimeReferCode(User u, Map<String, String> f) {
        String code = f.getOrDefault("curr_code", "").trim();
        if (!code.isEmpty()) {
            u.currencyCode = code;
            u.currencySymbol = f.getOrDefault("curr_symbol", "").trim();
        }
        int coins = 0;
        User owner = byCode.get(f.getOrDefault("user_refercode", "").trim().toUpperCase());
        if (owner != null && owner != u && !u.usedCodes.contains(owner.inviteCode)) {
            coins = intSetting("user_register_coins");
            u.usedCodes.add(owner.inviteCode);
            credit(u, "Invite Code Bonus", coins);
        }
        return obj("STATUS", true, "COINS", coins);
    }

    private Map<String, Object> referCode(User u, String code) {
        User owner = code.isEmpty() ? null : byCode.get(code.toUpperCase());
        if (owner == null) return fail("Invalid Invite Code");
        if (owner == u) return fail("You cannot use your own Invite Code");
        if (u.usedCodes.contains(owner.inviteCode)) return fail("Invite Code Already used");
        int coins = intSetting("user_add_invitecode_coins");
        u.usedCodes.add(owner.inviteCode);
        credit(u, "Invite Code", coins);
        return obj("STATUS", true, "MSG", "Invite Code Applied. You got " + coins + " coins", "DATA", balance(u));
    }

    private Map<String, Object> addTransaction(User u, Map<String, String> f) {
        int coins = toInt(f.get("coins"));
        if (coins <= 0) return fail("Invalid coins");
        String category = f.getOrDefault("category", "").trim();
        credit(u, category.isEmpty() ? "Coins" : category, coins);
        return obj("STATUS", true, "MSG", "Coins Added", "DATA", balance(u));
    }

    private Map<String, Object> withdraw(User u, Map<String, String> f) {
        int coins = toInt(f.get("coin"));
        if (coins <= 0) return fail("Invalid coins");
        if (coins > u.coins) return fail("Insufficient coins");
        String number = f.getOrDefault("number", "");
        String method = f.getOrDefault("pay_method", "");
        String date = now();
        String name;
        if (number.startsWith("Shopping: ")) {
            // CheckoutActivity: number = "Shopping: <product>", coin = price, pay_method = "Address : ...".
            name = number;
            orders.add(new String[]{u.authId, number.substring("Shopping: ".length()), "" + coins, method, date});
        } else {
            name = "Withdraw " + method;
            withdrawals.add(new String[]{u.authId, method, number, "" + coins, f.getOrDefault("rs", ""), date});
        }
        u.coins -= coins;
        u.transactions.add(new String[]{name, "" + coins, date, "1"});
        return obj("STATUS", true, "MSG", "Request sent", "DATA", balance(u));
    }

    private Map<String, Object> transactions(User u) {
        List<Object> list = new ArrayList<>();
        for (int i = u.transactions.size() - 1; i >= 0; i--) { // newest first
            String[] t = u.transactions.get(i);
            list.add(obj("transaction_name", t[0], "transaction_coins", t[1], "transaction_date", t[2], "transaction_type", t[3]));
        }
        return obj("STATUS", true, "DATA", list);
    }

    private Map<String, Object> schema() {
        Map<String, Object> data = new LinkedHashMap<>(settings);
        data.remove("apikey");
        return obj("STATUS", true, "DATA", data);
    }

    private Map<String, Object> postList() {
        List<Object> list = new ArrayList<>();
        for (String[] a : articles) {
            list.add(obj("post_title", a[0], "post_image_url", imageUrl(a[1]), "post_link", a[2], "post_content", a[3]));
        }
        return obj("STATUS", true, "DATA", list);
    }

    private Map<String, Object> productList() {
        List<Object> list = new ArrayList<>();
        for (String[] p : products) {
            list.add(obj("product_name", p[0], "product_price", p[1], "product_image_link", imageUrl(p[2]),
                    "product_image_descrition_link", imageUrl(p[3])));
        }
        return obj("STATUS", true, "DATA", list);
    }

    // ---------------------------------------------------------------- helpers

    private User newUser(String authId) {
        String code;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            code = b.toString();
        } while (byCode.containsKey(code));
        User u = new User(authId, code);
        users.put(authId, u);
        byCode.put(code, u);
        return u;
    }

    private void credit(User u, String name, int coins) {
        u.coins += coins;
        u.transactions.add(new String[]{name, "" + coins, now(), "0"});
    }

    /** DATA of the balance answers: user_coins and user_money (coins / coins-per-unit of the user's currency). */
    private Map<String, Object> balance(User u) {
        int cost = intSetting(HIGH_COST_CURRENCIES.contains(u.currencyCode) ? "cost_coins_high" : "cost_coins_low");
        String money = cost > 0 ? String.valueOf((float) u.coins / cost) : "0";
        return obj("user_coins", "" + u.coins, "user_money", money);
    }

    private String imageUrl(String file) {
        return baseUrl() + "/images/" + file;
    }

    private int intSetting(String key) {
        return toInt(settings.get(key));
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String keep(String old, String value) {
        return value == null || value.trim().isEmpty() || value.equals("null") ? old : value.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, Object> fail(String msg) {
        return obj("STATUS", false, "MSG", msg);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static List<String[]> copy(List<String[]> list) {
        List<String[]> out = new ArrayList<>();
        for (String[] row : list) out.add(row.clone());
        return out;
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Minimal JSON writer for maps, lists, strings, numbers, booleans and null. */
    static String json(Object v) {
        StringBuilder b = new StringBuilder();
        write(b, v);
        return b.toString();
    }

    private static void write(StringBuilder b, Object v) {
        if (v == null) {
            b.append("null");
        } else if (v instanceof Boolean || v instanceof Number) {
            b.append(v);
        } else if (v instanceof Map) {
            b.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!first) b.append(',');
                first = false;
                write(b, String.valueOf(e.getKey()));
                b.append(':');
                write(b, e.getValue());
            }
            b.append('}');
        } else if (v instanceof List) {
            b.append('[');
            boolean first = true;
            for (Object o : (List<?>) v) {
                if (!first) b.append(',');
                first = false;
                write(b, o);
            }
            b.append(']');
        } else {
            b.append('"');
            for (char c : v.toString().toCharArray()) {
                switch (c) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default:
                        if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                        else b.append(c);
                }
            }
            b.append('"');
        }
    }

    // ---------------------------------------------------------------- data files

    /** Bytes of a data file: from the "backend.data" directory (default stubs/backend), else the classpath. */
    private static byte[] data(String name) {
        try {
            Path dir = Paths.get(System.getProperty("backend.data", "stubs/backend"));
            Path file = dir.resolve(name);
            if (Files.isRegularFile(file)) return Files.readAllBytes(file);
            try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
                if (in == null) return null;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toByteArray();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static String text(String name) {
        byte[] b = data(name);
        if (b == null) throw new IllegalStateException("backend data file missing: " + name);
        return new String(b, StandardCharsets.UTF_8);
    }

    /** Tab-separated lines with at least n fields; blank lines and lines starting with # are skipped. */
    private static List<String[]> rows(String name, int n) {
        List<String[]> out = new ArrayList<>();
        for (String line : text(name).split("\r?\n")) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            if (f.length >= n) out.add(f);
        }
        return out;
    }
}
