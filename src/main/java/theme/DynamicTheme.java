package theme;

import android.app.Application;

import com.google.android.material.color.DynamicColors;

/** The "Dynamic Theme" setting: the device's wallpaper colours (Material You) where the system has them. */
public final class DynamicTheme {
    private DynamicTheme() {}

    public static void applyTheme(Application application) {
        DynamicColors.applyToActivitiesIfAvailable(application);
    }
}
