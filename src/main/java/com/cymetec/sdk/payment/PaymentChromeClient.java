/*
 * Shows a web page's JavaScript alert() and confirm() calls as native AlertDialogs on the payments
 * activity, so the page waits until the user picks OK or Cancel. Each button gets its own
 * listener, and every listener holds the same JsResult, which it either confirms or cancels. The
 * themed listener classes are used when the activity has a dialog theme, and the plain ones
 * otherwise.
 */
package com.cymetec.sdk.payment;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class PaymentChromeClient extends WebChromeClient {

	private PaymentsActivity activity;

	PaymentChromeClient(PaymentsActivity ac) {

		super();

		activity = ac;

	}

	@Override
	public final boolean onJsAlert(WebView webview, String url, String message, JsResult result) {

		// A non-zero value is used as the dialog theme
		if (activity.dialogTheme != 0) {

			// setCancelable(false) stops back or outside taps from closing the dialog, so one of
			// the two buttons must settle the JsResult.
			new AlertDialog.Builder(activity, activity.dialogTheme).setMessage(message).setCancelable(false)
					.setPositiveButton(android.R.string.ok, new ThemedAlertOkListener(result))
					.setNegativeButton(android.R.string.cancel, new ThemedAlertCancelListener(result)).create()
					.show();
		} else {
			new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
					.setPositiveButton(android.R.string.ok, new AlertOkListener(result))
					.setNegativeButton(android.R.string.cancel, new AlertCancelListener(result)).create()
					.show();
		}

		// Returning true tells WebView that this code shows the dialog, so WebView draws none of
		// its own and waits on the JsResult.
		return true;

	}

	@Override
	public final boolean onJsConfirm(WebView webview, String url, String message, JsResult result) {

		if (activity.dialogTheme != 0) {

			new AlertDialog.Builder(activity, activity.dialogTheme).setMessage(message).setCancelable(false)
					.setPositiveButton(android.R.string.ok, new ThemedConfirmOkListener(result))
					.setNegativeButton(android.R.string.cancel, new ThemedConfirmCancelListener(result)).create()
					.show();
		} else {
			new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
					.setPositiveButton(android.R.string.ok, new ConfirmOkListener(result))
					.setNegativeButton(android.R.string.cancel, new ConfirmCancelListener(result)).create()
					.show();
		}

		return true;

	}

}
