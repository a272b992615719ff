/*
 * Hosts the payment screen for the Unity bridge. onCreate turns the extras written by
 * PayLaunchTask into a PaymentInfo and starts PaymentsActivity for a result with request code 1.
 * onActivityResult logs the returned fields, forwards the result intent to
 * app01Tool.sendResultToUnity and finishes, so this activity ends after the first result.
 */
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
                // Only RESULT_OK together with a data intent is logged field by field. A RESULT_OK
                // without data, like the one PaymentsActivity sets on its tag completion path,
                // falls through both branches.
                if (Activity.RESULT_OK == responseCode && data != null) {

                    String orderId = data.getStringExtra(PaymentsActivity.EXTRA_KEY_ORDER_ID);
                    String transactionId = data.getStringExtra(PaymentsActivity.EXTRA_KEY_TRANSACTION_ID);
                    boolean itemChange = data.getBooleanExtra(PaymentsActivity.EXTRA_KEY_ITEM_CHANGE, false);
                    String payName = data.getStringExtra(PaymentsActivity.EXTRA_KEY_PAY_NAME);
                    double amount = data.getDoubleExtra(PaymentsActivity.EXTRA_KEY_AMOUNT, 0);
                    int paymentID = data.getIntExtra(PaymentsActivity.EXTRA_KEY_PAYMENTID, 0);

                    Log.v("PayTool", "orderId: " + orderId);
                    Log.v("PayTool", "transId: " + transactionId);
                    Log.v("PayTool", "itemChange: " + itemChange);
                    Log.v("PayTool", "payName: " + payName);
                    Log.v("PayTool", "amount: " + amount);
                    Log.v("PayTool", "paymentID: " + paymentID);



                } else if (responseCode == Activity.RESULT_CANCELED) {
                    Log.v("PayTool", "cancel");
                }

                break;


            default:
                Log.v("PayTool", "nvm");
                break;
        }

        // Runs for every request code and result code. A cancel from PaymentsActivity's close
        // button or back key arrives with null data, so Unity receives fail.
        app01Tool.sendResultToUnity(data);

        finish();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        Intent intent = this.getIntent();
        String item_name = intent.getStringExtra("item_name");
        String item_type = intent.getStringExtra("item_type");
        String item_id = intent.getStringExtra("item_id");
        float momey = intent.getFloatExtra("momey", 0);
        String money_type = intent.getStringExtra("money_type");
        String oldid = intent.getStringExtra("oldid");
        String game_id = intent.getStringExtra("game_id");
        String member = intent.getStringExtra("member");
        String mac = intent.getStringExtra("mac");
        String imei = intent.getStringExtra("imei");
        boolean istest = intent.getBooleanExtra("istest", true);

        Log.v("PayTool", "item_name: " + item_name);

        // * PAY

        Intent i = new Intent(this, PaymentsActivity.class);

        // The PaymentInfo constructor takes game_id as the game, oldid as the order ID, item_name
        // as the display name, item_type as the description, momey as the price and money_type as
        // the currency, with an empty member. PaymentsActivity fills in the shop ID and
        // transaction key later.
        Log.e("unicloud", "serverID: 0 , true");
        // always sandbox mode, regardless of the istest extra
        PaymentInfo paymentInfo = new PaymentInfo(game_id, oldid, item_name, item_type, momey, money_type, "", PaymentsActivity.STAGE);
        i.putExtra(PaymentsActivity.EXTRA_KEY_PAYMENTINFO, paymentInfo);

        // The request code 0x01 is the 1 matched in onActivityResult.
        startActivityForResult(i, 0x01);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Log.v("PayTool", "onBack");
            finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

}
