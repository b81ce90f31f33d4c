/*
 * A panel inflated from a layout that shows expiry messages and can be dragged inside its parent.
 * ACTION_DOWN records the raw touch point and reads the parent's size and window top. ACTION_MOVE
 * shifts the view by the raw-coordinate delta, clamped to the parent. ACTION_UP after a real drag
 * animates the view to the parent's right edge. The shared dragging flag also decides whether
 * onTouchEvent consumes the event itself.
 */
package com.hb.zhiwenshouji.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hb.zhiwenshouji.R;

/**
 *  悬浮窗
 */
public class HomeFloatView extends ConstraintLayout {

    public TextView statusText;

    public boolean dragging = false;
    public float lastTouchX;
    public float lastTouchY;
    public int parentWidth = 0;
    public int parentHeight = 0;
    public int parentTop = 0;
    public boolean snapToEdge = true;
    public boolean touchable = true;

    public HomeFloatView(Context context) {
        // This constructor skips initView, so statusText stays null and setStatus does nothing for
        // views built with it.
        super(context);
    }

    public HomeFloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public HomeFloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_float_view, this, true);
        statusText = view.findViewById(R.id.tv);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The base dispatch still runs, so children and onTouchEvent see the event, but the result
        // is ignored and true is returned, so the rest of every gesture comes here.
        super.dispatchTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchable) {
            float x = event.getRawX();
            float y = event.getRawY();
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    lastTouchX = x;
                    lastTouchY = y;
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        int[] loc = new int[2];
                        parent.getLocationInWindow(loc);
                        parentHeight = parent.getMeasuredHeight();
                        parentWidth = parent.getMeasuredWidth();
                        parentTop = loc[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move whose raw point lies outside the parent's box is dropped without
                    // updating lastTouchX/Y. The next accepted move then applies the whole
                    // distance since the last accepted point.
                    if (x < 0 || x > parentWidth || y < parentTop || y > (parentTop + parentHeight)) {
                        break;
                    }
                    float deltaX = x - lastTouchX;
                    float deltaY = y - lastTouchY;
                    //斜边长度
                    double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                    // Once set, dragging stays true until the next ACTION_DOWN, and the view moves
                    // even below the threshold. A delta of (1, 1) gives 1.41 and no drag, while
                    // (3, 4) gives 5 and starts one.
                    if (!dragging) {
                        //判断是否已经在拖拽状态，这里认为移动超过2个像素就表示拖拽了
                        if (distance < 2) {
                            dragging = false;
                        } else {
                            dragging = true;
                        }
                    }
                    {
                        //控件位置
                        float viewX = this.getX();
                        float viewY = this.getY();
                        float newX = viewX + deltaX;
                        float newY = viewY + deltaY;
                        // setX and setY are relative to the parent, so the limits are the parent
                        // size minus this view's size. With a parent 1080 wide and a view 200
                        // wide, maxX is 880 and a newX of 900 becomes 880.
                        float maxX = parentWidth - getWidth();
                        float maxY = parentHeight - getHeight();
                        if (newX < 0) {
                            newX = 0;
                        } else if (newX > maxX) {
                            newX = maxX;
                        }
                        if (newY < 0) {
                            newY = 0;
                        } else if (newY > maxY) {
                            newY = maxY;
                        }
                        this.setX(newX);
                        this.setY(newY);
                    }
                    lastTouchX = x;
                    lastTouchY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    // Only x is animated, to parentWidth - getWidth(), over 500 ms with a bounce;
                    // y stays where the drag ended.
                    if (snapToEdge && dragging) {
                        this.animate()
                                .setInterpolator(new BounceInterpolator())
                                .setDuration(500)
                                .x(parentWidth - getWidth())
                                .start();
                    }
                    break;
            }
        }
        // During a drag the base class never sees the events, so a drag does not also count as a
        // click.
        return dragging ? true : super.onTouchEvent(event);
    }


    public void setStatus(int status) {
        if (statusText != null) {
            // Codes 1 to 3 each pick a message; any other value leaves the text unchanged.
            switch (status) {
                case 1:
                    statusText.setText(getContext().getString(R.string.your_cloud_machine_has_expired_or_is_about_to_expire));
                    break;
                case 2:
                    statusText.setText(getContext().getString(R.string.your_cloud_machine_has_expired));
                    break;
                case 3:
                    statusText.setText(getContext().getString(R.string.your_cloud_machine_is_about_to_expire));
                    break;
            }
        }
    }



}
