/*
 * Robolectric tests of the login flow against a local Play168LoginServer. Before each test, launch
 * starts a fresh server and sets up its proxy, resets the wrapper state, launches the game
 * activity and clears the messages. open asks LoginWrapper to log in, builds MainFTA from the
 * intent it started and waits for the login fragment. result waits for MainFTA to finish, passes
 * its result back to the game activity and returns the last message. Server answers arrive through
 * other threads, so waitFor polls the main looper until a condition holds.
 */
package com.cymetec.play168sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.cymetec.play168sdk.baseLib.CustomSqlite;
import com.cymetec.play168sdk.baseLib.SdkManagr;
import com.cymetec.play168sdk.baseLib.VolleyLab;
import com.renralor.BaseWrapper;
import com.renralor.RenraLor;
import com.unity3d.player.UnityPlayer;
import com.zaltetix.play168.LoginWrapper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Play168LoginServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * These language codes are passed to Login, and the terms screen receives them as text, so TW
     * arrives as "1".
     */
    static final int TW = 1, EN = 2;
    /**
     * This prefix begins each login message. A success continues with 1| and the kind of sign-in,
     * and a result with no sign-in continues with 0|.
     */
    private static final String RECEIVER = "Receiver#Play168 / ReceiveLogin / ";

    Play168LoginServer server;
    RenraLor unity;
    LoginWrapper wrapper;
    /**
     * Keeps the request the game started, so that result can answer that same request.
     */
    ShadowActivity.IntentForResult opened;
    MainFTA main;
    ActivityController<MainFTA> controller;

    interface Check {
        boolean ok();
    }

    /**
     * Polls every 20 ms for up to 20 seconds and runs pending main-looper tasks before each check,
     * so callbacks posted from other threads are delivered. When time runs out, the final
     * assertion fails with "timed out".
     */
    static void waitFor(Check check) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.ok()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", check.ok());
    }

    @Before
    public void launch() throws Exception {
        server = new Play168LoginServer();
        server.proxy();
        BaseWrapper.cmOnDestroy();
        RenraLor.currentActivity = null;
        unity = Robolectric.buildActivity(RenraLor.class).setup().get();
        wrapper = new LoginWrapper();
        UnityPlayer.messages.clear();
    }

    @After
    public void stop() {
        server.stop();
    }

    LoginFT open(int language, boolean directLogin) throws Exception {
        return open(language, directLogin, "http://sdk.portal.example");
    }

    /** Opens the login screen as the game does, once the domain check has picked the server. */
    LoginFT open(int language, boolean directLogin, String dns) throws Exception {
        // Login starts MainFTA for a result from the game activity; the test then builds that
        // activity itself from the captured intent.
        wrapper.Login("G1", language, directLogin);
        opened = shadowOf(unity).getNextStartedActivityForResult();
        controller = Robolectric.buildActivity(MainFTA.class, opened.intent).setup();
        main = controller.get();
        // Waits for the fragment with id 123, then checks that the domain check picked the
        // expected server.
        waitFor(new Check() {
            public boolean ok() {
                return main.getSupportFragmentManager().findFragmentById(123) != null;
            }
        });
        assertEquals(dns, MainFTA.DNS);
        return (LoginFT) main.getSupportFragmentManager().findFragmentById(123);
    }

    /** Waits for MainFTA to finish and hands its result to the game's activity. */
    String result() throws Exception {
        waitFor(new Check() {
            public boolean ok() {
                return main.isFinishing();
            }
        });
        // Passes the finished activity's result code and intent to the game activity as the answer
        // to the captured request, then reads the last message.
        shadowOf(unity).receiveResult(opened.intent, shadowOf(main).getResultCode(), shadowOf(main).getResultIntent());
        return UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
    }

    void waitForMessage(final LoginFT ft, final String text) throws Exception {
        waitFor(new Check() {
            public boolean ok() {
                return text.equals(ft.message.getText().toString());
            }
        });
    }

    @Test
    public void logInReachesUnity() throws Exception {
        server.members.put("ann@example.com", "secret");
        LoginFT ft = open(EN, false);
        assertEquals("Enter your e-mail address", ft.account.getHint().toString());
        // Empty fields get an immediate message, checked without waiting: first when both fields
        // are missing, then when only the password is missing.
        ft.login.performClick();
        assertEquals("Email and password are required.", ft.message.getText().toString());
        ft.account.setText("ann@example.com");
        ft.login.performClick();
        assertEquals("Please enter your password.", ft.message.getText().toString());

        ft.password.setText("wrong");
        ft.login.performClick();
        // Server errors arrive asynchronously, so the test waits for the message text instead of
        // reading it at once.
        waitForMessage(ft, "Error Message: Wrong password. Please try again.");
        ft.account.setText("nobody@example.com");
        ft.login.performClick();
        waitForMessage(ft, "Error Message: This account doesn't exist. Please try again.");
        // A failed login leaves the login screen open.
        assertFalse(main.isFinishing());

        ft.account.setText("ann@example.com");
        ft.password.setText("secret");
        // With remember checked, the next open fills in the account, even in the other language.
        ft.remember.setChecked(true);
        ft.login.performClick();
        String answer = result();
        assertTrue(answer, answer.startsWith(RECEIVER + "1|LOGIN|"));

        // remembered: the next login screen has the account filled in
        assertEquals("ann@example.com", open(TW, false).account.getText().toString());
    }

    @Test
    public void domainCheckFallsBackToTheDefaultServer() throws Exception {
        // Neither an empty list nor entries without a domain key move the server, so open still
        // expects its default.
        server.domainList = "[]";
        open(EN, false);
        server.domainList = "[{\"host\":\"mirror.example\"}]";
        open(EN, false);
        // a domain that makes no URL is passed over for the next one
        server.domainList = "[{\"domain\":\"bad:port\"},{\"domain\":\"mirror.example\"}]";
        open(EN, false, "http://mirror.example");
    }

    @Test
    public void signUpNeedsAgreedTerms() throws Exception {
        LoginFT ft = open(TW, false);
        assertEquals("輸入手機號碼或E-mail", ft.account.getHint().toString());
        ft.signUp.performClick();
        ft.account.setText("bob@example.com");
        ft.password.setText("pw1");
        ft.confirm.setText("pw2");
        ft.confirmRegister.performClick();
        assertEquals("您輸入的密碼不相同，請重新輸入!", ft.message.getText().toString());

        ft.confirm.setText("pw1");
        ft.confirmRegister.performClick();
        // Matching passwords open ContractAct with the language as text; declining the terms
        // registers no account.
        ShadowActivity.IntentForResult terms = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ContractAct.class.getName(), terms.intent.getComponent().getClassName());
        assertEquals("1", terms.intent.getStringExtra("languageType"));
        shadowOf(main).receiveResult(terms.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.members.containsKey("bob@example.com"));

        // Accepting the terms the second time completes the registration, and the server stores
        // the chosen password.
        ft.confirmRegister.performClick();
        terms = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(terms.intent, Activity.RESULT_OK, null);
        String answer = result();
        assertTrue(answer, answer.startsWith(RECEIVER + "1|REGISTER|"));
        assertEquals("pw1", server.members.get("bob@example.com"));
    }

    @Test
    public void signUpBackAndExistingAccount() throws Exception {
        server.members.put("ann@example.com", "secret");
        LoginFT ft = open(EN, false);
        ft.signUp.performClick();
        // Back from sign-up returns to the login mode instead of closing the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        ft.signUp.performClick();
        ft.account.setText("ann@example.com");
        ft.password.setText("pw");
        ft.confirmRegister.performClick();
        // A missing confirmation is reported before the terms screen opens.
        assertEquals("Please confirm your password.", ft.message.getText().toString());
        ft.confirm.setText("pw");
        ft.confirmRegister.performClick();
        // The server refuses the existing account only after the terms have been accepted.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitForMessage(ft, "Error Message: This account has been registered. Please try another one.");

        // backing out while a login is in flight: the late answer does nothing
        final List<Request<?>> finished = new ArrayList<Request<?>>();
        // Records each request the queue finishes, so the test can tell that the in-flight login
        // has been answered after the activity was destroyed.
        VolleyLab.getInstance(main).getRequestQueue().addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            public void onRequestFinished(Request<Object> request) {
                finished.add(request);
            }
        });
        ft.back.performClick();
        ft.account.setText("ann@example.com");
        ft.password.setText("secret");
        ft.login.performClick();
        // MainFTA is backed out of and destroyed before the answer arrives, and the result it left
        // gives the game 0|.
        main.onBackPressed();
        controller.pause().stop().destroy();
        waitFor(new Check() {
            public boolean ok() {
                return !finished.isEmpty();
            }
        });
        assertEquals(RECEIVER + "0|", result());
    }

    @Test
    public void guestThenBind() throws Exception {
        LoginFT ft = open(EN, true);
        // With directLogin true the play button asks for confirmation first; YES signs in as a
        // guest, and the server records that guest.
        ft.play.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("YES", ask.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(result().startsWith(RECEIVER + "1|PLAYNOW|"));
        String guest = server.guests.keySet().iterator().next();

        // With a guest stored, the next open shows LoginBindFT; playing again reuses the same
        // guest, so the server still holds only one.
        LoginFT bind = open(EN, true);
        assertTrue(bind instanceof LoginBindFT);
        assertEquals("Play Now", bind.play.getText().toString());
        bind.play.performClick();
        assertTrue(result().startsWith(RECEIVER + "1|PLAYNOW|"));
        assertEquals(1, server.guests.size());

        server.members.put("ann@example.com", "secret");
        bind = open(EN, true);
        // A member login from the bind screen links the guest to that e-mail on the server and
        // clears the local game account, so the next open no longer shows the bind screen.
        bind.account.setText("ann@example.com");
        bind.password.setText("secret");
        bind.login.performClick();
        assertTrue(result().startsWith(RECEIVER + "1|LOGIN|"));
        assertEquals("ann@example.com", server.guests.get(guest));
        CustomSqlite db = CustomSqlite.newInstance(unity);
        db.open();
        assertFalse(db.CheckGameAccount().isExist);
        db.close();
        assertFalse(open(EN, true) instanceof LoginBindFT);
    }

    @Test
    public void gameAccountBySession() throws Exception {
        server.sessions.put("s-1", "ann@example.com");
        CustomSqlite db = CustomSqlite.newInstance(unity);
        db.open();
        // A login status and a guest are stored first, so the lookup's effect on them can be
        // checked.
        db.SaveLoginStatus("ann@example.com");
        db.SavePlayNow("guest-9");
        db.close();
        final StringBuilder heard = new StringBuilder();
        SdkManagr.SDKListener listener = new SdkManagr.SDKListener() {
            public void checkSessionComplete(boolean checkResult, boolean needLogin) {
            }

            public void didReceiveGameAccount(String account) {
                heard.append("account ").append(account).append(';');
            }

            public void didReceiveGameAccountFailWithError(String error) {
                heard.append("fail ").append(error).append(';');
            }
        };
        String url = "http://sdk.portal.example/SDK/GetUCBGameAccountBySession";
        // A known session reports its account and keeps the stored game account. An unknown
        // session reports the server's error and clears both the game account and the login
        // status.
        lookUp(url, "s-1", listener);
        assertEquals("account ann@example.com;", heard.toString());
        db.open();
        assertTrue(db.CheckGameAccount().isExist);

        lookUp(url, "s-unknown", listener);
        assertEquals("account ann@example.com;fail session not found;", heard.toString());
        assertFalse(db.CheckGameAccount().isExist);
        assertEquals(null, db.GetLoginStatus());
        db.close();

        // an answer that is not the game account's JSON is reported as the internet error
        lookUp("http://sdk.portal.example/SDK/CheckServerStatus.html", "s-1", listener);
        // With the server stopped the lookup fails too, and both failures report the offline text
        // given to the task's constructor.
        server.stop();
        lookUp(url, "s-1", listener);
        assertEquals("account ann@example.com;fail session not found;fail offline;fail offline;", heard.toString());
    }

    private void lookUp(String url, String session, SdkManagr.SDKListener listener) throws Exception {
        List<NameValuePair> query = new ArrayList<NameValuePair>();
        query.add(new BasicNameValuePair("UCBSession", session));
        // get blocks until the task's background work ends, and the looper is then idled so the
        // listener callback has run before the caller asserts.
        new GetUCBGameAccountBySessionAsync(unity, url, "", "offline", listener).execute(query).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serverDownShowsInternetError() throws Exception {
        LoginFT ft = open(EN, false);
        server.stop();
        ft.account.setText("ann@example.com");
        ft.password.setText("secret");
        ft.login.performClick();
        waitForMessage(ft, "Please check your internet connection.");
        // A connection error keeps the screen open and gives no OK result.
        assertNotEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
    }
}
