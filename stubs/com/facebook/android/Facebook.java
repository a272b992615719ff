// Stand-in for the Facebook Android SDK's Facebook class: Facebook's sign-in and feed are not
// rebuilt here and no network call is made. authorize signs the player in as one who accepts;
// dialog keeps what it was asked to show and completes with a post_id, unless a test's own call
// made the next dialog cancel or fail.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Facebook {

    public static final int FORCE_DIALOG_AUTH = -1;

    /** The dialogs shown, oldest first: "oauth" for a sign-in, else the dialog's action. */
    public static final List<String> shown = new ArrayList<String>();
    /** The parameters of the last dialog: what would have been posted. */
    public static Bundle lastParameters;

    private static String nextDialogError;
    private static boolean nextDialogCancels;
    private static int posts;

    private final String appId;
    private boolean sessionValid;

    public interface DialogListener {
        void onComplete(Bundle values);

        void onFacebookError(FacebookError e);

        void onError(DialogError e);

        void onCancel();
    }

    public Facebook(String appId) {
        this.appId = appId;
    }

    /** For tests only: the player cancels the next dialog. */
    public static void cancelNextDialog() {
        nextDialogCancels = true;
    }

    /** For tests only: the next dialog fails with this error. */
    public static void failNextDialog(String message) {
        nextDialogError = message;
    }

    public boolean isSessionValid() {
        return sessionValid;
    }

    void endSession() {
        sessionValid = false;
    }

    /**
     * Permissions and activityCode are ignored and onComplete runs at once, unlike the SDK, which
     * first asks the player.
     */
    public void authorize(Activity activity, String[] permissions, int activityCode, DialogListener listener) {
        shown.add("oauth");
        sessionValid = true;
        Bundle values = new Bundle();
        values.putString("access_token", appId + "|" + System.nanoTime());
        listener.onComplete(values);
    }

    public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
        shown.add(action);
        lastParameters = parameters;
        if (nextDialogCancels) {
            nextDialogCancels = false;
            listener.onCancel();
        } else if (nextDialogError != null) {
            DialogError error = new DialogError(nextDialogError, -2, action);
            nextDialogError = null;
            listener.onError(error);
        } else {
            Bundle values = new Bundle();
            values.putString("post_id", appId + "_" + (++posts));
            listener.onComplete(values);
        }
    }
}
