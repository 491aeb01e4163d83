package com.caltetec.padmaja.expense;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.caltetec.padmaja.expense.activities.MainActivity;

/**
 * Starts the app the way the launcher does (run with: mvn -B test -Dtest=Launcher): the manifest's
 * MAIN/LAUNCHER activity under Robolectric, through the real Application class, with no demo data.
 * Prints the screen it shows next (on a first run, the getting-started screen) and what the launcher
 * activity shows: each visible view's class, id name and text, and the texts of Compose content.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> launcher = info != null
                ? Class.forName(info.activityInfo.name).asSubclass(Activity.class) : MainActivity.class;
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Launcher activity: " + launcher.getName()
                + (info == null ? " (no MAIN/LAUNCHER entry in the manifest)" : ""));

        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        ScreenText.settle(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("Started next: " + (next == null || next.getComponent() == null
                ? "nothing" : next.getComponent().getClassName()));
        System.out.println("Screen of " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : "") + ":");
        System.out.println(ScreenText.dump(activity.getWindow().getDecorView()));
    }
}
