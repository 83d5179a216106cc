package stubs.googleapis;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the Google servers at https://www.googleapis.com that the app calls and this machine cannot reach:
 * the OpenID userinfo endpoint (GET /oauth2/v3/userinfo, which the app reads the account's email from) and the part
 * of Drive v3 the backup uses: files create with a resumable media upload (POST /upload/drive/v3/files
 * ?uploadType=resumable, then PUT the content), list (GET /drive/v3/files with q mimeType/name/trashed clauses and
 * spaces), get (GET /drive/v3/files/ID, the content with alt=media, Range requests answered 206) and delete
 * (DELETE /drive/v3/files/ID). It keeps the files of each account in memory for as long as it runs.
 *
 * The account is taken from the bearer token, which the sign-in stand-ins in stubs/java grant as "local." followed by
 * the account name in URL-safe Base64; any other request is refused with 401.
 *
 * The app's code is not changed to reach it. It listens on 127.0.0.1:443 (root may bind that port); the JVM resolves
 * www.googleapis.com to this machine through -Djdk.net.hosts.file and trusts its self-signed certificate through
 * -Djavax.net.ssl.trustStore. build/android-resources.sh makes the host file and both key stores under
 * target/googleapis/; pom.xml's surefire argLine names them, and the server's own key store through the system
 * property googleapis.keystore. Tests call start() and stop(); main() runs it stand-alone.
 */
public final class GoogleApisServer {

    private static final String PASSWORD = "changeit";
    private static final String APP_DATA = "appDataFolder";
    private static final Gson GSON = new Gson();

    private static HttpsServer server;
    private static ExecutorService executor;

    /** Files by id, per account; the map of an account keeps the order of creation. */
    private static final Map<String, Map<String, DriveFile>> drives = new ConcurrentHashMap<>();
    /** Resumable uploads begun and not yet finished, by upload id. */
    private static final Map<String, DriveFile> uploads = new ConcurrentHashMap<>();

    private static final class DriveFile {
        final String account;
        final String id = UUID.randomUUID().toString().replace("-", "");
        String name = "Untitled";
        String mimeType = "application/octet-stream";
        List<String> parents = new ArrayList<>();
        long length = -1;
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        String createdTime;
        String modifiedTime;

        DriveFile(String account) {
            this.account = account;
        }

        boolean inAppData() {
            return parents.contains(APP_DATA);
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("kind", "drive#file");
            o.addProperty("id", id);
            o.addProperty("name", name);
            o.addProperty("mimeType", mimeType);
            o.add("parents", GSON.toJsonTree(parents));
            o.add("spaces", GSON.toJsonTree(List.of(inAppData() ? APP_DATA : "drive")));
            o.addProperty("size", String.valueOf(content.size()));
            o.addProperty("createdTime", createdTime);
            o.addProperty("modifiedTime", modifiedTime);
            o.addProperty("trashed", false);
            return o;
        }
    }

    private GoogleApisServer() {
    }

    /**
     * Starts listening on 127.0.0.1:443 and forgets all files; a running server is stopped first. While another
     * process holds the port (another test run), it waits for it up to 60 s; without the right to bind it, it fails.
     */
    public static synchronized void start() throws Exception {
        stop();
        drives.clear();
        uploads.clear();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("googleapis.keystore"))) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer s = null;
        for (int tries = 0; s == null; tries++) {
            try {
                s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            } catch (BindException e) {
                if (tries == 60 || !String.valueOf(e.getMessage()).contains("in use")) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", GoogleApisServer::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "googleapis-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        // The dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        server = s;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("www.googleapis.com stand-in listening on 127.0.0.1:443");
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            // One exchange per connection: tests stop and start this server between cases, and the JDK's
            // HttpURLConnection sends a PUT on a kept-alive connection to the stopped one without retrying it.
            ex.getResponseHeaders().set("Connection", "close");
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String account = account(ex);
            if (account == null) {
                error(ex, 401, "Request had invalid authentication credentials.");
            } else if (path.equals("/oauth2/v3/userinfo")) {
                JsonObject o = new JsonObject();
                o.addProperty("sub", Integer.toUnsignedString(account.hashCode()));
                o.addProperty("email", account);
                o.addProperty("email_verified", true);
                send(ex, 200, o);
            } else if (path.equals("/upload/drive/v3/files")) {
                upload(ex, account, query);
            } else if (path.equals("/drive/v3/files") && ex.getRequestMethod().equals("GET")) {
                list(ex, account, query);
            } else if (path.startsWith("/drive/v3/files/")) {
                file(ex, account, path.substring("/drive/v3/files/".length()), query);
            } else {
                error(ex, 404, "Not Found");
            }
        } catch (RuntimeException e) {
            error(ex, 400, "Invalid request: " + e);
        } finally {
            ex.close();
        }
    }

    /** The account of a "Bearer local.BASE64URL" header, or null. */
    private static String account(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer local.")) {
            return null;
        }
        try {
            String account = new String(Base64.getUrlDecoder().decode(auth.substring("Bearer local.".length())),
                    StandardCharsets.UTF_8);
            return account.isEmpty() ? null : account;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Map<String, DriveFile> drive(String account) {
        return drives.computeIfAbsent(account, a -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /** uploadType=resumable: the POST takes the metadata and answers the upload URL; PUTs there carry the bytes. */
    private static void upload(HttpExchange ex, String account, Map<String, String> query) throws IOException {
        String uploadId = query.get("upload_id");
        if (ex.getRequestMethod().equals("POST") && "resumable".equals(query.get("uploadType")) && uploadId == null) {
            DriveFile f = new DriveFile(account);
            byte[] body = body(ex);
            JsonObject meta = body.length == 0 ? new JsonObject()
                    : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            if (meta.has("name")) {
                f.name = meta.get("name").getAsString();
            }
            String type = ex.getRequestHeaders().getFirst("X-Upload-Content-Type");
            if (meta.has("mimeType") || type != null) {
                f.mimeType = meta.has("mimeType") ? meta.get("mimeType").getAsString() : type;
            }
            if (meta.has("parents")) {
                meta.getAsJsonArray("parents").forEach(p -> f.parents.add(p.getAsString()));
            }
            String length = ex.getRequestHeaders().getFirst("X-Upload-Content-Length");
            f.length = length == null ? -1 : Long.parseLong(length);
            String id = UUID.randomUUID().toString();
            uploads.put(id, f);
            ex.getResponseHeaders().set("Location", "https://www.googleapis.com/upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
            send(ex, 200, new JsonObject());
        } else if (ex.getRequestMethod().equals("PUT") && uploadId != null && uploads.containsKey(uploadId)) {
            DriveFile f = uploads.get(uploadId);
            if (!f.account.equals(account)) {
                error(ex, 403, "The upload belongs to another account.");
                return;
            }
            // Content-Range: "bytes FIRST-LAST/TOTAL", "bytes */TOTAL" or with "*" for an unknown total.
            Matcher m = Pattern.compile("bytes (\\*|(\\d+)-(\\d+))/(\\*|\\d+)")
                    .matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Range")));
            byte[] body = body(ex);
            if (m.matches()) {
                if (m.group(2) != null && Long.parseLong(m.group(2)) != f.content.size()) {
                    error(ex, 400, "Content-Range does not continue the upload.");
                    return;
                }
                if (!m.group(4).equals("*")) {
                    f.length = Long.parseLong(m.group(4));
                }
            } else if (f.length < 0) {
                f.length = body.length;
            }
            f.content.write(body);
            if (f.length < 0 || f.content.size() < f.length) {
                if (f.content.size() > 0) {
                    ex.getResponseHeaders().set("Range", "bytes=0-" + (f.content.size() - 1));
                }
                ex.sendResponseHeaders(308, -1);
                return;
            }
            uploads.remove(uploadId);
            f.createdTime = f.modifiedTime = Instant.now().toString();
            drive(account).put(f.id, f);
            send(ex, 200, f.json());
        } else {
            error(ex, 400, "Only resumable uploads are served here.");
        }
    }

    /** q: clauses "name = '...'", "mimeType = '...'" (also !=) and "trashed = false", joined by "and". */
    private static void list(HttpExchange ex, String account, Map<String, String> query) throws IOException {
        boolean appData = APP_DATA.equals(query.getOrDefault("spaces", "drive"));
        List<String[]> clauses = new ArrayList<>();
        String q = query.get("q");
        if (q != null && !q.isBlank()) {
            Pattern clause = Pattern.compile("\\s*(name|mimeType|trashed)\\s*(=|!=)\\s*('((?:[^'\\\\]|\\\\.)*)'|true|false)\\s*");
            for (String part : q.split("(?i)\\s+and\\s+")) {
                Matcher m = clause.matcher(part);
                if (!m.matches()) {
                    error(ex, 400, "Invalid Value");
                    return;
                }
                String value = m.group(4) != null ? m.group(4).replaceAll("\\\\(.)", "$1") : m.group(3);
                clauses.add(new String[]{m.group(1), m.group(2), value});
            }
        }
        List<JsonObject> files = new ArrayList<>();
        synchronized (drive(account)) {
            for (DriveFile f : drive(account).values()) {
                boolean match = f.inAppData() == appData;
                for (String[] c : clauses) {
                    String actual = c[0].equals("name") ? f.name : c[0].equals("mimeType") ? f.mimeType : "false";
                    match &= actual.equals(c[2]) == c[1].equals("=");
                }
                if (match) {
                    files.add(f.json());
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("kind", "drive#fileList");
        o.addProperty("incompleteSearch", false);
        o.add("files", GSON.toJsonTree(files));
        send(ex, 200, o);
    }

    private static void file(HttpExchange ex, String account, String id, Map<String, String> query) throws IOException {
        DriveFile f = drive(account).get(id);
        if (f == null) {
            error(ex, 404, "File not found: " + id + ".");
        } else if (ex.getRequestMethod().equals("DELETE")) {
            drive(account).remove(id);
            ex.sendResponseHeaders(204, -1);
        } else if (!ex.getRequestMethod().equals("GET")) {
            error(ex, 405, "Method not allowed");
        } else if (!"media".equals(query.get("alt"))) {
            send(ex, 200, f.json());
        } else {
            byte[] data = f.content.toByteArray();
            int from = 0;
            int to = data.length - 1;
            Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
            boolean range = m.matches() && data.length > 0;
            if (range) {
                from = (int) Math.min(Long.parseLong(m.group(1)), data.length);
                if (!m.group(2).isEmpty()) {
                    to = (int) Math.min(Long.parseLong(m.group(2)), data.length - 1L);
                }
                if (from > to) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                    ex.sendResponseHeaders(416, -1);
                    return;
                }
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            }
            ex.getResponseHeaders().set("Content-Type", f.mimeType);
            int length = to - from + 1;
            ex.sendResponseHeaders(range ? 206 : 200, length == 0 ? -1 : length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data, from, length);
            }
        }
    }

    /** The request body, unzipped when the client sent it gzip-encoded (the Google API client does so by default). */
    private static byte[] body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return in.readAllBytes();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** Google's error body: {"error": {"code", "message", "errors": [...]}}. */
    private static void error(HttpExchange ex, int code, String message) throws IOException {
        JsonObject e = new JsonObject();
        e.addProperty("domain", "global");
        e.addProperty("reason", code == 404 ? "notFound" : code == 401 ? "authError" : "badRequest");
        e.addProperty("message", message);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.add("errors", GSON.toJsonTree(List.of(e)));
        JsonObject o = new JsonObject();
        o.add("error", error);
        send(ex, code, o);
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
