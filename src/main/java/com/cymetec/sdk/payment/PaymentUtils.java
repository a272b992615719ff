/*
 * Static helpers for PaymentsActivity: two readers of the application's manifest meta-data, and an
 * MD5 hex digest used for the payment check code. Each helper logs and swallows its own exceptions
 * and returns a default value instead.
 */
package com.cymetec.sdk.payment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.security.MessageDigest;

class PaymentUtils {
	
	private PaymentUtils() {
	}
	
	public static String getMetaDataString(Context context, String name) {
		String value = null;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle aBundle = ai.metaData;
			if(aBundle != null) {
				value = aBundle.getString(name);
			}
		} catch (Exception e) {
			Log.e(PaymentsActivity.TAG, "", e);
		}
		return value;
	}
	
	public static int getMetaDataInt(Context context, String name) {
		int value = 0;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle aBundle = ai.metaData;
			if(aBundle != null) {
				// Bundle.getInt returns 0 when the key is absent or holds something other than an
				// integer, so a missing shop ID reaches the URL as "0".
				value = aBundle.getInt(name);
			}
		} catch (Exception e) {
			Log.e(PaymentsActivity.TAG, "", e);
		}
		return value;
	}
	
	public static String md5(String key) {
		String ret = "";
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(key.getBytes());
			byte messageDigest[] = digest.digest();
		
			StringBuilder md5StrBuff = new StringBuilder();
		
			for (int i = 0; i < messageDigest.length; i++) {
				// Masking with 0xFF turns a negative byte into 0 to 255 before formatting, and
				// single-digit results are padded, so byte 0x0A becomes "0a". A successful call
				// therefore yields 32 lowercase hex characters.
				String value = Integer.toHexString(0xFF & messageDigest[i]);
				if (value.length() == 1) {
					md5StrBuff.append('0');
				}
				md5StrBuff.append(value);
			}
			ret = md5StrBuff.toString();
		} catch (Exception e) {
			Log.e(PaymentsActivity.TAG, "", e);
		}
		return ret;
	}
}
