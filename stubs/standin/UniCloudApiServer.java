// Stand-in for the UniCloud API server, which is not rebuilt here: a small HTTP server on
// 127.0.0.1 that the example and tests start, with ApiConfig.host and port pointed at it.
// /getAuthorizeKey issues an account and auth key for the app key it gets; /dispatch and
// /sandbox/ decode the Base64 payload and answer 200 when it holds sections, 403 for an account
// id it did not issue, 400 when the payload does not decode.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class UniCloudApiServer implements HttpHandler {

    private final HttpServer server;
    private final Map<String, String> authKeys = new ConcurrentHashMap<String, String>();
    private final SecureRandom random = new SecureRandom();
    /** The section names of every payload received, oldest first. */
    public final List<String> received = new ArrayList<String>();

    public UniCloudApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        String appKey = exchange.getRequestHeaders().getFirst("X-App-Key");
        String accountId = exchange.getRequestHeaders().getFirst("X-Account-Id");
        JSONObject reply;
        if (path.equals("/getAuthorizeKey")) {
            reply = appKey == null || appKey.isEmpty() ? result("401", "app key missing", "") : authorize();
        } else if (path.equals("/dispatch") || path.startsWith("/sandbox/")) {
            reply = dispatch(accountId, body);
        } else {
            reply = result("404", "no such path " + path, "");
        }
        byte[] out = reply.toString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    private JSONObject authorize() {
        String accountId = "acc" + (authKeys.size() + 1);
        String authKey = Long.toHexString(random.nextLong());
        authKeys.put(accountId, authKey);
        return result("200", "authorized", accountId + ":" + authKey);
    }

    private JSONObject dispatch(String accountId, String payload) {
        if (accountId == null || !authKeys.containsKey(accountId)) {
            return result("403", "unknown account " + accountId, "");
        }
        JSONObject sections;
        try {
            sections = new JSONObject(new String(Base64.getDecoder().decode(payload), "UTF-8"));
        } catch (Exception e) {
            return result("400", "payload does not decode", "");
        }
        if (sections.length() == 0) {
            return result("400", "payload holds no section", "");
        }
        synchronized (received) {
            received.add(new java.util.TreeSet<String>(sections.keySet()).toString());
        }
        return result("200", "received " + sections.length() + " sections", accountId);
    }

    private static JSONObject result(String code, String message, String authData) {
        try {
            return new JSONObject().put("code", code).put("message", message).put("authData", authData);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }
}
