/*
 * Stand-in for the app's backend, the maker's Parse server (not rebuilt): a small Parse REST server
 * on this machine, which the "Backend server" setting (backendUrl) points the app at, as
 * http://<this machine>:<port>/parse/. It serves the calls the app makes: file uploads and object
 * saves (the "Send logs" Log object), which it keeps so a try can read them back (GET
 * /parse/classes/<Class>, GET of a file's url), and the cloud function checkAppInfo_v2 of the update
 * check, which names the apk it holds (apkVersionCode, apkVersionName, the file "update.apk") where
 * its version is newer than the one the app sends, else no apk, with activation always refused.
 * Run on its own: java -cp target/classes backend.ParseBackend [port]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ParseBackend {
    private final HttpServer server;
    /** Each request as "METHOD path body", in the order received. */
    public final List<String> received = new ArrayList<>();
    /** Saved objects by class, each the JSON it was sent with its objectId added. */
    public final Map<String, List<String>> objects = new LinkedHashMap<>();
    /** Uploaded files by the name given back to the app. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The version of the apk held as the file "update.apk"; 0 holds none. */
    public volatile int apkVersionCode;
    public volatile String apkVersionName = "";

    public ParseBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/parse/", this::handle);
        server.start();
    }

    /** The address to put in the backendUrl setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/parse/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        // Request headers are never read, so calls are answered without the X-Parse-Application-Id
        // that Parse Server requires.
        byte[] body = exchange.getRequestBody().readAllBytes();
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring("/parse/".length());
        received.add(method + " /parse/" + path + " " + new String(body, StandardCharsets.UTF_8));
        String[] parts = path.split("/");
        if (method.equals("POST") && parts[0].equals("files") && parts.length == 2) {
            // Parse Server prefixes an upload's name with a random hex string; this stub counts
            // instead, so the first upload of log.txt is named f1_log.txt.
            String name = "f" + (files.size() + 1) + "_" + parts[1];
            files.put(name, body);
            reply(exchange, 201, "{\"name\":\"" + name + "\",\"url\":\"" + url() + "files/app/" + name + "\"}");
        } else if (method.equals("GET") && parts[0].equals("files") && files.containsKey(parts[parts.length - 1])) {
            reply(exchange, 200, files.get(parts[parts.length - 1]));
        } else if (method.equals("POST") && parts[0].equals("classes") && parts.length == 2) {
            List<String> saved = objects.computeIfAbsent(parts[1], cls -> new ArrayList<>());
            // Parse Server gives a random ten-character objectId; here it is the class name and a
            // count, such as Log1 for the first Log.
            String objectId = parts[1] + (saved.size() + 1);
            String json = new String(body, StandardCharsets.UTF_8).trim();
            saved.add("{\"objectId\":\"" + objectId + "\"" + (json.length() <= 2 ? "}" : "," + json.substring(1)));
            reply(exchange, 201, "{\"objectId\":\"" + objectId + "\",\"createdAt\":\"" + Instant.now() + "\"}");
        } else if (method.equals("GET") && parts[0].equals("classes") && parts.length == 2) {
            reply(exchange, 200, "{\"results\":[" + String.join(",", objects.getOrDefault(parts[1], new ArrayList<>())) + "]}");
        } else if (method.equals("POST") && path.equals("functions/checkAppInfo_v2")) {
            // The held apk where it is newer than the app's version; this stand-in never activates a device.
            java.util.regex.Matcher sent = java.util.regex.Pattern.compile("\"versionCode\":(\\d+)").matcher(new String(body, StandardCharsets.UTF_8));
            boolean newer = sent.find() && apkVersionCode > Integer.parseInt(sent.group(1));
            reply(exchange, 200, "{\"result\":{\"newApkUrl\":\"" + (newer ? url() + "files/app/update.apk" : "") + "\",\"newVersionName\":\""
                    + (newer ? apkVersionName : "") + "\",\"shouldUpdateGooglePlayVersion\":false,\"forceAutoUpdate\":false,\"isActivated\":false}}");
        } else {
            reply(exchange, 404, "{\"code\":141,\"error\":\"no such call: " + method + " " + path + "\"}");
        }
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        reply(exchange, code, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ParseBackend backend = new ParseBackend(args.length > 0 ? Integer.parseInt(args[0]) : 1337);
        System.out.println("Parse backend stand-in at " + backend.url());
    }
}
