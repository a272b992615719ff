// Stand-in for the game's Play168 login server, which is not rebuilt here: a small HTTP server on
// 127.0.0.1 that the example and tests start. The login SDK names fixed hosts
// (edge.cdn.example, sdk.portal.example); runs reach this server by setting the JVM's
// http.proxyHost and http.proxyPort to it (proxy()), and it answers by path. Accounts, guests
// and sessions live in memory.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class Play168LoginServer implements HttpHandler {

    private final HttpServer server;
    /** Member account to password. */
    public final Map<String, String> members = new ConcurrentHashMap<String, String>();
    /** Guest game account to the member account it is bound to ("" while unbound). */
    public final Map<String, String> guests = new ConcurrentHashMap<String, String>();
    /** Session to the account it logged in. */
    public final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
    /** The domain list that /sdk/dnlist/domain.json serves. */
    public volatile String domainList = "[{\"domain\":\"sdk.portal.example\"}]";

    public Play168LoginServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Sends the JVM's plain HTTP through this server, as the hosts the SDK names. */
    public void proxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Stops answering; the JVM's HTTP still goes to this address, where nothing listens now. */
    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = UniCloudApiServer.read(exchange.getRequestBody());
        int status = 200;
        String reply;
        try {
            if (path.equals("/sdk/dnlist/domain.json")) {
                reply = domainList;
            } else if (path.equals("/SDK/CheckServerStatus.html")) {
                reply = "<html><body>OK</body></html>";
            } else if (path.equals("/SDK/MemberValidate_V4")) {
                reply = member(new JSONObject(body)).toString();
            } else if (path.equals("/SDK/NowPlaying_V2")) {
                reply = guest(new JSONObject(body)).toString();
            } else if (path.equals("/SDK/GetUCBGameAccountBySession")) {
                reply = gameAccount(exchange.getRequestURI().getRawQuery()).toString();
            } else {
                status = 404;
                reply = "not found";
            }
        } catch (Exception e) {
            status = 400;
            reply = "bad request: " + e.getMessage();
        }
        byte[] out = reply.getBytes("UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    private JSONObject member(JSONObject request) throws Exception {
        String account = request.optString("account");
        String password = request.optString("password");
        String action = request.optString("action");
        if (account.isEmpty() || password.isEmpty() || request.optString("gameid").isEmpty()) {
            return code("E005");
        }
        if (action.equals("REGISTER")) {
            if (members.putIfAbsent(account, password) != null) {
                return code("E008");
            }
        } else if (action.equals("LOGIN")) {
            if (!members.containsKey(account)) {
                return code("E006");
            }
            if (!members.get(account).equals(password)) {
                return code("E007");
            }
        } else {
            return code("E004");
        }
        String guest = request.optString("data");
        if (guests.containsKey(guest)) {
            guests.put(guest, account);
        }
        return session(account);
    }

    private JSONObject guest(JSONObject request) throws Exception {
        if (request.optString("gameid").isEmpty()) {
            return code("E005");
        }
        String guest = request.optString("account");
        if (!guests.containsKey(guest)) {
            guest = "guest-" + (guests.size() + 1);
            guests.put(guest, "");
        }
        return session(guest).put("account", guest);
    }

    private JSONObject gameAccount(String query) throws Exception {
        String session = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("UCBSession=")) {
                session = URLDecoder.decode(pair.substring("UCBSession=".length()), "UTF-8");
            }
        }
        String account = session == null ? null : sessions.get(session);
        if (account == null) {
            return new JSONObject().put("status", "0").put("desc", "session not found");
        }
        return new JSONObject().put("status", "1").put("UCBGameAccount", account);
    }

    private JSONObject session(String account) throws Exception {
        String session = UUID.randomUUID().toString();
        sessions.put(session, account);
        return code("000").put("UCBSession", session);
    }

    private static JSONObject code(String code) throws Exception {
        return new JSONObject().put("Code", code);
    }
}
