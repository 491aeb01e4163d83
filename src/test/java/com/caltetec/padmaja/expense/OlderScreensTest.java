package com.caltetec.padmaja.expense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The daily reminder notification and the category guide screen. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    @Test
    public void reminderReceiverPostsItsNotification() {
        Context context = RuntimeEnvironment.getApplication();
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Day-To-Day Expenses", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void guidesScreenListsTheCategoryGuides() {
        GuidesActivity activity = Robolectric.buildActivity(GuidesActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.guideList);
        assertEquals(17, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.name);
        assertEquals(activity.getString(R.string.auto_and_transport), name.getText().toString());
    }
}
