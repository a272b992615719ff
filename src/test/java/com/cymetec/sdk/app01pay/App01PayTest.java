/*
 * Drives one app01 purchase from start to finish under Robolectric. app01Tool.onPay opens app01pay
 * from the Unity launcher activity, and app01pay then opens PaymentsActivity for a result. The
 * test feeds the pay page a success redirect and hands that result back to app01pay. It checks
 * that the order travels in the PaymentInfo extra and that exactly one message, carrying the
 * redirect's order and transaction IDs, reaches Unity.
 */
package com.cymetec.sdk.app01pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cymetec.sdk.payment.PaymentInfo;
import com.cymetec.sdk.payment.PaymentsActivity;
import com.renralor.RenraLor;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class App01PayTest {

    @Test
    public void payResultReachesUnityOnce() {
        // currentActivity and UnityPlayer.messages are static, so both are reset to keep earlier
        // tests from leaking into this launch and into the message count.
        RenraLor.currentActivity = null;
        UnityPlayer.messages.clear();
        RenraLor unity = Robolectric.buildActivity(RenraLor.class).setup().get();

        app01Tool.onPay("Gems", "consumable", "gem100", 30f, "TWD", "order-7", "G1", "m1", "mac", "imei", true);
        Intent toApp01 = shadowOf(unity).getNextStartedActivity();
        assertEquals(app01pay.class.getName(), toApp01.getComponent().getClassName());

        app01pay app01 = Robolectric.buildActivity(app01pay.class, toApp01).setup().get();
        ShadowActivity.IntentForResult toPay = shadowOf(app01).getNextStartedActivityForResult();
        assertEquals(1, toPay.requestCode);
        PaymentInfo info = (PaymentInfo) toPay.intent.getSerializableExtra(PaymentsActivity.EXTRA_KEY_PAYMENTINFO);
        assertEquals("order-7", info.getOrderID());

        PaymentsActivity pay = Robolectric.buildActivity(PaymentsActivity.class, toPay.intent).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
        WebView web = (WebView) page.getChildAt(0);
        // Calling the client directly plays the page's redirect; the billingSuccess path is
        // expected to end the page with RESULT_OK.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "paycallback://pay/billingSuccess?orderId=O9&transactionId=T9");
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());

        shadowOf(app01).receiveResult(toPay.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertTrue(app01.isFinishing());
        // The size check, not only the prefix, is what proves the result reaches Unity once.
        assertEquals(1, UnityPlayer.messages.size());
        assertTrue(UnityPlayer.messages.get(0), UnityPlayer.messages.get(0)
                .startsWith("gameObjectName / onReceiveNativeMessage / [orderId:O9,transId:T9,"));
    }
}
