package com.ZenneNex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.android.Facebook;
import com.renralor.RenraLor;
import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FacebookWrapperTest {

    private static final String PACK = "\u0001http://game.example/level" + "\uffff" + "\u0004Level up!"
            + "\uffff" + "\u0007level\ufffd3\ufffeguild\ufffdRed\ufffdhttp://game.example/red\ufffebroken"
            + "\uffff" + "\u0008Play\ufffehttp://game.example/play";

    @Before
    public void launch() {
        RenraLor.currentActivity = null;
        Robolectric.buildActivity(RenraLor.class).setup();
        UnityPlayer.messages.clear();
        Facebook.shown.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void a_postSignsInFirstAndReportsSuccess() throws Exception {
        FacebookWrapper.postToWall(PACK, 1);
        assertEquals("[FacebookCallbackListener#1 / onFinish / * facebook is NOT initialed! *]", UnityPlayer.messages.toString());

        FacebookWrapper.prepareFacebookWithAppId("app1");
        FacebookWrapper.postToWall(PACK, 7);
        idle();
        assertEquals("FacebookCallbackListener#7 / onFinish / ", UnityPlayer.messages.get(1));
        assertEquals("[oauth, feed]", Facebook.shown.toString());
        assertEquals("http://game.example/level", Facebook.lastParameters.getString("link"));
        assertEquals("Level up!", Facebook.lastParameters.getString("name"));
        JSONObject properties = new JSONObject(Facebook.lastParameters.getString("properties"));
        assertEquals("3", properties.getString("level"));
        assertEquals("http://game.example/red", properties.getJSONObject("guild").getString("href"));
        assertEquals(2, properties.length());
        assertEquals("Play", new JSONArray(Facebook.lastParameters.getString("actions")).getJSONObject(0).getString("name"));
    }

    @Test
    public void b_cancelErrorBusyAndLogout() {
        FacebookWrapper.prepareFacebookWithAppId("app2");
        Facebook.cancelNextDialog();
        FacebookWrapper.postToWall("\u0004Hi" + "\uffff" + "\u0007broken" + "\uffff" + "\u0008only-one", 2);
        FacebookWrapper.postToWall("\u0004Hi", 3);
        idle();
        assertEquals("[name]", new java.util.TreeSet<String>(Facebook.lastParameters.keySet()).toString());
        Facebook.failNextDialog("network down");
        FacebookWrapper.postToWall("\u0004Hi", 4);
        idle();
        FacebookWrapper.logoutFacebook();
        FacebookWrapper.postToWall("\u0004Hi", 5);
        idle();
        assertEquals("[FacebookCallbackListener#3 / onFinish / * last post is still processing *, "
                + "FacebookCallbackListener#2 / onFinish / * user cancelled *, "
                + "FacebookCallbackListener#4 / onFinish / network down, "
                + "FacebookCallbackListener#5 / onFinish / ]", UnityPlayer.messages.toString());
        assertEquals("[feed, feed, oauth, feed]", Facebook.shown.toString());
    }
}
