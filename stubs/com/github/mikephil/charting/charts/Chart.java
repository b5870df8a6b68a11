// Stand-in for MPAndroidChart's chart base (the chart library is not served by any registry, and
// a chart is a renderer): keeps the data, components, settings and marker the app hands it and
// draws the data plainly: the left axis's labels and grid, the x values along the bottom, the
// data scaled into the view (subclasses draw lines or bars), and the marker at a tapped entry.
// A drag pans the chart when it is zoomed in; animations are not played.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    private final float density;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private T data;
    private IMarker marker;
    private Highlight highlight;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean highlightPerDragEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float lastTouchX;
    private float xMin, xMax, yMin, yMax;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * Kept but never drawn here, whereas MPAndroidChart draws the right axis while it is enabled,
     * as it is by default.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Stored but unused: this stub has no pinch or scale gestures, while MPAndroidChart zooms on a
     * pinch when scaling is enabled.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * This stub never fills the grid background, unlike MPAndroidChart, which does when this is
     * set.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * Ignored here: MPAndroidChart moves the highlight along with a drag when this is on, while
     * this stub highlights only when the finger lifts.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    /**
     * Ignored: a drag here stops with the finger, with no fling for this friction to slow, unlike
     * MPAndroidChart.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void animateXY(int durationX, int durationY, Easing.EasingOption easingX, Easing.EasingOption easingY) {
        invalidate();
    }

    public void animateY(int durationY) {
        invalidate();
    }

    /** Zooms by the given factors around (x, y) in pixels. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix matrix = new Matrix(viewPortHandler.getMatrixTouch());
        matrix.postScale(scaleX, scaleY, x, y);
        viewPortHandler.refresh(matrix, this, true);
    }

    /** Extra x range on each side of the entries (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    /** Draws the data sets, using px and py to place entries. */
    protected abstract void drawData(Canvas canvas, T data);

    protected float px(float x) {
        float range = xMax - xMin;
        return content.left + viewPortHandler.getTransX()
                + (range == 0 ? 0.5f : (x - xMin) / range) * content.width() * viewPortHandler.getScaleX();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(12 * density);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        data.notifyDataChanged();
        xMin = data.getXMin() - xPadding();
        xMax = data.getXMax() + xPadding();
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? Math.min(0f, data.getYMin()) : axisLeft.getAxisMinimum();
        yMax = Math.max(data.getYMax(), yMin + 1f);
        content.set(40 * density, 12 * density, getWidth() - 12 * density, getHeight() - 24 * density);
        drawAxes(canvas);
        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas, data);
        canvas.restoreToCount(saved);
        if (marker != null && highlight != null) {
            marker.draw(canvas, px(highlight.getX()), py(highlight.getY()));
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);
        if (axisLeft.isEnabled()) {
            paint.setTextSize(axisLeft.getTextSize() * density);
            int steps = Math.max(1, axisLeft.getLabelCount() - 1);
            for (int i = 0; i <= steps; i++) {
                float value = yMin + (yMax - yMin) * i / steps;
                float y = py(value);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
                paint.setColor(Color.DKGRAY);
                canvas.drawText(String.format(Locale.US, "%.1f", value), 2 * density, y + 4 * density, paint);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setTextSize(xAxis.getTextSize() * density);
            // X labels always go along the bottom, whatever xAxis.getPosition() says, unlike
            // MPAndroidChart, which honours the position and puts them at the top by default.
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.DKGRAY);
            int first = (int) Math.ceil(xMin);
            int step = Math.max(1, Math.round((xMax - xMin) / Math.max(1, xAxis.getLabelCount())
                    / viewPortHandler.getScaleX()));
            for (int x = first; x <= xMax; x += step) {
                float left = px(x);
                if (left >= content.left && left <= content.right) {
                    canvas.drawText(String.valueOf(x), left, getHeight() - 8 * density, paint);
                }
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled) {
                    pan(event.getX() - lastTouchX);
                    lastTouchX = event.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
                highlightNearest(event.getX());
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void pan(float dx) {
        float maxShift = content.width() * (viewPortHandler.getScaleX() - 1);
        float trans = Math.max(-maxShift, Math.min(0f, viewPortHandler.getTransX() + dx));
        Matrix matrix = new Matrix();
        matrix.setScale(viewPortHandler.getScaleX(), 1f);
        matrix.postTranslate(trans, 0f);
        viewPortHandler.refresh(matrix, this, true);
    }

    private void highlightNearest(float touchX) {
        Entry nearest = null;
        int nearestSet = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(px(e.getX()) - touchX) < Math.abs(px(nearest.getX()) - touchX)) {
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        highlight = nearest == null ? null : new Highlight(nearest.getX(), nearest.getY(), nearestSet);
        if (marker != null && nearest != null) {
            marker.refreshContent(nearest, highlight);
        }
        invalidate();
    }
}
