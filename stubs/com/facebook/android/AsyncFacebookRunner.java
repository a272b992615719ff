// Stand-in for the Facebook Android SDK's AsyncFacebookRunner (see Facebook): logout ends the
// session and completes; no network call is made.
package com.facebook.android;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public class AsyncFacebookRunner {

    private final Facebook facebook;

    public interface RequestListener {
        void onComplete(String response, Object state);

        void onIOException(IOException e, Object state);

        void onFileNotFoundException(FileNotFoundException e, Object state);

        void onMalformedURLException(MalformedURLException e, Object state);

        void onFacebookError(FacebookError e, Object state);
    }

    public AsyncFacebookRunner(Facebook facebook) {
        this.facebook = facebook;
    }

    /**
     * Completes at once here, unlike the SDK's background thread.
     */
    public void logout(Context context, RequestListener listener) {
        facebook.endSession();
        listener.onComplete("true", null);
    }
}
