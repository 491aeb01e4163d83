// Stand-in for MPAndroidChart's BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws each entry of each bar data set as a (stacked) bar at its x in its data set's colours,
 * with value labels on the left axis and formatted x labels below. When the x range is wider
 * than the visible range, a horizontal drag scrolls it.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private boolean mDrawBarShadow;
    private boolean mDrawGridBackground;
    private float mVisibleXMin = 0f;
    private float mVisibleXMax = Float.MAX_VALUE;
    private float mXMin;
    private float mXMax = 1f;
    private float mYMin;
    private float mYMax = 1f;
    private float mViewStart = -Float.MAX_VALUE;
    private final RectF mContent = new RectF();
    private final RectF mRect = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public BarData getBarData() {
        return mData;
    }

    /**
     * The flag is stored, but nothing in this stub reads it, and the touch handling has no pinch
     * support, so two fingers never zoom. In MPAndroidChart, this setting makes a pinch scale both
     * axes together.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /**
     * This is likewise stored only. In this stub a double tap arrives as two separate taps, each
     * handled by Chart.onTap, while MPAndroidChart zooms in on a double tap when this is enabled.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    /** Draws a light full-height shadow behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    /** Fills the drawing area with a light grey. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /** At most maxXRange x units are shown at a time (the rest is reached by dragging). */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXMin = minXRange;
        mVisibleXMax = maxXRange;
        clampViewStart();
        invalidate();
    }

    /** Places the data sets' bars side by side in groups, see BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // With no data this returns silently, unlike MPAndroidChart, which throws a
        // RuntimeException asking for data to be set before grouping bars.
        if (mData == null) return;
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    public void setData(BarData data) {
        mViewStart = -Float.MAX_VALUE;
        super.setData(data);
    }

    @Override
    public void notifyDataSetChanged() {
        computeRanges();
        super.notifyDataSetChanged();
    }

    private void computeRanges() {
        if (!hasData()) return;
        float half = mData.getBarWidth() / 2f;
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float minY = 0f;
        float maxY = 0f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, stackTop(e));
                minY = Math.min(minY, stackBottom(e));
            }
        }
        mXMin = mXAxis.isAxisMinimumSet() ? mXAxis.getAxisMinimum() : minX - half;
        mXMax = mXAxis.isAxisMaximumSet() ? mXAxis.getAxisMaximum() : maxX + half;
        if (mXMax <= mXMin) mXMax = mXMin + 1f;
        mYMin = mAxisLeft.isAxisMinimumSet() ? mAxisLeft.getAxisMinimum() : minY;
        mYMax = mAxisLeft.isAxisMaximumSet() ? mAxisLeft.getAxisMaximum() : maxY + (maxY - minY) * 0.1f;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;
        clampViewStart();
    }

    private static float stackTop(BarEntry e) {
        float[] vals = e.getYVals();
        if (vals.length == 0) return Math.max(e.getY(), 0f);
        float top = 0f;
        for (float v : vals) if (v > 0) top += v;
        return top;
    }

    private static float stackBottom(BarEntry e) {
        float[] vals = e.getYVals();
        if (vals.length == 0) return Math.min(e.getY(), 0f);
        float bottom = 0f;
        for (float v : vals) if (v < 0) bottom += v;
        return bottom;
    }

    private float visibleRange() {
        float total = mXMax - mXMin;
        return Math.min(total, Math.max(mVisibleXMin, Math.min(total, mVisibleXMax)));
    }

    private void clampViewStart() {
        float max = mXMax - visibleRange();
        if (mViewStart > max) mViewStart = max;
        if (mViewStart < mXMin) mViewStart = mXMin;
    }

    private float xToPx(float x) {
        return mContent.left + (x - mViewStart) / visibleRange() * mContent.width();
    }

    private float yToPx(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private void setTextStyle(AxisBase axis, Paint.Align align) {
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(align);
    }

    /** A rounded step giving about five value labels over the y range. */
    private float yStep() {
        double raw = (mYMax - mYMin) / 5.0;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        double nice = n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10;
        float step = (float) (nice * magnitude);
        if (mAxisLeft.isGranularityEnabled()) step = Math.max(step, mAxisLeft.getGranularity());
        return step;
    }

    private float maxYLabelWidth(AxisBase axis, float step) {
        setTextStyle(axis, Paint.Align.LEFT);
        float w = 0f;
        for (float v = (float) Math.ceil(mYMin / step) * step; v <= mYMax + step * 1e-3f; v += step) {
            w = Math.max(w, mTextPaint.measureText(format(axis.getValueFormatter(), v)));
        }
        return w;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float step = yStep();
        float left = getPaddingLeft() + dp(4f);
        float right = getWidth() - getPaddingRight() - dp(4f);
        float top = getPaddingTop() + dp(8f);
        float bottom = getHeight() - getPaddingBottom() - dp(4f);
        if (mAxisLeft.isEnabled()) left += maxYLabelWidth(mAxisLeft, step) + dp(6f);
        if (mAxisRight.isEnabled()) right -= maxYLabelWidth(mAxisRight, step) + dp(6f);
        if (mXAxis.isEnabled()) {
            setTextStyle(mXAxis, Paint.Align.CENTER);
            bottom -= mTextPaint.getFontSpacing() + dp(4f);
        }
        mContent.set(left, top, right, bottom);
        if (mContent.width() <= 0 || mContent.height() <= 0) return;
        clampViewStart();

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }

        // value labels and horizontal grid lines
        mPaint.setStrokeWidth(dp(0.7f));
        for (float v = (float) Math.ceil(mYMin / step) * step; v <= mYMax + step * 1e-3f; v += step) {
            float y = yToPx(v);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (mAxisLeft.isEnabled()) {
                setTextStyle(mAxisLeft, Paint.Align.RIGHT);
                canvas.drawText(format(mAxisLeft.getValueFormatter(), v), mContent.left - dp(4f),
                        y + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
            if (mAxisRight.isEnabled()) {
                setTextStyle(mAxisRight, Paint.Align.LEFT);
                canvas.drawText(format(mAxisRight.getValueFormatter(), v), mContent.right + dp(4f),
                        y + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }

        drawXAxis(canvas);

        int save = canvas.save();
        canvas.clipRect(mContent);
        drawBars(canvas);
        canvas.restoreToCount(save);

        // axis lines
        mPaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled()) canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        if (mAxisLeft.isEnabled()) canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        if (mAxisRight.isEnabled()) canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
    }

    /** X labels (and vertical grid lines) every granularity step, skipping some when they would overlap. */
    private void drawXAxis(Canvas canvas) {
        float range = visibleRange();
        float step = mXAxis.isGranularityEnabled() && mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        float shift = mXAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
        float viewEnd = mViewStart + range;
        long first = (long) Math.floor((mViewStart - shift) / step);
        long last = (long) Math.ceil((viewEnd - shift) / step);
        setTextStyle(mXAxis, Paint.Align.CENTER);
        float widest = 0f;
        for (long k = first; k <= last; k++) {
            widest = Math.max(widest, mTextPaint.measureText(format(mXAxis.getValueFormatter(), k * step)));
        }
        float stepPx = step / range * mContent.width();
        long every = Math.max(1L, (long) Math.ceil((widest + dp(4f)) / stepPx));
        for (long k = first; k <= last; k++) {
            float pos = k * step + shift;
            if (pos < mViewStart - 1e-4f || pos > viewEnd + 1e-4f) continue;
            float x = xToPx(pos);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            if (mXAxis.isEnabled() && Math.floorMod(k, every) == 0) {
                canvas.drawText(format(mXAxis.getValueFormatter(), k * step), x,
                        mContent.bottom + dp(2f) + mTextPaint.getTextSize(), mTextPaint);
            }
        }
    }

    private void drawBars(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float viewEnd = mViewStart + visibleRange();
        mPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            int colorIndex = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] vals = e.getYVals();
                if (vals.length == 0) vals = new float[]{e.getY()};
                if (e.getX() + half < mViewStart || e.getX() - half > viewEnd) {
                    colorIndex += vals.length;
                    continue;
                }
                float l = xToPx(e.getX() - half);
                float r = xToPx(e.getX() + half);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.argb(40, 128, 128, 128));
                    canvas.drawRect(l, mContent.top, r, mContent.bottom, mPaint);
                }
                float pos = 0f;
                float neg = 0f;
                for (float v : vals) {
                    float from;
                    float to;
                    if (v >= 0) {
                        from = pos;
                        to = pos + v;
                        pos = to;
                    } else {
                        from = neg + v;
                        to = neg;
                        neg = from;
                    }
                    mPaint.setColor(set.getColor(colorIndex++));
                    mRect.set(l, yToPx(to), r, yToPx(from));
                    canvas.drawRect(mRect, mPaint);
                }
                if (mHighlighted != null && mHighlighted.getDataSetIndex() == s && mHighlighted.getX() == e.getX()) {
                    mPaint.setColor(Color.argb(60, 0, 0, 0));
                    canvas.drawRect(l, yToPx(pos), r, yToPx(neg), mPaint);
                }
                if (mData.isDrawValuesEnabled()) {
                    mTextPaint.setTypeface(mData.getValueTypeface());
                    mTextPaint.setTextSize(dp(mData.getValueTextSize()));
                    mTextPaint.setColor(mAxisLeft.getTextColor());
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(format(mData.getValueFormatter(), e.getY()), (l + r) / 2f,
                            yToPx(pos) - dp(2f), mTextPaint);
                }
            }
        }
    }

    @Override
    protected boolean canDrag() {
        return mXMax - mXMin > visibleRange() + 1e-4f;
    }

    @Override
    protected void onDrag(float dx) {
        if (mContent.width() <= 0) return;
        mViewStart -= dx / mContent.width() * visibleRange();
        clampViewStart();
        invalidate();
    }

    @Override
    protected Highlight getHighlightAt(float px, float py) {
        // py is ignored here. Any tap within half a bar width of an entry's x selects that entry
        // whatever the bar's height, and the first data set holding such an entry wins.
        // MPAndroidChart's highlighter also uses the y position when choosing among data sets.
        if (mContent.width() <= 0 || px < mContent.left || px > mContent.right) return null;
        float x = mViewStart + (px - mContent.left) / mContent.width() * visibleRange();
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (Math.abs(e.getX() - x) <= half) return new Highlight(e.getX(), s);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryFor(Highlight highlight) {
        if (mData == null || highlight.getDataSetIndex() >= mData.getDataSetCount()) return null;
        BarDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == highlight.getX()) return set.getEntryForIndex(i);
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight, Entry entry) {
        return new float[]{xToPx(entry.getX()), yToPx(stackTop((BarEntry) entry))};
    }
}
