// Stand-in for the control plane at vpn.control.example and auth.control.example.
package controlplane;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * HTTPS on 127.0.0.1:443 with the key store of system property control.keystore; users,
 * sessions, tokens, endpoints and heartbeats are held in memory. It speaks HTTP/1.1 itself: the
 * JDK's HttpServer sends "Set-cookie", a key the JDK client's header map keeps as sent, so the
 * app would find no cookie.
 */
public final class ControlPlane {
    public static final class Endpoint {
        public final int id;
        public final String owner, name, publicKey, overlayIp, nodeToken;
        public volatile boolean online;

        Endpoint(int id, String owner, String name, String publicKey, boolean online) {
            this.id = id;
            this.owner = owner;
            this.name = name;
            this.publicKey = publicKey;
            this.overlayIp = "100.88." + (id / 256) + "." + (id % 256);
            this.nodeToken = token();
            this.online = online;
        }
    }

    public final Map<String, String> users = new ConcurrentHashMap<>(); // email -> password
    public final Map<String, String> sessions = new ConcurrentHashMap<>(); // session -> email
    public final Map<String, String> csrf = new ConcurrentHashMap<>(); // session -> dashboard token
    public final Map<String, String> loginTokens = new ConcurrentHashMap<>(); // _csrf -> state
    public final Map<String, String> codes = new ConcurrentHashMap<>(); // one-time code -> email
    public final List<Endpoint> endpoints = new CopyOnWriteArrayList<>(); // each user's network
    public final Map<String, Integer> heartbeats = new ConcurrentHashMap<>(); // node id -> count
    public final Map<String, Integer> requests = new ConcurrentHashMap<>(); // path -> count
    public final ServerSocket socket;

