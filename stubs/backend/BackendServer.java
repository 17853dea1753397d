/*
 * Stand-in backend (not the real services, which can't be had here): one small server on loopback
 * for the app's GraphQL API (POST /graphql, subscriptions over a graphql-ws WebSocket), its REST
 * calls (/api/v1/...) and the SDK's endpoints. Everything is answered from the in-memory Store:
 * logins are checked against the seeded users, and what a POST or mutation stores, a later GET,
 * query or subscription returns.
 *
 * Start: java backend.BackendServer [port] [seed.json]   (port 0 picks a free one)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BackendServer {

    private static final long SESSION_SECONDS = 30L * 24 * 3600;

    public final Store store = new Store();
    private final GraphQlExecutor graphQl = new GraphQlExecutor(store);
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final Subscriptions subscriptions;

    public BackendServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/", this::handle);
        subscriptions = new Subscriptions(new InetSocketAddress(loopback, 0));
    }

    public BackendServer start() throws InterruptedException {
        graphQl.baseUrl = url();
        http.start();
        subscriptions.start();
        subscriptions.started.await(10, TimeUnit.SECONDS);
        return this;
    }

    public void stop() throws InterruptedException {
        // The JDK server's stop waits without end for its dispatcher thread, which runs the handlers: a stop
        // that does not end within 10 s is left to itself (daemon) so the test JVM can still exit.
        Thread stopping = new Thread(() -> {
            http.stop(0);
            try {
                subscriptions.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, "backend-stop");
        stopping.setDaemon(true);
        stopping.start();
        stopping.join(10000);
    }

    /** The base URL of the HTTP side, e.g. http://127.0.0.1:PORT */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** The URL of the subscriptions WebSocket. */
    public String webSocketUrl() {
        return "ws://" + http.getAddress().getAddress().getHostAddress() + ":" + subscriptions.getPort() + "/graphqls";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            exchange.setStreams(new java.util.zip.GZIPInputStream(exchange.getRequestBody()), null);
        }
        // A multipart form's files are bytes: each byte is kept as one character.
        String body = new String(exchange.getRequestBody().readAllBytes(), contentType != null
                && contentType.startsWith("multipart/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        if (method.equals("GET") && path.startsWith("/landing/")) {
            landingPageHtml(exchange, path.substring("/landing/".length()));
            return;
        }
        Object answer;
        int status = 200;
        try {
            if (path.startsWith("/graphql")) {
                Map<String, Object> request = gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
                @SuppressWarnings("unchecked")
                Map<String, Object> variables = (Map<String, Object>) request.get("variables");
                answer = graphQl.execute((String) request.get("query"), (String) request.get("operationName"), variables,
                        userOf(exchange.getRequestHeaders().getFirst("Authorization")));
                subscriptions.refresh();
            } else if (path.equals("/api/v1/auth/login")) {
                answer = login(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
                if (answer == null) {
                    status = 401;
                    answer = Collections.singletonMap("error", Collections.singletonMap("message", "wrong email or password"));
                }
            } else if (path.equals("/api/v1/auth/provide_login_flow")) {
                answer = loginFlow(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
            } else if (method.equals("GET") && path.startsWith("/api/v1/activity/notifications")) {
                answer = activityNotifications(exchange.getRequestHeaders().getFirst("Authorization"));
                if (answer == null) {
                    status = 401;
                    answer = Collections.singletonMap("message", "no session");
                }
            } else if (path.startsWith("/api/v1/files/s3_presigned_url2/") || path.startsWith("/files/")) {
                answer = files(method, exchange.getRequestURI(), exchange.getRequestHeaders().getFirst("Content-Type"), body);
                if (answer == null) {
                    status = 404;
                    answer = Collections.singletonMap("message", "not found");
                }
            } else if (method.equals("POST") && path.equals("/api/v1/auth/register")) {
                answer = register(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
                if (answer == null) {
                    status = 409;
                    answer = Collections.singletonMap("message", "an account with this email exists");
                }
            } else if (method.equals("GET") && path.startsWith("/api/v1/auth/provider/connect_url/")) {
                answer = connectUrl(path.substring(path.lastIndexOf('/') + 1), exchange.getRequestURI().getQuery());
                if (answer == null) {
                    status = 404;
                    answer = Collections.singletonMap("message", "not found");
                }
            } else if (method.equals("POST") && path.startsWith("/api/v1/auth/login_email_link/")) {
                answer = mailLoginLink(java.net.URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.startsWith("/api/v1/auth/email_link/")) {
                answer = openLoginLink(path.substring(path.lastIndexOf('/') + 1));
                if (answer == null) {
                    status = 404;
                    answer = Collections.singletonMap("message", "not found");
                }
            } else if (method.equals("POST") && path.equals("/api/v1/auth/logout")) {
                answer = logout(exchange.getRequestHeaders().getFirst("Authorization"), exchange.getRequestURI().getQuery());
            } else if (method.equals("POST") && path.equals("/api/v1/auth/validate_password")) {
                // The stand-in's own password rule: at least 8 characters, one of them a digit.
                Map<String, Object> request = gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
                Object password = request == null ? null : request.get("password");
                if (password != null && String.valueOf(password).length() >= 8 && String.valueOf(password).matches(".*[0-9].*")) {
                    answer = Collections.singletonMap("message", "password ok");
                } else {
                    status = 400;
                    answer = Collections.singletonMap("error", Collections.singletonMap("message",
                            "Use at least 8 characters, one of them a digit."));
                }
            } else if (method.equals("POST") && USER_CHANGES.containsKey(path)) {
                answer = userChange(path, exchange.getRequestHeaders().getFirst("Authorization"), body);
                if (answer == null) {
                    status = 401;
                    answer = Collections.singletonMap("message", "no session");
                }
            } else if (method.equals("POST") && path.matches("/api/v1/user/subscriptions/[^/]+/(un)?archive")) {
                answer = archive(exchange.getRequestHeaders().getFirst("Authorization"), path);
            } else if (method.equals("POST") && path.matches("/api/v1/studies/(viewed|answered)")) {
                answer = study(exchange.getRequestHeaders().getFirst("Authorization"), path, body);
            } else if (method.equals("POST") && path.matches("/api/v1/studies/(shared|liked|unliked)")) {
                answer = post(exchange.getRequestHeaders().getFirst("Authorization"), path, body);
            } else if (method.equals("POST") && path.equals("/api/v1/studies/certificate")) {
                answer = certificate(exchange.getRequestHeaders().getFirst("Authorization"), body);
            } else if (method.equals("POST") && path.startsWith("/api/v1/user/current_course/")) {
                answer = currentCourse(exchange.getRequestHeaders().getFirst("Authorization"), path);
            } else if (method.equals("GET") && path.startsWith("/api/v1/integrations/companies/landingPages/")) {
                answer = landingPage(path.split("/")[6]);
                if (answer == null) {
                    status = 404;
                    answer = Collections.singletonMap("message", "not found");
                }
            } else if (method.equals("POST") && path.equals("/api/v1/studies/photo/data")) {
                answer = photoAnswer(exchange.getRequestHeaders().getFirst("Authorization"), body);
            } else if (LEARN_ROUTES.contains(method + " " + path)) {
                answer = learn(method + " " + path, exchange.getRequestHeaders().getFirst("Authorization"), body,
                        exchange.getRequestURI().getRawQuery());
                if (answer == null) {
                    status = 401;
                    answer = Collections.singletonMap("message", "no session");
                }
            } else if (path.startsWith("/api/sdk/v3/")) {
                answer = sdk(method, path.substring("/api/sdk/v3".length()), body, contentType);
                if (answer == null) {
                    status = 404;
                    answer = Collections.singletonMap("message", "not found");
                }
            } else {
                answer = rest(method, path, body);
                if (answer == null) {
                    status = 404;
                    answer = Collections.singletonMap("message", "not found");
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = Collections.singletonMap("message", String.valueOf(e.getMessage()));
        }
        byte[] bytes = gson.toJson(normalize(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Checks the credentials against the seeded users and opens a session for the user. */
    private Map<String, Object> login(Map<String, Object> request) {
        if (request == null) {
            return null;
        }
        Object email = request.get("username") != null ? request.get("username") : request.get("email");
        // A login without a password is the e-mailed link's: once the link is opened it stands for the password.
        if (request.get("password") == null) {
            request.put("password", linkedPassword(email));
        }
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("email", email);
        for (Map<String, Object> user : store.find("User", where)) {
            if (Boolean.TRUE.equals(user.get("emailUnconfirmed"))) {
                continue;
            }
            // A user who signs in with an employee id too sends it as the login's authToken.
            boolean employeeIdMatches = !Boolean.TRUE.equals(user.get("employeeIdRequired"))
                    || String.valueOf(user.get("employeeId")).equals(String.valueOf(request.get("authToken")));
            if (email != null && employeeIdMatches
                    && String.valueOf(user.get("password")).equals(String.valueOf(request.get("password")))) {
                Map<String, Object> session = new LinkedHashMap<>();
                session.put("id", UUID.randomUUID().toString());
                session.put("access_token", session.get("id"));
                session.put("token_type", "Bearer");
                session.put("expires_at", System.currentTimeMillis() / 1000 + SESSION_SECONDS);
                session.put("userId", user.get("id"));
                store.put("Session", session);
                Map<String, Object> answer = new LinkedHashMap<>(session);
                answer.remove("id");
                answer.remove("__typename");
                return answer;
            }
        }
        return null;
    }

    /**
     * The step after the e-mail is typed: "login" for a known user (with the policies in the store and
     * whether the user agreed to them, the user's SSO business and employee id settings), else "register".
     */
    private Map<String, Object> loginFlow(Map<String, Object> request) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("email", request == null ? null : request.get("email"));
        List<Map<String, Object>> users = store.find("User", where);
        List<Map<String, Object>> policies = store.find("Policy", Collections.emptyMap());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("email", where.get("email"));
        answer.put("policies", policies);
        if (users.isEmpty()) {
            answer.put("status", "register");
            return answer;
        }
        Map<String, Object> user = users.get(0);
        answer.put("status", "login");
        // A user without a password (signed up without one) logs in by an e-mailed link.
        if (user.get("password") == null) {
            answer.put("status", "confirm_email");
        }
        answer.put("firstName", user.get("firstName"));
        answer.put("lastName", user.get("lastName"));
        answer.put("policyAgreed", policies.isEmpty() || Boolean.TRUE.equals(user.get("policyAgreed")));
        answer.put("employeeIdRequired", Boolean.TRUE.equals(user.get("employeeIdRequired")));
        answer.put("employeeIdName", user.get("employeeIdName"));
        answer.put("ssoBusinessId", user.get("ssoBusinessId"));
        return answer;
    }

    /**
     * The reporting SDK's endpoints: its features (one "SdkFeature" entity a flag: id = name, value), bug
     * reports (answered with the token their files are then posted under) with their files, the surveys
     * (published, and the ids of paused ones) and the answers given to a survey. Null: no such entity.
     */
    private Object sdk(String method, String path, String body, String contentType) {
        String[] parts = path.split("/");
        if (method.equals("GET") && path.equals("/features")) {
            Map<String, Object> features = new LinkedHashMap<>();
            for (Map<String, Object> feature : store.find("SdkFeature", Collections.emptyMap())) {
                features.put(String.valueOf(feature.get("id")), feature.get("value"));
            }
            return features;
        }
        if (method.equals("GET") && path.equals("/surveys/v8")) {
            List<Object> published = new ArrayList<>();
            List<Object> paused = new ArrayList<>();
            for (Map<String, Object> survey : store.find("SdkSurvey", Collections.emptyMap())) {
                Map<String, Object> copy = new LinkedHashMap<>(survey);
                copy.remove("__typename");
                if (Boolean.TRUE.equals(copy.remove("paused"))) {
                    paused.add(survey.get("id"));
                } else {
                    published.add(copy);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("published", published);
            answer.put("paused", paused);
            return answer;
        }
        if (method.equals("GET") && path.equals("/feature_reqs")) {
            return Collections.singletonMap("feature_reqs", published("SdkFeatureRequest"));
        }
        if (method.equals("GET") && path.equals("/announcements/v2")) {
            return Collections.singletonMap("published", published("SdkAnnouncement"));
        }
        if (method.equals("POST") && path.equals("/chats/sync")) {
            return chats();
        }
        if (!method.equals("POST")) {
            return null;
        }
        Map<String, Object> entity = new LinkedHashMap<>();
        String type;
        if (path.equals("/bugs")) {
            entity.putAll(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
            type = "SdkBug";
        } else if (parts.length == 4 && parts[1].equals("bugs") && parts[3].equals("attachments")
                && byId("SdkBug", parts[2]) != null) {
            entity.putAll(multipart(body, contentType));
            entity.put("bug", parts[2]);
            type = "SdkBugAttachment";
        } else if (parts.length == 5 && parts[1].equals("surveys") && parts[4].equals("responses")
                && byId("SdkSurvey", parts[2]) != null) {
            entity.putAll(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
            entity.put("survey", parts[2]);
            type = "SdkSurveyResponse";
        } else if (path.equals("/sessions/v3")) {
            entity.putAll(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
            type = "SdkSessionBatch";
        } else if (path.equals("/diagnostics")) {
            entity.putAll(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
            type = "SdkDiagnostics";
        } else if (path.equals("/crashes/anr") || path.equals("/crashes/fatal_hang")) {
            entity.putAll(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
            type = path.endsWith("anr") ? "SdkAnr" : "SdkFatalHang";
        } else if (path.equals("/feature_reqs")) {
            Map<String, Object> request = gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
            Object feature = request.remove("feature");
            entity.putAll(feature instanceof Map ? (Map<String, Object>) feature
                    : gson.fromJson(String.valueOf(feature), new TypeToken<Map<String, Object>>() { }.getType()));
            entity.putAll(request);
            type = "SdkFeatureRequest";
        } else if (path.equals("/push_token")) {
            entity.putAll(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
            type = "SdkPushToken";
        } else if (parts.length == 4 && parts[1].equals("sessions")
                && (parts[3].equals("logs") || parts[3].equals("screenshots"))) {
            entity.putAll(multipart(body, contentType));
            entity.put("session", parts[2]);
            entity.put("kind", parts[3]);
            type = "SdkReplayUpload";
        } else if (parts.length == 4 && parts[1].equals("chats") && parts[3].equals("messages")) {
            // the user's message in a chat ("SdkChatMessage": chat, body, sender_name, inbound from the team, messaged_at in s)
            entity.putAll(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
            entity.put("chat", parts[2]);
            entity.put("inbound", false);
            entity.put("messaged_at", System.currentTimeMillis() / 1000);
            type = "SdkChatMessage";
        } else if (path.equals("/apm/v1/sessions")) {
            entity.putAll(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
            type = "ApmSession";
        } else if (path.equals("/crashes/android_user_termination")) {
            entity.putAll(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
            type = "SdkTermination";
        } else if (path.equals("/crashes")) {
            entity.putAll(gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
            type = "SdkCrash";
        } else {
            return null;
        }
        entity.remove("id");
        Map<String, Object> stored = store.put(type, entity);
        return type.equals("SdkBug") ? Collections.singletonMap("token", stored.get("id")) : stored;
    }

    /** The chats sync's answer: every chat with its messages ("SdkChatMessage" by "chat"), in the order they were stored. */
    private Map<String, Object> chats() {
        Map<String, Map<String, Object>> chats = new LinkedHashMap<>();
        for (Map<String, Object> message : store.find("SdkChatMessage", Collections.emptyMap())) {
            String id = String.valueOf(message.get("chat"));
            Map<String, Object> chat = chats.computeIfAbsent(id, key -> new LinkedHashMap<>(Collections.singletonMap("id", key)));
            ((List<Object>) chat.computeIfAbsent("messages", key -> new ArrayList<>())).add(message);
        }
        return Collections.singletonMap("chats", new ArrayList<>(chats.values()));
    }

    /** The stored entities of a type as the SDK reads them (without the store's type name), paused ones left out. */
    private List<Object> published(String type) {
        List<Object> published = new ArrayList<>();
        for (Map<String, Object> entity : store.find(type, Collections.emptyMap())) {
            Map<String, Object> copy = new LinkedHashMap<>(entity);
            copy.remove("__typename");
            if (!Boolean.TRUE.equals(copy.get("paused"))) {
                published.add(copy);
            }
        }
        return published;
    }

    /** The entity of the type whose id, written as JSON writes it, is the given one. */
    private Map<String, Object> byId(String type, String id) {
        for (Map<String, Object> entity : store.find(type, Collections.emptyMap())) {
            if (String.valueOf(normalize(entity.get("id"))).equals(id)) {
                return entity;
            }
        }
        return null;
    }

    /** The fields of a multipart form: plain values by name; a file part gives its name and size in bytes. */
    private static Map<String, Object> multipart(String body, String contentType) {
        Map<String, Object> fields = new LinkedHashMap<>();
        String boundary = contentType == null ? "" : contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (file.find() && file.start() < split) {
                fields.put(name.group(1), file.group(1));
                fields.put("size", value.length());
            } else {
                fields.put(name.group(1), value);
            }
        }
        return fields;
    }

    /**
     * The signed-in user's activity feed: the "Notification" rows whose userId is the session's user,
     * in the first of the app's four lists (nothing in the store tells the lists apart yet).
     */
    /** Archives or unarchives the session user's subscription named companyId-courseId in the path. */
    private Map<String, Object> archive(String authorization, String path) {
        List<Map<String, Object>> sessions = store.find("Session",
                Collections.singletonMap("access_token", authorization == null ? "" : authorization.replace("Bearer ", "")));
        String key = path.split("/")[5];
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("userId", sessions.isEmpty() ? "" : sessions.get(0).get("userId"));
        where.put("companyId", key.substring(0, Math.max(0, key.indexOf('-'))));
        where.put("courseId", key.substring(key.indexOf('-') + 1));
        List<Map<String, Object>> found = store.find("UserSubscription", where);
        for (Map<String, Object> subscription : found) {
            subscription.put("isArchived", !path.endsWith("/unarchive"));
        }
        subscriptions.refresh();
        return Collections.singletonMap("success", !found.isEmpty());
    }

    /**
     * The program the session's user opens (companyId-courseId in the path) becomes the user's current one
     * (profile.currentSubscription). A program's creator who opens it in its test group is subscribed there
     * first. Null: no session.
     */
    private Map<String, Object> currentCourse(String authorization, String path) {
        List<Map<String, Object>> sessions = store.find("Session",
                Collections.singletonMap("access_token", authorization == null ? "" : authorization.replace("Bearer ", "")));
        Map<String, Object> user = sessions.isEmpty() ? null : store.get("User", sessions.get(0).get("userId"));
        if (user == null) {
            return null;
        }
        String key = path.substring(path.lastIndexOf('/') + 1);
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("userId", user.get("id"));
        where.put("companyId", key.substring(0, Math.max(0, key.indexOf('-'))));
        where.put("courseId", key.substring(key.indexOf('-') + 1));
        Map<String, Object> company = store.get("Company", where.get("companyId"));
        if (store.find("UserSubscription", where).isEmpty() && company != null
                && where.get("courseId").equals(String.valueOf(company.get("testCourseId")))) {
            Map<String, Object> subscription = new LinkedHashMap<>(where);
            subscription.put("isArchived", false);
            subscription.put("isMivetorLearn", false);
            subscription.put("isLocked", false);
            subscription.put("mivetorLearnBundleIds", new ArrayList<>());
            subscription.put("progress", newProgress());
            store.put("UserSubscription", subscription);
            // The test group is a group of the creator's organization, with what a group's answer holds.
            List<?> organizations = user.get("memberOfOrganizations") instanceof List ? (List<?>) user.get("memberOfOrganizations") : new ArrayList<>();
            Map<String, Object> organization = organizations.isEmpty() ? null : store.get("Organization", organizations.get(0));
            company.putIfAbsent("groupName", company.get("name"));
            company.putIfAbsent("organizationId", organization == null ? "" : organization.get("id"));
            company.putIfAbsent("organizationName", organization == null ? "" : organization.get("name"));
            company.putIfAbsent("companyType", "company");
            company.putIfAbsent("usersCount", 1);
            company.putIfAbsent("membersListEnabled", true);
            company.putIfAbsent("greetingsDisabled", false);
            company.putIfAbsent("wallDisabled", false);
            company.putIfAbsent("peerInvitationMode", "all");
            company.putIfAbsent("subscriptions", new ArrayList<>());
            company.putIfAbsent("disabled", false);
            company.putIfAbsent("subsDistributionParams", new ArrayList<>());
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("__typename", "Organization");
            product.put("product", organization == null ? "learn" : organization.get("product"));
            product.put("allowUserAnonymity", new ArrayList<>());
            company.putIfAbsent("organization", product);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> profile = (Map<String, Object>) user.get("profile");
        profile.put("currentSubscription", key);
        subscriptions.refresh();
        return Collections.singletonMap("success", true);
    }

    /** The progress of a subscription not yet started. */
    private static Map<String, Object> newProgress() {
        double now = System.currentTimeMillis();
        Map<String, Object> timestamps = new LinkedHashMap<>();
        timestamps.put("__typename", "Timestamps");
        for (String field : new String[] {"createdAt", "createdAtTree", "updatedAt", "updatedAtTree"}) {
            timestamps.put(field, now);
        }
        Map<String, Object> progress = new LinkedHashMap<>();
        progress.put("__typename", "Progress");
        for (String field : new String[] {"currentDay", "completion", "assessmentsGrade", "assessmentsRetakeNum", "engagement",
            "numOfCompletedChapters", "numOfActions", "numOfCompletedActions", "teamCurrentDay"}) {
            progress.put(field, 0);
        }
        progress.put("startedAt", now);
        progress.put("lastActiveAt", now);
        progress.put("assessmentsCompleted", false);
        progress.put("hasAssessments", false);
        progress.put("notes", "");
        progress.put("timestamps", timestamps);
        progress.put("reviewTimestamps", new LinkedHashMap<>(timestamps));
        return progress;
    }

    private Map<String, Object> activityNotifications(String authorization) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("access_token", authorization == null ? null : authorization.replace("Bearer ", ""));
        List<Map<String, Object>> sessions = store.find("Session", where);
        if (sessions.isEmpty()) {
            return null;
        }
        where.clear();
        where.put("userId", sessions.get(0).get("userId"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", 0);
        answer.put("activeSubscription", new ArrayList<Object>(store.find("Notification", where)));
        answer.put("editorNotifications", new ArrayList<Object>());
        answer.put("inactiveSubscriptions", new ArrayList<Object>());
        answer.put("privateChatNotifications", new ArrayList<Object>());
        answer.put("seen", true);
        return answer;
    }

    /**
     * The file storage: GET /api/v1/files/s3_presigned_url2/{name}/{mime type}/{size}?target=... hands out an upload
     * address on this server (presignedUrl, with the headers to send) and the address the file will have (url);
     * PUT to the upload address stores the file ("File": name, contentType, size, target); GET of its url reads
     * that record back. Null: no such file or upload.
     */
    private Object files(String method, java.net.URI uri, String contentType, String body) {
        String[] parts = uri.getRawPath().split("/");
        if (method.equals("GET") && uri.getRawPath().startsWith("/api/v1/files/s3_presigned_url2/") && parts.length >= 8) {
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("name", java.net.URLDecoder.decode(parts[5], StandardCharsets.UTF_8));
            file.put("contentType", java.net.URLDecoder.decode(parts[6], StandardCharsets.UTF_8));
            file.put("size", Long.parseLong(parts[7]));
            String query = uri.getQuery();
            file.put("target", query != null && query.startsWith("target=") ? query.substring(7) : null);
            file.put("uploaded", false);
            store.put("File", file);
            String path = "/files/" + file.get("id") + "/" + parts[5];
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("presignedUrl", url() + path + "?upload");
            answer.put("url", url() + path);
            answer.put("headers", Collections.singletonMap("Content-Type", file.get("contentType")));
            return answer;
        }
        Map<String, Object> file = parts.length >= 3 ? store.get("File", parts[2]) : null;
        if (file == null) {
            return null;
        }
        if (method.equals("PUT") && "upload".equals(uri.getQuery())) {
            file.put("uploaded", true);
            file.put("size", (long) body.length());
            file.put("contentType", contentType);
        }
        Map<String, Object> answer = new LinkedHashMap<>(file);
        answer.remove("__typename");
        return answer;
    }

    /** Any other path: POST/PUT store the body under the path, GET reads it back, DELETE removes it. */
    private Object rest(String method, String path, String body) {
        String type = "REST " + path;
        switch (method) {
            case "POST":
            case "PUT":
            case "PATCH": {
                Map<String, Object> entity = new LinkedHashMap<>();
                Object parsed = body.isEmpty() ? null : parse(body);
                if (parsed instanceof Map) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> map = (Map<String, Object>) parsed;
                    entity.putAll(map);
                    entity.remove("id");
                } else if (parsed != null) {
                    entity.put("body", parsed);
                }
                entity.put("id", store.newId());
                Map<String, Object> stored = store.put(type, entity);
                subscriptions.refresh();
                Map<String, Object> answer = new LinkedHashMap<>(stored);
                answer.remove("__typename");
                return answer;
            }
            case "DELETE":
                return Collections.singletonMap("deleted", store.find(type, Collections.emptyMap()).size());
            default: {
                List<Object> all = new ArrayList<>();
                for (Map<String, Object> entity : store.find(type, Collections.emptyMap())) {
                    Map<String, Object> copy = new LinkedHashMap<>(entity);
                    copy.remove("__typename");
                    all.add(copy);
                }
                return all.isEmpty() ? null : all;
            }
        }
    }

    /**
     * Sign-up: a new User with the given e-mail, password, names and employee id (a member of the
     * referring organization, if any), who agreed to the policies sent. Null: the e-mail is taken.
     * A sign-up without a password logs in through an e-mailed link (emailConfirmationNeeded).
     */
    private Map<String, Object> register(Map<String, Object> request) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("email", request.get("email"));
        if (request.get("email") == null || !store.find("User", where).isEmpty()) {
            return null;
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("__typename", "UserProfile");
        profile.put("firstName", request.get("firstName"));
        profile.put("lastName", request.get("lastName"));
        profile.put("fullName", request.get("firstName") + " " + request.get("lastName"));
        profile.put("imageUrl", null);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("email", request.get("email"));
        user.put("password", request.get("password"));
        user.put("phoneNumber", null);
        user.put("language", "en");
        user.put("employeeId", request.get("employeeId"));
        user.put("profile", profile);
        user.put("policyAgreed", request.get("policiesAgreed") instanceof List
                && !((List<?>) request.get("policiesAgreed")).isEmpty());
        user.put("memberOfOrganizations", request.get("referralOrganizationId") == null ? new ArrayList<>()
                : new ArrayList<>(Collections.singletonList(request.get("referralOrganizationId"))));
        store.put("User", user);
        subscriptions.refresh();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userId", user.get("id"));
        answer.put("emailConfirmationNeeded", request.get("password") == null);
        // An organisation may ask its new members to confirm their address first: the user cannot log in
        // until the mailed link is opened.
        Map<String, Object> joined = store.get("Organization", request.get("referralOrganizationId"));
        if (joined != null && Boolean.TRUE.equals(joined.get("emailConfirmationRequired"))) {
            answer.put("emailConfirmationNeeded", true);
            user.put("emailUnconfirmed", true);
        }
        // A token for the sign-up's follow-ups (the phone number, the picture): a session of the new user.
        Map<String, Object> temp = new LinkedHashMap<>();
        temp.put("access_token", UUID.randomUUID().toString());
        temp.put("expires_at", System.currentTimeMillis() / 1000 + SESSION_SECONDS);
        temp.put("userId", user.get("id"));
        store.put("Session", temp);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("tokenType", "Bearer");
        token.put("token", temp.get("access_token"));
        answer.put("tempToken", token);
        return answer;
    }

    /**
     * The log-in link "mailed" to an address: an "EmailLink" row holding the link the user opens (a GET on
     * this server), not yet opened.
     */
    private Map<String, Object> mailLoginLink(String email) {
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("email", email);
        link.put("confirmed", false);
        store.put("EmailLink", link);
        link.put("link", url() + "/api/v1/auth/email_link/" + link.get("id"));
        return Collections.singletonMap("message", "link sent");
    }

    /** The user opens the mailed link: it is confirmed, and the app's confirmation subscription hears of it. */
    private Map<String, Object> openLoginLink(String id) {
        Map<String, Object> link = store.get("EmailLink", id);
        if (link == null) {
            return null;
        }
        link.put("confirmed", true);
        for (Map<String, Object> user : store.find("User", Collections.singletonMap("email", link.get("email")))) {
            user.remove("emailUnconfirmed");
        }
        subscriptions.refresh();
        return Collections.singletonMap("message", "email confirmed, return to the app");
    }

    /**
     * The password a password-less login stands for: the user's own once a link mailed to the address was
     * opened (the link is then used up), else a value no password equals.
     */
    private String linkedPassword(Object email) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("email", email);
        List<Map<String, Object>> users = store.find("User", where);
        where.put("confirmed", true);
        List<Map<String, Object>> links = store.find("EmailLink", where);
        for (Map<String, Object> link : links) {
            store.remove("EmailLink", link.get("id"));
        }
        return links.isEmpty() || users.isEmpty() ? UUID.randomUUID().toString() : String.valueOf(users.get(0).get("password"));
    }

    /**
     * A step done by the session's user (an ActionRequestForm: companyId, courseId, chapterId, actionId, answer): the
     * user's "Study" of that step, which getStudyForSubscription returns. "viewed" completes it (viewed = 1) and
     * counts it once in the subscription's progress; "answered" stores the answer.
     */
    /**
     * A share by the session's user (an ActionRequestForm of a step: title, contentType, answer, thumbnail, secondsUsed)
     * becomes a Post of its group, which getPostsForSubscription2 lists; a like of the share of userId on a step becomes
     * a PostLike by the session's user (once: a like already held is not stored again), which getPostLikes lists; an
     * unlike removes the session's user's like of that share.
     */
    private Map<String, Object> post(String authorization, String path, String body) {
        Map<String, Object> form = gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        Object me = userOf(authorization);
        Map<String, Object> entity = new LinkedHashMap<>(form);
        double now = System.currentTimeMillis();
        if (path.endsWith("liked")) {
            entity.put("userIdLiked", me);
            entity.put("likedAt", now);
            Map<String, Object> mine = share(entity);
            mine.put("userIdLiked", me);
            List<Map<String, Object>> held = store.find("PostLike", mine);
            if (path.endsWith("/unliked")) {
                held.forEach(like -> store.remove("PostLike", like.get("id")));
            } else if (held.isEmpty()) {
                store.put("PostLike", entity);
            }
            return likesCounted(entity, path.endsWith("/unliked"));
        }
        entity.put("id", store.newId());
        entity.put("userId", me);
        entity.put("type", "share");
        for (String key : new String[] {"title", "answer", "comment", "thumbnail"}) {
            entity.putIfAbsent(key, "");
        }
        entity.putIfAbsent("secondsUsed", 0);
        entity.put("commentsCount", 0);
        entity.put("likesCount", 0);
        entity.put("createdAt", now);
        Map<String, Object> stored = store.put("Post", entity);
        shareNotifications(stored);
        subscriptions.refresh();
        return stored;
    }

    /**
     * A like's share (the Post of userId on the step) counts its likes: likesCount is the number of its PostLikes; the
     * listeners of its program's posts, the liker's too, hear the count as a PostLiked or PostUnliked event (the app's
     * journey rows and stored posts take a like's count and likedByMe from that event).
     */
    private Map<String, Object> likesCounted(Map<String, Object> like, boolean unliked) {
        Map<String, Object> share = share(like);
        int likes = store.find("PostLike", share).size();
        for (Map<String, Object> post : store.find("Post", share)) {
            post.put("likesCount", likes);
            Map<String, Object> event = new LinkedHashMap<>(Map.of("__typename", unliked ? "PostUnliked" : "PostLiked", "id", post.get("id"), "likesCount", likes));
            event.put("userIdLiked", like.get("userIdLiked"));
            event.put("likedAt", like.get("likedAt"));
            subscriptions.tell(post, event);
        }
        return like;
    }

    /** The share a like names: the Post of userId on the step (companyId, courseId, chapterId, actionId). */
    static Map<String, Object> share(Map<String, Object> like) {
        Map<String, Object> share = new LinkedHashMap<>();
        for (String key : new String[] {"userId", "companyId", "courseId", "chapterId", "actionId"}) {
            share.put(key, like.get(key) == null ? "" : like.get(key));
        }
        return share;
    }

    /** The user whose session a request's Authorization (Bearer token) names; "" without one. */
    private Object userOf(String authorization) {
        List<Map<String, Object>> sessions = store.find("Session",
                Collections.singletonMap("access_token", authorization == null ? "" : authorization.replace("Bearer ", "")));
        return sessions.isEmpty() ? "" : sessions.get(0).get("userId");
    }

    /**
     * The group's other members hear of a new share in their activity feed: a NEW_SHARE "Notification" each, with
     * the share's ids in its payload (urn share-companyId-courseId-chapterId-actionId-userId) and the sharer's name.
     */
    @SuppressWarnings("unchecked")
    private void shareNotifications(Map<String, Object> post) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("companyId", post.get("companyId"));
        where.put("courseId", post.get("courseId"));
        Map<String, Object> user = store.get("User", post.get("userId"));
        Map<String, Object> profile = user != null && user.get("profile") instanceof Map ? (Map<String, Object>) user.get("profile") : new LinkedHashMap<>();
        Map<String, Object> company = store.get("Company", post.get("companyId"));
        Map<String, Object> course = store.get("Course", post.get("courseId"));
        for (Map<String, Object> member : store.find("UserSubscription", where)) {
            if (member.get("userId").equals(post.get("userId"))) {
                continue;
            }
            Map<String, Object> payload = new LinkedHashMap<>(where);
            payload.put("chapterId", post.get("chapterId"));
            payload.put("actionId", post.get("actionId"));
            payload.put("userId", post.get("userId"));
            payload.put("urn", String.join("-", "share", String.valueOf(post.get("companyId")), String.valueOf(post.get("courseId")),
                    String.valueOf(post.get("chapterId")), String.valueOf(post.get("actionId")), String.valueOf(post.get("userId"))));
            payload.put("notSeenCount", 0);
            Map<String, Object> notification = new LinkedHashMap<>();
            notification.put("id", store.newId());
            notification.put("userId", member.get("userId"));
            notification.put("type", "NEW_SHARE");
            notification.put("text", profile.get("fullName") + " shared " + post.get("title"));
            notification.put("timestamp", post.get("createdAt"));
            notification.put("seen", false);
            notification.put("status", "active");
            notification.put("imageUrl", profile.get("imageUrl"));
            notification.put("userFullName", profile.get("fullName"));
            notification.put("companyName", company == null ? null : company.get("name"));
            notification.put("organizationName", company == null ? null : company.get("organizationName"));
            notification.put("courseTitle", course == null ? null : course.get("title"));
            notification.put("payload", payload);
            store.put("Notification", notification);
        }
    }

    private Map<String, Object> study(String authorization, String path, String body) {
        Map<String, Object> form = gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        List<Map<String, Object>> sessions = store.find("Session",
                Collections.singletonMap("access_token", authorization == null ? "" : authorization.replace("Bearer ", "")));
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("userId", sessions.isEmpty() ? "" : sessions.get(0).get("userId"));
        for (String key : new String[] {"companyId", "courseId", "chapterId", "actionId"}) {
            where.put(key, form.get(key) == null ? "" : form.get(key));
        }
        List<Map<String, Object>> found = store.find("Study", where);
        Map<String, Object> study = found.isEmpty() ? new LinkedHashMap<>(where) : found.get(0);
        if (found.isEmpty()) {
            Map<String, Object> action = store.get("Action", form.get("actionId"));
            Map<String, Object> timestamps = new LinkedHashMap<>();
            timestamps.put("__typename", "Timestamps");
            for (String key : new String[] {"createdAt", "createdAtTree", "updatedAt", "updatedAtTree"}) {
                timestamps.put(key, System.currentTimeMillis());
            }
            study.put("contentType", action == null ? form.get("contentType") : action.get("contentType"));
            study.put("viewed", 0);
            study.put("rewardsSeen", new ArrayList<>());
            study.put("timestamps", timestamps);
            study.put("reviewTimestamps", timestamps);
            study.put("commentsCount", 0);
            study.put("likesCount", 0);
            study.put("likedByMe", false);
            study.put("tries", 0);
            study.put("secondsUsed", 0);
            study.put("viewedAtFirst", System.currentTimeMillis());
            study.put("retriesBlocked", false);
            store.put("Study", study);
        }
        if (path.endsWith("/answered")) {
            study.put("answer", form.get("answer"));
            study.put("answeredAt", System.currentTimeMillis());
            if ("assessment".equals(study.get("contentType"))) {
                grade(study, where);
            }
            // The answer is announced on the user's program's study listeners (a stored "StudyAnswerUpdated" event).
            Map<String, Object> event = new LinkedHashMap<>(where);
            for (String key : new String[] {"answer", "thumbnail", "comment"}) {
                event.put(key, form.get(key) == null ? "" : String.valueOf(form.get(key)));
            }
            event.put("isAssessmentCorrect", study.get("isAssessmentCorrect"));
            event.put("tries", study.get("tries"));
            event.put("retriesBlocked", study.get("retriesBlocked"));
            event.put("secondsUsed", form.get("secondsUsed") == null ? study.get("secondsUsed") : form.get("secondsUsed"));
            store.put("StudyAnswerUpdated", event);
        } else if (((Number) study.get("viewed")).intValue() == 0) {
            study.put("viewed", 1);
            study.put("completedAt", System.currentTimeMillis());
            where.remove("chapterId");
            where.remove("actionId");
            for (Map<String, Object> subscription : store.find("UserSubscription", where)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> progress = (Map<String, Object>) subscription.get("progress");
                int done = ((Number) progress.get("numOfCompletedActions")).intValue() + 1;
                progress.put("numOfCompletedActions", done);
                progress.put("completion", Math.min(100, done * 100 / Math.max(1, ((Number) progress.get("numOfActions")).intValue())));
            }
        }
        subscriptions.refresh();
        Map<String, Object> answer = new LinkedHashMap<>(study);
        answer.remove("__typename");
        return answer;
    }

    /**
     * A company's landing page settings (the stored "LandingPage" of that company id: organization, company's
     * landingPageUrl and settings); a url given as a path is one on this server. Null: none stored.
     */
    private Map<String, Object> landingPage(String companyId) {
        Map<String, Object> stored = store.get("LandingPage", companyId);
        if (stored == null) {
            return null;
        }
        Map<String, Object> answer = gson.fromJson(gson.toJson(stored), new TypeToken<Map<String, Object>>() { }.getType());
        @SuppressWarnings("unchecked")
        Map<String, Object> company = (Map<String, Object>) answer.get("company");
        if (String.valueOf(company.get("landingPageUrl")).startsWith("/")) {
            company.put("landingPageUrl", url() + company.get("landingPageUrl"));
        }
        answer.remove("__typename");
        return answer;
    }

    /**
     * The page at a company's landingPageUrl ("/landing/COMPANY", as landingPage hands it out): an HTML page
     * with the company's name, for a company with a stored "LandingPage"; 404 otherwise.
     */
    private void landingPageHtml(HttpExchange exchange, String companyId) throws IOException {
        Map<String, Object> company = store.get("Company", companyId);
        boolean found = store.get("LandingPage", companyId) != null;
        String name = company == null ? companyId : String.valueOf(company.get("name"));
        String html = found ? "<!DOCTYPE html><html><head><title>" + name + "</title></head><body><h1>" + name
                + "</h1><p>Welcome to " + name + ".</p></body></html>" : "<html><body>not found</body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A photo or video step's answer (a StudyPost: the uploaded file's url and the step's actionKey) becomes the user's Study answer. */
    private Map<String, Object> photoAnswer(String authorization, String body) {
        Map<String, Object> post = gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        @SuppressWarnings("unchecked")
        Map<String, Object> form = new LinkedHashMap<>((Map<String, Object>) post.get("actionKey"));
        form.put("answer", post.get("url"));
        return study(authorization, "/answered", gson.toJson(form));
    }

    /**
     * A certificate request of the session's user (an ActionRequestForm: companyId, courseId, chapterId, actionId,
     * userFullName, certSigner): a "Certificate" issued to that name, answered with its address.
     */
    private Map<String, Object> certificate(String authorization, String body) {
        Map<String, Object> form = gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        List<Map<String, Object>> sessions = store.find("Session",
                Collections.singletonMap("access_token", authorization == null ? "" : authorization.replace("Bearer ", "")));
        Map<String, Object> certificate = new LinkedHashMap<>(form);
        certificate.put("userId", sessions.isEmpty() ? null : sessions.get(0).get("userId"));
        store.put("Certificate", certificate);
        certificate.put("url", url() + "/certificates/" + certificate.get("id") + ".pdf");
        subscriptions.refresh();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", "certificate issued to " + form.get("userFullName"));
        answer.put("url", certificate.get("url"));
        return answer;
    }

    /**
     * Grades an assessment answer: it is correct when the chosen options (the answer's lines) are exactly the options
     * marked "+" in the step's placeholderAnswer. The subscription's assessmentsGrade is then the share of the
     * program's assessment steps answered correctly (in %); assessmentsCompleted once every one is answered.
     */
    private void grade(Map<String, Object> study, Map<String, Object> where) {
        study.put("isAssessmentCorrect", options(study.get("answer"), false).equals(options(
                store.get("Action", study.get("actionId")) == null ? null : store.get("Action", study.get("actionId")).get("placeholderAnswer"), true)));
        Map<String, Object> course = new LinkedHashMap<>();
        course.put("courseId", where.get("courseId"));
        course.put("contentType", "assessment");
        int total = 0;
        int answered = 0;
        int correct = 0;
        for (Map<String, Object> action : store.find("Action", course)) {
            total++;
            Map<String, Object> mine = new LinkedHashMap<>(where);
            mine.put("chapterId", action.get("chapterId"));
            mine.put("actionId", action.get("id"));
            for (Map<String, Object> done : store.find("Study", mine)) {
                answered += done.get("answer") == null ? 0 : 1;
                correct += Boolean.TRUE.equals(done.get("isAssessmentCorrect")) ? 1 : 0;
            }
        }
        Map<String, Object> subscription = new LinkedHashMap<>(where);
        subscription.remove("chapterId");
        subscription.remove("actionId");
        for (Map<String, Object> found : store.find("UserSubscription", subscription)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> progress = (Map<String, Object>) found.get("progress");
            progress.put("hasAssessments", true);
            progress.put("assessmentsGrade", total == 0 ? 0 : correct * 100 / total);
            progress.put("assessmentsCompleted", answered >= total);
        }
    }

    /** The options of a choice text, one a line; only those marked "+" when marked is set ("+" dropped). */
    private static java.util.Set<String> options(Object text, boolean marked) {
        java.util.Set<String> options = new java.util.HashSet<>();
        for (String line : String.valueOf(text == null ? "" : text).split("\n")) {
            if (!line.trim().isEmpty() && (!marked || line.contains("+"))) {
                options.add(line.replace("+", "").trim());
            }
        }
        return options;
    }

    /** The signed-in user's own changes: path -> the User field the request's value goes to. */
    private static final Map<String, String> USER_CHANGES = Map.of("/api/v1/user/name", "profile",
            "/api/v1/auth/change_email", "email", "/api/v1/auth/change_password", "password",
            "/api/v1/user/phone_number", "phoneNumber", "/api/v1/user/language", "language",
            "/api/v1/user/disabled_notifications", "disabledNotifications");

    /**
     * Applies a change of the session's user: names (JSON firstName/lastName), e-mail (newEmail),
     * password (newPassword), phone number (form field phoneNumber), language or the notifications turned off
     * (global: a name sent true is added to disabledNotifications, false taken out). Null: no session.
     */
    private Map<String, Object> userChange(String path, String authorization, String body) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("access_token", authorization == null ? "" : authorization.replace("Bearer ", ""));
        List<Map<String, Object>> sessions = store.find("Session", where);
        Map<String, Object> user = sessions.isEmpty() ? null : store.get("User", sessions.get(0).get("userId"));
        if (user == null) {
            return null;
        }
        String field = USER_CHANGES.get(path);
        user.put("changedAt", System.currentTimeMillis());
        if (field.equals("phoneNumber")) {
            String value = body.replaceFirst("^phoneNumber=", "");
            user.put(field, java.net.URLDecoder.decode(value, StandardCharsets.UTF_8));
        } else {
            Map<String, Object> request = gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
            if (field.equals("profile")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> profile = (Map<String, Object>) user.get("profile");
                profile.put("firstName", request.get("firstName"));
                profile.put("lastName", request.get("lastName"));
                profile.put("fullName", request.get("firstName") + " " + request.get("lastName"));
            } else if (field.equals("disabledNotifications")) {
                List<Object> disabled = user.get(field) instanceof List ? new ArrayList<>((List<?>) user.get(field)) : new ArrayList<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) request.get("global")).entrySet()) {
                    disabled.remove(entry.getKey());
                    if (Boolean.TRUE.equals(entry.getValue())) {
                        disabled.add(entry.getKey());
                    }
                }
                user.put(field, disabled);
            } else {
                user.put(field, request.get(field.equals("language") ? "language"
                        : field.equals("email") ? "newEmail" : "newPassword"));
            }
        }
        subscriptions.refresh();
        return Collections.singletonMap("message", field + " changed");
    }

    /**
     * Company sign-in: the sign-in page of the stored "SsoProvider" with that id (its connectUrl, with the
     * client's flow added) and how the app opens it (its openMode). Null: no such provider.
     */
    private Map<String, Object> connectUrl(String providerId, String query) {
        Map<String, Object> provider = store.get("SsoProvider", providerId);
        if (provider == null) {
            return null;
        }
        String flow = query == null ? "" : query.replaceAll(".*clientFlow=([^&]*).*", "$1");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("connectUrl", provider.get("connectUrl") + "?clientFlow=" + flow);
        answer.put("authFlowOpenMode", provider.get("openMode"));
        return answer;
    }

    /** Log-out: ends the caller's session, or every session of its user with endAllSessions=true. */
    private Map<String, Object> logout(String authorization, String query) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("access_token", authorization == null ? "" : authorization.replace("Bearer ", ""));
        List<Map<String, Object>> ended = new ArrayList<>(store.find("Session", where));
        if (!ended.isEmpty() && query != null && query.contains("endAllSessions=true")) {
            where.clear();
            where.put("userId", ended.get(0).get("userId"));
            ended = new ArrayList<>(store.find("Session", where));
        }
        for (Map<String, Object> session : ended) {
            store.remove("Session", session.get("id"));
        }
        return Collections.singletonMap("ended", ended.size());
    }

    private Object parse(String body) {
        try {
            return gson.fromJson(body, Object.class);
        } catch (RuntimeException e) {
            return body;
        }
    }

    /** JSON numbers that are whole go out without a fraction (Gson reads every number as a double). */
    private static Object normalize(Object value) {
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value) && !Double.isInfinite((Double) value)) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            Map<Object, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(e.getKey(), normalize(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) {
                out.add(normalize(o));
            }
            return out;
        }
        return value;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The learner's REST calls answered by learn(). */
    private static final java.util.Set<String> LEARN_ROUTES = java.util.Set.of("POST /api/v1/studies/notes_saved",
            "POST /api/v1/chat", "GET /api/v1/files/get_cloudfront_signatures");

    /** The key the stand-in signs its media addresses with (one per server run). */
    private final String signingKey = UUID.randomUUID().toString();

    /**
     * The learner's calls, for the session's user (null: no session):
     * - notes_saved: the notes (JSON notes) become the progress notes of the user's subscription to the
     *   program (companyId, courseId);
     * - chat: a message (JSON urn, message) by the user is stored as a ChatMessage of the channel and
     *   announced to the channel's listeners (a stored "ChatMessageAdded" event); a user's first message
     *   makes the user a ChatChannelMember of the channel, announced before it ("ChatChannelMemberAdded");
     * - get_cloudfront_signatures: for each of the comma-separated targets, a signature of the stand-in's
     *   file addresses (cdnUrl) as a query string valid for an hour: Expires, and Signature = HMAC-SHA256
     *   of target and expiry with the server's key.
     */
    private Object learn(String route, String authorization, String body, String query) {
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("access_token", authorization == null ? "" : authorization.replace("Bearer ", ""));
        List<Map<String, Object>> sessions = store.find("Session", where);
        Map<String, Object> user = sessions.isEmpty() ? null : store.get("User", sessions.get(0).get("userId"));
        if (user == null) {
            return null;
        }
        Map<String, Object> request = body.isEmpty() ? new LinkedHashMap<>()
                : gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        long now = System.currentTimeMillis();
        if (route.equals("POST /api/v1/studies/notes_saved")) {
            where.clear();
            where.put("userId", user.get("id"));
            where.put("companyId", request.get("companyId"));
            where.put("courseId", request.get("courseId"));
            List<Map<String, Object>> found = store.find("UserSubscription", where);
            if (found.isEmpty()) {
                throw new IllegalArgumentException("no subscription to this program");
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> progress = (Map<String, Object>) found.get(0).get("progress");
            progress.put("notes", request.get("notes"));
            @SuppressWarnings("unchecked")
            Map<String, Object> timestamps = (Map<String, Object>) progress.get("timestamps");
            if (timestamps != null) {
                timestamps.put("updatedAt", now);
                timestamps.put("updatedAtTree", now);
            }
            subscriptions.refresh();
            return Collections.singletonMap("message", "notes saved");
        }
        if (route.equals("POST /api/v1/chat")) {
            if (request.get("urn") == null || String.valueOf(request.get("message")).trim().isEmpty()) {
                throw new IllegalArgumentException("a message needs a channel and a text");
            }
            Map<String, Object> author = new LinkedHashMap<>();
            author.put("__typename", "UserBasic");
            author.put("id", user.get("id"));
            author.put("profile", user.get("profile"));
            where.clear();
            where.put("urn", request.get("urn"));
            where.put("userId", user.get("id"));
            if (store.find("ChatChannelMember", where).isEmpty()) { // the first message makes the user a member, announced first
                Map<String, Object> member = store.put("ChatChannelMember", new LinkedHashMap<>(where));
                Map<String, Object> joined = new LinkedHashMap<>();
                joined.put("urn", request.get("urn"));
                joined.put("member", member);
                store.put("ChatChannelMemberAdded", joined);
                subscriptions.refresh();
            }
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("urn", request.get("urn"));
            message.put("userId", user.get("id"));
            message.put("message", request.get("message"));
            message.put("createdAt", now);
            message.put("edited", false);
            message.put("deleted", false);
            message.put("user", author);
            store.put("ChatMessage", message);
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("urn", request.get("urn"));
            event.put("message", message);
            store.put("ChatMessageAdded", event);
            subscriptions.refresh();
            Map<String, Object> answer = new LinkedHashMap<>(message);
            answer.remove("__typename");
            answer.remove("user");
            return answer;
        }
        String targets = query == null ? "" : java.net.URLDecoder.decode(query.replaceAll(".*targets=([^&]*).*", "$1"), StandardCharsets.UTF_8);
        long expiresAt = now + 3600_000L;
        Map<String, Object> signatures = new LinkedHashMap<>();
        for (String target : targets.split(",")) {
            if (target.isEmpty()) {
                continue;
            }
            Map<String, Object> signature = new LinkedHashMap<>();
            signature.put("type", target.substring(0, Math.max(0, target.indexOf(':'))));
            signature.put("cdnUrl", url() + "/files/");
            signature.put("queryString", "?Expires=" + expiresAt / 1000 + "&Target=" + java.net.URLEncoder.encode(target, StandardCharsets.UTF_8)
                    + "&Signature=" + sign(target + "|" + expiresAt / 1000));
            signatures.put(target, signature);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("signatures", signatures);
        answer.put("expiresAt", expiresAt);
        return answer;
    }

    /** HMAC-SHA256 of the text with the server's key, hex. */
    private String sign(String text) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(signingKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GraphQL subscriptions over the graphql-ws protocol; each is answered again after every write. */
    private final class Subscriptions extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        final Map<WebSocket, Map<String, Map<String, Object>>> active = new ConcurrentHashMap<>();
        // The user-change event each subscription got last: the same user is not sent to it again.
        final Map<String, Object> userChangesSent = new ConcurrentHashMap<>();

        Subscriptions(InetSocketAddress address) {
            super(address, Collections.singletonList(new Draft_6455(Collections.emptyList(),
                    Collections.singletonList(new Protocol("graphql-ws")))));
            setReuseAddr(true);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            active.put(conn, new ConcurrentHashMap<>());
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            active.remove(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            Map<String, Object> frame = gson.fromJson(message, new TypeToken<Map<String, Object>>() { }.getType());
            String type = String.valueOf(frame.get("type"));
            String id = (String) frame.get("id");
            Map<String, Map<String, Object>> mine = active.get(conn);
            if (type.equals("connection_init")) {
                Object params = frame.get("payload");
                conn.setAttachment(userOf(params instanceof Map ? (String) ((Map<?, ?>) params).get("Authorization") : null));
                conn.send("{\"type\":\"connection_ack\"}");
            } else if (type.equals("start") && mine != null) {
                @SuppressWarnings("unchecked")
                Map<String, Object> payload = (Map<String, Object>) frame.get("payload");
                mine.put(id, payload);
                push(conn, id, payload);
            } else if (type.equals("stop") && mine != null) {
                mine.remove(id);
                conn.send("{\"type\":\"complete\",\"id\":\"" + id + "\"}");
            } else if (type.equals("connection_terminate")) {
                conn.close();
            }
        }

        void refresh() {
            for (Map.Entry<WebSocket, Map<String, Map<String, Object>>> e : active.entrySet()) {
                for (Map.Entry<String, Map<String, Object>> sub : e.getValue().entrySet()) {
                    push(e.getKey(), sub.getKey(), sub.getValue());
                }
            }
        }

        /** An event of a post (PostLiked, PostUnliked) to each listener of the posts of its program. */
        void tell(Map<String, Object> post, Map<String, Object> event) {
            for (Map.Entry<WebSocket, Map<String, Map<String, Object>>> e : active.entrySet()) {
                for (Map.Entry<String, Map<String, Object>> sub : e.getValue().entrySet()) {
                    Object variables = sub.getValue().get("variables");
                    if (String.valueOf(sub.getValue().get("query")).contains("listenPostsForSubscriptionChanges") && variables instanceof Map && e.getKey().isOpen()
                            && post.get("companyId").equals(((Map<?, ?>) variables).get("companyId")) && post.get("courseId").equals(((Map<?, ?>) variables).get("courseId"))) {
                        e.getKey().send(gson.toJson(Map.of("type", "data", "id", sub.getKey(), "payload", Map.of("data", Map.of("listenPostsForSubscriptionChanges", normalize(event))))));
                    }
                }
            }
        }

        @SuppressWarnings("unchecked")
        private void push(WebSocket conn, String id, Map<String, Object> payload) {
            Map<String, Object> result = graphQl.execute((String) payload.get("query"), (String) payload.get("operationName"),
                    (Map<String, Object>) payload.get("variables"), conn.getAttachment());
            Object data = result.get("data");
            if (data instanceof Map && ((Map<?, ?>) data).containsKey("listenPostsForSubscriptionChanges")
                    && !newerPost(System.identityHashCode(conn) + "/" + id, ((Map<?, ?>) data).get("listenPostsForSubscriptionChanges"))) {
                return;
            }
            if (data instanceof Map && !((Map<?, ?>) data).isEmpty() && !((Map<?, ?>) data).values().stream().anyMatch(v -> v != null)) {
                return; // nothing the subscription listens for has happened yet: no event to send
            }
            if (data instanceof Map && ((Map<?, ?>) data).get("listenUserChanges") != null
                    && data.equals(userChangesSent.put(System.identityHashCode(conn) + "/" + id, data))) {
                return;
            }
            Map<String, Object> frame = new LinkedHashMap<>();
            frame.put("type", "data");
            frame.put("id", id);
            frame.put("payload", normalize(result));
            if (conn.isOpen()) {
                conn.send(gson.toJson(frame));
            }
            // A listener of a program's session changes hears each of them, one message a change.
            if (String.valueOf(payload.get("query")).contains("listenChaptersForCourseChanges")) {
                push(conn, id, payload);
            }
        }

        // The newest post each listener of a program's posts has heard of ("" for none): what was there when it
        // started listening is not told, a post shared after that is told once.
        final Map<String, Object> postsHeard = new ConcurrentHashMap<>();

        private boolean newerPost(String listener, Object event) {
            Object post = event instanceof Map ? ((Map<?, ?>) event).get("post") : null;
            Object newest = post instanceof Map ? String.valueOf(((Map<?, ?>) post).get("id")) : "";
            Object heard = postsHeard.put(listener, newest);
            return heard != null && !heard.equals(newest);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                started.countDown();
            }
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 1) {
            server.store.seedFile(Paths.get(args[1]));
        }
        server.start();
        System.out.println("backend: " + server.url() + "  subscriptions: " + server.webSocketUrl());
    }
}
