/*
 * When a dialog theme is set, handles the OK button of a JavaScript confirm by confirming the
 * JsResult, so confirm() yields true.
 */
package com.cymetec.sdk.payment;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class ThemedConfirmOkListener implements DialogInterface.OnClickListener {

	private final JsResult result;

	ThemedConfirmOkListener(JsResult r) {

		result = r;

	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {

		result.confirm();

	}

}
