/*
 * Tests MyAlarmReceiver from start to finish under Robolectric. sendNotification schedules an
 * alarm through AlarmManager, and the test fires the alarm's saved intent into onReceive. The
 * posted notification is checked for its title, its text and the RenraLor activity it opens. Clean
 * cancels the scheduled alarms; an empty title, a repeat interval and a malformed time are covered
 * separately.
 */
package com.zenbevio.plugin.localnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.renralor.RenraLor;

import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MyAlarmReceiverTest {

    private RenraLor unity;
    private ShadowAlarmManager alarms;

    @Before
    public void launch() {
        RenraLor.currentActivity = null;
        unity = Robolectric.buildActivity(RenraLor.class).setup().get();
        // The shadow lets tests read the alarms sendNotification scheduled and their pending
        // intents.
        alarms = shadowOf((AlarmManager) unity.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void alarmPostsNotificationThatOpensUnity() throws Exception {
        MyAlarmReceiver receiver = new MyAlarmReceiver();
        receiver.sendNotification("Energy full", "Come back and play", "2030/01/31 08:00:00", 0, 0);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The time string is parsed in the default time zone with the same pattern, so the
        // expected trigger time matches yyyy/MM/dd HH:mm:ss input.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse("2030/01/31 08:00:00").getTime(), alarm.getTriggerAtMs());
        // A last argument of 0 gives a one-off alarm.
        assertEquals(0, alarm.getIntervalMs());

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // A new receiver handles the intent, as the system creates one per broadcast.
        new MyAlarmReceiver().onReceive(unity, fired);
        NotificationManager nm = (NotificationManager) unity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getNotification(0);
        assertEquals("Energy full", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come back and play", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(RenraLor.class.getName(), opens.getComponent().getClassName());

        receiver.Clean();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void repeatingStepEmptyTitleAndBadTime() {
        MyAlarmReceiver receiver = new MyAlarmReceiver();
        receiver.sendNotification("", "daily gift", "2030/01/31 08:00:00", 3, 2);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The last argument counts days: 2 gives 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms.
        assertEquals(2L * 24 * 60 * 60 * 1000, alarm.getIntervalMs());

        new MyAlarmReceiver().onReceive(unity, shadowOf(alarm.operation).getSavedIntent());
        NotificationManager nm = (NotificationManager) unity.getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty title falls back to Unity Plugins.
        assertEquals("Unity Plugins", shadowOf(nm).getNotification(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        receiver.Clean();
        // This time does not match the expected pattern, so no alarm is scheduled.
        receiver.sendNotification("t", "m", "31-01-2030 08:00", 0, 0);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
