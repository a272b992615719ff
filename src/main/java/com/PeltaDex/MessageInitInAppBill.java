/*
 * Builds the shared billing helper from a masked key and starts its asynchronous setup, reporting
 * the outcome to the Unity receiver object. It overrides process so it runs while the helper is
 * still null, which the base process would otherwise refuse.
 */
package com.PeltaDex;

import com.unity3d.player.UnityPlayer;
import com.util.IabHelper;
import com.util.IabResult;

final class MessageInitInAppBill extends MessageWrapper{

	private String mIABKEY;
    public MessageInitInAppBill(String IABKEY){

    	mIABKEY =  IABKEY;
    }

    @Override
    public void process() {
        doProcess();
    }

    @Override
    protected final void doProcess(){
        MyLogD("Creating IAB helper.");
    	mHelper = new IabHelper(sUnityActivity, DeCode(mIABKEY));

    	MyLogD("Starting setup.");
    	mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
        public void onIabSetupFinished(IabResult result)
        {
            MyLogD("Setup finished.");

            if (!result.isSuccess())
            {
                // Oh noes, there was a problem.
                MyLogD("Problem setting up in-app billing: " + result);
                // On failure the result message goes to OnInitIapFail and the return skips the
                // success notice.
                UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnInitIapFail", result.getMessage());
                return;
            }

            //  iap inited and had pay permission.
            UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnInitIapSuccess", "");
        }
        });
        
    }
    
    /**
     * XORs every byte of the default-charset bytes with 0xd; applying it twice restores the input,
     * so the caller passes the key in that masked form.
     */
    String DeCode(String src)
    {
    	byte[] tmp = src.getBytes();
        for(int i=0; i<tmp.length; ++i)
        {
                tmp[i]  ^= 0xd;
        }
        String IABKY = new String(tmp);
    	return IABKY;
    }
}
