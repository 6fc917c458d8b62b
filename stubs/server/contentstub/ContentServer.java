// Stand-in for the app's content service: the audio lab (/tingshu), the essay lab (/zuowen) and their images and audio, from stubs/data.
package contentstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class ContentServer {
    private static final Path DATA = Path.of("stubs", "data");
    private static HttpServer server;
    private static List<JsonObject> albums;
    private static List<JsonObject> tracks;
    private static List<JsonObject> essays;

    private ContentServer() {}

    public static synchronized void ensureStarted() {
        if (server != null) return;
        try {
            albums = read("albums.json");
            tracks = read("tracks.json");
            essays = read("essays.json");
            byte[] png = Files.readAllBytes(DATA.resolve("placeholder.png"));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
            server.createContext("/tingshu", ex -> send(ex, "application/json", json(tingshu(form(ex)))));
            server.createContext("/zuowen", ex -> send(ex, "application/json", json(zuowen(form(ex)))));
            server.createContext("/img/", ex -> send(ex, "image/png", png));
            server.createContext("/audio/", ex -> send(ex, "audio/wav", wav()));
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Audio lab, by ZHUANGTAI: 1 home page, 2 one category's page, 3 one album's tracks, 4 album search. */
    private static List<JsonObject> tingshu(Map<String, String> f) {
        List<JsonObject> rows = new ArrayList<>();
        switch (f.get("ZHUANGTAI")) {
            case "1":
                return albums;
            case "2":
                String category = f.get("SECONDFENLEI");
                // Row 1 (fenye 1) holds the other 推荐 categories; the category's albums travel under their names.
                for (JsonObject a : albums) {
                    boolean related = str(a, "firstfenlei").equals("推荐");
                    if (related == str(a, "secondfenlei").equals(category)) continue;
                    JsonObject row = a.deepCopy();
                    if (related) row.addProperty("fenye", 1);
                    else row.addProperty("secondfenlei", str(a, "threefenlei"));
                    rows.add(row);
                }
                rows.sort(Comparator.comparingInt(r -> r.get("fenye").getAsInt()));
                break;
            case "3":
                String album = f.get("THREEFENLEI");
                for (JsonObject a : filter(albums, x -> str(x, "threefenlei").equals(album))) {
                    for (JsonObject t : filter(tracks, x -> str(x, "threefenlei").equals(album))) {
                        JsonObject row = a.deepCopy();
                        t.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                        rows.add(row);
                    }
                }
                break;
            case "4":
                String q = f.get("THREEFENLEI");
                rows = filter(albums, a -> str(a, "threefenlei").contains(q) || str(a, "miaoshu").contains(q));
                break;
        }
        return page(rows, f);
    }

    /** Essay lab: one essay in full, or by SEARCH: 1 keyword, 3 topic or title, 4 the topics, 5 one topic, else one grade. */
    private static List<JsonObject> zuowen(Map<String, String> f) {
        if (f.get("ISCONTENT").equals("true")) {
            return filter(essays, e -> str(e, "biaoti").equals(f.get("BIAOTI")));
        }
        String fenlei = f.get("FENLEI");
        String nianji = f.get("NIANJI");
        switch (f.get("SEARCH")) {
            case "1":
                return page(filter(essays, e -> str(e, "biaoti").contains(nianji) || str(e, "content").contains(nianji)), f);
            case "3":
                return page(filter(essays, e -> str(e, "fenlei").equals(fenlei) || str(e, "biaoti").equals(fenlei)), f);
            case "4":
                Map<String, JsonObject> topics = new LinkedHashMap<>();
                essays.forEach(e -> topics.putIfAbsent(str(e, "fenlei"), e));
                return new ArrayList<>(topics.values());
            case "5":
                return page(filter(essays, e -> str(e, "fenlei").equals(fenlei)), f);
            default:
                return page(filter(essays, e -> str(e, "nianji").equals(nianji)), f);
        }
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (keep.test(r)) out.add(r);
        return out;
    }

    /** The 10 rows from INITCOUNT. */
    private static List<JsonObject> page(List<JsonObject> rows, Map<String, String> f) {
        int from = Math.min(Integer.parseInt(f.get("INITCOUNT")), rows.size());
        return rows.subList(from, Math.min(from + 10, rows.size()));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static List<JsonObject> read(String name) throws IOException {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(Files.readString(DATA.resolve(name))).getAsJsonArray()) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                f.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return f;
    }

    private static byte[] json(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Half a second of a 440 Hz tone, 8 kHz 8-bit mono. */
    private static byte[] wav() {
        int n = 4000;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        return b.array();
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
