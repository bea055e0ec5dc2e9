/*
 * Adds its own contexts to the backend's server. Access tokens issued on the token path are
 * required by the mt path, which branches on the path's ending into text, speech and document
 * create or query; synthesize accepts only tokens that BackendStub put into ttsTokens. Text
 * translation scans left to right, taking the longest glossary key at each position (ignoring case
 * in the vie-to-zh direction) or else copying one character. Towards vie it spaces replaced
 * phrases apart; the other way it drops spaces between Han characters.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the translation API and the speech synthesis service (machine translation, speech
 * recognition and synthesis are not to be had here): token, text, speech and document translation
 * and TTS, in the API's JSON protocol. Translation replaces the phrases of the data file's glossary
 * (zh and vie, longest first) and keeps the rest; speech is "recognised" as its length; synthesis
 * answers a WAV tone whose notes follow the text; a document task is running at its first query and
 * done at its second, failed when the document is empty.
 */
public class TranslationStub {
    private final Map<String, String> zhToVie = new HashMap<>();
    private final Map<String, String> vieToZh = new HashMap<>();
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    /** TTS tokens the backend's TTS config has handed out. */
    final Set<String> ttsTokens = ConcurrentHashMap.newKeySet();
    /** Document tasks by id: from, to, format, content (Base64), queries. */
    public final Map<String, JsonObject> documents = new ConcurrentHashMap<>();
    /** How many syntheses were answered, for tests to read. */
    public volatile int syntheses;
    private final String baseUrl;

