/*
 * Declares an activity that logs and finishes itself inside onCreate, so starting it shows no
 * screen and returns at once.
 */
package com.renralor;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class EmptyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Log.d("UnityPlugin#", "Northwind EmptyActivity - onCreate");
        super.onCreate(savedInstanceState);
        finish();

    }
}
