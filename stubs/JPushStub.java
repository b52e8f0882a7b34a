/*
 * Stand-in for the JPush push service (POST /v3/push), for runs and tests on this machine, where
 * JPush cannot be reached. It checks what JPush checks first, answers as JPush does, and prints the
 * platform and alert of each notification instead of delivering it.
 *
 * Run: java stubs/JPushStub.java PORT, and start the program with jpush.host=http://127.0.0.1:PORT
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class JPushStub {
    private static final AtomicLong MSG_IDS = new AtomicLong(System.currentTimeMillis());
    private static final PrintStream OUT = new PrintStream(System.out, true, StandardCharsets.UTF_8);

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/v3/push", JPushStub::push);
        server.start();
        OUT.println("JPush stand-in listening on 127.0.0.1:" + args[0]);
    }

    private static void push(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, error(1003, "method not allowed"));
            return;
        }
        // Only the "Basic " prefix is checked here, so any credentials pass; JPush itself also
        // checks the app key and master secret that the header carries.
        if (auth == null || !auth.startsWith("Basic ")) {
            answer(exchange, 401, error(1004, "missing basic authorization"));
            return;
        }
        Map<?, ?> payload;
        try {
            Object parsed = new Json(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).value();
            payload = (Map<?, ?>) parsed;
        } catch (RuntimeException e) {
            answer(exchange, 400, error(1003, "payload is not a JSON object"));
            return;
        }
        for (String field : new String[]{"platform", "audience", "notification"}) {
            if (payload.get(field) == null) {
                answer(exchange, 400, error(1003, field + " is missing"));
                return;
            }
        }
        Map<?, ?> notification = (Map<?, ?>) payload.get("notification");
        for (Map.Entry<?, ?> entry : notification.entrySet()) {
            if (entry.getValue() instanceof Map) {
                Object alert = ((Map<?, ?>) entry.getValue()).get("alert");
                OUT.println("platform=" + entry.getKey() + " alert=" + (alert != null ? alert : notification.get("alert")));
            }
        }
        Object options = payload.get("options");
        Object sendno = options instanceof Map && ((Map<?, ?>) options).get("sendno") != null ? ((Map<?, ?>) options).get("sendno") : 0;
        answer(exchange, 200, "{\"sendno\":\"" + sendno + "\",\"msg_id\":\"" + MSG_IDS.incrementAndGet() + "\"}");
    }

    private static String error(int code, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":\"" + message + "\"}}";
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small JSON reader: objects to maps, arrays to lists, strings, numbers as text, true, false and null. */
    private static final class Json {
        private final String text;
        private int at;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            skipSpace();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                while (!next('}')) {
                    skipSpace();
                    String key = string();
                    expect(':');
                    map.put(key, value());
                    next(',');
                }
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                while (!next(']')) {
                    list.add(value());
                    next(',');
                }
                return list;
            }
            if (c == '"') {
                return string();
            }
            int start = at;
            while (at < text.length() && ",}] \t\r\n".indexOf(text.charAt(at)) < 0) {
                at++;
            }
            String word = text.substring(start, at);
            if (word.equals("null")) {
                return null;
            }
            if (word.equals("true") || word.equals("false")) {
                return Boolean.valueOf(word);
            }
            if (!word.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?")) {
                throw new IllegalArgumentException("bad value at " + start);
            }
            return word;
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            for (char c = text.charAt(at++); c != '"'; c = text.charAt(at++)) {
                if (c == '\\') {
                    char e = text.charAt(at++);
                    switch (e) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                        default: out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
            return out.toString();
        }

        private boolean next(char c) {
            skipSpace();
            if (at < text.length() && text.charAt(at) == c) {
                at++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!next(c)) {
                throw new IllegalArgumentException("expected " + c + " at " + at);
            }
        }

        private void skipSpace() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }
    }
}
