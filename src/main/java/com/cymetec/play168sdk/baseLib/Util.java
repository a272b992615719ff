/*
 * Static helpers for an Android client library. They cover dp and pixel conversion, connectivity
 * checks, device identification, date formatting, MD5 hex digests, manifest meta-data lookup,
 * reading private files, drawables built from assets and resources, display metrics and an HTTP
 * status probe. The class also holds string constants for request headers, request and response
 * JSON keys, result codes and intent extras. Most methods stand alone. Several branch on
 * getSDKVersion against the API-level constants below, and getUniqueId falls back to
 * getGenerateUniqueID. The asset drawable helpers write the class's static stream, bitmap and
 * selector fields, and every call overwrites them.
 */
package com.cymetec.play168sdk.baseLib;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util 
{
	public static final String FILE_NAME_UNIQUEID ="uniqueId.dat";
	public static final String FILE_NAME_COMPONENT ="component.dat";
	/**
	 * This field and the three below are reset and rebuilt by each newSelector call. The selector
	 * returned to a caller is the same object this field holds until the next call.
	 */
	private static StateListDrawable btnbg;//按钮背景 
	private static Drawable normalbg;//未被选择的
	private static Drawable pressedbg;//被触摸时
	private static Drawable focusedbg;//选中时的背景
	/**
	 * Written by getDraw9patch(Context, String) and by getDeawable(Context, String) through the
	 * stream field below, so each call replaces the previous call's values.
	 */
	private static Bitmap bitmap;
	private static InputStream stream;
	
	public static final String RESPONSE_FRAGMENT_TAG = "RESPONSE_FRAGMENT";
	
	/** HTTP request header */	
	public final static String REQUEST_HEADER_CONTENT_TYPE  = "Content-Type";
	/**
	 * Value sent with the Content-Type header name above.
	 */
	public final static String REQUEST_HEADER_CONTENT_TYPE_VALUE  = "application/json";
	public final static String REQUEST_HEADER_X_UCBSESSION = "X-UCBSession";
	public final static String REQUEST_HEADER_X_OS = "X-OS"; 
	public final static String REQUEST_HEADER_X_GAME = "X-GAME";
	public final static String REQUEST_HEADER_X_SDK_VERSION = "X-SDK_Version";
	public final static String REQUEST_HEADER_X_UNIQUE_ID = "X-Unique_ID";  
	
	
	
	/**
	 * Plain int API levels that can be compared with getSDKVersion. For example, getSDKVersion() <
	 * Build_VERSION_CODES_M is true on API 22 and below.
	 */
	public static final int Build_VERSION_CODES_HONEYCOMB_MR2=13;
	public static final int Build_VERSION_CODES_KITKAT =19;
	public static final int Build_VERSION_CODES_JELLY_BEAN=16;
	public static final int Build_VERSION_CODES_FROYO =8;
	public static final int Build_VERSION_CODES_HONEYCOMB = 11;
	public static final int Build_VERSION_CODES_JELLY_BEAN_MR1=17;
	public static final int Build_VERSION_CODES_ICE_CREAM_SANDWICH=14;
	public static final int Build_VERSION_CODES_ICE_CREAM_SANDWICH_MR1=15;
	public static final int Build_VERSION_CODES_M=23;
	public static final int Build_VERSION_CODES_LOLLIPOP=21;
	public static final int Build_VERSION_CODES_JELLY_BEAN_MR2=18;
	public static final int Build_VERSION_CODES_LOLLIPOP_MR1=22;
	
	/**
	 * Multiplies by the display density through TypedValue and does not round, so 10 dp at density
	 * 2.0 returns 20.0.
	 */
	public static float dpToPx(Context context, float dp) 
	{
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	/**
	 * Does the inverse of dpToPx. The float density makes the division floating point, so 15 px at
	 * density 2.0 gives 7.5 rather than a truncated 7.
	 */
	public static float pxToDp(Context context, int pixel) 
	{
		float dp;
		Resources r = context.getResources();
		dp = pixel / r.getDisplayMetrics().density;
		return dp;
	}
	
	/**
	 * Same conversion as dpToPx, but the int cast truncates toward zero: 10.5 dp at density 1.5 is
	 * 15.75 px and returns 15.
	 */
	public static int convertDpToPixel(Activity act,float dp)
	{
		int px;
		float Value= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, act.getResources().getDisplayMetrics()); 
		px=(int)Value;
		return px;
	}
	/**
	 * Constant code that does not depend on the device.
	 */
	public static String getDeviceOS()
	{
		return "1";
	}
	
	/**
	 * True only when an active network exists and reports both connected and available. A null
	 * active network gives false. The ConnectivityManager itself is used without a null check.
	 */
	public static boolean CheckInternet(Context ct)
    {
    	boolean connected=false;
    	ConnectivityManager connManager = (ConnectivityManager) ct.getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo thisNetworkInfo = connManager.getActiveNetworkInfo();
 		if(thisNetworkInfo != null && thisNetworkInfo.isConnected()) 
 		{ 
 			if (!thisNetworkInfo.isAvailable()) {
 	 		    connected=false;
 	 		} 
 			else 
 			{ 
 				connected=true; 
 			}
 		}
 		else
 		{
 			connected=false;
 		}
 		return connected;
    }
	
	/**
	 * Builds a seed string, then returns its MD5 as 32 uppercase hex characters. The seed has four
	 * parts. First comes the telephony device ID below API 23, or else 15 random digits. Next is a
	 * fixed prefix followed by thirteen digits taken from build-property lengths modulo 10. Then
	 * the Wi-Fi MAC text is appended, and last a random MAC-shaped string. Because of that last
	 * random part, repeated calls on one device generally give different results. Any exception
	 * gives the fixed fallback string instead.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private static String getGenerateUniqueID(Context context)
	{
		try
		{
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);  
			String ImeiStr=null;
			// From API 23 on, the device ID is never read, so the seed always starts with random
			// digits.
			if(Util.getSDKVersion() < Build_VERSION_CODES_M)
			{
				ImeiStr=telephonyManager.getDeviceId();
			}
			
			if(ImeiStr==null)
				ImeiStr=getRandomImei();		
			
			// 64 is used when the ABI field is null. Only the last digit enters the seed. Below
			// API 21 this is the ABI name's length: "armeabi-v7a" has 11 characters and
			// contributes 1. From API 21 on it is the number of supported ABIs, so 3 ABIs
			// contribute 3.
			int count=64;
			
			if(Util.getSDKVersion() < Build_VERSION_CODES_LOLLIPOP)
			{
				 if(android.os.Build.CPU_ABI!=null)
				 	count=android.os.Build.CPU_ABI.length();
			}
			else
			{
				if(android.os.Build.SUPPORTED_ABIS!=null)
					count=android.os.Build.SUPPORTED_ABIS.length;
			}
				
			// The leading string literal makes every following + a text append rather than integer
			// addition. Each term adds one digit 0-9: a MODEL of 12 characters adds "2".
			ImeiStr +="35" +
					android.os.Build.BOARD.length()%10 +
					android.os.Build.BRAND.length()%10 +
					count%10 +
					android.os.Build.DEVICE.length()%10 +
					android.os.Build.DISPLAY.length()%10 +
					android.os.Build.HOST.length()%10 +
					android.os.Build.ID.length()%10 +
					android.os.Build.MANUFACTURER.length()%10 +
					android.os.Build.MODEL.length()%10 +
					android.os.Build.PRODUCT.length()%10 +
					android.os.Build.TAGS.length()%10 +
					android.os.Build.TYPE.length()%10 +
					android.os.Build.USER.length()%10; //13 digits	
			
			 WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			 // String concatenation appends a null MAC as the text "null".
			 String wifiMac = wifiManager.getConnectionInfo().getMacAddress();
			 ImeiStr +=wifiMac; 
			 ImeiStr += getRandomBTMac();
			
			// If MD5 cannot be obtained, m stays null and the update call below throws. The outer
			// catch then returns the fallback string.
			MessageDigest m = null;
			try {
				m = MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} 
			 m.update(ImeiStr.getBytes(),0,ImeiStr.length());
			 byte p_md5Data[]= m.digest();
			 String uniqueName = new String();
			 for(int i=0;i<p_md5Data.length;i++)
			 {
				 // Masking with 0xFF maps the signed byte to 0-255. Values up to 15 get a leading
				 // zero so every byte gives two hex digits: 0x0A becomes "0a", then "0A" after
				 // uppercasing.
				 int b=(0xFF & p_md5Data[i]);
				 if(b<=0xF)
					 uniqueName+="0";
				uniqueName+=Integer.toHexString(b); 
			 }
		    uniqueName = uniqueName.toUpperCase();

		   return uniqueName; 
		}
		catch(Exception ex)
		{ 
			return "0000-0000-1111-1111";
		}
	}
	
	
	/**
	 * Returns the telephony device ID below API 23, which may be null, and an empty string from
	 * API 23 on.
	 */
	public static String getIMEI(Activity a) 
	{  
	    TelephonyManager mTelephonyMgr;
	    mTelephonyMgr = (TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE);   
	    if(getSDKVersion() < Build_VERSION_CODES_M)
	    {
	    	return mTelephonyMgr.getDeviceId();
	    }
	    
	    return "";
	}   
	/**
	 * Returns whatever MAC text the current Wi-Fi connection info reports.
	 */
	public static String getMAC_ADDRESS(Activity activity) 
	{   
		WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
		 WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		 return wifiInfo.getMacAddress();
	}   
	/**
	 * Tries two sources in order. It first returns the Wi-Fi IPv4 address if it is nonzero.
	 * Otherwise it scans the network interfaces in order. From the first interface that has both a
	 * non-loopback IPv4 and a non-loopback IPv6 address, it returns the last such IPv4 address.
	 * The result is null when no interface qualifies or when any exception is thrown.
	 */
	public static String getIpAddress(Activity activity) 
	{
	    try 
	    {	    	
	        String strIPV4Addr = null;
	        WifiManager wifiMan = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
	        WifiInfo wifiInf = wifiMan.getConnectionInfo();
	        long ip = wifiInf.getIpAddress();
	        if (ip != 0) 
	        {
	            // The Wi-Fi int keeps the first octet in its low byte, so bytes are printed from
	            // low to high: 0x0101A8C0 becomes 192.168.1.1. Widening to long keeps the sign of
	            // a negative int, but masking each shifted byte with 0xff still gives 0-255.
	            strIPV4Addr = String.format("%d.%d.%d.%d", (ip & 0xff), (ip >> 8 & 0xff), (ip >> 16 & 0xff), (ip >> 24 & 0xff));
	            return strIPV4Addr;
	        }
	        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) 
	        {
	            NetworkInterface intf = en.nextElement();

	            List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
	            // Reset for each interface, so an IPv4 address from an earlier interface cannot be
	            // paired with a later interface's IPv6.
	            strIPV4Addr = "";
	            boolean hasIPV6=false;
	            for (InetAddress addr : addrs) 
	            {
	                if (!addr.isLoopbackAddress()) 
	                {
	                    String sAddr = addr.getHostAddress();
	                    if (addr instanceof Inet4Address) 
	                    {
	                        strIPV4Addr = sAddr;
	                        // An IPv4 address is recorded and skips the IPv6 test below.
	                        continue;
	                    }
	                    if (addr instanceof Inet6Address) 
	                    {
	                    	hasIPV6=true;
		                }
	                }
	            }
	            //特殊多IP判斷.有ipv6的才接受
	            if(hasIPV6 && strIPV4Addr.length()>0)
	            {
	            	return strIPV4Addr;
	            }
	        }

	    } catch (SocketException ex) {
	    }
	    catch(Exception ex)
	    {
	    }
	    
	    return null;
	}
	
	/**
	 * Returns 15 independent random digits 0-9, so leading zeros are possible. The delete runs
	 * after toString has already produced the returned String, so it does not change the result.
	 */
	private static String getRandomImei() 
	{
	    Random r = new Random();
	    int maxZero = 15;
	    StringBuffer sb = new StringBuffer(15);
	    for (int i = 0; i < maxZero; ++i) {
	      int randomInt = r.nextInt(10);
	      sb.append(randomInt);
	    }
	    String randomString = sb.toString();
	    sb.delete(0, sb.length());
	    return randomString;
	  }
	
	/**
	 * Returns 17 characters shaped like six pairs separated by colons. Colons sit at indexes 2, 5,
	 * 8, 11 and 14, where i%3 == 2. Every other character is chosen by a coin flip: either a
	 * letter or a digit from 0 to 8 from nextInt(9). Each chosen letter code is also printed to
	 * standard output.
	 */
	private static String getRandomBTMac() 
	{
	    Random r = new Random();
	    int maxZero = 17;
	    StringBuffer sb2 = new StringBuffer(17);
	    for (int i = 0; i < maxZero; ++i) 
	    {
	    if(i%3 == 2){
	      sb2.append(":");
	    }else{
		    switch (r.nextInt(2))
		    {
		    case 0: 
			     // Math.random()*6 lies in [0, 6), so after the cast the code is 65-70, which is
			     // 'A' through 'F'.
			     int ordowrd=(int)(Math.random()*6+65);
			     System.out.println("stringBuffer2 orderWord:"+ordowrd);
			     sb2.append((char)ordowrd);
			    break;
		    case 1: 
		    	int digit=r.nextInt(9);
		    	sb2.append(digit);
		    	break;
		     }
	       }
	    }
	    	String mac = sb2.toString();
	    	
	  return mac;
	  }
	
	/**
	 * Prefers Settings.Secure.ANDROID_ID. Only when that lookup returns null does it build a
	 * hashed ID. The hashed ID is not stored here, so it can change from call to call.
	 */
	public static String getUniqueId(Context context)
	{
		String androidId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
		if(androidId==null)
		{
			androidId=getGenerateUniqueID(context);
		}
		return androidId;
	}
	
	/**
	 * matches() must cover the whole string, so the result is true only for one or more ASCII
	 * digits. null and "" give false, "007" gives true, and "-1" gives false.
	 */
	public static boolean isNumOnly(String str)
	{
		if(str==null)
		{
			return false;
		}
	    Pattern pattern = Pattern.compile("[0-9]+"); 
	    Matcher isNum = pattern.matcher(str); 
	    return isNum.matches();
	}
	/**
	 * Formats in the device's default time zone with the pattern yyyy-MM-dd HH:mm:ss. The same
	 * millisecond value can print differently on devices in different zones.
	 */
	public static String timeMillisToFormatter(long time)
	{
		SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());   
    	Date date =new Date(time);   
		return formatter.format(date); 
	}
	/**
	 * Parses the compact 14-digit form made by ConvertDateTime2StringFormat in the device's
	 * default time zone. A parse failure is printed and returns 0, so 0 also stands for a failed
	 * parse.
	 */
	public static long formatterToTimeMillis(String times)
	{
		long result=0;
		try 
		{
			DateFormat sdfTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            Date date = sdfTime.parse(times);
            // The Timestamp wrapper returns the same milliseconds as the parsed Date.
            Timestamp timeStampDate = new Timestamp(date.getTime());
            result=timeStampDate.getTime();
		}
		catch (ParseException e) 
		{
            System.out.println("Exception :" + e);
        }
		
        return result;
	}
	
	/**
	 * Reads a value from the application's manifest meta-data. The result is null when there is no
	 * meta-data bundle, the key is absent or holds a non-string value, or the lookup throws.
	 */
	public static String getStringMetaData(Context context ,String keyName)
	{
		try 
		{
			ApplicationInfo appi = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle=appi.metaData;
			if(bundle!=null)
				return bundle.getString(keyName);
		} catch (Exception e){ }
		return null;
	}
	
	/**
	 * Bundle.getInt returns 0 for an absent key, so a stored 0, a missing key, a missing bundle
	 * and a failed lookup all return 0.
	 */
	public static int getIntegerMetaData(Context context ,String keyName)
	{
		try 
		{
			ApplicationInfo appi = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle=appi.metaData;
			if(bundle!=null)
				return bundle.getInt(keyName);
		} catch (Exception e){}
		return 0;
	}
	
	  /**将日期时间对象转化为字符串形式,
	    * 字符串形式为:"yyyyMMddHHmmss",如2012年1月1日下午1点20分,则结果为:"20120101132000"
	    **/
	    public static String ConvertDateTime2StringFormat(Date dtDatetime)
	    {
	    	// Uses the pattern that formatterToTimeMillis parses and the same default time zone,
	    	// so the two round-trip to the whole second.
	    	SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());   
		     return sdf.format(dtDatetime);  	
	    }
	    
	    /**
	     * Returns true when the active network is null or not connected, and also when the
	     * ConnectivityManager is null. It returns false only when an active network reports
	     * connected.
	     */
	    public static boolean isConnectionAvailable(Context cotext) 
	    {  
	        boolean isConnectionFail=true;
			ConnectivityManager connectivityManager = (ConnectivityManager) cotext  
	                .getSystemService(Context.CONNECTIVITY_SERVICE);  
	        if (connectivityManager != null) {
	            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();  
	            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {  
	            	isConnectionFail=false;
	            } else {  
	            	isConnectionFail=true;
	            }  
	        }
	        return isConnectionFail;
	    } 
	    
	    /**
	     * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
	     * characters through toHexString. For example, md5("") gives
	     * d41d8cd98f00b204e9800998ecf8427e. Any exception, including a null msg, returns "".
	     */
	    public static String md5(String msg)
	    {
	    	String hash="";
	   	 	try
			{
	   	 		MessageDigest md=MessageDigest.getInstance("MD5");
				  md.update(msg.getBytes());   
				  hash = toHexString(md.digest());
			}
	   	 	catch(Exception e)
			{
			}   
	   	 	
	        return hash;  
	    }
	    
	    /**
	     * Writes two lowercase hex digits per byte. {0x0F, (byte) 0xA0} gives "0fa0", and an empty
	     * array gives "".
	     */
	    public static String toHexString(byte[] in) 
	    {  
	        StringBuilder hexString = new StringBuilder();   
	        for (int i = 0; i < in.length; i++) 
	        {   
	            String hex = Integer.toHexString(0xFF & in[i]);   
	            if (hex.length() == 1) // 若只有1位，则在前面补0   
	            {   
	                hexString.append('0');   
	            }   
	            hexString.append(hex);   
	        }   
	        return hexString.toString();   
	    } 
	    
	    /**
	     * Looks only in the app's private files directory that openFileInput reads from.
	     */
	    public static boolean fileExists(Context context, String filename)
	    {    
	        File temp = context.getFileStreamPath(filename);
	        if(temp != null && temp.exists())
	        {
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Concatenates every line with its line breaks dropped, so a file holding "a", a newline,
	     * then "b" reads as "ab". A missing file and every exception path end in "".
	     */
	    public static String readFileDat(Context context, String fileName)
	    {     
	            if(fileExists(context,fileName))
	            {
	                FileInputStream fileIS=null;
	                InputStreamReader buf=null; 
	                BufferedReader br=null;
	                try{
	                     fileIS = context.openFileInput(fileName);
	                     br = new BufferedReader(new InputStreamReader(fileIS)); 
	                     String result="";
	                     String lineData =""; 

	                    while((lineData = br .readLine()) != null)  
	                    {      
	                        result+=lineData; 
	                    } 
	                    return result;

} catch(FileNotFoundException e) 
{
	e.printStackTrace();
} catch(IOException e) {
	e.printStackTrace();
	return "";
} catch(Exception e) {
	e.printStackTrace();
} finally{
	// Closes whichever readers were opened. Errors while closing are only printed.
	try
{
	if (fileIS != null) {
	    fileIS.close();
	}
	if (buf != null) {
	    buf.close();
	}
	if (br != null) {
	    br.close();
	}
} catch (IOException e) {
	e.printStackTrace();
}
}
}
return "";
}
/**
 * Opens the named asset through the shared static stream field, so each call replaces the previous
 * call's stream. An open failure is only printed, and the decode step still runs with a null
 * stream.
 */
public static Drawable getDeawable(Context mContext, String name) {
	 stream = null;
	 try {
	  stream = mContext.getAssets().open(name);
	 } catch (IOException e1) {
	  e1.printStackTrace();
	 }   
	 Drawable drawable = Drawable.createFromStream(stream, null);
	 close(stream);
	 return drawable;
	}
/**
 * The local stream variable hides the static field, so this overload leaves the shared state
 * untouched.
 */
public static Drawable getDeawable(Activity act, String name) {
	 InputStream stream = null;
	 try {
	  stream = act.getAssets().open(name);
	 } catch (IOException e1) {
	  e1.printStackTrace();
	 }   
	 Drawable drawable = Drawable.createFromStream(stream, null);
	 close(stream);
	 return drawable;
	}

/**
 * Accepts null and only prints close errors, so callers need no try block of their own.
 */
private static void close(InputStream in) {
	if (in != null) {
		try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

/**
 * Returns null when the asset is missing or does not decode to a bitmap with nine-patch data. The
 * shared static fields are overwritten on every call.
 */
public static NinePatchDrawable getDraw9patch(Context mContext,String name){   
    stream = null;   
    bitmap = null;   
    try {   
            stream = mContext.getAssets().open(name);   
    } catch (IOException e1) {   
            e1.printStackTrace();   
    }   
    bitmap = BitmapFactory.decodeStream(stream);   
    close(stream);
    // The bitmap is null when the asset could not be opened or decoded. The chunk is null when the
    // image has no nine-patch data. Either case returns null.
    byte[] chunk = bitmap == null ? null : bitmap.getNinePatchChunk();   
    NinePatchDrawable np_drawable;   
    if(chunk != null){   
              // The empty Rect gives the drawable zero padding.
              np_drawable = new NinePatchDrawable(bitmap, chunk, new Rect(), null);   
              return np_drawable;   
    }     
          return null;   
}   

/**
 * Builds a button background from three nine-patch assets. StateListDrawable uses the first state
 * set that matches, so the order of addState calls sets priority. Pressed and enabled comes first,
 * then enabled and focused, which also uses the pressed image. Focused alone follows, only when a
 * focus asset is given. The empty set comes last as the normal image. An asset without nine-patch
 * data leaves a null drawable in its slot.
 */
public static  StateListDrawable newSelector(Context context,String normal,String press,String focus) {   
              btnbg = null;   
              normalbg = null;   
              pressedbg = null;   
              focusedbg = null;   
              btnbg = new StateListDrawable();   
              normalbg = getDraw9patch(context, normal);   
              pressedbg = getDraw9patch(context, press);   
              if(focus != null)   
                focusedbg = getDraw9patch(context, focus);   
                       
              btnbg.addState(new int[] { android.R.attr.state_pressed,android.R.attr.state_enabled },   
                            pressedbg);   
              // Focused enabled views already match here, so the focused image shows only for
              // focused views that are not enabled.
              btnbg.addState(new int[] { android.R.attr.state_enabled,android.R.attr.state_focused },   
                            pressedbg);   
              if(focus != null)   
                 btnbg.addState(new int[] { android.R.attr.state_focused },   
                                           focusedbg);   
              // An empty state set matches every state, so it must stay last or it would hide the
              // entries after it.
              btnbg.addState(new int[] {},   
                                     normalbg);   
                       
              return btnbg;   
}   


/**
 * Loads a nine-patch from a resource id. The resource is decoded twice: once to read the chunk and
 * again for the drawable. The result is null when the chunk is absent.
 */
public static NinePatchDrawable getDraw9patch(Context mContext,String name,int id){   
    NinePatchDrawable np_drawable =null;   
    byte[] chunk=BitmapFactory.decodeResource( mContext.getResources(), id).getNinePatchChunk();
    if(chunk != null){   
              np_drawable = new NinePatchDrawable( mContext.getResources(),BitmapFactory.decodeResource( mContext.getResources(), id),chunk, new Rect(), null);   

    }     
          return np_drawable;   
}
/**
 * Bytes in use within the heap the runtime has reserved so far, which is total minus free. Native
 * memory and heap not yet reserved are not counted.
 */
public static long memoryUsed()
{
	  long total = Runtime.getRuntime().totalMemory();
	  long free = Runtime.getRuntime().freeMemory();
	  return total - free;
}
/**
 * All three density getters read the default display's metrics. density is the dp-to-pixel factor,
 * scaledDensity also includes the user's font scale, and densityDpi is the density class in dots
 * per inch.
 */
public static float getDensity(Context context)
{
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(dm);
	return dm.density;
	
}
public static float getFontDensityScale(Context context)
{
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(dm);
	return dm.scaledDensity;
}
public static int getDensityDpi(Context context)
{
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(dm);
	return dm.densityDpi;
}
/**
 * Returns "TW" when the SIM reports an empty country code. Otherwise it queries again and returns
 * the reported value unchanged.
 */
public static String getContryCodeBySIM(Context c) 
{
	TelephonyManager telMgr = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
	String simCountryIso = telMgr.getSimCountryIso();
	if (simCountryIso.equals("")) 
	{
		return "TW";
	} 
	else 
	{
		return telMgr.getSimCountryIso();
	}
	
}


/** Request names, passed under REQUEST_BODY_LOCALIZATIONTYPE */
public final static String NowPlaying_V2_JSONObjectRequest = "NowPlaying_v2 jsonObjectRequest";
public final static String Login_MemberValidate_V4_JSONObjectRequest = "Login_MemberValidate_V4 jsonObjectRequest";
public final static String Register_MemberValidate_V4_JSONObjectRequest = "Register_MemberValidate_V4 jsonObjectRequest";
public final static String TrackNotification_JSONObjectRequest = "TrackNotification jsonObjectRequest";
public final static String CheckSession_JSONObjectRequest = "CheckSession_JSONObjectRequest";
public final static String SubscribeNotification_JSONObjectRequest = "subscribeNotification jsonObjectRequest";
public final static String MemberLogout_JSONObjectRequest = "MemberLogout_JSONObjectRequest";
public final static String Check_Domain_Name_Requst = "Check_Domain_Name_Requst";
public final static String Domain_Name_List_JSONObjectRequest = "Domain_Name_List_JSONObjectRequest";
public final static String Check_Domain_Play168_Requst = "Check_Domain_Play168_Requst";
public final static String GetUCBGameAccountBySession_JSONObjectRequest = "GetUCBGameAccountBySession_JSONObjectRequest";
public final static String DetectAppList_JSONObjectRequest = "DetectAppList_JSONObjectRequest";
public final static String Submit_Detect_App_Result_JSONObjectRequest = "Submit_Detect_App_Result_JSONObjectRequest";
public final static String Send_Tracking_With_Event_JSONObjectRequest = "Send_Tracking_With_Event_JSONObjectRequest";

/** Request body keys */
public final static String REQUEST_BODY_LOCALIZATIONTYPE = "LocalizationType";	
public final static String REQUEST_BODY_CODE = "code";
public final static String REQUEST_BODY_DATA = "data";
public final static String REQUEST_BODY_ACCOUNT = "account";
public final static String REQUEST_BODY_PASSWORD  = "password";
public final static String REQUEST_BODY_SIG = "sig";
public final static String REQUEST_BODY_MAC_ID = "macid";
public final static String REQUEST_BODY_IMEI_ID = "imei";
public final static String REQUEST_BODY_TIME = "time";
public final static String REQUEST_BODY_IDFA = "idfa";
public final static String REQUEST_BODY_MODEL = "model";
public final static String REQUEST_BODY_IP = "ip"; 
public final static String REQUEST_BODY_OSVERSION = "osversion"; 
public final static String REQUEST_BODY_COUNTRY_CODE = "country_code"; 
public final static String REQUEST_BODY_UCBSESSION = "UCBSession";
public final static String REQUEST_BODY_DOMAIN = "domain";
public final static String REQUEST_BODY_GAMEID = "gameid";
public final static String REQUEST_BODY_ACTION = "action";
public final static String REQUEST_BODY_APPID = "AppID";
public final static String REQUEST_BODY_CHECKCODE = "checkcode";
public final static String REQUEST_BODY_NOTIFY_ID = "notify_id";
public final static String REQUEST_BODY_OS = "os";
public final static String REQUEST_BODY_PUSH_ID = "push_id";
public final static String REQUEST_BODY_REG_ID = "regid";
public final static String REQUEST_BODY_MANUFACTURER = "manufacturer";
public final static String REQUEST_BODY_GAME = "game";
public final static String REQUEST_BODY_EVENTS = "events";
public final static String REQUEST_BODY_ARRAY_PARAMETER_NAME = "name";
public final static String REQUEST_BODY_ARRAY_PARAMETER_VALUE  = "value";
public final static String REQUEST_BODY_ARRAY_PARAMETER_DATETIME = "datetime";
public final static String REQUEST_BODY_INS_LIST = "ins_list";
public final static String REQUEST_BODY_UNINS_LIST = "unins_list";

/** Response JSON keys */
public final static String RESPONSE_JSON_DOMAIN_KEY = "domain";
public final static String RESPONSE_JSON__CODE_KEY = "Code";
public final static String RESPONSE_JSON__STATUS_KEY = "status";
public final static String RESPONSE_JSON__MSG = "Msg";
public final static String RESPONSE_JSON__DESC_KEY = "desc";
public final static String RESPONSE_JSON__GAMEID = "GameID";
public final static String RESPONSE_BODY_DETECT_ID = "detect_id";
public final static String RESPONSE_BODY_ID = "id";

/** Response result codes */
public final static String RESPONSE_JSON_RESULT_999 = "999";
public final static String RESPONSE_JSON_RESULT_101 = "101";
public final static String RESPONSE_JSON_RESULT_000 = "000";
public final static String RESPONSE_JSON_RESULT_E999 = "E999";
public final static String RESPONSE_JSON_RESULT_E000 = "E000";
public final static String RESPONSE_JSON_RESULT_E001 = "E001";
public final static String RESPONSE_JSON_RESULT_E002 = "E002";
public final static String RESPONSE_JSON_RESULT_E003 = "E003";
public final static String RESPONSE_JSON_RESULT_E004 = "E004";
public final static String RESPONSE_JSON_RESULT_E005 = "E005";
public final static String RESPONSE_JSON_RESULT_E006 = "E006";
public final static String RESPONSE_JSON_RESULT_E007 = "E007";
public final static String RESPONSE_JSON_RESULT_E008 = "E008";
public final static String RESPONSE_JSON_RESULT_E009 = "E009";
public final static String RESPONSE_JSON_RESULT_E010 = "E010";


/**
 * Gives the view a border-only background. The outer corners have 12 px radii and the inner
 * rounded rectangle is inset 1 px on each side with the same radii. The shape paints only the 1 px
 * band between them, in #bbbbbb. The values are raw pixels, so the band does not scale with
 * density. The view's existing background is replaced.
 */
public static void setShape(View views){ 
	ShapeDrawable  shapedrawable = new ShapeDrawable();

	float[] outR = new float[] { 12, 12, 12, 12, 12, 12, 12,12 };

	RectF  inset = new RectF(1,1,1,1);
	float[] innerRadii= new float[] { 12,12, 12,  12, 12, 12,  12, 12 };

	RoundRectShape  rr = new RoundRectShape(outR, inset, innerRadii);

	shapedrawable.setShape(rr); 
	shapedrawable.getPaint().setColor(Color.parseColor("#bbbbbb")); 
	shapedrawable.getPaint().setStrokeWidth(2f); 
	views.setBackgroundDrawable(shapedrawable);
	
	} 


/**
 * Divides the diagonal in pixels by 160 times density, which stands in for pixels per inch.
 * 1080x1920 at density 3.0 gives a diagonal of about 2202.9 px; divided by 480 that is about 4.59
 * inches. Since the density class is used rather than the exact dpi, the result is approximate.
 */
public static double getScreenPhysicalSize(Activity ctx) 
{
    // get screen metrics
    DisplayMetrics dm = new DisplayMetrics();
    ctx.getWindowManager().getDefaultDisplay().getMetrics(dm);
    
    // calculate physical screen size
    double diagonalPixels = Math.sqrt(Math.pow(dm.widthPixels, 2) + Math.pow(dm.heightPixels, 2));
    double screenSize = diagonalPixels / (160 * dm.density);
    
    return screenSize;
}
 
 
/**
 * True only when an active network exists and its state is exactly CONNECTED. Connecting and other
 * states give false.
 */
public static boolean isNetWorkRechable(Context context) 
{
    ConnectivityManager cm = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm.getActiveNetworkInfo();
    if (info != null) 
    {
        if (info.getState() == NetworkInfo.State.CONNECTED) 
        {
            return true;
        }
    } 
    return false;
}
    
/**
 * Checks only the type of the active network, so a Wi-Fi network counts whether or not it is
 * connected yet.
 */
public static boolean isWifiRechable(Context context) 
{
    ConnectivityManager cm = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm.getActiveNetworkInfo();
    if (info != null) 
    {
        if (info.getType() == ConnectivityManager.TYPE_WIFI) 
        {
            return true;
        }
    }
    return false;
}

/**
 * The mask isolates the size bits. The size constants rise from small to xlarge, so >= LARGE is
 * true for both large and xlarge layouts.
 */
public static boolean isTablet(Context context) 
{
    return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
}

public static String getModel()
{
	return android.os.Build.MODEL;
}

public static String getManufacture()
{
	return android.os.Build.MANUFACTURER;
}

public static String getReleaseVersion()
{
   return android.os.Build.VERSION.RELEASE;
}

/**
 * Returns the same value as getReleaseVersion.
 */
public static String getOSVersion()
{
	return android.os.Build.VERSION.RELEASE;
}

/**
 * Removing the dashes leaves 32 hex characters. The three-letter prefix plus the first 13 of them
 * gives exactly 16 characters.
 */
public static String getUUID()
{
	return ("UNA"+UUID.randomUUID().toString().replace("-", "")).substring(0, 16);
}


/**
 * Pads the hex form to 8 digits, then inserts a dash before each group of 4 counted from the
 * right. For 255: "000000ff" becomes "-0000-00ff", and removing the leading dash gives
 * "0000-00ff". A negative value already has 8 digits, so -1 gives "ffff-ffff". The leading dash
 * always appears because 8 is a multiple of 4.
 */
private static String getStringIntegerHexBlocks(int value) 
{
  String result="";
  String string=Integer.toHexString(value);
  char[] prezeros = new char[8 - string.length()];
  Arrays.fill(prezeros, '0');
  string = new String(prezeros) + string;
  
  int count=0;
  for (int i=string.length()-1; i>=0; i--) 
  {
      count++;
      result = string.substring(i, i+1) + result;
      if(count==4)
      {
          count=0;
          result="-" + result;
      }
  }
  
  if(result.startsWith("-"))
  {
      result=result.substring(1, result.length());
  }
  
  
  return result;
}

/**
 * Compares whole locales for equality, so zh, zh_CN and zh_TW match. Other variants such as zh_HK,
 * or a locale carrying a script, do not.
 */
public static boolean isLangChinese() 
{
    Locale locale = Locale.getDefault();
	boolean isHant =Locale.TAIWAN.equals(locale)||
			Locale.TRADITIONAL_CHINESE.equals(locale);

	boolean isHans = Locale.CHINESE.equals(locale) || 
			Locale.CHINA.equals(locale)||
			Locale.SIMPLIFIED_CHINESE.equals(locale);
	
	if(isHant || isHans)
		return true;
	
	return false;
}

/**
 * Fills the height only below API 13, from the system display metrics. On later versions it
 * returns 0, which is why the Context overload calls it only on older versions.
 */
public static int getScreenHeight() 
{
   
    int height=0;
    if(getSDKVersion() < Build_VERSION_CODES_HONEYCOMB_MR2)
    {
    	 DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    	 height = dm.heightPixels; 
    }
    return height;
}
/**
 * From API 13 on, reads the default display's size in pixels. Older versions use the system
 * metrics through the no-argument overload.
 */
public static int getScreenHeight(Context context) 
{
   
    int height=0;
    if(getSDKVersion() >= Build_VERSION_CODES_HONEYCOMB_MR2)
    {
    	 WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    	 Display display = wm.getDefaultDisplay(); 
    	 Point outSize = new Point();
    	 display.getSize(outSize);
    	 height= outSize.y;
    }
    else
    {
    	height=getScreenHeight();
    }
    
    return height;
}

/**
 * Like the height getter: it gives a width only below API 13 and returns 0 otherwise.
 */
public static int getScreenWidth() 
{
   
    int width=0;
    if(getSDKVersion() < Build_VERSION_CODES_HONEYCOMB_MR2)
    { 
    	 DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    	 width= dm.widthPixels; 
    }
    
    return width;
}

/**
 * Reads the default display's width from API 13 on. Below API 13 this overload returns 0.
 */
public static int getScreenWidth(Context context) 
{
   
    int width=0;
    if(getSDKVersion() >= Build_VERSION_CODES_HONEYCOMB_MR2)
    {
    	 WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    	 Display display = wm.getDefaultDisplay(); 
    	 Point outSize = new Point();
    	 display.getSize(outSize);
    	 width= outSize.x;
    }    
    
    return width;
}

public static int getSDKVersion()
{
	return android.os.Build.VERSION.SDK_INT;
}

/**
 * Constant string; the context argument is ignored.
 */
public static String getUcubeAuthSDKVersionName(Context context) 
{
	return "2.2.4";
}

/**
 * Sends a plain GET and returns the HTTP status code. The connection is disconnected in the
 * finally block on every path. If the failure happens before a connection object exists, such as a
 * malformed URL, the result is -1. Once a connection exists, the catch block asks it again for a
 * code, and that call can throw the declared IOException to the caller.
 */
public static int getDomainResponseCode(String urlDomain) throws MalformedURLException, IOException
{
	HttpURLConnection httpURLConnection = null;
	int responseCode;
	try
	{
		URL url = new URL(urlDomain);
		httpURLConnection = (HttpURLConnection) url.openConnection();
		httpURLConnection.setRequestMethod("GET");
		httpURLConnection.connect();
		responseCode = httpURLConnection.getResponseCode();
	}
	catch (Exception e)
	{
		e.printStackTrace();
		responseCode = httpURLConnection == null ? -1 : httpURLConnection.getResponseCode();
	}
	finally
	{
		if (httpURLConnection != null)
			httpURLConnection.disconnect();
	}
	return responseCode;
}

/** Intent share key_value */	
public final static String EXTRA_GCM_MESSAGE = "EXTRA_GCM_MESSAGE";
public final static String EXTRA_CLICK_GCM = "EXTRA_CLICK_GCM";
public final static String EXTRA_GCM_NOTIFY_ID = "EXTRA_GCM_NOTIFY_ID";

}
