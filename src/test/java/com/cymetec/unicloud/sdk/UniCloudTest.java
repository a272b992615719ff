/*
 * Exercises the UniCloud tracking service against a local API server under Robolectric. Each test
 * sends a request through UniCloud, and the UCService started from a saved intent talks to the
 * server. The test polls UnityPlayer.messages until the expected JSON answers arrive on the
 * Tracker listener. The server, its address in ApiConfig and the start intent live in static
 * fields and are set up by the first test only, while every test builds a new service and destroys
 * it afterwards. Tests cover success, a retry after an unknown account, a changed account,
 * repeated network failures and a disabled client.
 */
package com.cymetec.unicloud.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cymetec.unicloud.core.ApiConfig;
import com.cymetec.unicloud.core.AuthManager;
import com.cymetec.unicloud.unitysdk.UCUnity;
import com.renralor.RenraLor;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import standin.UniCloudApiServer;

@RunWith(RobolectricTestRunner.class)
public class UniCloudTest {

    /**
     * Created once; received holds one string per request, such as [ClientInfo, EventData], read
     * by index from a count taken before the request.
     */
    private static UniCloudApiServer server;
    private static Intent startIntent;
    private ServiceController<UCService> service;

    @Before
    public void start() throws Exception {
        if (server == null) {
            server = new UniCloudApiServer();
            ApiConfig.host = "127.0.0.1";
            ApiConfig.port = server.port();
        }
        RenraLor.currentActivity = null;
        RenraLor unity = Robolectric.buildActivity(RenraLor.class).setup().get();
        // UniCloud.start runs only once; later tests reuse the service intent it produced.
        if (startIntent == null) {
            UniCloud.start(unity, "game-token", "Dev", "debug", Collections.singletonMap("channel", "test"));
            startIntent = shadowOf(unity).getNextStartedService();
        }
        // Android creates the service from the intent ServiceBridge started
        service = Robolectric.buildService(UCService.class, startIntent).create().startCommand(0, 1);
        // Waits up to 20 seconds until the service reports itself started, so no request is sent
        // before it can take them.
        await(1, new Check() { public boolean ok() { return UCService.isStarted(); } });
        UCUnity.setResponseDelegateListener("Tracker");
        // Clearing after the listener is set keeps only this test's answers, so answers(n) counts
        // from zero.
        UnityPlayer.messages.clear();
    }

    @After
    public void stop() {
        service.destroy();
    }

    interface Check {
        boolean ok();
    }

