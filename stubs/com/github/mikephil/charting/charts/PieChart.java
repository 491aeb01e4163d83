// Stand-in for MPAndroidChart's PieChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws the entries of its data set as pie slices (clockwise from the top, sized by value, in
 * the data set's colours) around a hole holding the centre text. A tap selects a slice; the
 * highlight's x is the slice's index.
 */
public class PieChart extends Chart<PieData> {
    private CharSequence mCenterText = "";
    private boolean mDrawEntryLabels = true;
    private final RectF mOval = new RectF();
    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    /** Whether the entries' labels are written on the slices. */
    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
        invalidate();
    }

    private PieDataSet set() {
        return mData.getDataSetByIndex(0);
    }

    private float total() {
        float total = 0f;
        for (int i = 0; i < set().getEntryCount(); i++) total += Math.abs(set().getEntryForIndex(i).getY());
        return total;
    }

    @Override
    protected void drawData(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        mRadius = Math.min(w, h) / 2f - dp(8f);
        mCenterX = getPaddingLeft() + w / 2f;
        mCenterY = getPaddingTop() + h / 2f;
        float total = total();
        if (mRadius <= 0 || total <= 0) return;

        PieDataSet set = set();
        float shift = dp(6f);
        float angle = -90f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            boolean selected = mHighlighted != null && (int) mHighlighted.getX() == i;
            float dx = selected ? (float) Math.cos(mid) * shift : 0f;
            float dy = selected ? (float) Math.sin(mid) * shift : 0f;
            mOval.set(mCenterX - mRadius + dx, mCenterY - mRadius + dy, mCenterX + mRadius + dx, mCenterY + mRadius + dy);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(mOval, angle, sweep, true, mPaint);
            angle += sweep;
        }

        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(mCenterX, mCenterY, mRadius * 0.5f, mPaint);

        // entry labels and values, in the ring between the hole and the edge
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTypeface(mData.getValueTypeface());
        // Entry labels take the value typeface and text size here; MPAndroidChart styles them
        // separately, through setEntryLabelTypeface and setEntryLabelTextSize.
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        angle = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = mCenterX + (float) Math.cos(mid) * mRadius * 0.75f;
            float y = mCenterY + (float) Math.sin(mid) * mRadius * 0.75f;
            // The label is written above the value here; MPAndroidChart writes the value first and
            // the entry label one line below it.
            if (mDrawEntryLabels && e.getLabel() != null) {
                canvas.drawText(e.getLabel(), x, y, mTextPaint);
                y += mTextPaint.getFontSpacing();
            }
            if (mData.isDrawValuesEnabled()) {
                canvas.drawText(format(mData.getValueFormatter(), e.getY()), x, y, mTextPaint);
            }
            angle += sweep;
        }

        // centre text, line by line
        String[] lines = mCenterText.toString().split("\n");
        mTextPaint.setTypeface(null);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(dp(12f));
        float spacing = mTextPaint.getFontSpacing();
        float y = mCenterY - spacing * (lines.length - 1) / 2f + mTextPaint.getTextSize() / 3f;
        for (String line : lines) {
            canvas.drawText(line, mCenterX, y, mTextPaint);
            y += spacing;
        }
    }

    @Override
    protected Highlight getHighlightAt(float px, float py) {
        float dx = px - mCenterX;
        float dy = py - mCenterY;
        float total = total();
        if (mRadius <= 0 || total <= 0 || Math.hypot(dx, dy) > mRadius) return null;
        double deg = (Math.toDegrees(Math.atan2(dy, dx)) + 90.0 + 360.0) % 360.0;
        float angle = 0f;
        for (int i = 0; i < set().getEntryCount(); i++) {
            angle += Math.abs(set().getEntryForIndex(i).getY()) / total * 360f;
            if (deg <= angle) return new Highlight(i, 0);
        }
        return null;
    }

    @Override
    protected Entry getEntryFor(Highlight highlight) {
        int index = (int) highlight.getX();
        if (mData == null || index < 0 || index >= set().getEntryCount()) return null;
        return set().getEntryForIndex(index);
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight, Entry entry) {
        float total = total();
        float angle = -90f;
        int index = (int) highlight.getX();
        for (int i = 0; i < index; i++) angle += Math.abs(set().getEntryForIndex(i).getY()) / total * 360f;
        double mid = Math.toRadians(angle + Math.abs(entry.getY()) / total * 180f);
        return new float[]{mCenterX + (float) Math.cos(mid) * mRadius * 0.75f,
                mCenterY + (float) Math.sin(mid) * mRadius * 0.75f};
    }
}
