/*
 * Tests PaymentWrapper.Pay from JSON to the pay page and back. Pay starts PaymentsActivity for a
 * result from the Unity launcher, and the page loads a sandbox URL signed with an MD5 check code.
 * The redirect that the WebView client intercepts decides the result, which the launcher passes to
 * Unity as a ReceivePayment message. Success gives 1| followed by JSON with the order and
 * transaction IDs, closing or cancelling gives 0|fail, and a missing field starts nothing.
 */
package com.zaltetix.play168;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cymetec.sdk.payment.PaymentInfo;
import com.cymetec.sdk.payment.PaymentsActivity;
import com.renralor.BaseWrapper;
import com.renralor.RenraLor;
import com.unity3d.player.UnityPlayer;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PaymentWrapperTest {

    /**
     * IsTest true selects production mode 0 and the sandbox page; Price 30 is written as 30.0 in
     * the check code.
     */
    private static final String PAY_JSON = "{\"CommodityName\":\"Gems\",\"CommodityDesc\":\"100 gems\",\"Price\":30,"
            + "\"Currency\":\"TWD\",\"IsTest\":true,\"GameCode\":\"G1\",\"UcubeMember\":\"u1\","
            + "\"PayTime\":\"20261212\",\"SkyMember\":\"s1\"}";

    private RenraLor unity;
    private PaymentWrapper wrapper;

    @Before
    public void launch() {
        // Empties the static wrapper list filled by earlier tests before a new launcher starts.
        BaseWrapper.cmOnDestroy();
        RenraLor.currentActivity = null;
        UnityPlayer.messages.clear();
        unity = Robolectric.buildActivity(RenraLor.class).setup().get();
        wrapper = new PaymentWrapper();
    }

    private ShadowActivity.IntentForResult pay(String json) {
        wrapper.Pay(json);
        // Null when Pay started no activity for a result, as missingKeyStartsNothing expects.
        return shadowOf(unity).getNextStartedActivityForResult();
    }

    private static ViewGroup page(PaymentsActivity activity) {
        // The content view's first child is the page layout, holding the WebView first and the
        // close button second.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void payPageCallbackReachesUnity() throws Exception {
        ShadowActivity.IntentForResult started = pay(PAY_JSON);
        assertEquals(999, started.requestCode);
        PaymentInfo info = (PaymentInfo) started.intent.getSerializableExtra(PaymentsActivity.EXTRA_KEY_PAYMENTINFO);
        assertEquals("G1", info.getGameId());
        assertEquals(0, info.getProductionMode());

        PaymentsActivity pay = Robolectric.buildActivity(PaymentsActivity.class, started.intent).setup().get();
        WebView web = (WebView) page(pay).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://www.pay168.com.tw/purepay/sandbox/index.aspx?"));
        assertTrue(url, url.contains("&SHOPID=1000&"));
        // Example: shop ID 1000, key, order ID, key, price 30.0 and key are joined in that order;
        // %032x pads the MD5 to 32 hex digits because BigInteger drops leading zeros.
        String check = "1000placeholder-sandbox-key" + info.getOrderID() + "placeholder-sandbox-key30.0placeholder-sandbox-key";
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(check.getBytes())));
        assertTrue(url, url.contains("&CHECKCODE=" + md5 + "&"));

        // The callback is handled in the client rather than loaded, and the page finishes with
        // RESULT_OK.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "paycallback://pay/billingSuccess?orderId=O1&transactionId=T1");
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());

        shadowOf(unity).receiveResult(started.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        String last = UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
        assertTrue(last, last.startsWith("Receiver#Play168 / ReceivePayment / 1|"));
        // Everything after the first | is the JSON result.
        JSONObject result = new JSONObject(last.substring(last.indexOf('|') + 1));
        assertEquals("O1", result.getString("OrderId"));
        assertEquals("T1", result.getString("TransId"));
    }

    @Test
    public void closeButtonAndCancelGiveFail() {
        ShadowActivity.IntentForResult started = pay(PAY_JSON);
        PaymentsActivity pay = Robolectric.buildActivity(PaymentsActivity.class, started.intent).setup().get();
        page(pay).getChildAt(1).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        shadowOf(unity).receiveResult(started.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        started = pay(PAY_JSON);
        pay = Robolectric.buildActivity(PaymentsActivity.class, started.intent).setup().get();
        WebView web = (WebView) page(pay).getChildAt(0);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "paycallback://pay/billingCancel?orderId=O2");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        shadowOf(unity).receiveResult(started.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        // Both cancel paths, the close button and the billingCancel redirect, send the same 0|fail
        // message.
        assertEquals("[Receiver#Play168 / ReceivePayment / 0|fail, Receiver#Play168 / ReceivePayment / 0|fail]",
                UnityPlayer.messages.toString());
    }

    @Test
    public void missingKeyStartsNothing() {
        // Renaming GameCode leaves that key missing, so Pay starts no activity.
        assertNull(pay(PAY_JSON.replace("\"GameCode\"", "\"Game\"")));
    }
}
