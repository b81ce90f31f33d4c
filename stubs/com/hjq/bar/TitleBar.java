/*
 * Stand-in for TitleBar (com.hjq.bar.TitleBar, getActivity/TitleBar), which no reachable
 * repository serves. A FrameLayout with a left (back) view, a centred title and a right view (the
 * title, one line cut with "…", keeps clear of both side views); the members the app calls:
 * setTitle, setRightTitle, getLeftView/getTitleView/getRightView and setOnTitleBarListener, which
 * reports clicks on the three views; and the layouts' title and rightTitle.
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        leftView = newView(context, Gravity.START | Gravity.CENTER_VERTICAL, padding);
        // The library shows a back-arrow icon here by default; this stub shows the text "<"
        // instead.
        leftView.setText("<");
        titleView = newView(context, Gravity.CENTER, padding);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        rightView = newView(context, Gravity.END | Gravity.CENTER_VERTICAL, padding);
        // Only the title and rightTitle attributes are read, matched by name in any namespace. The
        // library's other attributes, such as leftTitle or leftIcon, are ignored here.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            TextView view = "title".equals(name) ? titleView : "rightTitle".equals(name) ? rightView : null;
            if (view != null) {
                int id = attrs.getAttributeResourceValue(i, 0);
                view.setText(id != 0 ? getResources().getText(id) : attrs.getAttributeValue(i));
            }
        }
        if (getMinimumHeight() == 0) {
            setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                    getResources().getDisplayMetrics()));
        }
    }

    private TextView newView(Context context, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(Color.BLACK);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the title keeps the wider side view's width clear on both sides, so it stays centred
        measureChild(leftView, widthMeasureSpec, heightMeasureSpec);
        measureChild(rightView, widthMeasureSpec, heightMeasureSpec);
        LayoutParams params = (LayoutParams) titleView.getLayoutParams();
        params.leftMargin = params.rightMargin = Math.max(leftView.getMeasuredWidth(), rightView.getMeasuredWidth());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        if (view == leftView) {
            listener.onLeftClick(this);
        } else if (view == titleView) {
            listener.onTitleClick(this);
        } else if (view == rightView) {
            listener.onRightClick(this);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getText(id));
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
