/*
 * Gets and keeps the API auth key as static state shared by all instances. The constructor first
 * loads a cached AuthCache. Only when that leaves the key empty does it ask the /getAuthorizeKey
 * endpoint for an "accountId:authKey" pair, split it, store both parts, and save them. clearAuth
 * drops the key and the saved copy, so the next construction authorizes again.
 */
package com.cymetec.unicloud.core;

import com.google.gson.Gson;
import com.cymetec.unicloud.data.Result;
import com.cymetec.unicloud.sdk.RequestUtils;

import java.net.MalformedURLException;
import java.net.URL;

public final class AuthManager {

    private static Gson gson = null;

    private static RequestUtils client = null;

    /**
     * True only while the constructor's key request runs; the finally block resets it to false
     * even when the request or the parsing throws.
     */
    private static boolean authorizing = false;

    private static String authKey = "";

    public AuthManager() throws MalformedURLException {

        AuthCache cache = (AuthCache)RequestUtils.loadObject("UCAuthMgrStoreData");

        if (cache != null) {

            authKey = cache.authKey;

            ApiConfig.accountId = cache.accountId;
        }

        if (authKey.equals("")) {

            authorizing = true;

            try {

                URL url = new URL(ApiConfig.scheme, ApiConfig.host, ApiConfig.port, "/getAuthorizeKey");

                if (client == null) client = new RequestUtils();

                String resp = client.request(url, ApiConfig.appKey, "", "");

                if (gson == null) gson = new Gson();

                // The response holds "accountId:authKey"
                String[] autorizeParams = gson.fromJson(resp, Result.class).getAuthData().split(":");

                ApiConfig.accountId = autorizeParams[0];

                authKey = autorizeParams[1];

                cache = new AuthCache();

                cache.accountId = ApiConfig.accountId;

                cache.authKey = authKey;

                RequestUtils.saveObject("UCAuthMgrStoreData", cache);

            } finally {

                authorizing = false;
            }
        }

    }

    public static String getAuthKey() {

        return authKey;
    }

    static boolean isAuthorized() {

        // Authorized means the key is non-empty and no key request is running.
        return !authKey.equals("") && !authorizing;
    }

    static void clearAuth() {

        authKey = "";

        RequestUtils.deleteObject("UCAuthMgrStoreData");
    }

}
