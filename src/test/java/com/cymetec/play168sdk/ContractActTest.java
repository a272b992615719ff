/*
 * Robolectric tests of the terms screen. The languageType extra picks either the _ch or the _en
 * asset pages. The two tabs in the first row switch the WebView between the contract page and the
 * privacy page and swap their radio images, and the two buttons in the third row set the activity
 * result.
 */
package com.cymetec.play168sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContractActTest {

    private static ContractAct open(String languageType) {
        Intent intent = new Intent().putExtra("languageType", languageType);
        return Robolectric.buildActivity(ContractAct.class, intent).setup().get();
    }

    /**
     * Rows are the children of the first view inside the content frame: row 0 holds the tabs, row
     * 1 the WebView and row 2 the agree and disagree buttons.
     */
    private static ViewGroup row(ContractAct act, int index) {
        ViewGroup main = (ViewGroup) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) main.getChildAt(index);
    }

    /**
     * Draws the radio drawable into a 20 by 20 bitmap and samples the centre pixel at 10,10, so
     * the pressed and normal images can be compared by colour alone.
     */
    private static int colour(ImageView image) {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        image.getDrawable().setBounds(0, 0, 20, 20);
        image.getDrawable().draw(new Canvas(bitmap));
        return bitmap.getPixel(10, 10);
    }

    @Test
    public void termsPagesFollowLanguageAndTabs() {
        ContractAct tw = open("1");
        WebView page = (WebView) row(tw, 1).getChildAt(0);
        assertEquals("file:///android_asset/contract_ch.html", shadowOf(page).getLastLoadedUrl());
        ViewGroup tabs = row(tw, 0);
        ImageView contractRadio = (ImageView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(0);
        ImageView privacyRadio = (ImageView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(0);
        // Both colours are recorded before the click; after the tab switch, the two radios must
        // have swapped them.
        int pressed = colour(contractRadio);
        int normal = colour(privacyRadio);
        tabs.getChildAt(1).performClick();
        assertEquals("file:///android_asset/private_ch.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(pressed, colour(privacyRadio));
        assertEquals(normal, colour(contractRadio));

        ContractAct en = open("2");
        assertEquals("file:///android_asset/contract_en.html", shadowOf((WebView) row(en, 1).getChildAt(0)).getLastLoadedUrl());
        ((ViewGroup) row(en, 0)).getChildAt(1).performClick();
        assertEquals("file:///android_asset/private_en.html", shadowOf((WebView) row(en, 1).getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void agreeAndDisagree() {
        ContractAct act = open("1");
        // The first button of the third row gives RESULT_OK. A fresh activity is opened for the
        // second button, which gives RESULT_CANCELED.
        row(act, 2).getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        act = open("1");
        View disagree = row(act, 2).getChildAt(1);
        disagree.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(act).getResultCode());
    }
}
