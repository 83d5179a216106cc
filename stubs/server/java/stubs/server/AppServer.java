/*
 * Answers HTTP calls on the loopback address from the in-memory State. handle reads each body and
 * serves GET photos/NAME from stored bytes. It passes every POST to dispatch while state is set,
 * under the one LOCK that start, stop, reset and the test accessors also take. dispatch maps the
 * path to a handler whose JSON goes back with code 200, or null for 404; other methods get 405 and
 * any exception 500. Changing handlers first pass authorize, which finds the user by the trimmed,
 * lower-cased email from key and checks the token against those kept from sign-up and log-in. Ids
 * come from one counter and times from State.now, so time order follows creation order, and views
 * rescan State for counts before pageOf cuts 20-item pages.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Stands in for the app's own community server, the one retrofit/APIService talks to: accounts
 * (email sign-up and log-in, Google log-in, profiles and profile photos, forgotten-password OTPs,
 * account deletion), posts, comments and replies, likes of posts and comments, bookmarks and abuse
 * reports. It keeps everything in memory for as long as it runs, answers every call in the JSON
 * shapes the app's data models read (status "true" on success, messages the app compares), and
 * serves uploaded photos back under its own base URL (GET photos/NAME). Lists come in pages of 20,
 * page "0" first.
 *
 * The password and token fields arrive encrypted by the app; they are kept and compared as opaque
 * strings. A user may hold several tokens (one per sign-in); a changing call must carry one of
 * them.
 *
 * No mail can be sent from here: an OTP "mail" is appended to the file MAIL_LOG and written to
 * System.err.
 *
 * Tests start it in-process with start(0), point the app at url() through the system property
 * app.server.url and empty it with reset() between tests; main(String[]) runs it stand-alone on
 * the port given.
 */
public final class AppServer {

    /** Where OTP mails go, one line each: "MAIL to EMAIL: OTP CODE valid until MILLIS". */
    public static final String MAIL_LOG = Paths.get(System.getProperty("java.io.tmpdir"), "app-server-mail.log").toString();

    /** Equals the app's string resource user_exist, which SignUpActivity compares. */
    public static final String USER_EXIST = "User already exists";
    /** Equals the app's string resource check_email, which LoginActivity compares. */
    public static final String WRONG_PASSWORD = "Please check your email and password";
    public static final String USER_NOT_FOUND = "user not found";
    public static final String NOT_VALID_TOKEN = "Comment Not valid Token";
    public static final String OTP_SENT = "Email Otp sent";
    public static final String OTP_VERIFIED = "Otp verified Successfully";
    public static final String OTP_FAILED = "Otp expire or check user";
    public static final String PASSWORD_RESET = "Password to reset done";

    /** Accounts allowed to delete anyone's post or comment (the app shows them the delete button). */
    static final Set<String> MODERATORS = Set.of("moderator@example.com", "moderator@mail.example");

    static final int PAGE_SIZE = 20;

    private static final Object LOCK = new Object();
    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    private static State state;
    static final long OTP_TTL_MILLIS = 10 * 60 * 1000L;
    private static long otpTtlMillis = OTP_TTL_MILLIS;

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private AppServer() {
    }

    /**
     * Starts the server with empty state on 127.0.0.1 at port (0 picks a free one) and returns
     * url(). A running server is stopped first.
     */
    public static String start(int port) throws IOException {
        synchronized (LOCK) {
            stop();
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            state = new State();
            otpTtlMillis = OTP_TTL_MILLIS;
            s.createContext("/", AppServer::handle);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "app-server");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            // The dispatcher thread takes its daemon flag from the thread that starts it; a
            // daemon one lets a test JVM end even if nobody calls stop().
            Thread starter = new Thread(s::start, "app-server-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = s;
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            return baseUrl;
        }
    }

    /** Stops the server if it runs; its state is dropped. */
    public static void stop() {
        synchronized (LOCK) {
            if (server != null) {
                server.stop(0);
                executor.shutdownNow();
                server = null;
                executor = null;
                baseUrl = null;
            }
        }
    }

