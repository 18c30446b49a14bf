/*
 * Stand-in for servers that can't be had here: each country's backend (mt-albania.example,
 * mt-denmark.example, mt-italy.example) and Microsoft Graph (graph.microsoft.com). It runs on
 * this machine, on 127.0.0.1:443 with a self-signed certificate; the test JVM's hosts file maps
 * those names here. It answers every endpoint the app calls from the data file
 * stubs/server/data.json, filters rows by the request's parameters and keeps what is submitted,
 * so that a later read shows it.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.microsoft.identity.client.PublicClientApplication;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers HTTPS on the loopback address for Microsoft Graph and for each country backend listed
 * under "backends" in the data file, choosing which by the Host header with any port removed.
 * start reloads the data on every call but creates the server only once per JVM. Each request's
 * reply is built under the same class lock that start and table take, so table sees rows that
 * submissions have just changed. Backend paths filter their tables by the request's JSON or form
 * fields, and the set_ paths also write into stored rows and log the request under "submissions".
 * A RuntimeException, such as from an unknown host or path, becomes a 400 reply with Status
 * "failed".
 */
public class StubServer {

    private static HttpsServer server;
    private static JsonObject data;

    /** Starts the server once per JVM and loads the data file afresh, dropping earlier submissions. */
    public static synchronized void start() throws Exception {
        try (Reader reader = new FileReader(System.getProperty("stub.server.data"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        if (server != null) {
            return;
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("stub.server.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        // Robolectric puts Conscrypt first; a server context from the same provider talks to it.
        SSLContext tls = SSLContext.getInstance("TLS", "Conscrypt");
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** The rows of one table of a backend, as the server holds them now. */
    public static synchronized JsonArray table(String host, String name) {
        return data.getAsJsonObject("backends").getAsJsonObject(host).getAsJsonArray(name);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            String host = exchange.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (StubServer.class) {
                if (host.equals("graph.microsoft.com")) {
                    reply = graph(exchange.getRequestHeaders().getFirst("Authorization"), path);
                    if (reply == null) {
                        status = 401;
                        reply = new JsonObject();
                        // Real Graph nests its error as an object with code and message fields;
                        // this stub sends only the code, as a flat string under "error".
                        reply.addProperty("error", "InvalidAuthenticationToken");
                    }
                } else {
                    String type = exchange.getRequestHeaders().getFirst("Content-Type");
                    JsonObject request = type != null && type.startsWith("application/json")
                            ? JsonParser.parseString(body).getAsJsonObject() : form(body);
                    reply = backend(data.getAsJsonObject("backends").getAsJsonObject(host), path, request);
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = new JsonObject();
            reply.addProperty("Status", "failed");
            reply.addProperty("Message", e.toString());
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static JsonObject graph(String authorization, String path) {
        // Unlike Graph, which checks a signed access token, this accepts any token that starts
        // with PublicClientApplication.TOKEN_PREFIX and uses the rest of it to pick the
        // graph_users row whose userPrincipalName matches, ignoring case. Any other path, and an
        // account with no matching row, also gets 401 here.
        if (!path.equals("/v1.0/me") || authorization == null || !authorization.startsWith("Bearer " + PublicClientApplication.TOKEN_PREFIX)) {
            return null;
        }
        String account = authorization.substring(("Bearer " + PublicClientApplication.TOKEN_PREFIX).length());
        for (JsonElement user : data.getAsJsonArray("graph_users")) {
            if (user.getAsJsonObject().get("userPrincipalName").getAsString().equalsIgnoreCase(account)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject backend(JsonObject db, String path, JsonObject request) {
        if (db == null) {
            throw new IllegalArgumentException("no backend for this host");
        }
        switch (path) {
            case "/api/login/find_login_info":
                JsonObject login = new JsonObject();
                login.add("email", request.get("email"));
                JsonObject found = result(filter(db.getAsJsonArray("logins"), login), null);
                found.addProperty("Status", found.getAsJsonArray("Result").size() > 0 ? "success" : "failed");
                return found;
            case "/api/site/get_all_site":
                return result(filter(db.getAsJsonArray("sites"), request), null);
            case "/api/material_v2/get_material_by_site_id_v2":
                return result(filter(db.getAsJsonArray("materials"), request),
                        filter(db.getAsJsonArray("material_children"), request));
            case "/api/material3pp/get_material_by_site_id":
                return result(filter(db.getAsJsonArray("materials_3pp"), request),
                        filter(db.getAsJsonArray("children_3pp"), request));
            case "/api/material3pp/get_3pp_material_list":
                return result(db.getAsJsonArray("catalogue_3pp"), null);
            case "/api/material_v2/set_materials_on_site":
                store(db.getAsJsonArray("material_children"), request.getAsJsonArray("material_list"), "material_id");
                return submitted(db, request);
            case "/api/material3pp/set_dismantled_material":
                store(db.getAsJsonArray("children_3pp"), request.getAsJsonArray("material_list"), "id");
                return submitted(db, request);
            case "/api/material3pp/set_additional_material_v2":
                addAdditional(db, request);
                return submitted(db, request);
            default:
                throw new IllegalArgumentException("unknown path " + path);
        }
    }

    /** Keeps the whole submission in the backend's "submissions" table and answers success. */
    private static JsonObject submitted(JsonObject db, JsonObject request) {
        if (!db.has("submissions")) {
            db.add("submissions", new JsonArray());
        }
        db.getAsJsonArray("submissions").add(request);
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "success");
        return reply;
    }

    private static JsonObject result(JsonArray rows, JsonArray children) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "success");
        reply.add("Result", rows);
        if (children != null) {
            reply.add("Result_Child", children);
        }
        return reply;
    }

    /** Rows whose value equals the request's for every parameter that the row has a field for. */
    private static JsonArray filter(JsonArray rows, JsonObject request) {
        JsonArray matched = new JsonArray();
        for (JsonElement row : rows) {
            boolean keep = true;
            for (Map.Entry<String, JsonElement> param : request.entrySet()) {
                JsonElement value = row.getAsJsonObject().get(param.getKey());
                if (value != null && !param.getValue().isJsonNull() && !value.getAsString().equals(param.getValue().getAsString())) {
                    keep = false;
                }
            }
            if (keep) {
                matched.add(row);
            }
        }
        return matched;
    }

    /** Writes each submitted child's fields into the stored child with the same key. */
    private static void store(JsonArray stored, JsonArray materialList, String key) {
        for (JsonElement material : materialList) {
            JsonArray children = material.getAsJsonObject().getAsJsonArray("childMaterials");
            for (JsonElement child : children == null ? new JsonArray() : children) {
                for (JsonElement row : stored) {
                    JsonObject target = row.getAsJsonObject();
                    if (target.get(key).equals(child.getAsJsonObject().get(key))) {
                        child.getAsJsonObject().entrySet().forEach(field -> target.add(field.getKey(), field.getValue()));
                    }
                }
            }
        }
    }

    /** An additional material becomes a 3PP child of the site, under its product's parent. */
    private static void addAdditional(JsonObject db, JsonObject request) {
        JsonObject child = request.deepCopy();
        JsonArray children = db.getAsJsonArray("children_3pp");
        child.addProperty("id", "ADD-" + (children.size() + 1));
        child.addProperty("site_id_origin", request.get("site_id").getAsString());
        child.addProperty("is_additional_material", "1");
        children.add(child);
        JsonObject parent = new JsonObject();
        for (String field : new String[]{"product_desc", "site_id", "shipto_id"}) {
            parent.add(field, request.get(field));
        }
        if (filter(db.getAsJsonArray("materials_3pp"), parent).size() == 0) {
            db.getAsJsonArray("materials_3pp").add(parent);
        }
    }

    private static JsonObject form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return new Gson().toJsonTree(fields).getAsJsonObject();
    }
}
