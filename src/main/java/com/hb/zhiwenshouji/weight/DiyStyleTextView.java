/*
 * Highlights every regular-expression match in its text. setText sends the incoming text through
 * applyHighlight, which finds each match of the stored pattern and wraps it in a HighlightSpan
 * that paints it in highlightColor. setHighlight only stores the pattern and color, so they take
 * effect on the next setText.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 可自定义关键词颜色的TextView
 *
 */
public class DiyStyleTextView extends AppCompatTextView {

    /**
     * Empty means no highlighting. The value is compiled as a regular expression, so a literal
     * keyword containing regex metacharacters has to be escaped.
     */
    public String pattern = "";
    /**
     * ARGB color int; 0 is fully transparent.
     */
    public int highlightColor = 0;
    /**
     * Parallel to matchTexts: index i holds the start offset of match i in the last highlighted
     * text.
     */
    public ArrayList<Integer> matchStarts = new ArrayList<>();
    public ArrayList<String> matchTexts = new ArrayList<>();


    public DiyStyleTextView(Context context) {
        super(context);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class HighlightSpan extends ClickableSpan {

        public HighlightSpan(String name) {
        }

        @Override
        public void onClick(@NonNull View widget) {

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // The ClickableSpan default sets the link color and an underline. The color is then
            // replaced, so matches keep the underline but are drawn in highlightColor.
            ds.setColor(getHighlightColor(DiyStyleTextView.this));
        }
    }

    public static int getHighlightColor(DiyStyleTextView diyStyleTextView) {
        return diyStyleTextView.highlightColor;
    }

    /**
     * 设置关键词及其颜色
     *
     * @param pattern   关键词(字符串或正则式)
     * @param highlight 关键字颜色，原生方式获取，如getColor(getResources(), R.color.blue, null)
     * @return diyStyleTextView 可加载已设置好的关键字
     */
    public final DiyStyleTextView setHighlight(String pattern, int highlight) {
        this.pattern = pattern;
        this.highlightColor = highlight;
        return this;
    }

    /**
     * With replace true, the result is also shown through super.setText. setText passes false, so
     * the text is set only once.
     */
    public final CharSequence applyHighlight(CharSequence text, Boolean replace) {
        if (TextUtils.isEmpty(text)) {
            if (replace) {
                super.setText(text);
            }

            return text;
        }

        SpannableStringBuilder highlightStr = new SpannableStringBuilder(text);
        if (!TextUtils.isEmpty(this.pattern)) {
            //正则匹配
            matchStarts.clear();
            // Both lists are cleared only when the pattern is non-empty, so with an empty pattern
            // they keep the matches from the previous text.
            matchTexts.clear();
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(text);

            while (m.find()) {
                matchTexts.add(m.group());
                matchStarts.add(m.start());
            }

            for (int i = 0; i < matchStarts.size(); i++) {
                int start = matchStarts.get(i);
                String name = matchTexts.get(i);
                HighlightSpan span = new HighlightSpan(name);
                // Example: pattern "ab" on "xabyab" gives starts 1 and 4, so the spans cover [1,3)
                // and [4,6).
                highlightStr.setSpan(span, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }
        if (replace) {
            super.setText(highlightStr);
        }

        return highlightStr;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(applyHighlight(text, false), type);
    }
}
