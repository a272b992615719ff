/*
 * Robolectric tests of the in-app purchase bridge. Each test drives purchases through either the
 * static API or a Wrapper object, answers the purchase screen the way the store would, and checks
 * the lines recorded in UnityPlayer.messages and what the helper reports as owned. reset clears
 * the wrapper state, the current activity and the message list, so every test starts with no
 * messages.
 */
package com.PeltaDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.renralor.BaseWrapper;
import com.renralor.RenraLor;
import com.unity3d.player.UnityPlayer;
import com.util.IabHelper;
import com.util.IabResult;
import com.util.Inventory;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    /**
     * This prefix begins every message to the purchase receiver; the assertions add the event name
     * and payload after it.
     */
    private static final String RECEIVER = "InAppPurchasePluginReceive# / ";

    @Before
    public void reset() {
        BaseWrapper.cmOnDestroy();
        RenraLor.currentActivity = null;
        UnityPlayer.messages.clear();
    }

    private static String last() {
        return UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
    }

    /** Plays the store: the purchase screen the helper opened answers with resultCode. */
    private static void storeAnswers(Activity activity, int resultCode) {
        // Runs pending main-looper work first, so whatever the purchase call posted has run before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IabHelper.ACTION_PURCHASE, screen.intent.getAction());
        shadowOf(activity).receiveResult(screen.intent, resultCode, null);
    }

    private static boolean owned(String sku) {
        // The one-element array lets the anonymous listener store its answer; it is read as soon
        // as queryInventoryAsync returns, so the listener must already have run by then.
        final boolean[] has = new boolean[1];
        new IabHelper(null, "").queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() {
            public void onQueryInventoryFinished(IabResult result, Inventory inv) {
                has[0] = inv.hasPurchase(sku);
            }
        });
        return has[0];
    }

    @Test
    public void staticApiFromIabActivity() throws Exception {
        IabActivity iab = Robolectric.buildActivity(IabActivity.class).setup().get();
        // Initialising twice must still produce a single success message, as the next assertion
        // checks.
        GoogleIapWrapper.InitIAB("key");
        GoogleIapWrapper.InitIAB("key");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[" + RECEIVER + "OnInitIapSuccess / ]", UnityPlayer.messages.toString());

        // The sku has not been marked paid, so even a RESULT_OK answer ends in a failure message
        // with code 0 that names the sku.
        GoogleIapWrapper.LanchPurchase("gem", false);
        storeAnswers(iab, Activity.RESULT_OK);
        assertEquals(RECEIVER + "OnLaunchPurchaseFail / 0+Payment not received for gem", last());

        // markPaid lets the next purchase of this sku succeed, and a non-consumable purchase stays
        // owned afterwards.
        IabHelper.markPaid("gem");
        GoogleIapWrapper.LanchPurchase("gem", false);
        storeAnswers(iab, Activity.RESULT_OK);
        assertTrue(last(), last().startsWith(RECEIVER + "OnLaunchPurchaseSuccess / {"));
        assertTrue(owned("gem"));

        IabHelper.markPaid("coin");
        // The second argument true makes coin consumable, so it is no longer owned after the
        // purchase, yet its productId still appears in the success JSON.
        GoogleIapWrapper.LanchPurchase("coin", true);
        storeAnswers(iab, Activity.RESULT_OK);
        // The JSON is parsed from the first brace onward, which skips the receiver prefix and the
        // event name.
        assertEquals("coin", new JSONObject(last().substring(last().indexOf('{'))).getString("productId"));
        assertFalse(owned("coin"));

        // Consuming by a comma-separated list also removes gem, even though gem was bought as
        // non-consumable.
        GoogleIapWrapper.ReSetConsumableItems("coin,gem");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(owned("gem"));

        // After CloseIAB the helper is null, and a purchase opens no screen and sends no message,
        // so the message count must stay the same.
        int sent = UnityPlayer.messages.size();
        GoogleIapWrapper.CloseIAB();
        GoogleIapWrapper.LanchPurchase("gem", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(GoogleIapWrapper.GetIabHelper());
        assertNull(shadowOf(iab).getNextStartedActivityForResult());
        assertEquals(sent, UnityPlayer.messages.size());
    }

    @Test
    public void wrapperApiThroughRenraLor() throws Exception {
        RenraLor unity = Robolectric.buildActivity(RenraLor.class).setup().get();
        // Building the Wrapper with true and a key sends the init success message straight away.
        Wrapper wrapper = new Wrapper(true, "key");
        assertEquals(RECEIVER + "OnInitIapSuccess / ", last());

        wrapper.Purchase("sword", false, "p1");
        // A cancelled store answer is reported with code 0 and the store's cancel text.
        storeAnswers(unity, Activity.RESULT_CANCELED);
        assertEquals(RECEIVER + "OnLaunchPurchaseFail / 0+User canceled.", last());

        IabHelper.markPaid("sword");
        wrapper.Purchase("sword", false, "p1");
        storeAnswers(unity, Activity.RESULT_OK);
        // The prefix is removed and the rest is split at the dollar sign into two parts: the
        // purchase JSON, which carries developer payload p1, and a signature.
        String[] jsonAndSignature = last().substring((RECEIVER + "OnLaunchPurchaseSuccess / ").length()).split("\\$");
        assertEquals("p1", new JSONObject(jsonAndSignature[0]).getString("developerPayload"));
        assertEquals(2, jsonAndSignature.length);

        IabHelper.markPaid("no_ads");
        wrapper.Purchase("no_ads", false, "p2");
        storeAnswers(unity, Activity.RESULT_OK);
        // The booleans pair with the skus by position (sword with true, no_ads with false), so
        // sword is consumed and no_ads stays owned.
        wrapper.ReStoreConsumableItems(new String[] {"shield", "sword", "no_ads"}, new boolean[] {true, true, false});
        assertFalse(owned("sword"));
        assertTrue(owned("no_ads"));
    }
}
