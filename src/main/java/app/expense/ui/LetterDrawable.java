/*
 * Paints a filled circle when shape is 0, or a 2dp-rounded rectangle for any other shape, in the
 * given color, with the given text centred on it in white. One Paint is reset for each layer in
 * draw. setAlpha stores a 0-255 level that draw applies to both layers, and the intrinsic size is
 * 24dp square.
 */
package app.expense.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import kotlin.ranges.RangesKt;

public final class LetterDrawable extends Drawable {

    public static final Companion Companion = new Companion();
    public static final int DEFAULT_LETTER_SIZE = 8;

    private final int color;
    private final Context context;
    private final String letter;
    private final Paint paint;
    private final int shape;
    private int alpha = 255;

    public LetterDrawable(Context context, int shape, int color, String letter) {
        this.context = context;
        this.shape = shape;
        this.color = color;
        this.letter = letter;
        paint = new Paint();
    }

    /**
     * Rounds the density-scaled size: 2dp at density 1.75 is 3.5, which Math.round makes 4.
     */
    private final int dpToPx(int dp) {
        Resources resources = context.getResources();
        return Math.round(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics())
        );
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float width = bounds.width();
        float height = bounds.height();
        // Half the shorter side keeps the circle inside the bounds; for example, 100x60 gives
        // radius 30.
        float radius = RangesKt.coerceAtMost(width, height) / 2f;

        // Background paint
        paint.setColor(color);
        // This must follow setColor, which resets alpha. The result scales the color's alpha by
        // the drawable's: 128 and 128 give 16384/255 = 64.
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        paint.setAntiAlias(true);
        if (shape == 0) {
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
        } else {
            RectF rect = new RectF(bounds);
            canvas.drawRoundRect(rect, dpToPx(2), dpToPx(2), paint);
        }
        // Letter paint
        paint.setColor(Color.WHITE);
        paint.setAlpha(alpha);
        // Text size scales with width only, not the shorter side, so bounds 48px wide give 32px
        // text.
        paint.setTextSize(width / 1.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        // ascent is negative, so with ascent -30 and descent 8 the baseline sits 11px below
        // centre, which centres the glyph box vertically.
        float yPos = bounds.exactCenterY() - ((paint.descent() + paint.ascent()) / 2f);
        canvas.drawText(letter, bounds.exactCenterX(), yPos, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return dpToPx(24);
    }

    @Override
    public int getIntrinsicWidth() {
        return dpToPx(24);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
