/*
 * Bridges a Unity game to the payment flow. onPay queues a PayLaunchTask on the current Unity
 * activity's UI thread. When the payment screen returns, app01pay calls sendResultToUnity, which
 * reports the outcome to Unity as one string.
 */
package com.cymetec.sdk.app01pay;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.cymetec.sdk.payment.PaymentsActivity;
import com.unity3d.player.UnityPlayer;

public class app01Tool {

    static void sendResultToUnity(Intent data) {
        Log.v("PayTool", "finish and do the rest!");
        String response = "fail";
        if(data != null)
            response = "[orderId:" + data.getStringExtra(PaymentsActivity.EXTRA_KEY_ORDER_ID)  + ",transId:" + data.getStringExtra(PaymentsActivity.EXTRA_KEY_TRANSACTION_ID) + ",itemChange:" + data.getBooleanExtra(PaymentsActivity.EXTRA_KEY_ITEM_CHANGE, false) + ",payName:" + data.getStringExtra(PaymentsActivity.EXTRA_KEY_PAY_NAME) + ",amount:" + data.getDoubleExtra(PaymentsActivity.EXTRA_KEY_AMOUNT, 0) + ",paymentId:" + data.getIntExtra(PaymentsActivity.EXTRA_KEY_PAYMENTID, 0) +"]";

        // The result goes to the Unity object named gameObjectName, method onReceiveNativeMessage.
        // With data present it reads like
        // [orderId:A1,transId:T9,itemChange:false,payName:null,amount:0.0,paymentId:0], and extras
        // missing from the intent show as null, false or 0. With null data the text is just fail.
        UnityPlayer.UnitySendMessage("gameObjectName", "onReceiveNativeMessage", response);
    }

    public static void onPay(final String item_name,
            final String item_type,
            final String item_id,
            final float momey,
            final String money_type,
            final String oldid,
            final String game_id,
            final String member,
            final String mac,
            final String imei,
            final boolean istest) {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(new PayLaunchTask(activity, item_name, item_type, item_id, momey, money_type, oldid, game_id, member, mac, imei, istest));
    }

}
