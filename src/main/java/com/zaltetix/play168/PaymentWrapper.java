/*
 * Starts an in-app payment from a JSON string sent by Unity and reports the outcome to Unity's
 * ReceivePayment method. Pay parses the request on the UI thread, packs it into a PaymentInfo and
 * launches the payment activity for a result. The host activity forwards that result through
 * BaseWrapper to onActivityResult here, which turns the returned extras into JSON. Constructing
 * the wrapper registers it, so setActivity must have run before Pay is called.
 */
package com.zaltetix.play168;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.renralor.BaseWrapper;
import com.cymetec.sdk.payment.PaymentInfo;
import com.cymetec.sdk.payment.PaymentsActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class PaymentWrapper extends BaseWrapper{
    private static final String TAG = "UCUBE#" + PaymentWrapper.class.getSimpleName();
    private final String receiverName = "Receiver#Play168";

    public PaymentWrapper()
    {
        cmRegisterWrapper(this);
    }

    public void Pay(final String jsonPayInfo)
    {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
            try
            {
                JSONObject jo = new JSONObject(jsonPayInfo);
                // Each key read with getString, getDouble or getBoolean is required: a missing or
                // mistyped one throws a JSONException, which the catch below prints, and then no
                // payment starts and nothing is sent to Unity.
                String commodityName = jo.getString("CommodityName");
                String commodityDesc = jo.getString("CommodityDesc");
                float price = (float)jo.getDouble("Price");
                String currency = jo.getString("Currency");
                // IsTest set to true selects the payment activity's STAGE mode; false selects its
                // PRODUCTION mode.
                int productionMode = jo.getBoolean("IsTest") ? PaymentsActivity.STAGE : PaymentsActivity.PRODUCTION;
                String gameCode = jo.getString("GameCode");
                String ucube_member = jo.getString("UcubeMember");
                String payTime = jo.getString("PayTime");
                String sky_member = jo.getString("SkyMember");
                // The order payload, passed as the second PaymentInfo argument, is a compact JSON
                // object whose keys m, p and t hold SkyMember, CommodityName and PayTime.
                JSONObject jo_order = new JSONObject();
                jo_order.put("m", sky_member);
                jo_order.put("p", commodityName);
                jo_order.put("t", payTime);

                Log.d(TAG, "Ucube Pay");
                Intent intent = new Intent(mActivity, PaymentsActivity.class);
                PaymentInfo info = new PaymentInfo(gameCode, jo_order.toString(), commodityDesc, commodityDesc, price, currency, ucube_member, productionMode);
                intent.putExtra(PaymentsActivity.EXTRA_KEY_PAYMENTINFO, info);
                mActivity.startActivityForResult(intent, PaymentsActivity.PAY_REQUEST_CODE);

            }
            catch (Exception e)
            {
                System.err.println("Error: " + e.getMessage());
            }
            }
            });
    }


    @Override
    protected boolean onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (PaymentsActivity.PAY_REQUEST_CODE == requestCode)
        {
            if (Activity.RESULT_OK == resultCode && data != null)
            {
                String orderId = data.getStringExtra(PaymentsActivity.EXTRA_KEY_ORDER_ID);
                String transId = data.getStringExtra(PaymentsActivity.EXTRA_KEY_TRANSACTION_ID);
                boolean itemChange = data.getBooleanExtra(PaymentsActivity.EXTRA_KEY_ITEM_CHANGE, false);
                String payName = data.getStringExtra(PaymentsActivity.EXTRA_KEY_PAY_NAME);
                // Missing extras fall back to defaults: false for ItemChange, 0 for Amount and
                // PaymentID, and null for the string fields.
                double amount = data.getDoubleExtra(PaymentsActivity.EXTRA_KEY_AMOUNT, 0);
                int paymentID = data.getIntExtra(PaymentsActivity.EXTRA_KEY_PAYMENTID, 0);

                try
                {
                    JSONObject jo = new JSONObject();
                    jo.put("OrderId", orderId);
                    jo.put("TransId", transId);
                    jo.put("ItemChange", itemChange);
                    jo.put("PayName", payName);
                    jo.put("Amount", amount);
                    jo.put("PaymentID", paymentID);

                    UnityPlayer.UnitySendMessage(receiverName, "ReceivePayment", "1|" + jo.toString());
                }
                catch ( Exception e )
                {
                    System.err.println("Error: " + e.getMessage());
                }
            }
            else if (resultCode == Activity.RESULT_CANCELED)
            {
                Log.d("UnityPlugin#Play168", "Pay fail");
                UnityPlayer.UnitySendMessage(receiverName, "ReceivePayment", "0|fail");
            }
        }
        return false;
    }

    public String getMacAddress(Context context)
    {
        WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInf = wifiMan.getConnectionInfo();

        return wifiInf.getMacAddress();
    }
}
