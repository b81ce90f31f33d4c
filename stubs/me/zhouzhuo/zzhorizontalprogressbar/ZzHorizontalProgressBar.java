/*
 * Stand-in for ZzHorizontalProgressBar (me.zhouzhuo.zzhorizontalprogressbar, zhouzhuo810), which
 * no reachable repository serves: a View drawing a rounded horizontal bar filled to
 * progress / max (max 100 unless set).
 */
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ZzHorizontalProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        setProgress(progress);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // a thin bar (6dp) unless the layout gives it an exact height
        int height = Math.round(6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFE5E5E5);
        canvas.drawRoundRect(rect, radius, radius, paint);
        rect.right = getWidth() * (float) progress / max;
        paint.setColor(0xFF3D7BFF);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
