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
                String commodityName = jo.getString("CommodityName");
                String commodityDesc = jo.getString("CommodityDesc");
                float price = (float)jo.getDouble("Price");
                String currency = jo.getString("Currency");
                int shopId = jo.getBoolean("IsTest") ? 0 : 1;
                String gameCode = jo.getString("GameCode");
                String ucube_member = jo.getString("UcubeMember");
                String payTime = jo.getString("PayTime");
                String sky_member = jo.getString("SkyMember");
                JSONObject jo_order = new JSONObject();
                jo_order.put("m", sky_member);
                jo_order.put("p", commodityName);
                jo_order.put("t", payTime);

                Log.d(TAG, "Ucube Pay");
                Intent intent = new Intent(mActivity, PaymentsActivity.class);
                PaymentInfo info = new PaymentInfo(gameCode, jo_order.toString(), commodityDesc, commodityDesc, price, currency, ucube_member, shopId);
                intent.putExtra("com.cymetec.sdk.paymentinfo", info);
                mActivity.startActivityForResult(intent, 999);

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
        if (999 == requestCode)
        {
            if (Activity.RESULT_OK == resultCode && data != null)
            {
                String orderId = data.getStringExtra("com.cymetec.sdk.orderid");
                String transId = data.getStringExtra("com.cymetec.sdk.transactionid");
                boolean itemChange = data.getBooleanExtra("com.cymetec.sdk.itemchange", false);
                String payName = data.getStringExtra("com.cymetec.sdk.payname");
                double amount = data.getDoubleExtra("com.cymetec.sdk.amount", 0);
                int paymentID = data.getIntExtra("com.cymetec.sdk.paymentid", 0);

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
            else if (resultCode == 0)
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
