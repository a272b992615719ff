/*
 * Turns a packed string from Unity into parameters for a Facebook feed dialog, posts them through
 * one shared FacebookPostProxy, and reports each result back to Unity by message.
 * prepareFacebookWithAppId must run first: it creates the static Facebook, async runner and proxy,
 * and postToWall reports an error instead of posting until then or while the proxy is still busy.
 * The packed string is parsed in three levels: entries split by the first separator, properties
 * and actions split by the second, and each property split by the third into JSON. Logout goes
 * through the async runner and only logs completion.
 */
package com.ZenneNex;

import android.os.Bundle;
import android.util.Log;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.AsyncFacebookRunner.RequestListener;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.unity3d.player.UnityPlayer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookWrapper {

    /**
     * Each entry's tag is the code of its first character, matched against these constants, so an
     * entry whose first char has code 4 sets "name".
     */
    private static final int FBParamLinkType = 1;
    private static final int FBParamPictureType = 2;
    private static final int FBParamSourceType = 3;
    private static final int FBParamNameType = 4;
    private static final int FBParamCaptionType = 5;
    private static final int FBParamDescriptionType = 6;
    private static final int FBParamPropertiesType = 7;
    private static final int FBParamActionsType = 8;

    /**
     * Three nesting levels: index 0 splits top-level entries, index 1 splits items inside
     * properties or actions, index 2 splits the parts of one property.
     */
    private static final String mSeperators[] = {
        "\uffff", "\ufffe", "\ufffd"};

    /**
     * Shared by all static methods; the three are set together, once, by prepareFacebookWithAppId.
     */
    private static Facebook mFB;
    private static AsyncFacebookRunner mAsyncFB;
    private static FacebookPostProxy mProxyFB;

    /**
     * Prepare facebook
     *
     * @param appId facebook app id
     */
    public static void prepareFacebookWithAppId(String appId) {
        // Only the first call builds the objects; later calls, even with another app id, change
        // nothing.
        if (mFB == null) {
            mFB = new Facebook(appId);
            mAsyncFB = new AsyncFacebookRunner(mFB);
            mProxyFB = new FacebookPostProxy(mFB);
        }
    }

    /**
     * Post content to facebook wall
     *
     * @param postStreamPack parameters for facebook dialog, the format is:
     * entries of tag char + data, separated by \uffff
     * @param postId for callback purpose
     */
    public static void postToWall(String postStreamPack, final int postId) {
        if (mFB == null) {
            OnPostFinished(postId, "* facebook is NOT initialed! *");
        } else if (mProxyFB.isIdle() == false) {
            OnPostFinished(postId, "* last post is still processing *");
        } else {
            // The listener captures postId, so the result is sent to the same Unity callback
            // object that started this post.
            mProxyFB.post(parsePostStreamPack(postStreamPack), UnityPlayer.currentActivity,
                    new FacebookPostProxy.FBPostFinishListener() {
                        @Override
                        public void onFinish(String errorDescription) {
                            OnPostFinished(postId, errorDescription);
                        }
                    });
        }
    }

    private static void OnPostFinished(int postId, String errorDescription) {
        // The target is the Unity object named after the post id, e.g. postId 7 goes to
        // "FacebookCallbackListener#7"; an empty description means success.
        UnityPlayer.UnitySendMessage("FacebookCallbackListener#" + postId, "onFinish", errorDescription);
    }

    /**
     * Logout from facebook
     */
    public static void logoutFacebook() {
        // Does nothing before prepareFacebookWithAppId; logout failures reach only the empty
        // callbacks below and are dropped.
        if (mAsyncFB != null) {
            mAsyncFB.logout(UnityPlayer.currentActivity, new RequestListener() {

                @Override
                public void onMalformedURLException(MalformedURLException e, Object state) {
                }

                @Override
                public void onIOException(IOException e, Object state) {
                }

                @Override
                public void onFileNotFoundException(FileNotFoundException e, Object state) {
                }

                @Override
                public void onFacebookError(FacebookError e, Object state) {
                }

                @Override
                public void onComplete(String response, Object state) {
                    Log.d(FacebookWrapper.class.getSimpleName(), "logoutFacebook onComplete!!");
                }

            });
        }
    }

    private static Bundle parsePostStreamPack(String postStreamPack) {
        Bundle parameters = new Bundle();

        // split takes a regular expression, and these separator characters are not regex
        // metacharacters, so they match literally; empty entries are skipped.
        String[] paramStreamArray = postStreamPack.split(mSeperators[0]);
        for (String paramStream : paramStreamArray) {
            if (paramStream.isEmpty()) {
                continue;
            }
            // The tag is the first char's code and the rest is the value. Tags other than 1 to 8
            // match no case and are dropped, and a repeated tag overwrites the earlier value in
            // the bundle.
            int paramTag = paramStream.charAt(0);
            String paramData = paramStream.substring(1);
            switch (paramTag) {
                case FBParamLinkType: {
                    parameters.putString("link", paramData);
                    break;
                }
                case FBParamPictureType: {
                    parameters.putString("picture", paramData);
                    break;
                }
                case FBParamSourceType: {
                    parameters.putString("source", paramData);
                    break;
                }
                case FBParamNameType: {
                    parameters.putString("name", paramData);
                    break;
                }
                case FBParamCaptionType: {
                    parameters.putString("caption", paramData);
                    break;
                }
                case FBParamDescriptionType: {
                    parameters.putString("description", paramData);
                    break;
                }
                case FBParamPropertiesType: {
                    String propertiesJsonStr = parsePropertiesStream(paramData
                            .split(mSeperators[1]));
                    // The key is added only when the parser produced JSON, so no empty
                    // "properties" or "actions" reaches the dialog.
                    if (propertiesJsonStr != null) {
                        parameters.putString("properties", propertiesJsonStr);
                    }
                    break;
                }
                case FBParamActionsType: {
                    String actionJsonStr = parseActionStream(paramData.split(mSeperators[1]));
                    if (actionJsonStr != null) {
                        parameters.putString("actions", actionJsonStr);
                    }
                    break;
                }
            }
        }

        return parameters;
    }

    private static String parsePropertiesStream(String[] propertyStreamArray) {
        JSONObject jsonObj = new JSONObject();

        for (String propertyStream : propertyStreamArray) {
            String[] parameters = propertyStream.split(mSeperators[2]);
            // Two parts give a plain string value, e.g. "Level" and "5" give {"Level":"5"}; three
            // give an object with text and href; any other count is skipped. split drops trailing
            // empty strings, so an entry ending in a separator loses that empty part.
            switch (parameters.length) {
                case 2:
                    try {
                        jsonObj.put(parameters[0], parameters[1]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    JSONObject jsonValObj = new JSONObject();
                    try {
                        jsonValObj.put("text", parameters[1]);
                        jsonValObj.put("href", parameters[2]);
                        jsonObj.put(parameters[0], jsonValObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        // null when no property survived, which the caller uses to leave the key out.
        return jsonObj.length() < 1 ? null : jsonObj.toString();
    }

    private static String parseActionStream(String[] actionStreamArray) {
        // Exactly one action is built, and only from exactly two fields, name then link, giving a
        // one-element array such as [{"name":"Play","link":"..."}]; any other count returns null.
        if (actionStreamArray.length == 2) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("name", actionStreamArray[0]);
                jsonObj.put("link", actionStreamArray[1]);

                ArrayList<JSONObject> jsonAry = new ArrayList<JSONObject>();
                jsonAry.add(jsonObj);
                return new JSONArray(jsonAry).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