    TranslationStub(JsonObject glossary, HttpServer server, String baseUrl) {
        this.baseUrl = baseUrl;
        glossary.entrySet().forEach(e -> {
            zhToVie.put(e.getKey(), e.getValue().getAsString());
            vieToZh.put(e.getValue().getAsString().toLowerCase(), e.getKey());
        });
        server.createContext("/oauth/2.0/token", exchange -> {
            String token = UUID.randomUUID().toString();
            accessTokens.add(token);
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", token);
            reply.addProperty("expires_in", 2592000);
            send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/rpc/2.0/mt/", this::translate);
        server.createContext("/tts/synthesize", this::synthesize);
        server.createContext("/doc/result", this::result);
    }

    /** zh to vie or back: the glossary's phrases are replaced, longest first; the rest is kept. */
    String translate(String text, String from, String to) {
        boolean toVie = from.equals("zh") && to.equals("vie");
        Map<String, String> glossary = toVie ? zhToVie : vieToZh;
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            String match = null;
            for (String key : glossary.keySet()) {
                if (text.regionMatches(!toVie, i, key, 0, key.length()) && (match == null || key.length() > match.length())) match = key;
            }
            if (match == null) {
                out.append(text.charAt(i++));
            } else {
                if (toVie && out.length() > 0 && out.charAt(out.length() - 1) != ' ') out.append(' ');
                out.append(glossary.get(match));
                i += match.length();
            }
        }
        return toVie ? out.toString().trim() : out.toString().replaceAll("(?<=\\p{IsHan}) +(?=\\p{IsHan})", "");
    }

    private void translate(HttpExchange exchange) throws IOException {
        Map<String, String> query = BackendStub.parseForm(String.valueOf(exchange.getRequestURI().getRawQuery()));
        if (!accessTokens.contains(query.getOrDefault("access_token", ""))) {
            JsonObject error = new JsonObject();
            error.addProperty("error_code", 110);
            error.addProperty("error_msg", "Access token invalid or no longer valid");
            send(exchange, 200, "application/json", error.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String bodyText = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = bodyText.startsWith("{") ? JsonParser.parseString(bodyText).getAsJsonObject() : new JsonObject();
        JsonObject result = new JsonObject();
        if (path.endsWith("/texttrans/v1")) {
            String q = query.getOrDefault("q", "");
            JsonObject item = new JsonObject();
            item.addProperty("src", q);
            item.addProperty("dst", translate(q, query.get("from"), query.get("to")));
            JsonArray list = new JsonArray();
            list.add(item);
            result.add("trans_result", list);
        } else if (path.endsWith("/speech-translation")) {
            int bytes = Base64.getDecoder().decode(BackendStub.text(body, "voice")).length;
            String heard = String.format("语音 %.1f 秒", bytes / 32000.0);
            String from = BackendStub.text(body, "from");
            String source = from.equals("zh") ? heard : translate(heard, "zh", "vie");
            result.addProperty("source", source);
            result.addProperty("target", translate(source, from, BackendStub.text(body, "to")));
        } else if (path.endsWith("/doc-translation/create")) {
            String id = UUID.randomUUID().toString().replace("-", "");
            JsonObject task = new JsonObject();
            task.addProperty("from", BackendStub.text(body, "from"));
            task.addProperty("to", BackendStub.text(body, "to"));
            task.addProperty("format", body.getAsJsonObject("output").getAsJsonArray("formats").get(0).getAsString());
            task.addProperty("content", body.getAsJsonObject("input").get("content").getAsString());
            task.addProperty("queries", 0);
            documents.put(id, task);
            result.addProperty("id", id);
            result.addProperty("status", "NotStarted");
        } else if (path.endsWith("/doc-translation/query")) {
            String id = BackendStub.text(body, "id");
            JsonObject task = documents.get(id);
            int queries = task.get("queries").getAsInt() + 1;
            task.addProperty("queries", queries);
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("from", task.get("from").getAsString());
            data.addProperty("to", task.get("to").getAsString());
            if (task.get("content").getAsString().isEmpty()) {
                data.addProperty("status", "Failed");
                data.addProperty("reason", "empty document");
            } else if (queries < 2) {
                data.addProperty("status", "Running");
            } else {
                data.addProperty("status", "Succeeded");
                JsonObject file = new JsonObject();
                file.addProperty("format", task.get("format").getAsString());
                file.addProperty("filename", id + "." + task.get("format").getAsString());
                file.addProperty("url", baseUrl + "/doc/result?id=" + id);
                JsonArray files = new JsonArray();
                files.add(file);
                JsonObject output = new JsonObject();
                output.add("files", files);
                data.add("output", output);
            }
            result.add("data", data);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", System.nanoTime());
        reply.add("result", result);
        send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The translated document: its text translated when it is text, else its bytes as they came. */
    private void result(HttpExchange exchange) throws IOException {
        JsonObject task = documents.get(BackendStub.parseForm(exchange.getRequestURI().getQuery()).get("id"));
        if (task == null) {
            send(exchange, 404, "text/plain", "no such document".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] content = Base64.getDecoder().decode(task.get("content").getAsString());
        if (task.get("format").getAsString().equals("txt")) {
            content = translate(new String(content, StandardCharsets.UTF_8), task.get("from").getAsString(), task.get("to").getAsString()).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, 200, "application/octet-stream", content);
    }

    /** A WAV tone: one short note a character, its pitch from the character. */
    private void synthesize(HttpExchange exchange) throws IOException {
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!ttsTokens.contains(BackendStub.text(body, "token"))) {
            send(exchange, 200, "application/json", "{\"status\":40000001,\"message\":\"token invalid\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = BackendStub.text(body, "text");
        int rate = 16000;
        int perChar = rate / 8;
        ByteBuffer pcm = ByteBuffer.allocate(text.length() * perChar * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int c = 0; c < text.length(); c++) {
            double hz = 220 + (text.charAt(c) % 24) * 20;
            for (int s = 0; s < perChar; s++) pcm.putShort((short) (Math.sin(2 * Math.PI * hz * s / rate) * 8000));
        }
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.capacity()).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.capacity());
        wav.write(header.array());
        wav.write(pcm.array());
        syntheses++;
        send(exchange, 200, "audio/wav", wav.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
