/*
 * When a dialog theme is set, handles the Cancel button of a JavaScript confirm by cancelling the
 * JsResult, then dismissing the dialog.
 */
package com.cymetec.sdk.payment;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class ThemedConfirmCancelListener implements DialogInterface.OnClickListener {

	private final JsResult result;

	ThemedConfirmCancelListener(JsResult r) {

		result = r;

	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {

		result.cancel();

		dialog.dismiss();

	}

}
