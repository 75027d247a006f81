// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// a pie chart drawn plainly on the Canvas. Slices are arcs clockwise from the top, sized by
// their share of the total (negative values count as empty slices); an optional hole of
// holeRadius percent is painted over the centre in the hole colour, turning the pie into a ring.
// Slice values are written on the slices when the data set asks for it, as percents when
// usePercentValues is on. Entries carry no labels, so there are no entry labels to draw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues = false;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setHoleColor(int color) { holeColor = color; }

    /** Radius of the hole, in percent of the pie's radius. */
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setDrawEntryLabels(boolean enabled) { }

    @Override
    protected void onDraw(Canvas canvas) {
        // With null data this stub draws nothing, where MPAndroidChart writes its no-data message.
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) total += Math.max(e.getValue(), 0f);
        if (total <= 0f) return;

        float left = getPaddingLeft(), top = getPaddingTop();
        float w = getWidth() - left - getPaddingRight(), h = getHeight() - top - getPaddingBottom();
        float r = Math.min(w, h) / 2f, cx = left + w / 2f, cy = top + h / 2f;
        float hole = drawHole ? r * holeRadius / 100f : 0f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);

        paint.setStyle(Paint.Style.FILL);
        float angle = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * Math.max(entries.get(i).getValue(), 0f) / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        // Only the solid hole is painted here. MPAndroidChart also draws a translucent circle
        // around the hole by default, which this stub leaves out.
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, hole, paint);
        }
        if (!set.isDrawValuesEnabled()) return;

        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textRadius = (r + hole) / 2f;
        angle = -90f;
        for (PieEntry e : entries) {
            float value = Math.max(e.getValue(), 0f);
            double mid = Math.toRadians(angle + 180f * value / total);
            String text = usePercentValues ? numberFormat.format(value / total * 100f) + " %" : numberFormat.format(e.getValue());
            canvas.drawText(text, cx + textRadius * (float) Math.cos(mid),
                    cy + textRadius * (float) Math.sin(mid) + textPaint.getTextSize() / 3f, textPaint);
            angle += 360f * value / total;
        }
    }
}
