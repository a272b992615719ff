/*
 * Connects the login SDK to Unity. Login creates and configures an SDK instance on the UI thread
 * and opens its session screen with request code 9999. The result comes back either through the
 * SDK listener or through onActivityResult, once the host activity forwards it. Both paths report
 * to the Unity object named by receiverName through its ReceiveLogin method, sending
 * status|action|session, where 1 means success and 0 failure. Constructing the wrapper registers
 * it, and setActivity must have run before Login is called.
 */
package com.zaltetix.play168;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.renralor.BaseWrapper;
import com.cymetec.play168sdk.SDKResult;
import com.cymetec.play168sdk.UcubeSDK;
import com.cymetec.play168sdk.baseLib.SdkManagr;
import com.cymetec.play168sdk.baseLib.VolleyLab;
import com.unity3d.player.UnityPlayer;

public class LoginWrapper extends BaseWrapper
{

    private final String receiverName = "Receiver#Play168";
    private UcubeSDK sdk;
    private String actionName = "";
    private SdkManagr.SDKListener sdkListener = new SdkManagr.SDKListener()
    {

        @Override
        public void checkSessionComplete(boolean checkResult, boolean needLogin)
        {
        }

        @Override
        public void didReceiveGameAccount(String ucbsession)
        {
            UnityPlayer.UnitySendMessage(receiverName, "ReceiveLogin", "1|" + actionName + "|" + ucbsession);
        }


        @Override
        public void didReceiveGameAccountFailWithError(String returnCode)
        {
            Log.d("****UnityPlugin****", "\ndidReceiveGameAccountFailWithError = " + returnCode);
            // A failed account lookup opens the session screen again under the same request code
            // instead of reporting failure to Unity.
            mActivity.startActivityForResult(UcubeSDK.OpenSession(), 9999);
        }
    };

    public LoginWrapper()
    {
        Log.d("UnityPlugin", "Play168 LoginBegin");
        cmRegisterWrapper(this);
    }

    public void Login(final String gameName, final int loginType, final boolean directLogin)
    {
        mActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {

                sdk = new UcubeSDK(mActivity);
                sdk.setSDKListener(sdkListener);
                sdk.initWithUCBGameID(gameName);
                sdk.loginWithLanguage(loginType + "");
                sdk.setShowPlayButton(directLogin);
                mActivity.startActivityForResult(UcubeSDK.OpenSession(), 9999);
            }
        });
    }


    @Override
    public void onStop()
    {
        // Stops the SDK's request queue each time the host activity stops.
        VolleyLab.getInstance(mActivity).stopRequestQueue();
    }

    @Override
    protected boolean onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == 9999)
        {
            Log.e("requestCode == LoginSDK", "start");
            SDKResult info;
            if (Activity.RESULT_OK == resultCode && data != null)
            {
                info = (SDKResult) data.getSerializableExtra("com.cymetec.LoginSDK.LoginResult");

                // Only HTTP status 200 counts as success; a 401, for example, is logged and
                // reported as "0|".
                switch (info.getHttpStatus())
                {
                    case 200:
                        UnityPlayer.UnitySendMessage(receiverName, "ReceiveLogin", "1|" + info.getAction() + "|" + info.getUCBSession());
                        break;
                    default:
                        Log.d("****UnityPlugin****", String.valueOf(info.getHttpStatus()));
                        UnityPlayer.UnitySendMessage(receiverName, "ReceiveLogin", "0|");
                        break;
                }
            }
            else
            {
                Log.d("****UnityPlugin****", "Ucube cancel login");
                UnityPlayer.UnitySendMessage(receiverName, "ReceiveLogin", "0|");
            }
        }
        // Returns false in every branch, and the dispatcher ignores the value anyway.
        return false;
    }
}
