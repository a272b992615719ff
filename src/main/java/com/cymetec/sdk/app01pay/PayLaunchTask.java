/*
 * Carries one purchase request to the UI thread: the constructor copies every argument into a
 * final field, and run, posted by app01Tool.onPay through runOnUiThread, turns those fields into
 * intent extras and starts the app01pay activity, which reads them back under the same keys.
 */
package com.cymetec.sdk.app01pay;

import android.app.Activity;
import android.content.Intent;

final class PayLaunchTask implements Runnable {

    private final Activity activity;
    private final String itemName;
    private final String itemType;
    private final String itemId;
    private final float money;
    private final String moneyType;
    private final String oldId;
    private final String gameId;
    private final String member;
    private final String mac;
    private final String imei;
    private final boolean isTest;

    PayLaunchTask(final Activity activity, final String item_name,
                  final String item_type, final String item_id,
                  final float money, final String money_type,
                  final String oldid, final String game_id,
                  final String member, final String mac,
                  final String imei,
                  final boolean istest) {
        this.activity = activity;
        this.itemName = item_name;
        this.itemType = item_type;
        this.itemId = item_id;
        this.money = money;
        this.moneyType = money_type;
        this.oldId = oldid;
        this.gameId = game_id;
        this.member = member;
        this.mac = mac;
        this.imei = imei;
        this.isTest = istest;
    }

    @Override
    public final void run() {
        final Intent i = new Intent(activity, app01pay.class);
        i.putExtra("item_name", itemName);
        i.putExtra("item_type", itemType);
        i.putExtra("item_id", itemId);
        // The key is spelled momey and the value is a float; app01pay.onCreate reads it with
        // getFloatExtra under that same key, so changing either the spelling or the type here
        // loses the price, which then defaults to 0.
        i.putExtra("momey", money);
        i.putExtra("money_type", moneyType);
        i.putExtra("oldid", oldId);
        i.putExtra("game_id", gameId);
        i.putExtra("member", member);
        i.putExtra("mac", mac);
        i.putExtra("imei", imei);
        i.putExtra("istest", isTest);
        activity.startActivity(i);
    }

}
