// Stand-in for the Facebook Android SDK's DialogError (see Facebook).
package com.facebook.android;

public class DialogError extends Throwable {

    /**
     * Unlike the SDK's DialogError, errorCode and failingUrl are dropped here.
     */
    public DialogError(String message, int errorCode, String failingUrl) {
        super(message);
    }
}
