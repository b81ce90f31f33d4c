/*
 * Draws the text with a two-color linear gradient instead of a flat text color. The colors and the
 * direction are read from styled attributes in the constructor, and both colors default to white.
 * They can be changed later through setColors or the public fields. onDraw builds a new shader
 * from the current width or height on every draw, so the gradient spans the whole view.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hb.zhiwenshouji.R;

/**
 * 渐变色 Textview
 *
 */

public class GradientColorTextView extends AppCompatTextView {

    public int startColor;
    public int endColor;
    public int gradientOrientation;  // 渐变方向（0-横向渐变，1-纵向渐变）

    public GradientColorTextView(Context context) {
        this(context, null);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.GradientColorTextView);
        startColor = typedArray.getColor(R.styleable.GradientColorTextView_startColor, Color.WHITE);
        endColor = typedArray.getColor(R.styleable.GradientColorTextView_endColor, Color.WHITE);
        // Orientation 0 gives a left-to-right gradient, and onDraw treats any other value as
        // top-to-bottom.
        gradientOrientation = typedArray.getInt(R.styleable.GradientColorTextView_gradientOrientation, 0);
        typedArray.recycle();
    }

    public void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // Only the fields change here; the gradient is rebuilt from them on the next onDraw.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        LinearGradient linearGradient;
        if (gradientOrientation == 0) {
            linearGradient = new LinearGradient(0, 0, getWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP);
        } else {
            linearGradient = new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        }
        // The shader goes on the view's own TextPaint before super.onDraw, so the base class draws
        // the text with the gradient.
        paint.setShader(linearGradient);
        super.onDraw(canvas);
    }
}
