/*
 * Builds the Context a view should be inflated with. It resolves a style id from the view's
 * attributes or defaults, and when that id is set and not already applied, it wraps the context in
 * a ContextThemeWrapper with that style and layers a theme overlay on top. Otherwise the caller's
 * context comes back unchanged.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.res.AttrIds;

public abstract class ThemeContextHelper {
    private static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, AttrIds.THEME_OVERLAY};
    private static final int[] STYLE_ATTRS = new int[]{AttrIds.STYLE};

    private static int getThemeOverlayId(Context context, AttributeSet attrs) {
        // Index 0 is android:theme and index 1 the own overlay attribute, matching THEME_ATTRS; 0
        // means unset.
        TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeId = a.getResourceId(0, 0);
        int themeOverlayId = a.getResourceId(1, 0);
        a.recycle();
        // если задан android:theme - возвращаем его ИД, иначе ИД темы из своих атрибутов
        return themeId == 0 ? themeOverlayId : themeId;
    }

    private static int getStyleId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int styleId = a.getResourceId(0, 0);
        a.recycle();
        return styleId;
    }

    public static Context createStyledContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int styleId = getStyleId(context, attrs, defStyleAttr, defStyleRes);
        // Skips wrapping when the given wrapper already uses this style, so identical themes are
        // not stacked.
        boolean overlayApplied = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == styleId;
        if (styleId != 0 && !overlayApplied) {
            Context contextThemeWrapper = new ContextThemeWrapper(context, styleId);
            int overlayId = getThemeOverlayId(context, attrs);
            // если есть наложение темы - применяем его
            if (overlayId != 0)
                contextThemeWrapper.getTheme().applyStyle(overlayId, true);
            return contextThemeWrapper;
        }
        return context;
    }
}
