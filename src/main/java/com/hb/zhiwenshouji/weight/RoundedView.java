/*
 * Lays out an optional left image, a centered TextView and an optional right image in a horizontal
 * LinearLayout, styled by custom XML attributes over a GradientDrawable with fill, corner radius
 * and optional stroke. The constructor reads the attributes in order, adds the children from left
 * to right and recycles the TypedArray at the end. When fullyRounded is set, onSizeChanged
 * replaces the radius with half the shorter side.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.hb.zhiwenshouji.R;

public class RoundedView extends LinearLayout {
    public final TextView textView;
    /**
     * Radius from XML; it is applied at construction and reused by onSizeChanged whenever
     * fullyRounded is false.
     */
    public final float cornerRadius;
    public final boolean fullyRounded;
    /**
     * Shared with onSizeChanged, which updates its radius in place once the view's size is known.
     */
    public final GradientDrawable background = new GradientDrawable();

    public RoundedView(Context context) {
        this(context, null);
    }

    public RoundedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedView, defStyle, 0);
        try {
            // 圆角
            cornerRadius = ta.getDimension(R.styleable.RoundedView_rv_cornerRadius, 0f);
            this.fullyRounded = ta.getBoolean(R.styleable.RoundedView_rv_fullyRounded, false);
            background.setColor(ta.getColor(R.styleable.RoundedView_rv_fillColor, Color.WHITE));
            background.setCornerRadius(cornerRadius);
            // 描边
            final boolean strokeEnabled = ta.getBoolean(R.styleable.RoundedView_rv_strokeEnabled, false);
            if (strokeEnabled) {
                // The default width is half a dp, for example 1.5 px at density 3, which the
                // rounding below turns into 2 px.
                final float strokeWidth = ta.getDimension(
                        R.styleable.RoundedView_rv_strokeWidth,
                        getResources().getDisplayMetrics().density * 0.5f);
                // Positive widths are rounded and never drop below 1 px; zero or negative widths
                // give no stroke, and the stroke color defaults to black.
                background.setStroke(strokeWidth > 0 ? Math.max(1, Math.round(strokeWidth)) : 0,
                        ta.getColor(R.styleable.RoundedView_rv_strokeColor, Color.BLACK));
            }
            // 边距
            int contentPadding = ta.getDimensionPixelSize(R.styleable.RoundedView_rv_contentPadding, 0);
            setPadding(
                    ta.getDimensionPixelSize(R.styleable.RoundedView_rv_contentPaddingLeft, contentPadding),
                    ta.getDimensionPixelSize(R.styleable.RoundedView_rv_contentPaddingTop, contentPadding),
                    ta.getDimensionPixelSize(R.styleable.RoundedView_rv_contentPaddingRight, contentPadding),
                    ta.getDimensionPixelSize(R.styleable.RoundedView_rv_contentPaddingBottom, contentPadding)
            );
            setBackground(background);
            // 左侧图片
            addImage(context, ta, true);
            // 文本
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setText(ta.getText(R.styleable.RoundedView_rv_text));
            textView.setTextColor(ta.getColor(R.styleable.RoundedView_rv_textColor, Color.BLACK));
            // The 14sp default is converted to pixels because the size is then set in pixels; at a
            // scaled density of 2 this is 28 px.
            float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    14f, getResources().getDisplayMetrics());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ta.getDimension(R.styleable.RoundedView_rv_textSize, defaultSize));
            boolean isBold = ta.getBoolean(R.styleable.RoundedView_rv_textBold, false);
            textView.setTypeface(textView.getTypeface(), isBold ? Typeface.BOLD : Typeface.NORMAL);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // 右侧图片
            addImage(context, ta, false);
        } finally {
            ta.recycle();
        }
    }

    // 添加图片
    public final void addImage(Context context, TypedArray ta, boolean isLeft) {
        // Returns without adding anything when the attribute is missing or gives no drawable, so
        // no empty ImageView takes up space.
        int rvImageAttr = isLeft ? R.styleable.RoundedView_rv_leftImage : R.styleable.RoundedView_rv_rightImage;
        if (!ta.hasValue(rvImageAttr)) return;
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(ta.getDrawable(rvImageAttr));
        if (imageView.getDrawable() == null) return;
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image is marked as not important for accessibility services.
        imageView.setImportantForAccessibility(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // 添加图片
        int rvImageWidthAttr = isLeft ?
                R.styleable.RoundedView_rv_leftImageWidth :
                R.styleable.RoundedView_rv_rightImageWidth;
        int rvImageHeightAttr = isLeft ?
                R.styleable.RoundedView_rv_leftImageHeight :
                R.styleable.RoundedView_rv_rightImageHeight;
        // getLayoutDimension accepts both sizes and match_parent or wrap_content values,
        // defaulting to wrap_content.
        LayoutParams layoutParams = new LayoutParams(
                ta.getLayoutDimension(rvImageWidthAttr, LayoutParams.WRAP_CONTENT),
                ta.getLayoutDimension(rvImageHeightAttr, LayoutParams.WRAP_CONTENT)
        );
        int rvImageSpacingAttr = isLeft ?
                R.styleable.RoundedView_rv_leftImageSpacing :
                R.styleable.RoundedView_rv_rightImageSpacing;
        int spacing = ta.getDimensionPixelSize(rvImageSpacingAttr, 0);
        // The spacing goes on the side facing the text: an end margin for the left image and a
        // start margin for the right one.
        if (isLeft) {
            layoutParams.setMarginEnd(spacing);
        } else {
            layoutParams.setMarginStart(spacing);
        }
        addView(imageView, layoutParams);
    }

    // 获取文本
    public CharSequence getText() {
        return textView.getText();
    }

    // 设置文本
    public void setText(CharSequence text) {
        this.textView.setText(text);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Half the shorter side: a 200 by 80 view gets radius 40, so its ends become semicircles.
        float radius = fullyRounded ? Math.min(w, h) / 2f : cornerRadius;
        background.setCornerRadius(radius);
    }
}
