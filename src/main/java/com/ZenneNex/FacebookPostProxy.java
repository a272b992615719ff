package com.ZenneNex;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;

/**
 * Runs a feed post on the main thread, signing in first when the session is not valid, and reports
 * exactly one result per post through the listener.
 */
public class FacebookPostProxy {

    private static final String[] PERMISSIONS = new String[] { "publish_stream" };

    public static interface FBPostFinishListener {
        /**
         * Occurs when facebook post is finish
         *
         * @param errorDescription description about failure or cancellation,
         * empty if success
         */
        void onFinish(String errorDescription);
    }

    private Activity mActivity;
    private Bundle mParameters;
    private FBPostFinishListener mListener;

    private Facebook mFB;
    private Handler mMainThreadHandler;
    /**
     * Starts false and is first set true by onPostFinished, so a proxy built with a null
     * Facebook never reports idle.
     */
    private volatile boolean mIsIdle;

    public boolean isIdle() {
        return mIsIdle;
    }

    public FacebookPostProxy(final Facebook facebook) {
        mFB = facebook;
        mMainThreadHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The class hash code serves as the message id, so only messages queued by post
                // trigger doPost.
                if (msg.what == FacebookPostProxy.class.hashCode()) {
                    ((FacebookPostProxy) msg.obj).doPost();
                }
            }
        };

        // Marks the proxy idle at construction; no listener is set yet, so nothing is reported.
        if (mFB != null) {
            onPostFinished("");
        }
    }

    /**
     * Post request to facebook wall, could be done in background thread
     *
     * @param parameters Bundle that contain all the parameters for facebook
     * dialog
     * @param currentActivity activity that going to be parents for post dialogs
     * @param listener interface to receive post result
     */
    public void post(Bundle parameters, Activity currentActivity, FBPostFinishListener listener) {
        // These fields are read later on the main thread by doPost and the dialog callbacks, so
        // they must be set before the message is queued.
        mActivity = currentActivity;
        mParameters = parameters;
        mListener = listener;

        // The idle flag is cleared before the message is queued, so a post that the main thread
        // finishes at once still ends idle; a rejected message leaves the proxy idle.
        mIsIdle = false;
        if (!mMainThreadHandler.sendMessage(mMainThreadHandler.obtainMessage(FacebookPostProxy.class.hashCode(), this))) {
            mIsIdle = true;
        }
    }

    /**
     * Do post request on main thread.
     */
    private void doPost() {
        if (mFB.isSessionValid()) {
            showFacebookDialog();
        } else {
            doFacebookAuthorizeFirst();
        }
    }

    /**
     * Every dialog outcome ends here; an empty description means success.
     */
    private void onPostFinished(String errorDescription) {
        Log.d(FacebookPostProxy.class.getSimpleName(), "*** onPostFinished ***");
        if (mListener != null) {
            mListener.onFinish(errorDescription);
        }

        mIsIdle = true;
    }

    private void doFacebookAuthorizeFirst() {
        mFB.authorize(mActivity, PERMISSIONS, Facebook.FORCE_DIALOG_AUTH, new DialogListener() {

            @Override
            public void onFacebookError(FacebookError e) {
                onPostFinished(e.getLocalizedMessage());
            }

            @Override
            public void onError(DialogError e) {
                onPostFinished(e.getLocalizedMessage());
            }

            @Override
            public void onComplete(Bundle values) {
                Log.d(FacebookPostProxy.class.getSimpleName(), "FacebookAuthorize onComplete!!");
                // After sign-in succeeds, the feed dialog is shown with the parameters saved by
                // post.
                showFacebookDialog();
            }

            @Override
            public void onCancel() {
                onPostFinished("* user cancelled *");
            }

        });
    }

    private void showFacebookDialog() {
        mFB.dialog(mActivity, "feed", mParameters, new DialogListener() {

            @Override
            public void onFacebookError(FacebookError e) {
                onPostFinished(e.getLocalizedMessage());
            }

            @Override
            public void onError(DialogError e) {
                onPostFinished(e.getLocalizedMessage());
            }

            @Override
            public void onComplete(Bundle values) {
                Log.d(FacebookPostProxy.class.getSimpleName(), "showFacebookDialog onComplete!!");
                // A completed dialog without post_id is reported as a cancellation, not a success.
                if (values.containsKey("post_id")) {
                    onPostFinished("");
                } else {
                    onCancel();
                }
            }

            @Override
            public void onCancel() {
                onPostFinished("* user cancelled *");
            }

        });
    }
}
