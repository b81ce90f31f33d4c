/*
 * Shows a bubble popup attached to an anchor view with four choices. On a tap it stores a code
 * from 1 to 4 under the "phone_show_num" key in KvStore, passes the same code to the optional
 * NumSelectListener, then dismisses itself. The click handlers are wired in onCreate, so they
 * exist only after the popup library has inflated the layout named by getImplLayoutId.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ProxyTypeBean;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import java.util.ArrayList;
import java.util.List;

import app.prefs.KvStore;

public class PhoneNumPopup extends BubbleAttachPopupView {
    public Context context;
    public NumSelectListener listener;
    public int phoneNumType;
    public List<ProxyTypeBean> proxyTypes=new ArrayList<>();


    public PhoneNumPopup(@NonNull Context context, NumSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_phone_show_num;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each handler writes the store before calling the listener, so a listener that reads
        // "phone_show_num" already sees the new code.
        findViewById(R.id.tv_one).setOnClickListener(v-> onOneClick(v));
        findViewById(R.id.tv_four).setOnClickListener(v->onFourClick(v));
        findViewById(R.id.tv_nine).setOnClickListener(v->onNineClick(v));
        findViewById(R.id.tv_sixteen).setOnClickListener(v->onSixteenClick(v));
    }

    // The stored value is the index of the chosen grid (1, 4, 9 or 16 phones)
    private void onOneClick(View v){
        KvStore.putInt("phone_show_num",1);
        // The listener may be null; the choice is still saved and the popup still closes.
        if (null!=listener){
            listener.onNumSelected(1);
        }
        dismiss();
    }

    private void onFourClick(View v){
        KvStore.putInt("phone_show_num",2);
        if (null!=listener){
            listener.onNumSelected(2);
        }
        dismiss();
    }

    private void onNineClick(View v){
        KvStore.putInt("phone_show_num",3);
        if (null!=listener){
            listener.onNumSelected(3);
        }
        dismiss();
    }

    private void onSixteenClick(View v){
        KvStore.putInt("phone_show_num",4);
        if (null!=listener){
            listener.onNumSelected(4);
        }
        dismiss();
    }


    /**
     * Receives the same 1 to 4 code that was just written to the store.
     */
    public interface NumSelectListener{
        void onNumSelected(int phoneShowNum);
    }
}
