/*
 * Schedules local notifications through AlarmManager and shows them when the alarm fires.
 * sendNotification, using Unity's current activity, builds a broadcast intent back to this
 * receiver that carries the activity class name, title and content, and records each alarm's
 * request code. onReceive checks that class and posts a notification that opens it, and Clean
 * cancels the recorded alarms. The request-code list lives in the instance, so Clean only reaches
 * alarms scheduled through the same object.
 */
package com.zenbevio.plugin.localnotification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MyAlarmReceiver extends BroadcastReceiver 
{
	@SuppressWarnings("deprecation")
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Class<?> activityClass = null;
		try 
		{
			// The activity to open comes from the actname extra; a name that cannot be loaded ends
			// the broadcast without a notification.
			activityClass = context.getClassLoader().loadClass(intent.getExtras().getString("actname"));
		} 
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
			return;
		}
		
		if (!Activity.class.isAssignableFrom(activityClass))
			return;
		
		ApplicationInfo app = null;
		PackageManager pm = context.getPackageManager();
		
		try
		{
			// The component is resolved in this context's package, and only an exported activity
			// is used; an unknown component also ends the broadcast.
			ActivityInfo actInfo = pm.getActivityInfo(new ComponentName(context, activityClass), 0);
			if (!actInfo.exported)
				return;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
			return;
		}
		
		try 
		{
			app = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		} 
		catch (PackageManager.NameNotFoundException e) 
		{
			e.printStackTrace();
			return;
		}
		
		try 
		{
			Notification notification;
			Bundle extras = intent.getExtras();
			Intent notificationIntent = new Intent(context, activityClass);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

			String title = (String) extras.get("title");
			// An empty title falls back to the application label, so title "" shows the app's own
			// name.
			if (title.length() == 0)
				title = pm.getApplicationLabel(app).toString();

			notification = new Notification();
			notification.icon = app.icon;
			notification.tickerText = title;
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			{
				notification.largeIcon = BitmapFactory.decodeResource(context.getResources(), app.icon);
			}
			notification.setLatestEventInfo(context, title, extras.getCharSequence("content"), pendingIntent);
			// The fixed id 0 means each new notification replaces any previous one still shown.
			notificationManager.notify(0, notification);
		} 
		catch (Exception e)
		{
			Log.e("Notification Exception", e.getMessage());
		}
	}
	
	
	/**
	 * Request codes of scheduled alarms, kept so Clean can rebuild matching PendingIntents.
	 */
	ArrayList<Integer> listAMCode = new ArrayList<Integer>();
	
	public void sendNotification(String title, String msg, String time, int increment, int num)
    {
		Activity act = UnityPlayer.currentActivity;
		AlarmManager am = (AlarmManager)act.getSystemService(Context.ALARM_SERVICE);
				
		Intent alarmIntent = new Intent(act, MyAlarmReceiver.class);
		alarmIntent.putExtra("actname",act.getClass().getName());
		alarmIntent.putExtra("title", title);
		alarmIntent.putExtra("content", msg);
				
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");		
		try
		{
			// The time must match yyyy/MM/dd HH:mm:ss; a parse failure skips both scheduling and
			// recording and only logs a debug line.
			Date date = sdf.parse(time);
			c.setTime(date);
			switch(increment)
			{
			case 0://no repeat 
				break;
			case 1://each year
				c.add(Calendar.YEAR, num);
				break;
			case 2://each month
				c.add(Calendar.MONTH,num);
				break;
			case 3://each day
				c.add(Calendar.DATE,num);
				break;
			case 4://each hour
				c.add(Calendar.HOUR,num);
				break;
			case 5://each minute
				c.add(Calendar.MINUTE,num);
				break;				
			case 6://each second
				c.add(Calendar.SECOND,num);
				break;				
			}
						
			// The intent's hashCode serves as the request code, so each call gets its own
			// PendingIntent, and the same value is stored for Clean.
			PendingIntent pi = PendingIntent.getBroadcast(act, alarmIntent.hashCode() ,alarmIntent, 0);
			listAMCode.add(alarmIntent.hashCode());
			if(increment == 0)
			{
				am.set(AlarmManager.RTC_WAKEUP,date.getTime(),pi);
			}
			else
			{
				// The repeat interval is the span added above. For increment 3 and num 2, c is two
				// days after date, so offset is 172800000 ms, and the first alarm still fires at
				// date itself.
				long offset = c.getTimeInMillis() - date.getTime();
				am.setRepeating(AlarmManager.RTC_WAKEUP, date.getTime(), offset, pi);			
			}
		}
		catch(Exception e)
		{
			Log.d("******UnityPlugin#","set time warning");
		}
    }
	
	public void Clean()
	{
		AlarmManager am = (AlarmManager)UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE);
		for(int i = 0; i < listAMCode.size(); i++)
		{
			Intent alarmIntent = new Intent(UnityPlayer.currentActivity, MyAlarmReceiver.class);
			// The rebuilt intent has no extras, which PendingIntent matching ignores, so the
			// request code and target select the alarm. FLAG_NO_CREATE returns null instead of
			// creating a new PendingIntent when none exists.
			PendingIntent pi = PendingIntent.getBroadcast(UnityPlayer.currentActivity,listAMCode.get(i) ,alarmIntent, PendingIntent.FLAG_NO_CREATE);
			if(pi == null)
				Log.d("******UnityPlugin#","am is not active : "+listAMCode.get(i));
			else
				am.cancel(pi);
		}
		listAMCode.clear();
	}
}
