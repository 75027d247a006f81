// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// a line chart drawn plainly on the Canvas. Each data set is a line through its entries with a
// dot on each, scaled against the axis it depends on (left or right): each axis spans the values
// of its own sets, with five number labels at its side; the x axis spans every entry and writes
// its labels (from its value formatter) under the plot at whole x values. No zoom or gestures.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    @Override
    protected void onDraw(Canvas canvas) {
        // With null data this stub draws nothing, where MPAndroidChart writes its no-data message.
        if (data == null || data.getEntryCount() == 0) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
        }
        if (xMax == xMin) { xMin -= 0.5f; xMax += 0.5f; }
        float text = textPaint.getTextSize(), labels = textPaint.measureText("00000");
        float left = getPaddingLeft() + text + labels, right = getWidth() - getPaddingRight() - text - labels;
        float top = getPaddingTop() + text, bottom = getHeight() - getPaddingBottom() - 2 * text;

        paint.setStrokeWidth(dp(1));
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The x labels are drawn whether or not the x axis or its labels are enabled, and always
        // under the plot. MPAndroidChart honours those switches and places the x axis at the top
        // by default.
        float step = (float) Math.max(1, Math.ceil((xMax - xMin) / 6));
        for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
            String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(x) : numberFormat.format(x);
            canvas.drawText(label, left + (x - xMin) / (xMax - xMin) * (right - left), bottom + 1.5f * text, textPaint);
        }
        for (YAxis.AxisDependency side : YAxis.AxisDependency.values()) {
            float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
            for (LineDataSet set : data.getDataSets()) {
                if (set.getAxisDependency() != side) continue;
                for (Entry e : set.getEntries()) {
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
            if (yMin > yMax) continue;
            if (yMax == yMin) { yMin -= 1f; yMax += 1f; }
            YAxis axis = side == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextAlign(side == YAxis.AxisDependency.LEFT ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (int i = 0; i <= 4; i++) {
                float value = yMin + i * (yMax - yMin) / 4, y = bottom - i * (bottom - top) / 4;
                // Only the label switch is checked, so a disabled axis still writes labels here.
                // MPAndroidChart draws nothing for a disabled axis.
                if (axis.isDrawLabelsEnabled()) {
                    canvas.drawText(numberFormat.format(value), side == YAxis.AxisDependency.LEFT ? left - text / 2 : right + text / 2, y + text / 3, textPaint);
                }
                // Grid lines come only from the left axis in this stub, while MPAndroidChart also
                // draws the right axis's grid when it is enabled.
                if (axis.isDrawGridLinesEnabled() && side == YAxis.AxisDependency.LEFT) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(axis.getGridColor());
                    canvas.drawLine(left, y, right, y, paint);
                }
            }
            for (LineDataSet set : data.getDataSets()) {
                if (set.getAxisDependency() != side) continue;
                Path line = new Path();
                paint.setColor(set.getColor(0));
                for (int i = 0; i < set.getEntries().size(); i++) {
                    Entry e = set.getEntries().get(i);
                    float x = left + (e.getX() - xMin) / (xMax - xMin) * (right - left);
                    float y = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
                    if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x, y, dp(3), paint);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(2));
                canvas.drawPath(line, paint);
                paint.setStrokeWidth(dp(1));
            }
        }
    }
}
