/*
 * Sends game data to the API. The constructor writes the endpoint and app key into ApiConfig and
 * authorizes through AuthManager. encryptPayload turns a GpData into an encrypted, Base64-encoded
 * JSON payload using the auth key obtained that way. sendRequest then sends the payload and parses
 * the reply as a Result. All state is static, so a new Transport replaces the endpoint and the
 * managers for every caller.
 */
package com.cymetec.unicloud.core;

import android.util.Base64;

import com.google.gson.Gson;
import com.cymetec.unicloud.data.ClientInfo;
import com.cymetec.unicloud.data.EncryptData;
import com.cymetec.unicloud.data.Equipment;
import com.cymetec.unicloud.data.EventData;
import com.cymetec.unicloud.data.GameCoin;
import com.cymetec.unicloud.data.GpData;
import com.cymetec.unicloud.data.Partner;
import com.cymetec.unicloud.data.PurchaseCoin;
import com.cymetec.unicloud.data.Result;
import com.cymetec.unicloud.data.Role;
import com.cymetec.unicloud.data.Skill;
import com.cymetec.unicloud.data.User;
import com.cymetec.unicloud.sdk.Encryptor;
import com.cymetec.unicloud.sdk.RequestUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Transport {

    private static AuthManager authManager = null;

    private static Encryptor encryptor = null;

    private static Gson gson = null;

    private static RequestUtils httpClient = null;

    private static boolean initializing = false;

    private static Logger logger = Logger.getLogger("UniCloud.Transport");

    /**
     * Order matters here: ApiConfig must be filled before AuthManager is built, because its
     * constructor reads scheme, host, port and appKey to request a key.
     */
    public Transport(String scheme, String host, Integer port, String app) {

        initializing = true;

        ApiConfig.appKey = app;

        ApiConfig.scheme = scheme;

        ApiConfig.host = host;

        ApiConfig.port = port;

        // Any failure in authorization or Encryptor setup is swallowed, which leaves the earlier
        // manager objects in place; isAuthorized shows whether a key was obtained.
        try {

            authManager = new AuthManager();
            encryptor = new Encryptor();

        } catch (Exception ignore) {}

        initializing = false;

    }

    public static String encryptPayload(Object payload) {

        EncryptData ed = new EncryptData();

        // The payload must be a GpData, and any other type throws ClassCastException.
        GpData gpData = (GpData)payload;

        ClientInfo clientInfo = gpData.getClientInfo();

        // Each section is encrypted on its own with the current auth key, and sections that are
        // null stay unset in EncryptData.
        if (clientInfo != null) {

            ed.setClientInfo(Encryptor.encrypt(AuthManager.getAuthKey(), clientInfo));
        }

        User user = gpData.getUser();

        if (user != null) {

            ed.setUser(Encryptor.encrypt(AuthManager.getAuthKey(), user));
        }

        EventData eventData = gpData.getEventData();

        if (eventData != null) {

            ed.setEventData(Encryptor.encrypt(AuthManager.getAuthKey(), eventData));
        }

        PurchaseCoin purchaseCoin = gpData.getPurchaseCoin();

        if (purchaseCoin != null) {

            ed.setPurchaseCoin(Encryptor.encrypt(AuthManager.getAuthKey(), purchaseCoin));
        }

        Role role = gpData.getRole();

        if (role != null) {

            ed.setRole(Encryptor.encrypt(AuthManager.getAuthKey(), role));
        }

        GameCoin gameCoin = gpData.getGameCoin();

        if (gameCoin != null) {

            ed.setGameCoin(Encryptor.encrypt(AuthManager.getAuthKey(), gameCoin));
        }

        Partner partner = gpData.getPartner();

        if (partner != null) {

            ed.setPartner(Encryptor.encrypt(AuthManager.getAuthKey(), partner));
        }

        Skill skill = gpData.getSkill();

        if (skill != null) {

            ed.setSkill(Encryptor.encrypt(AuthManager.getAuthKey(), skill));
        }

        Equipment equipment = gpData.getEquipment();

        if (equipment != null) {

            ed.setEquipment(Encryptor.encrypt(AuthManager.getAuthKey(), equipment));
        }

        if (gson == null) gson = new Gson();

        // The field map is turned into JSON, and its bytes in the default charset are
        // Base64-encoded on a single line (NO_WRAP).
        return Base64.encodeToString(gson.toJson(ed.getFields()).getBytes(), Base64.NO_WRAP);
    }

    public static boolean isAuthorized() {

        return AuthManager.isAuthorized();
    }

    public static boolean isInitializing() {

        return initializing;
    }

    public static void resetAuth() {

        AuthManager.clearAuth();

    }

    public static Result sendRequest(String payload) throws MalformedURLException {

        // Each request goes to ApiConfig.path, so setSandboxMode changes the target of every later
        // call.
        URL url = new URL(ApiConfig.scheme, ApiConfig.host, ApiConfig.port, ApiConfig.path);

        if (httpClient == null) httpClient = new RequestUtils();

        String resp = httpClient.request(url, ApiConfig.appKey, ApiConfig.accountId, payload);

        Gson gson = new Gson();

        Result result = gson.fromJson(resp, Result.class);

        String accountId = result.getAuthData();

        // A changed account id requires a fresh authorization
        if (!accountId.equals(ApiConfig.accountId) && !accountId.equals("")) {

            try {

                // The old key is cleared first, because the AuthManager constructor requests a new
                // key only when the current one is empty; any error is ignored.
                AuthManager.clearAuth();

                ApiConfig.accountId = result.getAuthData();

                authManager = new AuthManager();

            } catch (Exception ignore) {}
        }

        logger.log(Level.INFO, "Response Code: " + result.getCode() + "\n" +
                               "Response Message: " + gson.toJson(result.getMessage()));

        return result;
    }

}
