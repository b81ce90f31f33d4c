/*
 * Shows a latency badge whose icon color and text follow a delay in milliseconds, and lets the
 * user drag it inside its parent. setStatus stores the delay, picks a green, yellow or red icon
 * and writes the text. It then calls setVisible, which re-renders for the mode stored under
 * "float_view_hide" and may swap in a cropped bitmap and clear the text. Touches are tracked in
 * raw coordinates from DOWN through MOVE to UP, clamped to parent bounds measured at DOWN, and
 * after a drag the badge bounces to the parent's right edge.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hb.zhiwenshouji.R;

import app.prefs.KvStore;

public class FloatDelayView extends ConstraintLayout {

    /**
     * Both child views are set only by initViews. The one-argument constructor does not call it,
     * so they stay null there, which is why the setters check for null.
     */
    public ImageView bgImage;
    public TextView  delayText;

    /**
     * 为了区分拖动与点击，记录view是否拖动了
     */
    public boolean dragging    = false;
    /**
     * 记录上次的坐标
     */
    public float   lastRawX;
    public float   lastRawY;
    /**
     * Captured on each ACTION_DOWN, these bound the drag until the next DOWN. They stay 0 if the
     * view has no parent.
     */
    public int     parentWidth = 0;
    public int     parentHeight = 0;
    public int     parentTopInWindow = 0;


    /**
     * 默认支持贴边
     */
    public boolean attachToEdge = true;
    /**
     * 默认支持拖动
     */
    public boolean dragEnabled = true;
    /**
     * The last delay passed to setStatus or setVisible; setImageAlpha reuses it to re-render.
     */
    public float  delayValue  = 0.0f;

    public FloatDelayView(Context context) {
        super(context);
    }

    public FloatDelayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public FloatDelayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public final void initViews(Context context, @Nullable AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_float_delay, this, true);
        bgImage = view.findViewById(R.id.ivBg);
        delayText = view.findViewById(R.id.tvDelay);
    }

    public void reset() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The result of super is ignored and true is returned, so the view counts as consuming
        // every event and keeps receiving MOVE and UP even when onTouchEvent returns false.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragEnabled) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            // The action is compared unmasked, so the pointer down and up events of extra fingers
            // fall to default.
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
                        // Points outside the parent are ignored without updating
                        // lastRawX/lastRawY, so the next move inside the parent applies the whole
                        // gap at once.
                        float dx = rawX - lastRawX;
                        float dy = rawY - lastRawY;

                        // 滑动距离达到一个小的常量值后才进行拖拽
                        if (!dragging) {
                            // Once true, dragging stays true until the next DOWN. Example: dx 1
                            // and dy 1 give about 1.41, below 2, so a one-pixel jitter stays a
                            // click, although the view still moves by that pixel.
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
                        // Example: a parent 1080 wide and a view 100 wide give maxWidth 980, so a
                        // nextX of 1000 is clamped to 980 and -5 becomes 0.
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
                    // Runs only after a drag, so a tap leaves the position unchanged. The 500 ms
                    // bounce moves x to parentWidth - getWidth(), the right edge, and y stays
                    // where it was dragged.
                    if (attachToEdge && dragging) {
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

    /**
     * Changes only the background alpha, then calls setVisible with the stored delay so the
     * current display mode is applied again.
     */
    public void setImageAlpha(int alpha) {
        if (bgImage != null)
            bgImage.setImageAlpha(alpha);
        setVisible(delayValue);
    }

    public void setStatus(float delayMS) {
        delayValue = delayMS;
        if (bgImage != null) {
            // Up to 50 ms is green, above 50 up to 100 is yellow, and above 100 is red.
            if (delayMS <= 50){
                bgImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_delay_green));
            }else if(delayMS > 50 && delayMS <= 100){
                bgImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_delay_yellow));
            }else{
                bgImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_delay_red));
            }
        }
        // Float concatenation keeps the decimal: 75 becomes "75.0ms", which also selects yellow
        // above.
        if (delayText != null)
            delayText.setText(delayMS + "ms");
        // In modes 2 and 3, setVisible replaces the icon chosen here with a cropped bitmap and
        // clears the text.
        setVisible(delayMS);
    }

    /**
     * Reads the "float_view_hide" value, with 1 as the default. Mode 1 shows the full delay icon
     * and the text. Mode 2 shows the left half of the yellow bitmap, and mode 3 the left quarter
     * of the red one, with the text cleared in both. Any other value leaves the image unchanged.
     */
    public void setVisible(float delayMS) {
        delayValue = delayMS;
        if (bgImage != null) {
            // The mode is read on every call, so a change shows up at the next setStatus or
            // setImageAlpha.
            int status = KvStore.getInt("float_view_hide", 1);
            if (status == 1){
                Drawable drawable = getContext().getDrawable(delayMS <= 50 ? R.drawable.ic_delay_green
                        : delayMS <= 100 ? R.drawable.ic_delay_yellow : R.drawable.ic_delay_red);
                bgImage.setImageDrawable(drawable);
            }else if (status == 2){
                // The cast requires the drawable resource to be a BitmapDrawable; any other
                // drawable type throws ClassCastException.
                Bitmap bitmap  = ((BitmapDrawable) getContext().getDrawable(R.drawable.ic_delay_yellow)).getBitmap();
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                // Example: a 120x40 bitmap gives a 60x40 crop; integer division drops an odd
                // pixel.
                Bitmap leftHalfBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth / 2, bitmapHeight);
                Log.e("setVisible", "leftHalfBitmap");
                bgImage.setImageBitmap(leftHalfBitmap);
            }else if (status == 3){
                Bitmap bitmap  = ((BitmapDrawable) getContext().getDrawable(R.drawable.ic_delay_red)).getBitmap();
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                // The same crop with width / 4, so a bitmap 120 wide gives 30 pixels.
                Bitmap leftHalfBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth / 4, bitmapHeight);
                bgImage.setImageBitmap(leftHalfBitmap);
            }
            if(delayText != null)
                delayText.setText(status == 1 ? delayValue + "ms" :"");
        }
    }
}
