package com.cymetec.sdk.app01pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.cymetec.sdk.payment.PaymentInfo;
import com.cymetec.sdk.payment.PaymentsActivity;

public class app01pay extends Activity {


    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);

        switch (requestCode) {
            case 1:    // PAY!
                if (Activity.RESULT_OK == responseCode && data != null) {

                    String orderId = data.getStringExtra(PaymentsActivity.EXTRA_KEY_ORDER_ID);
                    String transactionId = data.getStringExtra(PaymentsActivity.EXTRA_KEY_TRANSACTION_ID);
                    boolean itemChange = data.getBooleanExtra(PaymentsActivity.EXTRA_KEY_ITEM_CHANGE, false);
                    String payName = data.getStringExtra(PaymentsActivity.EXTRA_KEY_PAY_NAME);
                    double amount = data.getDoubleExtra(PaymentsActivity.EXTRA_KEY_AMOUNT, 0);
                    int paymentID = data.getIntExtra(PaymentsActivity.EXTRA_KEY_PAYMENTID, 0);

                    Log.v("PayTool", "orderId: " + orderId);
                    Log.v("PayTool", "transId: " + transactionId);
                    Log.v("PayTool", "itemChange: " + String.valueOf(itemChange));
                    Log.v("PayTool", "payName: " + payName);
                    Log.v("PayTool", "amount: " + String.valueOf(amount));
                    Log.v("PayTool", "paymentID: " + String.valueOf(paymentID));



                } else if (responseCode == Activity.RESULT_CANCELED) {
                    Log.v("PayTool", "cancel");
                }

                break;


            default:
                Log.v("PayTool", "nvm");
                break;
        }

        app01Tool.sendResultToUnity(data);

        finish();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        Intent iNi = this.getIntent();
        String item_name = iNi.getStringExtra("item_name");
        String item_type = iNi.getStringExtra("item_type");
        String item_id = iNi.getStringExtra("item_id");
        float momey = iNi.getFloatExtra("momey", 0);
        String money_type = iNi.getStringExtra("money_type");
        String oldid = iNi.getStringExtra("oldid");
        String game_id = iNi.getStringExtra("game_id");
        String member = iNi.getStringExtra("member");
        String mac = iNi.getStringExtra("mac");
        String imei = iNi.getStringExtra("imei");
        boolean istest = iNi.getBooleanExtra("istest", true);

        Log.v("PayTool", "item_name: " + item_name);

        // * PAY

        Intent i = new Intent(this, PaymentsActivity.class);

        int u = 0;
        String n = "unicloud";
        Log.e(n, "serverID: " + u + " , " + true);
        // always sandbox mode (0), regardless of the istest extra
        PaymentInfo pi = new PaymentInfo(game_id, oldid, item_name, item_type, momey, money_type, "", 0);
        i.putExtra(PaymentsActivity.EXTRA_KEY_PAYMENTINFO, pi);

        startActivityForResult(i, 0x01);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Log.v("PayTool", "onBack");
            finish();
            b = true;
        } else
            b = super.onKeyDown(keyCode, event);
        return b;
    }

}