    /**
     * Empties the state of the running server and keeps its port. The app fixes its base URL
     * once (ApiUtils.BASE_URL), so tests start the server once and reset it between tests.
     */
    public static void reset() {
        synchronized (LOCK) {
            if (server != null) state = new State();
            otpTtlMillis = OTP_TTL_MILLIS;
        }
    }

    /** The base URL, ending with "/", or null when stopped. */
    public static String url() {
        synchronized (LOCK) {
            return baseUrl;
        }
    }

    /** The abuse reports held, oldest first, each "TYPE ID REPORTER" (type 1 a post, 2 a comment). */
    public static List<String> abuseReports() {
        synchronized (LOCK) {
            return state.abuses.stream().map(a -> a.type + " " + a.targetId + " " + a.reporter).collect(Collectors.toList());
        }
    }

    /** How long an OTP sent from now on stays valid (10 minutes until start or reset), for tests of the expiry. */
    public static void setOtpTtlMillis(long millis) {
        synchronized (LOCK) {
            otpTtlMillis = millis;
        }
    }

    /** Runs the server on args[0] (default 8080) until the process is killed. */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("App server listening on " + start(port) + " (OTP mails go to " + MAIL_LOG + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------
    // State

    static final class User {
        String email;
        String name = "";
        String password;
        String loginFrom = "";
        String phone = "";
        String bio = "";
        String photoUrl = "";
        String photoName;
        final Set<String> tokens = new HashSet<>();
    }

    static final class Post {
        String id;
        String author;
        String text;
        String subject;
        long time;
        final Set<String> likes = new HashSet<>();
        /** Bookmarking user → time of the bookmark. */
        final Map<String, Long> bookmarks = new HashMap<>();
    }

    static final class Comment {
        String id;
        String postId;
        String author;
        String text;
        String replyEmail;
        long time;
        final Set<String> likes = new HashSet<>();
    }

    static final class Abuse {
        String type;
        String targetId;
        String reporter;
        long time;
    }

    static final class Otp {
        String code;
        long expires;
        boolean verified;
    }

    static final class Photo {
        byte[] bytes;
        String contentType;
    }

    static final class State {
        final Map<String, User> users = new LinkedHashMap<>();
        final Map<String, Post> posts = new LinkedHashMap<>();
        final Map<String, Comment> comments = new LinkedHashMap<>();
        final List<Abuse> abuses = new ArrayList<>();
        final Map<String, Otp> otps = new HashMap<>();
        final Map<String, Photo> photos = new HashMap<>();
        /** What readJson answers; nothing here changes it. */
        final Map<String, String> adSettings = new LinkedHashMap<>();
        long lastId;
        long lastTime;

        State() {
            for (String key : new String[]{"app_open", "interstitial", "banner", "native_ad", "rewarded", "app_id", "publisher_id", "ad_type"}) {
                adSettings.put(key, "");
            }
        }

        String nextId() {
            return String.valueOf(++lastId);
        }

        /** Strictly increasing, so items made in the same millisecond keep their order. */
        long now() {
            lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
            return lastTime;
        }
    }

    static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/")) path = path.substring(1);
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("photos/")) {
                servePhoto(ex, path.substring("photos/".length()));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, fail("POST only"));
                return;
            }
            JsonObject answer;
            synchronized (LOCK) {
                if (state == null) {
                    send(ex, 503, fail("stopped"));
                    return;
                }
                answer = dispatch(path, ex.getRequestHeaders().getFirst("Content-Type"), body);
            }
            if (answer == null) {
                send(ex, 404, fail("no such endpoint: " + path));
            } else {
                send(ex, 200, answer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, fail(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static JsonObject dispatch(String path, String contentType, byte[] body) {
        if (path.equals("updateUserProfilePhoto")) {
            return updateUserProfilePhoto(Multipart.parse(contentType, body));
        }
        JsonObject in = parseJson(body);
        switch (path) {
            case "": return readJson();
            case "simple_login_Register": return register(in);
            case "simple_login_check": return login(in);
            case "google_login": return googleLogin(in);
            case "getUserProfile": return getUserProfile(in);
            case "updateUserProfile": return updateUserProfile(in);
            case "removeUserProfilePhoto": return removeUserProfilePhoto(in);
            case "delete_user_account": return deleteUserAccount(in);
            case "forgetPassword": return forgetPassword(in);
            case "verifyOtp": return verifyOtp(in);
            case "resetPassword": return resetPassword(in);
            case "insert_abuselog": return insertAbuse(in);
            case "insert_posts": return insertPost(in);
            case "insert_comments": return insertComment(in);
            case "insert_bookmark": return insertBookmark(in);
            case "insert_likes": return insertLike(in);
            case "getAllPosts": return getAllPosts(in);
            case "getUserBookmark": return getUserBookmarks(in);
            case "getUserPostsNew":
            case "getUserPosts": return getUserPosts(in);
            case "getPostsById": return getPostsById(in);
            case "deletePostComments": return deletePostComments(in);
            case "getTotalPostCommetsUser": return getTotals(in);
            case "getAllComments": return getAllComments(in);
            case "getUserComments": return getUserComments(in);
            default: return null;
        }
    }

    private static void servePhoto(HttpExchange ex, String name) throws IOException {
        Photo photo;
        synchronized (LOCK) {
            photo = state == null ? null : state.photos.get(name);
        }
        if (photo == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", photo.contentType);
        ex.sendResponseHeaders(200, photo.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(photo.bytes);
        }
    }

    private static void send(HttpExchange ex, int code, JsonObject answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject parseJson(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** A field as a string, "" when missing or null; numbers come as their text. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int page(JsonObject in) {
        try {
            return Math.max(0, Integer.parseInt(str(in, "page").trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Answers

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "true");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "false");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject o = ok(message);
        o.add("data", data);
        return o;
    }

    static JsonObject profile(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_email", u.email);
        o.addProperty("user_name", u.name);
        o.addProperty("photourl", u.photoUrl);
        o.addProperty("login_from", u.loginFrom);
        o.addProperty("user_phone", u.phone);
        o.addProperty("user_bio", u.bio);
        return o;
    }

    private static JsonObject postView(Post p, String viewer) {
        User author = state.users.get(p.author);
        Comment last = null;
        int count = 0;
        for (Comment c : state.comments.values()) {
            if (c.postId.equals(p.id)) {
                count++;
                if (last == null || c.time > last.time) last = c;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("postid", p.id);
        o.addProperty("user_email", author != null ? author.email : p.author);
        o.addProperty("text", p.text);
        o.addProperty("subject", p.subject);
        o.addProperty("name", author != null ? author.name : "");
        o.addProperty("userphotourl", author != null ? author.photoUrl : "");
        o.addProperty("likes", String.valueOf(p.likes.size()));
        o.addProperty("totalcomments", String.valueOf(count));
        o.addProperty("isuserlike", p.likes.contains(viewer) ? "1" : "0");
        o.addProperty("isusermarked", p.bookmarks.containsKey(viewer) ? "1" : "0");
        o.addProperty("posttime", String.valueOf(p.time));
        o.addProperty("commenttimestamp", String.valueOf(last != null ? last.time : p.time));
        User lastAuthor = last != null ? state.users.get(last.author) : null;
        o.addProperty("lastcommentname", lastAuthor != null ? lastAuthor.name : "");
        return o;
    }

    private static JsonObject commentView(Comment c, String viewer) {
        User author = state.users.get(c.author);
        User replied = c.replyEmail.isEmpty() ? null : state.users.get(key(c.replyEmail));
        JsonObject o = new JsonObject();
        o.addProperty("commentid", c.id);
        o.addProperty("qid", c.postId);
        o.addProperty("user_email", author != null ? author.email : c.author);
        o.addProperty("text", c.text);
        o.addProperty("reply_email", c.replyEmail);
        o.addProperty("reply_name", replied != null ? replied.name : "");
        o.addProperty("name", author != null ? author.name : "");
        o.addProperty("userphotourl", author != null ? author.photoUrl : "");
        o.addProperty("likes", String.valueOf(c.likes.size()));
        o.addProperty("isuserlike", c.likes.contains(viewer) ? "1" : "0");
        o.addProperty("timestamp", String.valueOf(c.time));
        return o;
    }

    private static <T> JsonObject pageOf(List<T> all, int page, java.util.function.Function<T, JsonObject> view) {
        JsonArray data = new JsonArray();
        int from = page * PAGE_SIZE;
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            data.add(view.apply(all.get(i)));
        }
        return ok(data.size() > 0 ? "Data found" : "No data found", data);
    }

    /**
     * The signed-in user named by user_email, or null after putting the refusal in refusal[0]:
     * "user not found" for an unknown email, "Comment Not valid Token" for a token the user never
     * signed in with.
     */
    private static User authorize(JsonObject in, JsonObject[] refusal) {
        User u = state.users.get(key(str(in, "user_email")));
        if (u == null) {
            refusal[0] = fail(USER_NOT_FOUND);
            return null;
        }
        if (!u.tokens.contains(str(in, "token"))) {
            refusal[0] = fail(NOT_VALID_TOKEN);
            return null;
        }
        return u;
    }

    // ---------------------------------------------------------------------------------------
    // Accounts

    /**
     * readJson posts to the base URL itself (its @POST path is ".").
     */
    private static JsonObject readJson() {
        return GSON.toJsonTree(state.adSettings).getAsJsonObject();
    }

    private static JsonObject register(JsonObject in) {
        String email = str(in, "user_email").trim();
        String password = str(in, "password");
        if (email.isEmpty() || password.isEmpty() || str(in, "token").isEmpty()) {
            return fail("Email, password and token are required");
        }
        if (state.users.containsKey(key(email))) {
            return fail(USER_EXIST);
        }
        User u = new User();
        u.email = email;
        u.name = str(in, "user_name").trim();
        u.password = password;
        u.loginFrom = str(in, "login_from").isEmpty() ? "Local" : str(in, "login_from");
        u.tokens.add(str(in, "token"));
        state.users.put(key(email), u);
        return ok("User registered", profile(u));
    }

    private static JsonObject login(JsonObject in) {
        User u = state.users.get(key(str(in, "user_email")));
        if (u == null) {
            return fail(USER_NOT_FOUND);
        }
        if (u.password == null || !u.password.equals(str(in, "password"))) {
            return fail(WRONG_PASSWORD);
        }
        if (str(in, "token").isEmpty()) {
            return fail("Token is required");
        }
        u.tokens.add(str(in, "token"));
        return ok("Login successful", profile(u));
    }

    private static JsonObject googleLogin(JsonObject in) {
        String email = str(in, "user_email").trim();
        if (email.isEmpty() || str(in, "token").isEmpty()) {
            return fail("Email and token are required");
        }
        User u = state.users.get(key(email));
        if (u == null) {
            u = new User();
            u.email = email;
            u.name = str(in, "user_name").trim();
            u.photoUrl = str(in, "photourl");
            u.loginFrom = str(in, "login_from").isEmpty() ? "google" : str(in, "login_from");
            state.users.put(key(email), u);
        }
        u.tokens.add(str(in, "token"));
        return ok("Login successful", profile(u));
    }

    private static JsonObject getUserProfile(JsonObject in) {
        User u = state.users.get(key(str(in, "user_email")));
        return u == null ? fail(USER_NOT_FOUND) : ok("Profile found", profile(u));
    }

    private static JsonObject updateUserProfile(JsonObject in) {
        JsonObject[] refusal = new JsonObject[1];
        User u = authorize(in, refusal);
        if (u == null) return refusal[0];
        String name = str(in, "user_name").trim();
        if (name.isEmpty()) {
            return fail("Name is required");
        }
        u.name = name;
        u.phone = str(in, "user_phone");
        u.bio = str(in, "user_bio");
        return ok("Profile updated", profile(u));
    }

    private static JsonObject updateUserProfilePhoto(Map<String, Multipart.Part> parts) {
        JsonObject in = new JsonObject();
        for (String field : new String[]{"user_email", "token"}) {
            Multipart.Part p = parts.get(field);
            in.addProperty(field, p == null ? "" : new String(p.bytes, StandardCharsets.UTF_8));
        }
        JsonObject[] refusal = new JsonObject[1];
        User u = authorize(in, refusal);
        if (u == null) return refusal[0];
        Multipart.Part image = parts.get("user_profile_image");
        if (image == null || image.bytes.length == 0) {
            return fail("No image");
        }
        if (u.photoName != null) state.photos.remove(u.photoName);
        Photo photo = new Photo();
        photo.bytes = image.bytes;
        photo.contentType = image.contentType != null && image.contentType.startsWith("image/") ? image.contentType : "image/jpeg";
        u.photoName = "u" + state.nextId() + "-" + state.now() + ".jpg";
        state.photos.put(u.photoName, photo);
        u.photoUrl = baseUrl + "photos/" + u.photoName;
        JsonObject answer = ok("Profile photo updated", profile(u));
        answer.addProperty("profilepath", u.photoUrl);
        return answer;
    }

    private static JsonObject removeUserProfilePhoto(JsonObject in) {
        JsonObject[] refusal = new JsonObject[1];
        User u = authorize(in, refusal);
        if (u == null) return refusal[0];
        if (u.photoName != null) state.photos.remove(u.photoName);
        u.photoName = null;
        u.photoUrl = "";
        return ok("Profile photo removed", profile(u));
    }

    /** Removes the user with their posts (and everything on them), comments, likes and bookmarks. */
    private static JsonObject deleteUserAccount(JsonObject in) {
        JsonObject[] refusal = new JsonObject[1];
        User u = authorize(in, refusal);
        if (u == null) return refusal[0];
        String k = key(u.email);
        for (Post p : new ArrayList<>(state.posts.values())) {
            if (p.author.equals(k)) removePost(p);
        }
        state.comments.values().removeIf(c -> c.author.equals(k));
        for (Post p : state.posts.values()) {
            p.likes.remove(k);
            p.bookmarks.remove(k);
        }
        for (Comment c : state.comments.values()) c.likes.remove(k);
        if (u.photoName != null) state.photos.remove(u.photoName);
        state.otps.remove(k);
        state.users.remove(k);
        return ok("Account deleted");
    }

    private static JsonObject forgetPassword(JsonObject in) {
        User u = state.users.get(key(str(in, "user_email")));
        if (u == null) {
            return fail(USER_NOT_FOUND);
        }
        Otp otp = new Otp();
        otp.code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        otp.expires = System.currentTimeMillis() + otpTtlMillis;
        state.otps.put(key(u.email), otp);
        String line = "MAIL to " + u.email + ": OTP " + otp.code + " valid until " + otp.expires;
        System.err.println("[app server] " + line);
        try {
            Files.write(Path.of(MAIL_LOG), (line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("[app server] cannot write " + MAIL_LOG + ": " + e);
        }
        return ok(OTP_SENT);
    }

    /** The user's unexpired OTP if code matches it, else null. */
    private static Otp validOtp(JsonObject in) {
        Otp otp = state.otps.get(key(str(in, "user_email")));
        if (otp == null || !state.users.containsKey(key(str(in, "user_email")))) return null;
        if (System.currentTimeMillis() > otp.expires) {
            state.otps.remove(key(str(in, "user_email")));
            return null;
        }
        return otp.code.equals(str(in, "otp").trim()) ? otp : null;
    }

    private static JsonObject verifyOtp(JsonObject in) {
        Otp otp = validOtp(in);
        if (otp == null) return fail(OTP_FAILED);
        otp.verified = true;
        return ok(OTP_VERIFIED);
    }

    private static JsonObject resetPassword(JsonObject in) {
        Otp otp = validOtp(in);
        if (otp == null || !otp.verified) return fail(OTP_FAILED);
        if (str(in, "password").isEmpty()) return fail("Password is required");
        state.users.get(key(str(in, "user_email"))).password = str(in, "password");
        state.otps.remove(key(str(in, "user_email")));
        return ok(PASSWORD_RESET);
    }

    // ---------------------------------------------------------------------------------------
    // Posts, comments, likes, bookmarks, reports

    private static JsonObject insertPost(JsonObject in) {
        JsonObject[] refusal = new JsonObject[1];
        User u = authorize(in, refusal);
        if (u == null) return refusal[0];
        if (str(in, "text").trim().isEmpty()) return fail("Post is empty");
        Post p = new Post();
        p.id = state.nextId();
        p.author = key(u.email);
        p.text = str(in, "text");
        p.subject = str(in, "subject");
        p.time = state.now();
        state.posts.put(p.id, p);
        return ok("Post inserted", postView(p, p.author));
    }

    private static JsonObject insertComment(JsonObject in) {
        JsonObject[] refusal = new JsonObject[1];
        User u = authorize(in, refusal);
        if (u == null) return refusal[0];
        Post p = state.posts.get(str(in, "qid"));
        if (p == null) return fail("post not found");
        if (str(in, "text").trim().isEmpty()) return fail("Comment is empty");
        Comment c = new Comment();
        c.id = state.nextId();
        c.postId = p.id;
        c.author = key(u.email);
        c.text = str(in, "text");
        c.replyEmail = str(in, "reply_email").trim();
        c.time = state.now();
        state.comments.put(c.id, c);
        return ok("Comment inserted", commentView(c, c.author));
    }

    /** Toggles the user's bookmark on the post. */
    private static JsonObject insertBookmark(JsonObject in) {
        JsonObject[] refusal = new JsonObject[1];
        User u = authorize(in, refusal);
        if (u == null) return refusal[0];
        Post p = state.posts.get(str(in, "postid"));
        if (p == null) return fail("post not found");
        String k = key(u.email);
        boolean added = p.bookmarks.remove(k) == null;
        if (added) p.bookmarks.put(k, state.now());
        return ok(added ? "Bookmark added" : "Bookmark removed", postView(p, k));
    }

    private static JsonObject insertLike(JsonObject in) {
        JsonObject[] refusal = new JsonObject[1];
        User u = authorize(in, refusal);
        if (u == null) return refusal[0];
        String k = key(u.email);
        boolean like = "1".equals(str(in, "like").trim());
        String type = str(in, "type").trim();
        if (type.equals("1")) {
            Post p = state.posts.get(str(in, "id"));
            if (p == null) return fail("post not found");
            if (like) p.likes.add(k); else p.likes.remove(k);
            return ok(like ? "Liked" : "Unliked", postView(p, k));
        } else if (type.equals("2")) {
            Comment c = state.comments.get(str(in, "id"));
            if (c == null) return fail("comment not found");
            if (like) c.likes.add(k); else c.likes.remove(k);
            return ok(like ? "Liked" : "Unliked", commentView(c, k));
        }
        return fail("Unknown like type");
    }

    private static JsonObject insertAbuse(JsonObject in) {
        JsonObject[] refusal = new JsonObject[1];
        User u = authorize(in, refusal);
        if (u == null) return refusal[0];
        String type = str(in, "type").trim();
        String id = str(in, "id");
        boolean exists = type.equals("1") ? state.posts.containsKey(id) : type.equals("2") && state.comments.containsKey(id);
        if (!exists) return fail(type.equals("2") ? "comment not found" : "post not found");
        Abuse a = new Abuse();
        a.type = type;
        a.targetId = id;
        a.reporter = key(u.email);
        a.time = state.now();
        state.abuses.add(a);
        return ok("Abuse reported");
    }

    private static void removePost(Post p) {
        state.posts.remove(p.id);
        state.comments.values().removeIf(c -> c.postId.equals(p.id));
    }

    /** Type 1 deletes a post (its author or a moderator), type 2 a comment (its author, the post's author or a moderator). */
    private static JsonObject deletePostComments(JsonObject in) {
        JsonObject[] refusal = new JsonObject[1];
        User u = authorize(in, refusal);
        if (u == null) return refusal[0];
        String k = key(u.email);
        boolean moderator = MODERATORS.contains(k);
        String type = str(in, "type").trim();
        if (type.equals("1")) {
            Post p = state.posts.get(str(in, "id"));
            if (p == null) return fail("post not found");
            if (!moderator && !p.author.equals(k)) return fail("Not allowed");
            removePost(p);
            return ok("Post deleted");
        } else if (type.equals("2")) {
            Comment c = state.comments.get(str(in, "id"));
            if (c == null) return fail("comment not found");
            Post p = state.posts.get(c.postId);
            if (!moderator && !c.author.equals(k) && (p == null || !p.author.equals(k))) return fail("Not allowed");
            state.comments.remove(c.id);
            return ok("Comment deleted");
        }
        return fail("Unknown delete type");
    }

    private static int commentCount(Post p) {
        int n = 0;
        for (Comment c : state.comments.values()) if (c.postId.equals(p.id)) n++;
        return n;
    }

    /**
     * Every post, or with isuser "1" user_email's posts, whose text contains search; ordered by
     * type: "2" most liked, "3" most commented, otherwise newest first.
     */
    private static JsonObject getAllPosts(JsonObject in) {
        String viewer = key(str(in, "email"));
        String author = key(str(in, "user_email"));
        boolean byUser = "1".equals(str(in, "isuser").trim());
        String search = str(in, "search").trim().toLowerCase(Locale.ROOT);
        Comparator<Post> newest = Comparator.comparingLong((Post p) -> p.time).reversed();
        Comparator<Post> order;
        switch (str(in, "type").trim()) {
            case "2": order = Comparator.comparingInt((Post p) -> p.likes.size()).reversed().thenComparing(newest); break;
            case "3": order = Comparator.comparingInt(AppServer::commentCount).reversed().thenComparing(newest); break;
            default: order = newest;
        }
        List<Post> list = state.posts.values().stream()
                .filter(p -> !byUser || p.author.equals(author))
                .filter(p -> search.isEmpty() || unescapeJava(p.text).toLowerCase(Locale.ROOT).contains(search))
                .sorted(order)
                .collect(Collectors.toList());
        return pageOf(list, page(in), p -> postView(p, viewer));
    }

    private static JsonObject getUserPosts(JsonObject in) {
        String viewer = key(str(in, "email"));
        String author = key(str(in, "user_email"));
        List<Post> list = state.posts.values().stream()
                .filter(p -> p.author.equals(author))
                .sorted(Comparator.comparingLong((Post p) -> p.time).reversed())
                .collect(Collectors.toList());
        return pageOf(list, page(in), p -> postView(p, viewer));
    }

    /** user_email's bookmarks, latest bookmark first. */
    private static JsonObject getUserBookmarks(JsonObject in) {
        String viewer = key(str(in, "email"));
        String owner = key(str(in, "user_email"));
        List<Post> list = state.posts.values().stream()
                .filter(p -> p.bookmarks.containsKey(owner))
                .sorted(Comparator.comparingLong((Post p) -> p.bookmarks.get(owner)).reversed())
                .collect(Collectors.toList());
        return pageOf(list, page(in), p -> postView(p, viewer.isEmpty() ? owner : viewer));
    }

    private static JsonObject getPostsById(JsonObject in) {
        Post p = state.posts.get(str(in, "id"));
        JsonArray data = new JsonArray();
        if (p == null) {
            JsonObject answer = fail("post not found");
            answer.add("data", data);
            return answer;
        }
        data.add(postView(p, key(str(in, "user_email"))));
        return ok("Data found", data);
    }

    private static JsonObject getTotals(JsonObject in) {
        String k = key(str(in, "user_email"));
        if (!state.users.containsKey(k)) return fail(USER_NOT_FOUND);
        long posts = state.posts.values().stream().filter(p -> p.author.equals(k)).count();
        long comments = state.comments.values().stream().filter(c -> c.author.equals(k)).count();
        long bookmarks = state.posts.values().stream().filter(p -> p.bookmarks.containsKey(k)).count();
        JsonObject totals = new JsonObject();
        totals.addProperty("totalposts", String.valueOf(posts));
        totals.addProperty("totalcomments", String.valueOf(comments));
        totals.addProperty("totalbookmark", String.valueOf(bookmarks));
        JsonArray data = new JsonArray();
        data.add(totals);
        return ok("Data found", data);
    }

    /** The post's comments, newest first. */
    private static JsonObject getAllComments(JsonObject in) {
        String viewer = key(str(in, "email"));
        String postId = str(in, "postid");
        List<Comment> list = state.comments.values().stream()
                .filter(c -> c.postId.equals(postId))
                .sorted(Comparator.comparingLong((Comment c) -> c.time).reversed())
                .collect(Collectors.toList());
        return pageOf(list, page(in), c -> commentView(c, viewer));
    }

    /** user_email's comments on any post, newest first. */
    private static JsonObject getUserComments(JsonObject in) {
        String author = key(str(in, "user_email"));
        List<Comment> list = state.comments.values().stream()
                .filter(c -> c.author.equals(author))
                .sorted(Comparator.comparingLong((Comment c) -> c.time).reversed())
                .collect(Collectors.toList());
        return pageOf(list, page(in), c -> commentView(c, author));
    }

    /**
     * Undoes the Java escaping the app applies to post text (\n, \t, \", \\, \\uXXXX, ...), so a
     * search matches what the user sees.
     */
    static String unescapeJava(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch != '\\' || i + 1 >= s.length()) {
                out.append(ch);
                continue;
            }
            char next = s.charAt(++i);
            switch (next) {
                case 'n': out.append('\n'); break;
                case 't': out.append('\t'); break;
                case 'r': out.append('\r'); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'u':
                    if (i + 4 < s.length()) {
                        try {
                            out.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                            i += 4;
                            break;
                        } catch (NumberFormatException ignored) {
                            // not an escape: keep it as written
                        }
                    }
                    out.append('\\').append(next);
                    break;
                default: out.append(next);
            }
        }
        return out.toString();
    }

    // ---------------------------------------------------------------------------------------

    /** A multipart/form-data body as Retrofit's @Multipart sends it. */
    static final class Multipart {
        static final class Part {
            String name;
            String filename;
            String contentType;
            byte[] bytes;
        }

        static Map<String, Part> parse(String contentType, byte[] body) {
            Map<String, Part> parts = new HashMap<>();
            String boundary = null;
            if (contentType != null) {
                for (String param : contentType.split(";")) {
                    param = param.trim();
                    if (param.startsWith("boundary=")) boundary = param.substring("boundary=".length()).replace("\"", "");
                }
            }
            if (boundary == null) return parts;
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headersEnd < 0) break;
                int next = indexOf(body, delimiter, headersEnd + 4);
                if (next < 0) break;
                Part part = new Part();
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        part.name = param(line, "name");
                        part.filename = param(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring("content-type:".length()).trim();
                    }
                }
                int end = next - 2; // CRLF before the next delimiter
                part.bytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, end));
                if (part.name != null) parts.put(part.name, part);
                pos = next;
            }
            return parts;
        }

        private static String param(String header, String name) {
            for (String piece : header.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(name + "=")) {
                    return piece.substring(name.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
