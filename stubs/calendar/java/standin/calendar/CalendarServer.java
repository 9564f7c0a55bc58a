// Stand-in of the app's calendar service, written for tests and the local start command: it computes
// every answer from the request (city search, birth chart, one day's almanac), never canned data.
// Serves /service/core.svc/GetGeoLocations/<text>, /service/Core.svc/GetKundliInfo and
// /service/Core.svc/GetLanvomexForOneDay on 127.0.0.1 with the JDK's HTTP server.
package standin.calendar;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CalendarServer {
    private static final List<City> CITIES = City.load();
    private static final Pattern PAIR = Pattern.compile("\"(\\w+)\"\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|[-+0-9.eE]+|true|false|null)");
    private final HttpServer server;

    private CalendarServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving on 127.0.0.1 at a free port, on daemon threads. */
    public static CalendarServer start() {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "calendar-standin");
                t.setDaemon(true);
                return t;
            }));
            s.createContext("/", CalendarServer::handle);
            s.start();
            return new CalendarServer(s);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** e.g. "http://127.0.0.1:41234", no trailing slash. */
    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    private static void handle(HttpExchange ex) {
        try {
            String[] seg = ex.getRequestURI().getRawPath().replaceAll("^/+", "").split("/", 4);
            String method = seg.length >= 3 && seg[0].equalsIgnoreCase("service") && seg[1].equalsIgnoreCase("core.svc")
                    ? seg[2].toLowerCase(Locale.ROOT) : "";
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                switch (method) {
                    case "getgeolocations" -> send(ex, 200, geoLocations(seg.length > 3 ? URLDecoder.decode(seg[3], StandardCharsets.UTF_8) : ""));
                    case "getkundliinfo" -> send(ex, 200, kundli(parse(body)));
                    case "getlanvomexforoneday" -> send(ex, 200, lanvomex(parse(body)));
                    default -> send(ex, 404, json(Map.of("error", "not found")));
                }
            } catch (IllegalArgumentException | DateTimeException e) {
                send(ex, 400, json(Map.of("error", String.valueOf(e.getMessage()))));
            }
        } catch (Exception e) {
            try { send(ex, 500, json(Map.of("error", String.valueOf(e)))); } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(b); }
    }

    // ---- the three methods ----

    static String geoLocations(String text) {
        String q = text.trim().toLowerCase(Locale.ROOT);
        List<Object> rv = new ArrayList<>();
        for (City c : CITIES) {
            if (q.isEmpty() || !c.name().toLowerCase(Locale.ROOT).contains(q)) continue;
            rv.add(map("GID", String.valueOf(c.id()), "LO", c.name(), "ST", c.state(), "CO", c.country(), "LAT", c.lat(), "LON", c.lon()));
        }
        return json(map("GetGeoLocationsResult", map("RV", rv)));
    }

    static String kundli(Map<String, String> q) {
        int y = num(q, "Year"), mo = num(q, "Month"), d = num(q, "Day");
        int h = opt(q, "Hour"), mi = opt(q, "Minute"), s = opt(q, "Second");
        City c = place(q);
        long ms = LocalDateTime.of(y, mo, d, h, mi, s).toEpochSecond(ZoneOffset.UTC) * 1000 - Math.round(c.tz() * 3600000);
        double[] lon = new double[13];
        boolean[] retro = new boolean[13];
        for (int i = 0; i < 13; i++) {
            lon[i] = Astro.body(i, ms, c.lat(), c.lon());
            retro[i] = Astro.retrograde(i, ms);
        }
        List<Object> planets = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            planets.add(map("Id", i, "IsCombusted", Astro.combust(i, lon[i], lon[1], retro[i]), "IsRetrograde", retro[i],
                    "Longitude", Math.round(lon[i] * 1e6) / 1e6, "NakshtraId", (int) (lon[i] * 27 / 360) + 1,
                    "Pada", (int) (lon[i] * 108 / 360) % 4 + 1));
        }
        List<Object> charts = new ArrayList<>();
        for (int dv : new int[]{1, 2, 3, 4, 7, 9}) {
            StringBuilder sb = new StringBuilder();
            for (double l : lon) sb.append(Character.forDigit(Astro.varga(dv, l), 12));
            charts.add(sb.toString());
        }
        int ak = 1; // atmakaraka: Sun..Saturn with the highest degree within its sign
        for (int i = 2; i <= 7; i++) if (lon[i] % 30 > lon[ak] % 30) ak = i;
        int tx = (Objects.hash(y, mo, d, h, mi, s, c.id(), c.lat(), c.lon()) & 0x7fffffff) % 999_999_999 + 1;
        Map<String, Object> rv = map("TransactionId", tx, "KarakamsaAscendent", String.valueOf(Astro.varga(9, lon[ak]) + 1),
                "Kundlis", charts, "Planets", planets, "LocationInfo", map("City", c.name(), "State", c.state(), "Country", c.country()));
        return json(map("GetKundliInfoResult", map("ISEX", false, "RV", rv)));
    }

    static String lanvomex(Map<String, String> q) {
        City c = byId(opt(q, "GeoId"));
        Map<String, Object> day = Almanac.day(num(q, "Year"), num(q, "Month"), num(q, "Day"), c == null ? CITIES.get(0) : c);
        return json(map("GetLanvomexForOneDayResult", map("ISEX", false, "RV", map("CAL", List.of(day)))));
    }

    /** The city of the GeoId; else the request's coordinates with the first city's UTC offset (named after a city within half a degree). */
    private static City place(Map<String, String> q) {
        City c = byId(opt(q, "GeoId"));
        if (c != null) return c;
        City first = CITIES.get(0);
        if (!q.containsKey("Latitude") || !q.containsKey("Longitude")) return first;
        double lat = Double.parseDouble(q.get("Latitude")), lon = Double.parseDouble(q.get("Longitude"));
        for (City n : CITIES) {
            if (Math.abs(n.lat() - lat) < 0.5 && Math.abs(n.lon() - lon) < 0.5) return new City(0, n.name(), n.state(), n.country(), lat, lon, first.tz());
        }
        return new City(0, String.format(Locale.ROOT, "%.2f, %.2f", lat, lon), "", "", lat, lon, first.tz());
    }

    private static City byId(int id) {
        for (City c : CITIES) if (c.id() == id) return c;
        return null;
    }

    // ---- tiny JSON helpers ----

    /** Flat JSON object to a case-insensitive map of raw values (strings unquoted). */
    static Map<String, String> parse(String body) {
        Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Matcher x = PAIR.matcher(body);
        while (x.find()) {
            String v = x.group(2);
            if (!v.equals("null")) m.put(x.group(1), v.startsWith("\"") ? v.substring(1, v.length() - 1).trim() : v);
        }
        return m;
    }

    private static int num(Map<String, String> q, String key) {
        if (!q.containsKey(key) || q.get(key).isEmpty()) throw new IllegalArgumentException("missing " + key);
        try {
            return (int) Math.round(Double.parseDouble(q.get(key)));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("bad " + key);
        }
    }

    /** An optional whole number: 0 when absent or not a number. */
    private static int opt(Map<String, String> q, String key) {
        try {
            return num(q, key);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object o) {
        if (o instanceof Map<?, ?> m) {
            StringBuilder sb = new StringBuilder("{");
            m.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(json(String.valueOf(k))).append(':').append(json(v)));
            return sb.append('}').toString();
        }
        if (o instanceof List<?> l) {
            StringBuilder sb = new StringBuilder("[");
            for (Object v : l) sb.append(sb.length() > 1 ? "," : "").append(json(v));
            return sb.append(']').toString();
        }
        if (o instanceof String s) {
            StringBuilder sb = new StringBuilder("\"");
            for (char ch : s.toCharArray()) {
                if (ch == '"' || ch == '\\') sb.append('\\').append(ch);
                else if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                else sb.append(ch);
            }
            return sb.append('"').toString();
        }
        return String.valueOf(o);
    }
}