    public ControlPlane() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("control.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);
        socket = tls.getServerSocketFactory().createServerSocket(443, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket connection = socket.accept()) {
                    connection.setSoTimeout(10000);
                    serve(connection);
                } catch (Exception ignored) {
                    // a failed connection or the closed socket
                }
            }
        }, "control-plane");
        thread.setDaemon(true);
        thread.start();
    }

    public static ControlPlane start() throws Exception {
        return new ControlPlane();
    }

    public void stop() throws IOException {
        socket.close();
    }

    public void addUser(String email, String password) {
        users.put(email, password);
    }

    /** A device in the user's network, as another sign-in would register it. */
    public synchronized Endpoint addPeer(String email, String name, String publicKey, boolean online) {
        Endpoint endpoint = new Endpoint(endpoints.size() + 1, email, name, publicKey, online);
        endpoints.add(endpoint);
        return endpoint;
    }

    public void setOnline(String publicKey, boolean online) {
        endpoints.stream().filter(e -> e.publicKey.equals(publicKey)).forEach(e -> e.online = online);
    }

    public int heartbeats(String nodeId) {
        return heartbeats.getOrDefault(nodeId, 0);
    }

    public int requests(String path) {
        return requests.getOrDefault(path, 0);
    }

    void serve(Socket connection) throws IOException {
        InputStream in = new BufferedInputStream(connection.getInputStream());
        String[] start = line(in).split(" ");
        Map<String, String> headers = new HashMap<>();
        for (String header = line(in); !header.isEmpty(); header = line(in)) {
            int colon = header.indexOf(':');
            // A header that occurs more than once keeps only its last value here, since each put
            // replaces the earlier entry, while HTTP/1.1 treats repeated fields as one list of
            // values (and several Cookie lines as one cookie string).
            headers.put(header.substring(0, colon).trim().toLowerCase(), header.substring(colon + 1).trim());
        }
        // Only a body whose length is given by Content-Length is read, and a missing header reads
        // nothing; a chunked body, which HTTP/1.1 allows through Transfer-Encoding, is not decoded
        // here, so such a request is answered with an empty body.
        String body = new String(in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0"))), StandardCharsets.UTF_8);
        URI target = URI.create(start[1]);
        requests.merge(target.getPath(), 1, Integer::sum);
        String[] reply = answer(start[0] + " " + headers.get("host") + target.getPath(), form(target.getRawQuery()), headers, body);
        byte[] bytes = reply[2].getBytes(StandardCharsets.UTF_8);
        OutputStream out = connection.getOutputStream();
        // Every reply says Connection: close, and the accept loop closes the socket once serve
        // returns, so one request is answered per connection here, whereas HTTP/1.1 keeps a
        // connection open for further requests by default.
        out.write(("HTTP/1.1 " + reply[0] + " \r\n" + reply[1] + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    /** {status, extra header lines, body} for the request. */
    String[] answer(String request, Map<String, String> query, Map<String, String> headers, String body) {
        String session = find(headers.getOrDefault("cookie", ""), "nornevex_session=([^;]*)");
        String user = session != null ? sessions.get(session) : null;
        String bearer = find(headers.getOrDefault("authorization", ""), "^Bearer (.+)");
        Map<String, String> fields = form(body);
        switch (request) {
            case "GET vpn.control.example/login": {
                String token = token(), state = token();
                loginTokens.put(token, state);
                String returnTo = "https://vpn.control.example/auth/callback?next=%2Fdashboard&state=" + state;
                return reply("200", "", "<form method=\"post\" action=\"https://auth.control.example/login\">\n"
                        + "<input type=\"hidden\" name=\"_csrf\" value=\"" + token + "\">\n"
                        + "<input type=\"hidden\" name=\"return_to\" value=\"" + html(returnTo) + "\">\n");
            }
            case "POST auth.control.example/login": {
                String state = loginTokens.remove(fields.getOrDefault("_csrf", ""));
                String returnTo = fields.getOrDefault("return_to", "");
                String email = fields.getOrDefault("email", "");
                if (state == null || !state.equals(form(URI.create(returnTo).getRawQuery()).get("state"))
                        || !fields.getOrDefault("password", "").equals(users.get(email))) {
                    return reply("401", "", "<p>Invalid email or password.</p>");
                }
                String code = token();
                codes.put(code, email);
                String next = "https://auth.control.example/authorize?code=" + code + "&return_to=" + URLEncoder.encode(returnTo, StandardCharsets.UTF_8);
                return reply("200", "", "<meta http-equiv=\"refresh\" content=\"0;url=" + html(next) + "\">");
            }
            case "GET auth.control.example/authorize":
                return query.containsKey("return_to") ? redirect(query.get("return_to") + "&code=" + query.get("code"), "")
                        : reply("400", "", "no return_to");
            case "GET vpn.control.example/auth/callback": {
                String email = codes.remove(query.getOrDefault("code", ""));
                if (email == null) return reply("403", "", "unknown code");
                String id = token();
                sessions.put(id, email);
                csrf.put(id, token());
                return redirect(query.get("next"), "Set-Cookie: nornevex_session=" + id + "; Path=/; Secure; HttpOnly; SameSite=Lax\r\n");
            }
            case "GET vpn.control.example/dashboard":
                return user == null ? redirect("/login", "")
                        : reply("200", "", "<input type=\"hidden\" name=\"csrf_token\" value=\"" + csrf.get(session) + "\">");
            case "POST vpn.control.example/api/endpoints/add": {
                if (user == null || !csrf.get(session).equals(fields.get("csrf_token"))) return reply("403", "", "forbidden");
                Endpoint endpoint = addPeer(user, fields.getOrDefault("name", ""), fields.getOrDefault("public_key", ""), false);
                return reply("201", "", "{\"id\":" + endpoint.id + "}");
            }
            case "GET vpn.control.example/api/endpoints":
            case "GET vpn.control.example/api/peermap": {
                boolean own = request.endsWith("endpoints");
                String network = user != null ? user : own ? null : endpoints.stream()
                        .filter(e -> e.nodeToken.equals(bearer)).map(e -> e.owner).findFirst().orElse(null);
                if (network == null) return reply("401", "", "unauthorized");
                StringJoiner json = new StringJoiner(",", "[", "]");
                for (Endpoint e : endpoints) {
                    if (e.owner.equals(network)) {
                        json.add("{\"name\":" + str(e.name) + ",\"public_key\":" + str(e.publicKey) + ",\"overlay_ipv4\":" + str(e.overlayIp)
                                + (own ? ",\"id\":" + e.id + ",\"node_token\":" + str(e.nodeToken) : ",\"online\":" + e.online) + "}");
                    }
                }
                return reply("200", "", json.toString());
            }
            case "POST vpn.control.example/api/heartbeat": {
                String id = find(body, "\"id\"\\s*:\\s*\"?(\\w+)");
                Endpoint node = endpoints.stream().filter(e -> String.valueOf(e.id).equals(id)).findFirst().orElse(null);
                if (node == null) return reply("404", "", "unknown node");
                boolean allowed = bearer != null ? bearer.equals(node.nodeToken)
                        : node.owner.equals(user) && csrf.get(session).equals(headers.get("x-csrf-token"));
                if (!allowed) return reply("403", "", "forbidden");
                heartbeats.merge(id, 1, Integer::sum);
                node.online = true;
                return reply("200", "", "{\"ok\":true}");
            }
            default:
                return reply("404", "", "not found");
        }
    }

    static String[] reply(String status, String headers, String body) {
        return new String[] {status, headers, body};
    }

    static String[] redirect(String location, String headers) {
        return reply("302", headers + "Location: " + location + "\r\n", "");
    }

    static String line(InputStream in) throws IOException {
        StringBuilder text = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') text.append((char) c);
        }
        return text.toString();
    }

    static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static String find(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    static String str(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
