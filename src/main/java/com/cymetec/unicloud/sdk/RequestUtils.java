/*
 * Static helpers for tracking requests, plus one instance method for HTTP. The context comes from
 * ServiceBridge and provides the files directory where stored objects are kept. toGpData turns a
 * Request into GpData, and prepareData attaches ClientInfo built from the launch parameters and
 * device fields. checkData returns a problem text or null, and request POSTs a payload and returns
 * the reply body.
 */
package com.cymetec.unicloud.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.gson.Gson;
import com.cymetec.unicloud.data.ClientInfo;
import com.cymetec.unicloud.data.Equipment;
import com.cymetec.unicloud.data.EventData;
import com.cymetec.unicloud.data.GameCoin;
import com.cymetec.unicloud.data.GpData;
import com.cymetec.unicloud.data.Partner;
import com.cymetec.unicloud.data.PurchaseCoin;
import com.cymetec.unicloud.data.Role;
import com.cymetec.unicloud.data.Skill;
import com.cymetec.unicloud.data.User;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

/**
 * 傳送工具: service context, network state, stored objects, request data and HTTP
 */
public final class RequestUtils
{
	private static final Gson gson = new Gson();

	public static Context getContext()
	{
		return ServiceBridge.getServiceContext();
	}

	static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network gives false rather than an exception.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 讀取 app 檔案中的物件, null when absent or unreadable
	 */
	public static Object loadObject(String name)
	{
		File file = new File(getContext().getFilesDir(), name);
		if (!file.exists())
			return null;
		try
		{
			// Any read failure, such as a changed class or a corrupt file, returns null, the same
			// as a missing file.
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
			try
			{
				return in.readObject();
			}
			finally
			{
				in.close();
			}
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static void saveObject(String name, Serializable object)
	{
		try
		{
			// Overwrites any earlier file with that name. IOExceptions, including one caused by a
			// non-serializable field, are logged and dropped.
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(getContext().getFilesDir(), name)));
			try
			{
				out.writeObject(object);
			}
			finally
			{
				out.close();
			}
		}
		catch (IOException e)
		{
			UniCloudFactory.getLogger().Error("saveObject %s: %s", name, e);
		}
	}

	public static void deleteObject(String name)
	{
		// A missing file is not an error, and the result is ignored.
		new File(getContext().getFilesDir(), name).delete();
	}

	/**
	 * EventData from the request, and each section from the parameter named after it
	 */
	static GpData toGpData(Request r)
	{
		GpData d = new GpData();
		Map params = r.getParams();
		// EventData keeps the whole parameter map, section entries included.
		d.setEventData(new EventData(r.getEventTime(), r.getName(), params));
		// Without parameters only EventData is set, and the other sections stay null.
		if (params != null)
		{
			d.setUser(section(params, "User", User.class));
			d.setPurchaseCoin(section(params, "PurchaseCoin", PurchaseCoin.class));
			d.setRole(section(params, "Role", Role.class));
			d.setGameCoin(section(params, "GameCoin", GameCoin.class));
			d.setPartner(section(params, "Partner", Partner.class));
			d.setSkill(section(params, "Skill", Skill.class));
			d.setEquipment(section(params, "Equipment", Equipment.class));
		}
		return d;
	}

	private static <T> T section(Map params, String name, Class<T> type)
	{
		Object value = params.get(name);
		// The Gson round trip converts any map or object into the section type. Numbers come back
		// as Double, so {"level": 3} under Role becomes level 3.0.
		return value == null ? null : gson.fromJson(gson.toJsonTree(value), type);
	}

	/**
	 * 檢查資料: what is missing, or null
	 */
	static String checkData(GpData d)
	{
		EventData e = d.getEventData();
		// Only the event name is required; the other sections may be absent.
		if (e == null || e.getName() == null || e.getName().isEmpty())
			return "EventData: event name is missing";
		return null;
	}

	static void prepareData(GpData d, Context context)
	{
		ClientInfo info = new ClientInfo();
		UCService service = UCService.Instance();
		// Launch parameters go in first, so the fixed keys below overwrite any launch parameter
		// with the same name.
		if (service != null && service.getLaunchParams() != null)
			info.putAll(service.getLaunchParams());
		info.put("appToken", ServiceBridge.getServiceToken());
		info.put("package", context.getPackageName());
		info.put("model", Build.MODEL);
		info.put("manufacturer", Build.MANUFACTURER);
		info.put("osVersion", Build.VERSION.RELEASE);
		d.setClientInfo(info);
	}

	static JSONObject toJsonObject(String s) throws Exception
	{
		// Malformed text throws a JSONException to the caller.
		return new JSONObject(s);
	}

	/**
	 * HTTP POST of the payload, with the app key and account id as headers; the reply body
	 */
	public String request(URL url, String appKey, String accountId, String payload)
	{
		try
		{
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// 60 s for both connecting and reading.
			conn.setConnectTimeout(60000);
			conn.setReadTimeout(60000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
			conn.setRequestProperty("X-App-Key", appKey);
			conn.setRequestProperty("X-Account-Id", accountId);
			OutputStream out = conn.getOutputStream();
			out.write(payload.getBytes("UTF-8"));
			out.close();
			// The status code is not returned, so the body of an error reply comes back the same
			// way as a success body.
			InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; in != null && (n = in.read(buffer)) > 0; )
				body.write(buffer, 0, n);
			conn.disconnect();
			return body.toString("UTF-8");
		}
		catch (IOException e)
		{
			// Only IOExceptions are wrapped here, with the URL in the message.
			throw new IllegalStateException("request " + url + " failed", e);
		}
	}
}