    /**
     * Polls every 20 ms for at most 20 seconds and fails with timed out if the check still does
     * not hold.
     */
    private static void await(int count, Check check) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!check.ok() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue("timed out", check.ok());
    }

    /** Waits for count answers to Unity and gives them as JSON. */
    private static List<JSONObject> answers(final int count) throws Exception {
        // All messages are parsed, not only the first count, and each must carry the Tracker
        // prefix.
        await(count, new Check() { public boolean ok() { return snapshot().size() >= count; } });
        List<JSONObject> answers = new ArrayList<JSONObject>();
        for (String line : snapshot()) {
            assertTrue(line, line.startsWith("Tracker / onReceiveNativeMessage / "));
            answers.add(new JSONObject(line.substring("Tracker / onReceiveNativeMessage / ".length())));
        }
        return answers;
    }

    private static List<String> snapshot() {
        // Messages arrive while the test polls, so the list is copied while holding its lock and
        // then read without it.
        synchronized (UnityPlayer.messages) {
            return new ArrayList<String>(UnityPlayer.messages);
        }
    }

    @Test
    public void trackingReachesServerAndUnity() throws Exception {
        UniCloudFactory.restartTransport(true);
        int before = server.received.size();
        UniCloud.sendTracking(1797000000.5, "level_up", Collections.singletonMap("level", 3));
        JSONObject answer = answers(1).get(0);
        assertTrue(answer.toString(), answer.getBoolean("success"));
        assertEquals("200", answer.getString("code"));
        // before was read first, so this index points at this test's request even when earlier
        // tests used the same server.
        assertEquals("[ClientInfo, EventData]", server.received.get(before));
        assertTrue(UniCloud.isServiceAvailable());
        assertEquals("/sandbox/", ApiConfig.path);
        // The stored authorisation is what the second transport below is expected to reuse.
        assertNotNull(RequestUtils.loadObject("UCAuthMgrStoreData"));

        // a new Transport reuses the stored authorisation: the same account
        String account = ApiConfig.accountId;
        UniCloudFactory.restartTransport(false);
        UniCloud.sendRequest("daily_login", Collections.singletonMap("Role", Collections.singletonMap("name", "Aria")));
        // Messages are not cleared between the two requests, so the second answer sits at index 1.
        assertTrue(answers(2).get(1).getBoolean("success"));
        assertEquals("[ClientInfo, EventData, Role]", server.received.get(before + 1));
        assertEquals(account, ApiConfig.accountId);
    }

    @Test
    public void unknownAccountRestartsTransportAndRetries() throws Exception {
        // An account ID the server does not know: the first attempt ends with a Transporter
        // restart error that will be retried, and the second succeeds.
        ApiConfig.accountId = "stranger";
        UniCloud.sendTracking(1, "level_up", null);
        List<JSONObject> answers = answers(2);
        assertEquals("Transporter restart", answers.get(0).getString("error"));
        assertTrue(answers.get(0).getBoolean("willRetry"));
        assertTrue(answers.get(1).getBoolean("success"));
    }

    @Test
    public void changedAccountIsAuthorisedAfresh() throws Exception {
        UniCloudFactory.restartTransport(true);
        // a server that has moved the player to the account "moved"
        HttpServer moved = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        moved.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                // The authorize-key path answers moved:key2 and every other path moved; the test
                // expects the part before the colon as the account and the part after it as the
                // key.
                String authData = exchange.getRequestURI().getPath().equals("/getAuthorizeKey") ? "moved:key2" : "moved";
                byte[] out = ("{\"code\":\"200\",\"message\":\"ok\",\"authData\":\"" + authData + "\"}").getBytes("UTF-8");
                exchange.sendResponseHeaders(200, out.length);
                exchange.getResponseBody().write(out);
                exchange.close();
            }
        });
        moved.start();
        ApiConfig.port = moved.getAddress().getPort();
        try {
            UniCloud.sendTracking(1, "level_up", null);
            assertTrue(answers(1).get(0).getBoolean("success"));
            assertEquals("moved", ApiConfig.accountId);
            assertEquals("key2", AuthManager.getAuthKey());
        } finally {
            moved.stop(0);
            ApiConfig.port = server.port();
            UniCloudFactory.restartTransport(true);
        }
    }

    @Test
    public void networkUnavailableRetriesUntilFinalAttempt() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RequestUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network every attempt fails, and willRetry is true on all answers but the
        // last; with three attempts it would read true, true, false.
        shadowOf(cm).setActiveNetworkInfo(null);
        UniCloud.sendTracking(1, "level_up", null);
        List<JSONObject> answers = answers(UCService.MAX_ATTEMPTS);
        for (int i = 0; i < UCService.MAX_ATTEMPTS; i++) {
            assertEquals("Network unavailable", answers.get(i).getString("error"));
            assertEquals(i < UCService.MAX_ATTEMPTS - 1, answers.get(i).getBoolean("willRetry"));
        }
    }

    @Test
    public void disabledSendsNothing() throws Exception {
        int before = server.received.size();
        // The hidden event, sent while disabled, must produce neither a message nor a server
        // request; only shown counts, as one of each.
        UniCloud.setEnabled(false);
        UniCloud.sendTracking(1, "hidden", null);
        UniCloud.setEnabled(true);
        UniCloud.sendTracking(2, "shown", null);
        assertTrue(answers(1).get(0).getBoolean("success"));
        assertEquals(1, snapshot().size());
        assertEquals(before + 1, server.received.size());
        assertFalse(snapshot().get(0).contains("hidden"));
    }
}
