// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// a bar chart drawn plainly on the Canvas. The x range spans the bars, the y range runs from
// zero (or the lowest bar) to the highest bar, rounded to a 1/2/5 step. Each bar is a rect of
// the data's bar width; the left and right axes draw grid lines and number labels across the
// plot, the x axis its labels (from its value formatter) above or below it. There is no zoom,
// so the whole range is always in view and there is nothing to scale or drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBarShadow = false;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground = false;
    private boolean drawBorders = false;

    // set at the start of each onDraw
    private final RectF plot = new RectF();
    private float xMin, xMax, yMin, yMax, yStep;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    /**
     * The four scale and drag setters are ignored in this stub; in MPAndroidChart they turn
     * pinch-zoom and dragging along each axis on or off.
     */
    public void setScaleXEnabled(boolean enabled) { }

    public void setScaleYEnabled(boolean enabled) { }

    public void setDragXEnabled(boolean enabled) { }

    public void setDragYEnabled(boolean enabled) { }

    @Override
    protected void onDraw(Canvas canvas) {
        // With null data this stub draws nothing, where MPAndroidChart writes its no-data message
        // instead.
        if (data == null || data.getDataSet().getEntries().isEmpty()) return;
        BarDataSet set = data.getDataSet();
        List<BarEntry> entries = set.getEntries();
        float half = Math.max(data.getBarWidth(), 0.01f) / 2f;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = 0f;
        yMax = 0f;
        for (BarEntry e : entries) {
            xMin = Math.min(xMin, e.getX() - half);
            xMax = Math.max(xMax, e.getX() + half);
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        if (yMax == yMin) yMax = yMin + 1f;
        yStep = step((yMax - yMin) / 5f);
        yMin = (float) Math.floor(yMin / yStep) * yStep;
        yMax = (float) Math.ceil(yMax / yStep) * yStep;

        // the plot leaves room for the y labels at the sides and the x labels above or below
        float textSize = textPaint.getTextSize(), pad = textSize;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textSize + dp(xAxis.getYOffset()) : 0f;
        plot.set(getPaddingLeft() + pad + labelWidth(axisLeft),
                getPaddingTop() + pad + (xBottom ? 0f : xLabels),
                getWidth() - getPaddingRight() - pad - labelWidth(axisRight),
                getHeight() - getPaddingBottom() - pad - (xBottom ? xLabels : 0f));

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, paint);
        }
        drawYAxis(canvas, axisLeft, plot.left, Paint.Align.RIGHT, plot.left - pad);
        drawYAxis(canvas, axisRight, plot.right, Paint.Align.LEFT, plot.right + pad);
        drawXAxis(canvas, xBottom);

        paint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float left = px(e.getX() - half), right = px(e.getX() + half);
            if (drawBarShadow) {
                paint.setColor(Color.rgb(215, 215, 215));
                canvas.drawRect(left, plot.top, right, plot.bottom, paint);
            }
            paint.setColor(set.getColor(i));
            canvas.drawRect(left, py(Math.max(e.getY(), 0f)), right, py(Math.min(e.getY(), 0f)), paint);
            if (set.isDrawValuesEnabled()) {
                // "above" means beyond the bar's end, "inside" just within it
                float end = py(e.getY()), gap = dp(3);
                float y = (e.getY() >= 0f) == drawValueAboveBar ? end - gap : end + textSize + gap;
                canvas.drawText(numberFormat.format(e.getY()), (left + right) / 2f, y, textPaint);
            }
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(plot, paint);
        }
    }

    private float px(float x) { return plot.left + (x - xMin) / (xMax - xMin) * plot.width(); }

    private float py(float y) { return plot.bottom - (y - yMin) / (yMax - yMin) * plot.height(); }

    /** Nearest 1, 2 or 5 times a power of ten. */
    private static float step(float raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        return (float) (magnitude * (n < 1.5 ? 1 : n < 3 ? 2 : n < 7 ? 5 : 10));
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        float width = 0f;
        for (int i = 0; yMin + i * yStep <= yMax + yStep / 2f; i++) {
            width = Math.max(width, textPaint.measureText(numberFormat.format(yMin + i * yStep)));
        }
        return width + textPaint.getTextSize() / 2f;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float lineX, Paint.Align align, float labelX) {
        if (!axis.isEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(axis.getGridColor());
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
        for (int i = 0; yMin + i * yStep <= yMax + yStep / 2f; i++) {
            float value = yMin + i * yStep, y = py(value);
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(plot.left, y, plot.right, y, paint);
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(numberFormat.format(value), labelX, y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(lineX, plot.top, lineX, plot.bottom, paint);
    }

    private void drawXAxis(Canvas canvas, boolean bottom) {
        if (!xAxis.isEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(xAxis.getGridColor());
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float step = step((xMax - xMin) / 6f);
        if (xAxis.isGranularityEnabled()) step = Math.max(step, xAxis.getGranularity());
        float first = (float) Math.ceil(xMin / step) * step + (xAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f);
        float labelY = bottom ? plot.bottom + dp(xAxis.getYOffset()) + textPaint.getTextSize()
                : plot.top - dp(xAxis.getYOffset());
        for (int i = 0; first + i * step <= xMax; i++) {
            float value = first + i * step, x = px(value);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, plot.top, x, plot.bottom, paint);
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getValueFormatter() != null
                        ? xAxis.getValueFormatter().getFormattedValue(value) : numberFormat.format(value);
                canvas.drawText(label, x, labelY, textPaint);
            }
        }
        float lineY = bottom ? plot.bottom : plot.top;
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(plot.left, lineY, plot.right, lineY, paint);
    }
}
