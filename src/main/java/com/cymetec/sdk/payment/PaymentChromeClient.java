package com.cymetec.sdk.payment;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class PaymentChromeClient extends WebChromeClient {

	private PaymentsActivity activity;

	private PaymentChromeClient(PaymentsActivity ac) {

		super();

		activity = ac;

	}

	PaymentChromeClient(PaymentsActivity ac, byte ignored) {

		this(ac);

	}

	@Override
	public final boolean onJsAlert(WebView webview, String url, String message, JsResult result) {

		// A non-zero value is used as the dialog theme
		if (activity.dialogTheme != 0) {

			new AlertDialog.Builder(activity, activity.dialogTheme).setMessage(message).setCancelable(false)
					.setPositiveButton(android.R.string.ok, new ThemedAlertOkListener(this, result))
					.setNegativeButton(android.R.string.cancel, new ThemedAlertCancelListener(this, result)).create()
					.show();
		} else {
			new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
					.setPositiveButton(android.R.string.ok, new AlertOkListener(this, result))
					.setNegativeButton(android.R.string.cancel, new AlertCancelListener(this, result)).create()
					.show();
		}

		return true;

	}

	@Override
	public final boolean onJsConfirm(WebView webview, String url, String message, JsResult result) {

		if (activity.dialogTheme != 0) {

			new AlertDialog.Builder(activity, activity.dialogTheme).setMessage(message).setCancelable(false)
					.setPositiveButton(android.R.string.ok, new ThemedConfirmOkListener(this, result))
					.setNegativeButton(android.R.string.cancel, new ThemedConfirmCancelListener(this, result)).create()
					.show();
		} else {
			new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
					.setPositiveButton(android.R.string.ok, new ConfirmOkListener(this, result))
					.setNegativeButton(android.R.string.cancel, new ConfirmCancelListener(this, result)).create()
					.show();
		}

		return true;

	}

}
