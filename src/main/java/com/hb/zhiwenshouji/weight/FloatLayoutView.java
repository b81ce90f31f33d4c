/*
 * A linear layout the user can drag within its parent; when released after a drag, it bounces to
 * the parent's right edge. The XML attributes customLayoutIsAttach and customLayoutIsDrag, both
 * true by default, switch the snap and the dragging. Each gesture starts at ACTION_DOWN, which
 * records the start point and the parent's measured size and window top. MOVE events shift the
 * view by the finger delta clamped to those bounds, and UP decides the snap. A gesture whose every
 * move step is under 2 pixels stays a click.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hb.zhiwenshouji.R;

/**
 * Describe: 悬浮框架布局, 可拖动、边缘自动贴边
 */

public class FloatLayoutView extends LinearLayoutCompat {

    /**
     * 为了区分拖动与点击，记录view是否拖动了
     */
    public boolean dragging    = false;
    /**
     * 记录上次的坐标
     */
    public float lastRawX;
    public float lastRawY;
    /**
     * Set at each ACTION_DOWN from the parent's measured size and its top in window coordinates.
     * They stay 0 when the view has no parent, which leaves MOVE handling with a zero-size area.
     */
    public int parentWidth = 0;
    public int parentHeight = 0;
    public int parentTopInWindow = 0;


    public  boolean attachToEdge;
    public  boolean dragEnabled;

    public FloatLayoutView(Context context) {
        this(context,null);
    }

    public FloatLayoutView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public FloatLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Makes super.onTouchEvent treat the view as clickable, so a tap without a drag runs the
        // click listener.
        setClickable(true);
        readAttributes(context,attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatLayoutView);
        // Both flags default to true when the attribute is absent. The TypedArray must be recycled
        // after reading.
        attachToEdge = typedArray.getBoolean(R.styleable.FloatLayoutView_customLayoutIsAttach,true);
        dragEnabled = typedArray.getBoolean(R.styleable.FloatLayoutView_customLayoutIsDrag,true);
        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        // Always returns true, so the later events of the gesture keep reaching this view whatever
        // the children and onTouchEvent return.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(dragEnabled){
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            int action = event.getAction();

            // 手指移动的时候更新小悬浮球的位置
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    lastRawX = rawX;
                    lastRawY = rawY;
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        int[] tempLocation = new int[2];
                        parent.getLocationInWindow(tempLocation);

                        parentHeight = parent.getMeasuredHeight();
                        parentWidth = parent.getMeasuredWidth();
                        parentTopInWindow = tempLocation[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 如果手指位置在父布局内，则对小悬浮球进行拖动操作
                    if (rawX >= 0 && rawX <= parentWidth && rawY >= parentTopInWindow &&
                            rawY <= parentHeight + parentTopInWindow) {
                        // Raw points outside the parent leave lastRawX/lastRawY unchanged, so the
                        // next move inside applies the whole gap at once.
                        float dx = rawX - lastRawX;
                        float dy = rawY - lastRawY;

                        // 滑动距离达到一个小的常量值后才进行拖拽
                        if (!dragging) {
                            // Each step is judged alone: a delta of 3,4 gives 5 and starts a drag,
                            // while 1,1 gives about 1.41 and does not.
                            double distance = Math.sqrt(dx * dx + dy * dy);
                            if (distance < 2) {
                                dragging = false;
                            } else {
                                dragging = true;
                            }
                        }
                        // 计算出小悬浮球移动的位置
                        float left = getX();
                        float top = getY();
                        float nextX = left + dx;
                        float nextY = top + dy;

                        // 对小悬浮球的位置进行修正，使得小悬浮球不出父布局的边界
                        float maxWidth = parentWidth - getWidth();
                        // Example: a parent of 720x1280 and a view of 200x200 give an allowed
                        // range of 0..520 for x and 0..1080 for y.
                        float maxHeight = parentHeight - getHeight();
                        if (nextX < 0) {
                            nextX = 0;
                        } else if (nextX > maxWidth) {
                            nextX = maxWidth;
                        }
                        if (nextY < 0) {
                            nextY = 0;
                        } else if (nextY > maxHeight) {
                            nextY = maxHeight;
                        }

                        setX(nextX);
                        setY(nextY);
                        lastRawX = rawX;
                        lastRawY = rawY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Skipped for taps. The bounce animation ends with x at parentWidth -
                    // getWidth(), the right edge, over 500 ms, leaving y as dragged.
                    if(attachToEdge && dragging){
                        //快速贴边
                        animate().setInterpolator(new BounceInterpolator()).setDuration(500)
                                .x(parentWidth - getWidth()).start();
                    }
                    break;
                default:
                    break;
            }
        }

        //拖动时消耗事件
        if (dragging) return true;

        //不消耗MotionEvent，交给onClick处理
        return super.onTouchEvent(event);
    }
}
