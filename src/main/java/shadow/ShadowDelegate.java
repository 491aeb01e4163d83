/*
 * Declares a compat-padding query, a background setter and a four-side padding setter.
 */
package shadow;

import android.graphics.drawable.Drawable;

public interface ShadowDelegate {
    boolean getUseCompatPadding();

    void setBackground(Drawable background);

    void setShadowPadding(int left, int top, int right, int bottom);
}
