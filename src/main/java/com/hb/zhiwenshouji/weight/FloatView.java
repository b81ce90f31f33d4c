/*
 * An image view the user can drag inside its parent; when released after a drag, it snaps with a
 * bounce to the parent's right edge. Dragging and snapping are switched by the customIsDrag and
 * customIsAttach attributes, read once at construction with true as the default. ACTION_DOWN
 * captures the start point and the parent bounds. Each MOVE adds the finger delta to the view's x
 * and y and clamps the result, and UP runs the snap only if some move step reached 2 pixels.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

/**
 * Describe: ImgView组件
 */
public class FloatView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * 为了区分拖动与点击，记录view是否拖动了
     */
    public boolean dragging    = false;
    /**
     * 记录上次的坐标
     */
    public float lastRawX;
    public float lastRawY;
    public int parentWidth = 0;
    public int parentHeight = 0;
    /**
     * Bounds cached per gesture at ACTION_DOWN; parentTopInWindow lets the raw Y be compared with
     * the parent's vertical span.
     */
    public int parentTopInWindow = 0;


    public  boolean attachToEdge;
    public  boolean dragEnabled;

    public FloatView(Context context) {
        this(context,null);
    }

    public FloatView(Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Needed so that super.onTouchEvent turns a tap without a drag into a click.
        setClickable(true);
        readAttributes(context,attrs);
    }

    /**
     * Called from the constructor; a view built without attrs gets both flags as true.
     */
    public final void readAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatView);
        attachToEdge = typedArray.getBoolean(R.styleable.FloatView_customIsAttach,true);
        dragEnabled = typedArray.getBoolean(R.styleable.FloatView_customIsDrag,true);
        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Claims every event regardless of what super returned, keeping this view as the target of
        // the gesture.
        super.dispatchTouchEvent(ev);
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
                    // Reset for each gesture, so an earlier drag does not mark this one.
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
                        // Deltas are measured from the last applied point, not from the DOWN
                        // point, so the view follows the finger step by step.
                        float dx = rawX - lastRawX;
                        float dy = rawY - lastRawY;

                        // 滑动距离达到一个小的常量值后才进行拖拽
                        if (!dragging) {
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
                        // Moves below the 2-pixel threshold are still applied; they just do not
                        // set dragging.
                        float nextY = top + dy;

                        // 对小悬浮球的位置进行修正，使得小悬浮球不出父布局的边界
                        float maxWidth = parentWidth - getWidth();
                        // Example: a parent width of 1080 and a view width of 150 cap x at 930.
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
                    // Animates only x, to parentWidth - getWidth(), so the view ends at the right
                    // edge at the height it was dragged to.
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
