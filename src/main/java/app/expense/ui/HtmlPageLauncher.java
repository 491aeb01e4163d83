/*
 * Starts FireBaseHtmlActivity from the given activity, passing as extras the page title constant
 * and a url resolved from a string resource.
 */
package app.expense.ui;

import android.app.Activity;
import android.content.Intent;

import com.caltetec.padmaja.expense.activities.FireBaseHtmlActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlPageLauncher {
    public final void openHtmlPage(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, FireBaseHtmlActivity.class);
        intent.putExtra("title", StringIds.HTML_PAGE_TITLE);
        intent.putExtra("url", activity.getString(StringIds.HTML_PAGE_URL));
        activity.startActivity(intent);
    }
}
