/*
 * Keeps every link followed in the payment WebView inside that view. After each page load it
 * passes the page's full HTML to a JavaScript bridge named HTMLOUT. Page events are logged only
 * when the activity's payment info reports stage production mode. Every callback reads the
 * activity's paymentInfo field, which may be null.
 */
package com.cymetec.sdk.payment;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PaymentWebViewClient extends WebViewClient {

    private PaymentsActivity activity;

    PaymentWebViewClient(PaymentsActivity ac) {

        super();

        activity = ac;

    }

    @Override
    public final void onPageFinished(WebView view, String url) {

        super.onPageFinished(view, url);

        // Logging needs both a paymentInfo object and a production mode equal to STAGE; when
        // paymentInfo is null the check skips logging instead of throwing.
        if ((activity.paymentInfo != null) && (activity.paymentInfo.getProductionMode() == PaymentsActivity.STAGE)) {

            Log.v(PaymentsActivity.TAG, " onPageFinished(view, " + url + ")");
        }

        if (view != null) {

            // Turns automatic image loading back on whenever it is off at the moment a page
            // finishes.
            if (!view.getSettings().getLoadsImagesAutomatically()) {

                view.getSettings().setLoadsImagesAutomatically(true);
            }

            // Hands the page's HTML to the HTMLOUT JavaScript interface
            view.loadUrl("javascript:HTMLOUT.processHTML(document.documentElement.outerHTML);");
        }

    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap icon) {

        super.onPageStarted(view, url, icon);

        if ((activity.paymentInfo != null) && (activity.paymentInfo.getProductionMode() == PaymentsActivity.STAGE)) {

            Log.v(PaymentsActivity.TAG, " onPageStarted(view, " + url + ", favicon");
        }

    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        super.onReceivedError(view, errorCode, description, failingUrl);

        if ((activity.paymentInfo != null) && (activity.paymentInfo.getProductionMode() == PaymentsActivity.STAGE)) {

            Log.v(PaymentsActivity.TAG, " onReceivedError(view, " + errorCode + ", " +
                    description + ", " + failingUrl + ")");
        }

    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {

        if ((activity.paymentInfo != null) && (activity.paymentInfo.getProductionMode() == PaymentsActivity.STAGE)) {

            Log.v(PaymentsActivity.TAG, " shouldOverrideUrlLoading(view, " + url + ")");
        }

        // Loading the URL here and returning true keeps each link inside this WebView instead of
        // handing it to a browser or another app.
        view.loadUrl(url);

        return true;

    }

}
