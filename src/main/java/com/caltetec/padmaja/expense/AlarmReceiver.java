/*
 * Turns an alarm broadcast into a visible reminder: onReceive posts a notification whose tap opens
 * MainActivity on top of the parent stack declared for it, then shows a brief toast. On Android O
 * and later, showNotification registers the notification channel first, because the builder posts
 * to that channel ID and a channel must exist before it is used.
 */
package com.caltetec.padmaja.expense;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

            showNotification(context, com.caltetec.padmaja.expense.activities.MainActivity.class, "Day-To-Day Expenses", "Time to note down your expenses");

        Toast.makeText(context, "Alarm!!", Toast.LENGTH_LONG).show();

    }

    public void showNotification(Context context, Class<?> cls, String title, String content) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent notificationIntent = new Intent(context, cls);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // TaskStackBuilder adds the parent activities declared for cls, so Back from the opened
        // screen returns through them instead of leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(cls);
        stackBuilder.addNextIntent(notificationIntent);
        // Android 12 and later require FLAG_IMMUTABLE, and FLAG_UPDATE_CURRENT lets a repeat alarm
        // reuse the pending intent with request code 100.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(100, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("day-to-day-expenses",
                    "day-to-day-expenses",
                    NotificationManager.IMPORTANCE_DEFAULT);


            manager.createNotificationChannel(channel);
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "day-to-day-expenses");
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentIntent(pendingIntent);
        builder.setSound(alarmSound);
        // Because the notification ID is fixed at 100, each alarm replaces the previous reminder
        // instead of stacking a new one.
        manager.notify(100, builder.build());
    }
}
