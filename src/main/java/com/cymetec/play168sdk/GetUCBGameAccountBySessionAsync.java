/*
 * Fetches the game account for a session off the main thread and reports it through an
 * SdkManagr.SDKListener. doInBackground sends the request through CustomerHttpClient.get with the
 * passed name-value pairs and repeats it while the reply starts with "0". onPostExecute then
 * splits and parses the reply on the UI thread. A rejected or non-200 reply first clears the
 * stored login status and play-now records in CustomSqlite, then calls the failure callback.
 */
package com.cymetec.play168sdk;

import android.content.Context;
import android.os.AsyncTask;

import com.cymetec.play168sdk.baseLib.CustomSqlite;
import com.cymetec.play168sdk.baseLib.CustomerHttpClient;
import com.cymetec.play168sdk.baseLib.SdkManagr;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class GetUCBGameAccountBySessionAsync extends AsyncTask<List<NameValuePair>,Integer,String>{

	private String strResult;
	private String strUrl;
	private CustomSqlite customSqlite = null;
	private String InternetError_Result;
	private SdkManagr.SDKListener V_listener ;
	
	/**
	 * InternetError_STR is used twice: as the error text handed to the HTTP client, and as the
	 * message reported when the reply cannot be parsed.
	 */
	public GetUCBGameAccountBySessionAsync(Context context,String Url,String msg,String InternetError_STR,SdkManagr.SDKListener	listener) {
		super();
		strUrl = Url;
		InternetError_Result = InternetError_STR;
		V_listener = listener;
		customSqlite = CustomSqlite.newInstance(context);		
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}
	

	@Override
	protected void onPostExecute(String result) {
		try{
			// The result is expected as "<status>@@@<body>"; an answer that does not read that way
			// is reported as the internet error.
			String[] info = result.split("@@@");
			if(info[0].equals("200")){								
				JSONObject jsobj = new JSONObject(info[1]);
				// Example: a body {"status":"1","UCBGameAccount":"abc"} calls
				// didReceiveGameAccount("abc"). Any other status, including a missing one
				// (optString then gives ""), takes the failure branch with the desc field.
				if(jsobj.optString("status").equals("1")){
					V_listener.didReceiveGameAccount(jsobj.optString("UCBGameAccount"));
				}else{
					// The deletes run between open and close, and before the listener is called,
					// so the callback already sees the cleared records.
					customSqlite.open();
					customSqlite.DeleteLoginStatus();
					customSqlite.DeletePlayNow();
					customSqlite.DeletePlayNow_1_4();
					customSqlite.close();
					V_listener.didReceiveGameAccountFailWithError(jsobj.optString("desc"));
				}
			}else{
				customSqlite.open();
				customSqlite.DeleteLoginStatus();
				customSqlite.DeletePlayNow();
				customSqlite.DeletePlayNow_1_4();
				customSqlite.close();
				// For non-200 replies, the text after the separator is passed on as the error
				// message.
				V_listener.didReceiveGameAccountFailWithError(info[1]);				
			}
		}catch (Exception e) {
			V_listener.didReceiveGameAccountFailWithError(InternetError_Result);
		}		
	}
	@Override
	protected void onPreExecute() {
		
	}
	@Override
	protected String doInBackground(List<NameValuePair>... params) {
		// a result starting with "0" means the connection failed; retry up to three times
		strResult = CustomerHttpClient.get(InternetError_Result,strUrl,params);			
		// Trace: if every reply starts with "0", the request runs four times in all, and the
		// fourth reply is returned whatever it holds.
		if(strResult.substring(0,1).equals("0")){
			strResult = CustomerHttpClient.get(InternetError_Result,strUrl,params);
			if(strResult.substring(0,1).equals("0")){
				strResult = CustomerHttpClient.get(InternetError_Result,strUrl,params);
				if(strResult.substring(0,1).equals("0")){
					strResult = CustomerHttpClient.get(InternetError_Result,strUrl,params);
				}
			}
		}		
		return strResult;
	}


}
