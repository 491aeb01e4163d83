/*
 * Paints soft shadow pieces in three alpha levels of one base color. drawCorner fills an arc with
 * a radial gradient, and drawEdge fills a strip with a vertical linear gradient, each through a
 * matrix the caller supplies. The static color and stop arrays are shared by all instances and
 * refilled on each draw. Both draw methods modify the RectF passed in.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowPainter {
    private static final int[] linearColors = new int[3];
    private static final float[] linearStops = new float[] { 0f, .5f, 1f };

    private static final int[] radialColors = new int[4];
    private static final float[] radialStops = new float[] { 0f, 0f, .5f, 1f };

    private final Path path = new Path();
    private final Paint clearPaint = new Paint();
    private final Paint fillPaint = new Paint();
    private final Paint cornerPaint;
    private final Paint edgePaint;

    private int outerColor;
    private int innerColor;
    private int middleColor;

    public ShadowPainter() {
        this(Color.BLACK);
    }

    public ShadowPainter(int baseColor) {
        setBaseColor(baseColor);

        clearPaint.setColor(Color.TRANSPARENT);

        // The corner and edge gradients are drawn with dithering turned on.
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

        edgePaint = new Paint(cornerPaint);
    }

    public void drawCorner(Canvas canvas, Matrix matrix, RectF rect, int size, float start, float sweep) {
        // A negative sweep selects the blended variant: no wedge clipping, no enlarged rect, and a
        // gradient that darkens outward instead of fading.
        boolean blendCorners = sweep < 0;

        Path path = this.path;

        if (blendCorners) {
            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = outerColor;
            radialColors[2] = middleColor;
            radialColors[3] = innerColor;
        } else {
            path.rewind();
            path.moveTo(rect.centerX(), rect.centerY());
            path.arcTo(rect, start, sweep);
            path.close();

            rect.inset(-size, -size);

            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = innerColor;
            radialColors[2] = middleColor;
            radialColors[3] = outerColor;
        }

        float radius = rect.width() / 2;

        // Keeps a zero-width rect from dividing by zero and from reaching RadialGradient, which
        // rejects a non-positive radius.
        if (radius <= 0f) {
            return;
        }
        // Example: in the unblended case, a width of 20 with size 10 grows to 40, giving radius
        // 20, value 0.5 and a middle stop of 0.75. The gradient starts at the old curve and fades
        // over the outer 10 pixels.
        float value = 1f - (size / radius);
        radialStops[1] = value;
        radialStops[2] = value + ((1f - value) / 2f);

        RadialGradient shader = new RadialGradient(rect.centerX(), rect.centerY(), radius, radialColors, radialStops, Shader.TileMode.CLAMP);
        cornerPaint.setShader(shader);

        // restore later drops the matrix, the scale and any clip, so later drawing on the canvas
        // is unaffected.
        canvas.save();
        canvas.concat(matrix);
        canvas.scale(1f, rect.height() / rect.width());

        if (!blendCorners) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, clearPaint);
        }

        canvas.drawArc(rect, start, sweep, true, cornerPaint);

        canvas.restore();
    }

    /**
     * Example: top 0, bottom 10 and shadowSize 4 become top -4, bottom 10, so the strip grows
     * upward by shadowSize with its darkest color at the bottom.
     */
    public void drawEdge(Canvas canvas, Matrix matrix, RectF bounds, int shadowSize) {
        bounds.bottom = bounds.bottom + shadowSize;
        bounds.offset(0, -shadowSize);

        linearColors[0] = outerColor;
        linearColors[1] = middleColor;
        linearColors[2] = innerColor;

        LinearGradient shader = new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, linearColors, linearStops, Shader.TileMode.CLAMP);
        edgePaint.setShader(shader);

        canvas.save();
        canvas.concat(matrix);

        canvas.drawRect(bounds, edgePaint);

        canvas.restore();
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public void setBaseColor(int color) {
        // 0x44 is about 27% opacity and 0x14 about 8%; the outer color is fully transparent, so
        // shadows fade out at the rim.
        innerColor = ColorUtils.setAlphaComponent(color, 0x44);
        middleColor = ColorUtils.setAlphaComponent(color, 0x14);
        outerColor = ColorUtils.setAlphaComponent(color, 0x00);

        fillPaint.setColor(innerColor);
    }
}
