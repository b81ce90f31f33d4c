/*
 * Builds an EditText whose background is a GradientDrawable made from custom XML attributes: a
 * fill color, a corner radius, an optional stroke whose color switches while the field is focused,
 * and an optional hint. All of the work happens once in the three-argument constructor, which the
 * other two constructors delegate to.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

public class RoundedEditText extends AppCompatEditText {

    public RoundedEditText(Context context) {
        this(context, null);
    }

    public RoundedEditText(Context context, AttributeSet attrs) {
        // Passes the AppCompat editTextStyle attribute so the theme's default EditText style
        // supplies the values not set in XML.
        this(context, attrs, R.attr.editTextStyle);
    }

    public RoundedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray ta = context.obtainStyledAttributes(attrs, com.hb.zhiwenshouji.R.styleable.RoundedEditText, defStyleAttr, 0);
        try {
            int backgroundColor = ta.getColor(com.hb.zhiwenshouji.R.styleable.RoundedEditText_ret_backgroundColor, Color.WHITE);
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            float radius = ta.getDimension(com.hb.zhiwenshouji.R.styleable.RoundedEditText_ret_cornerRadius, 0f);
            // Negative radii are clamped to 0, which gives square corners.
            background.setCornerRadius(Math.max(0f, radius));
            final boolean strokeEnabled = ta.getBoolean(com.hb.zhiwenshouji.R.styleable.RoundedEditText_ret_strokeEnabled, false);
            if (strokeEnabled) {
                // Without an explicit width the stroke defaults to half a density-independent
                // pixel, for example 1.5 px at density 3.
                float strokeWidth = ta.getDimension(
                        com.hb.zhiwenshouji.R.styleable.RoundedEditText_ret_strokeWidth,
                        getResources().getDisplayMetrics().density * 0.5f);
                // Both stroke colors default to the fill color, so an enabled stroke with no
                // colors set blends into the fill.
                int strokeColor = ta.getColor(com.hb.zhiwenshouji.R.styleable.RoundedEditText_ret_strokeColor, backgroundColor);
                int focusedStrokeColor = ta.getColor(com.hb.zhiwenshouji.R.styleable.RoundedEditText_ret_focusedStrokeColor, backgroundColor);
                // The focused state comes first because ColorStateList picks the first matching
                // entry; the empty set matches every state and acts as the fallback.
                final int[][] states = {new int[]{android.R.attr.state_focused}, new int[]{}};
                final int[] colors = {focusedStrokeColor, strokeColor};
                ColorStateList colorStateList = new ColorStateList(states, colors);
                // A positive width is rounded and raised to at least 1 px, so 0.4 becomes 1 and
                // 1.5 becomes 2; zero or negative widths draw no stroke.
                background.setStroke(strokeWidth > 0 ? Math.max(1, Math.round(strokeWidth)) : 0,
                        colorStateList);
            }
            // Replacing the background would reset the padding, so it is saved and restored
            int paddingStart = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int paddingEnd = getPaddingRight();
            int paddingBottom = getPaddingBottom();
            // Clears any background tint the AppCompat widget applies, so the drawable's own
            // colors show unchanged.
            ViewCompat.setBackgroundTintList(this, null);
            setBackground(background);
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
            if (ta.hasValue(com.hb.zhiwenshouji.R.styleable.RoundedEditText_ret_hint)) {
                setHint(ta.getText(com.hb.zhiwenshouji.R.styleable.RoundedEditText_ret_hint));
            }
        } finally {
            ta.recycle();
        }
    }
}
