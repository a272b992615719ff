package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.PeltaDex.GoogleIapWrapper;
import com.PeltaDex.IabActivity;
import com.PeltaDex.Wrapper;
import com.ZenneNex.FacebookWrapper;
import com.cymetec.play168sdk.MainFTA;
import com.cymetec.sdk.app01pay.app01Tool;
import com.cymetec.sdk.app01pay.app01pay;
import com.cymetec.sdk.payment.PaymentsActivity;
import com.cymetec.unicloud.core.ApiConfig;
import com.cymetec.unicloud.sdk.UCService;
import com.cymetec.unicloud.sdk.UniCloud;
import com.cymetec.unicloud.unitysdk.UCUnity;
import com.facebook.android.Facebook;
import com.renralor.RenraLor;
import com.unity3d.player.UnityPlayer;
import com.zaltetix.play168.LoginWrapper;
import com.zaltetix.play168.PaymentWrapper;
import com.zaltetix.unityplugin.TripleDESHelper;
import com.zenbevio.plugin.localnotification.MyAlarmReceiver;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.Play168LoginServer;
import standin.UniCloudApiServer;

/**
 * The start of the program: plays the Unity engine's part under Robolectric. It launches RenraLor
 * as Unity's launcher activity and calls the plug-ins as the game's C# side would; UnityPlayer
 * prints every message the plug-ins send back. Run: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void playTheGame() throws Exception {
        RenraLor unity = Robolectric.buildActivity(RenraLor.class).setup().get();
        System.out.println("Unity launched " + UnityPlayer.currentActivity.getClass().getName());

        // Web payment: the pay page answers with its callback redirect
        new PaymentWrapper().Pay("{\"CommodityName\":\"Gems\",\"CommodityDesc\":\"100 gems\",\"Price\":30,"
                + "\"Currency\":\"TWD\",\"IsTest\":true,\"GameCode\":\"G1\",\"UcubeMember\":\"u1\","
                + "\"PayTime\":\"20261212\",\"SkyMember\":\"s1\"}");
        ShadowActivity.IntentForResult payIntent = shadowOf(unity).getNextStartedActivityForResult();
        PaymentsActivity pay = Robolectric.buildActivity(PaymentsActivity.class, payIntent.intent).setup().get();
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        System.out.println("Pay page: " + shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "paycallback://pay/billingSuccess?orderId=A1&transactionId=T1");
        shadowOf(unity).receiveResult(payIntent.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        // app01 payment: app01pay opens the pay page, which answers with its callback redirect
        app01Tool.onPay("Gems", "consumable", "gem100", 30f, "TWD", "order-7", "G1", "m1", "mac", "imei", true);
        app01pay app01 = Robolectric.buildActivity(app01pay.class, shadowOf(unity).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult app01Pay = shadowOf(app01).getNextStartedActivityForResult();
        pay = Robolectric.buildActivity(PaymentsActivity.class, app01Pay.intent).setup().get();
        web = (WebView) ((ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "paycallback://pay/billingSuccess?orderId=A2&transactionId=T2");
        shadowOf(app01).receiveResult(app01Pay.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        // Local notification, scheduled a minute from now
        String inAMinute = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 60000));
        new MyAlarmReceiver().sendNotification("Energy full", "Come back and play", inAMinute, 0, 0);
        AlarmManager alarms = (AlarmManager) unity.getSystemService(Context.ALARM_SERVICE);
        System.out.println("Alarms scheduled: " + shadowOf(alarms).getScheduledAlarms().size());

        // Google billing, wrapper API: the stand-in store answers the purchase screen; nothing is paid
        Wrapper billing = new Wrapper(false, "game-key");
        billing.Purchase("gem_pack", false, "payload-1");
        ShadowActivity.IntentForResult store = shadowOf(unity).getNextStartedActivityForResult();
        shadowOf(unity).receiveResult(store.intent, Activity.RESULT_OK, null);

        // Google billing, static API, for games whose Unity activity is IabActivity
        Robolectric.buildActivity(IabActivity.class).setup();
        GoogleIapWrapper.InitIAB("game-key");
        shadowOf(Looper.getMainLooper()).idle();

        // Facebook: sign in, then post a link and a name to the wall
        FacebookWrapper.prepareFacebookWithAppId("1234567890");
        FacebookWrapper.postToWall("\u0001http://game.example/level\uffff\u0004Level up!", 1);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Facebook posted " + Facebook.lastParameters);
        FacebookWrapper.logoutFacebook();

        // UniCloud tracking, against the stand-in API server
        UniCloudApiServer api = new UniCloudApiServer();
        ApiConfig.host = "127.0.0.1";
        ApiConfig.port = api.port();
        UniCloud.start(unity, "game-token", "Dev", "info", new HashMap<String, Object>());
        Robolectric.buildService(UCService.class, shadowOf(unity).getNextStartedService()).create().startCommand(0, 1);
        for (int i = 0; i < 200 && !UniCloud.isServiceAvailable(); i++) {
            Thread.sleep(50);
        }
        UCUnity.setResponseDelegateListener("Tracker");
        int sent = UnityPlayer.messages.size();
        UniCloud.sendTracking(System.currentTimeMillis() / 1000.0, "level_up", Collections.singletonMap("level", 3));
        for (int i = 0; i < 200 && UnityPlayer.messages.size() == sent; i++) {
            Thread.sleep(50);
        }
        api.stop();

        // Play168 login, against the stand-in login server: the player types an account and logs in
        Play168LoginServer loginServer = new Play168LoginServer();
        loginServer.proxy();
        loginServer.members.put("player@example.com", "secret");
        new LoginWrapper().Login("G1", 2, true);
        ShadowActivity.IntentForResult loginIntent = shadowOf(unity).getNextStartedActivityForResult();
        MainFTA login = Robolectric.buildActivity(MainFTA.class, loginIntent.intent).setup().get();
        for (int i = 0; i < 400 && login.getSupportFragmentManager().findFragmentById(123) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // the support library wraps the fragment's own view
        ViewGroup form = (ViewGroup) ((ViewGroup) login.getSupportFragmentManager().findFragmentById(123).getView()).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("player@example.com");
        ((EditText) form.getChildAt(1)).setText("secret");
        form.getChildAt(4).performClick();
        for (int i = 0; i < 400 && !login.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(unity).receiveResult(loginIntent.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        loginServer.stop();

        // Triple-DES helper
        String secret = TripleDESHelper.Encrypt("0123456789abcdefghijklmn", "hello unity");
        System.out.println("TripleDES: " + secret + " -> " + TripleDESHelper.Decrypt("0123456789abcdefghijklmn", secret));
    }
}
