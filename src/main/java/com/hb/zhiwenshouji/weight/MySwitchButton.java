/*
 * A toggle switch drawn on a canvas: a rounded track and a circular thumb, both driven by
 * progress, which runs from 0 (off) to 1 (on). Drags set progress straight from the finger, while
 * toggles and releases run a ValueAnimator on it. setChecked jumps without animating.
 * onSizeChanged computes the track rectangle and the thumb's travel, which onDraw needs. The track
 * fill is blended between offColor and themeColor by the same progress.
 */
package com.hb.zhiwenshouji.weight;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.hb.zhiwenshouji.R;

public class MySwitchButton extends View {
    public boolean checked;
    public float progress;
    public int themeColor;
    public int offColor;
    public int thumbColor;
    public float borderWidth;
    public float viewWidth, viewHeight;
    public float thumbRadius;
    public float thumbMinX, thumbMaxX;
    public Paint paint;
    public RectF trackRect;
    public ValueAnimator animator;
    public OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MySwitchButton btn, boolean isChecked);
    }

    public MySwitchButton(Context context) {
        this(context, null);
    }

    public MySwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }



    public boolean isChecked() {
        return checked;
    }

    public void toggle() {
        setCheckedWithAnimation(!checked);
    }

    /**
     * Jumps without animation and notifies the listener only when the state actually changes.
     */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            this.progress = checked ? 1f : 0f;
            invalidate();
            if (listener != null) {
                listener.onCheckedChanged(this, this.checked);
            }
        }

    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public static final int ANIMATION_DURATION = 300;
    private void setCheckedWithAnimation(boolean checked) {
        // Cancelling first stops two animators from writing progress at once. The new animator
        // starts from the current progress, so a reversal continues from where the thumb is.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        float targetProgress = checked ? 1f : 0f;
        animator = ValueAnimator.ofFloat(progress, targetProgress);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });

        animator.start();
        // checked and the callback change when the animation starts, not when it ends. The
        // listener is called even if checked already had this value.
        this.checked = checked;
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public final void init(AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checked = false;
        borderWidth = dpToPx(1f);
        themeColor = Color.parseColor("#377EF7");
        offColor = Color.parseColor("#E5E5E5");
        thumbColor = Color.WHITE;

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MySwitchButton);
            checked = ta.getBoolean(R.styleable.MySwitchButton_switch_checked, false);
            themeColor = ta.getColor(R.styleable.MySwitchButton_switch_theme_color, themeColor);
            borderWidth = ta.getDimension(R.styleable.MySwitchButton_switch_border_width, borderWidth);
            ta.recycle();
        }

        // Matches progress to the initial state, so the first draw puts the thumb on the right
        // side.
        progress = checked ? 1f : 0f;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawTrack(canvas);
        drawThumb(canvas);
    }

    public final void drawTrack(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // At progress 0.5 the fill is halfway between offColor and themeColor. The border is then
        // stroked in offColor over it, with corner radius half the height, which gives pill ends.
        int currentColor = blendColor(offColor, themeColor, progress);
        paint.setColor(currentColor);
        canvas.drawRoundRect(trackRect, viewHeight / 2f, viewHeight / 2f, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(offColor);
        canvas.drawRoundRect(trackRect, viewHeight / 2f, viewHeight / 2f, paint);
    }

    public final void drawThumb(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(thumbColor);
        // With thumbMinX 20 and thumbMaxX 60, progress 0.5 puts the thumb centre at 40.
        float thumbX = thumbMinX + (thumbMaxX - thumbMinX) * progress;
        canvas.drawCircle(thumbX, viewHeight / 2, thumbRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(0.5f));
        paint.setColor(Color.parseColor("#22000000"));
        canvas.drawCircle(thumbX, viewHeight / 2, thumbRadius, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // For an 80 by 40 px view with a border of 2, the radius is 18 and the thumb centre runs
        // from 20 to 60. The track is inset by 1, so its centred stroke stays inside the view.
        thumbRadius = (viewHeight - borderWidth * 2) / 2;
        thumbMinX = borderWidth + thumbRadius;
        thumbMaxX = viewWidth - borderWidth - thumbRadius;
        float padding = borderWidth / 2;
        trackRect = new RectF(padding, padding, viewWidth - padding, viewHeight - padding);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch consumes nothing, so no drag or cancel handling runs.
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN is consumed so the rest of the gesture reaches this view.
                break;
            case MotionEvent.ACTION_MOVE:
                dragTo(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                finishDrag(event.getX());
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture puts the thumb back on the side matching checked, without a
                // callback.
                progress = checked ? 1f : 0f;
                invalidate();
                break;
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    public final void dragTo(float x) {
        // The finger's x is mapped onto the thumb's travel and clamped to 0..1. With travel from
        // 20 to 60, x 50 gives 0.75 and x 70 gives 1.
        progress = Math.max(0f, Math.min(1f, (x - thumbMinX) / (thumbMaxX - thumbMinX)));
        invalidate();
    }

    public final void finishDrag(float x) {
        // In the first branch newChecked already equals !checked, so both branches pass !checked.
        // A release always flips the state, animating from where the drag left progress.
        boolean newChecked = x > viewWidth / 2;
        if (newChecked != checked) {
            setCheckedWithAnimation(newChecked);
        } else {
            setCheckedWithAnimation(!checked);
        }
    }

    public final float dpToPx(float dp) {
        // At density 2.0, 1 dp becomes 2 px.
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    public final int blendColor(int color1, int color2, float ratio) {
        // Each ARGB channel is mixed linearly and truncated; at ratio 0.5, red values 0 and 201
        // give 100.
        float inverseRatio = 1f - ratio;
        int r = (int) (Color.red(color1) * inverseRatio + Color.red(color2) * ratio);
        int g = (int) (Color.green(color1) * inverseRatio + Color.green(color2) * ratio);
        int b = (int) (Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio);
        int a = (int) (Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio);
        return Color.argb(a, r, g, b);
    }
}
