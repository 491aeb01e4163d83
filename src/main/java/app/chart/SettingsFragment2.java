/*
 * Builds a preferences screen from the BoolIds.preferences resource and attaches click handlers,
 * looked up by key, to six entries. They share the app, open its store listing, open a developer
 * listing, play a tutorial video, or show the saving-tips or what's-new page in an in-app HTML
 * activity. Every handler returns false, so each click is reported as not consumed.
 */
package app.chart;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.expense.ui.BoolIds;
import app.expense.ui.StringIds;

import com.caltetec.padmaja.expense.activities.FireBaseHtmlActivity;

public class SettingsFragment2 extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Preferences are added in onCreate.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each of the six keys looked up below must exist in this resource, since the results are
        // used without a null check.
        this.addPreferencesFromResource(BoolIds.preferences);
        Preference preference = this.findPreference("share");
        preference.setOnPreferenceClickListener(src -> onShareClicked(src));

        preference = findPreference("rate_us");
        preference.setOnPreferenceClickListener(src -> onRateClicked(src));

        preference = this.findPreference("other_apps");
        preference.setOnPreferenceClickListener(src -> onOtherAppsClicked(src));

        preference = findPreference("need_help");
        preference.setOnPreferenceClickListener(src -> onTutorialClicked(src));

        preference = this.findPreference("saving_tips");
        preference.setOnPreferenceClickListener(src -> onSavingTipsClicked(src));

        preference = findPreference("whats_new");
        preference.setOnPreferenceClickListener(src -> onWhatsNewClicked(src));
    }

    /**
     * Opens a system chooser over a plain-text send intent whose text ends with a store link built
     * from this app's package name; needs the fragment attached to an activity.
     */
    private boolean onShareClicked(Preference pref) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String packageName = this.getActivity().getPackageName();
        String textToShare = "Do you like Day to day expenses? Share it to your Friends and Family https://play.google.com/store/apps/details?id="
                + packageName;
        sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        Intent chooserIntent = Intent.createChooser(sendIntent, this.getResources().getString(StringIds.shareVia));
        startActivity(chooserIntent);
        return false;
    }

    /**
     * If no app can show the store link, ActivityNotFoundException is swallowed and the tap does
     * nothing.
     */
    private boolean onRateClicked(Preference pref) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + this.getActivity().getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
        return false;
    }

    /**
     * Same handling as the rate entry, but for a fixed developer listing.
     */
    private boolean onOtherAppsClicked(Preference pref) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
        return false;
    }

    /**
     * Unlike the store entries, no ActivityNotFoundException is caught here, so on a device with
     * no handler for the link it propagates.
     */
    private boolean onTutorialClicked(Preference pref) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse("https://www.youtube.com/watch?v=2bbJDAhLfkg"));
        startActivity(browserIntent);
        return false;
    }

    /**
     * The title goes in as a string resource id, while the url is resolved to text first; they use
     * the extra keys title and url.
     */
    private boolean onSavingTipsClicked(Preference pref) {
        Intent intent = new Intent(this.getActivity(), FireBaseHtmlActivity.class);
        intent.putExtra("title", StringIds.savingTips);
        intent.putExtra("url", this.getString(StringIds.savingTipsUrl));
        startActivity(intent);
        return false;
    }

    /**
     * Same extras as the saving-tips entry, using the what's-new title and url resources.
     */
    private boolean onWhatsNewClicked(Preference pref) {
        Intent intent = new Intent(this.getActivity(), FireBaseHtmlActivity.class);
        intent.putExtra("title", StringIds.whatsNew);
        intent.putExtra("url", this.getString(StringIds.whatsNewUrl));
        startActivity(intent);
        return false;
    }
}
