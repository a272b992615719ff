/*
 * Disposes the shared helper as soon as the message is built; processing the queued message then
 * does nothing.
 */
package com.PeltaDex;

import android.util.Log;

final class MessageCloseIAB extends MessageWrapper{

    public MessageCloseIAB(){
    	CloseIapHelper();
    	Log.d(TAG, "close");
    }
    @Override
    protected final void doProcess() {
    	//nothing to do
    }
}
