// Stand-in for the circular-progress-view library's CircularProgressView: a ring that draws progress out of a total.
package com.vaibhavlakhera.circularprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Reads the integer attributes "total" (default 100) and "progress" from its layout by name, so a layout may give
 * them in any namespace that declares them. The progress is drawn as an arc from the top, clockwise, over a ring in
 * the total colour around a filled disc, with the progress number in the middle.
 */
public class CircularProgressView extends View {
    private final Paint totalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int total = 100;
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    /**
     * Only "total" and "progress" are read from the layout; other attributes the library reads,
     * such as its colours, are ignored here.
     */
    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("total".equals(attrs.getAttributeName(i))) {
                    total = Math.max(1, attrs.getAttributeIntValue(i, total));
                } else if ("progress".equals(attrs.getAttributeName(i))) {
                    progress = attrs.getAttributeIntValue(i, 0);
                }
            }
        }
        float density = getResources().getDisplayMetrics().density;
        totalPaint.setStyle(Paint.Style.STROKE);
        totalPaint.setStrokeWidth(8 * density);
        totalPaint.setColor(0xFFDDDDDD);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF3F51B5);
        fillPaint.setColor(0x00000000);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
        textPaint.setColor(0xFF000000);
    }

    /**
     * The animate flag is ignored: the progress jumps at once, where the library can animate it.
     */
    public void setProgress(int progress, boolean animate) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setTotalColor(int color) {
        totalPaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setProgressTextColorRes(int colorRes) {
        textPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = totalPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(oval, fillPaint);
        canvas.drawOval(oval, totalPaint);
        float sweep = 360f * Math.min(Math.max(progress, 0), total) / total;
        canvas.drawArc(oval, -90f, sweep, false, progressPaint);
        float baseline = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(progress), oval.centerX(), baseline, textPaint);
    }
}
