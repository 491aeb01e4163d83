/*
 * Resolves the Activity behind a Context and measures the visible window and screen in pixels,
 * converting dp values on the way. A single shared instance is created in the static initializer
 * and exposed as INSTANCE, since the constructor is private.
 */
package calc.expression;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.TypedValue;
import android.widget.EditText;

import kotlin.math.MathKt;

public final class ContextUtils {
    private final int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    private final int getScreenWidth(Activity activity) {
        return this.dpToPx(activity, activity.getResources().getConfiguration().screenWidthDp);
    }

    private final Rect getVisibleFrame(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect;
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity; it throws if none is found,
     * including for a context that is not a wrapper.
     */
    public final Activity getActivity(Context context) {
        Context ctx = context;

        while(ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity)ctx;
            }

            ctx = ((ContextWrapper)ctx).getBaseContext();
        }

        throw (new IllegalStateException("The passed Context is not an Activity.".toString()));
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the result is rounded, e.g. 10dp at density 2.0
     * gives 20px.
     */
    public final int dpToPx(Context context, float dp) {
        float px = TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
        return MathKt.roundToInt(px);
    }

    public final int getVisibleBottom(Activity activity) {
        return this.getVisibleFrame(activity).bottom;
    }

    public final int getVisibleRight(Activity activity) {
        Rect rect = this.getVisibleFrame(activity);
        // Orientation 1 is portrait, which uses the visible frame's right edge; other orientations
        // use the configured screen width in pixels.
        return this.getOrientation(activity) == 1 ? rect.right : this.getScreenWidth(activity);
    }

    public final boolean isExtractUiDisabledLandscape(Context context, EditText editText) {
        // 0x10000000 is EditorInfo.IME_FLAG_NO_EXTRACT_UI, so this is true when that flag is
        // absent and the orientation is 2, landscape.
        return (editText.getImeOptions() & 0x10000000) == 0 && this.getOrientation(context) == 2;
    }

    private ContextUtils() {
    }

    static {
        ContextUtils instance = new ContextUtils();
        INSTANCE = instance;
    }

    public static final ContextUtils INSTANCE;
}
