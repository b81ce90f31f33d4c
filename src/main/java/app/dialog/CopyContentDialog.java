/*
 * Shows a dialog listing clipboard history saved as JSON in the key-value store under
 * "copy_content", merged with the text now on the clipboard. onCreate loads the saved list, puts
 * the current clipboard text in front, drops entries whose content repeats, sorts newest first and
 * writes the result back before showing it with a count. Tapping a row hands its content to the
 * callback, while the delete icon clears both the stored key and the shown list. All of this setup
 * runs only when the dialog has a window.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.CopyAdapter;
import com.hb.zhiwenshouji.bean.castscreen.CopyBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import callback.ActionCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.util.ClipboardUtils;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

import app.prefs.KvStore;

/**
 * 复制内容弹框
 */
public class CopyContentDialog extends Dialog {

    /**
     * Used for resources, screen size, the list's layout manager and clipboard access.
     */
    public Context context;
    /**
     * May be null, in which case row taps do nothing.
     */
    public ActionCallback callback;

    public CopyContentDialog(@NonNull Context context, ActionCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            // The box is fixed at 90% of screen width and 70% of height, e.g. 1080×2340 px gives
            // 972×1638 px, so a long list scrolls inside it.
            layoutParams.height = (int) (ScreenUtils.getScreenHeight(context) * 0.7);
            window.setAttributes(layoutParams);
            setCancelable(true);
            setContentView(R.layout.dialog_copy);
            ImageView ivBack = findViewById(R.id.iv_back);
            ImageView ivDelete = findViewById(R.id.iv_delete);
            TextView tvSize = findViewById(R.id.tv_size);
            ivBack.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }));
            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            CopyAdapter adapter = new CopyAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            // Shown whenever the list is empty, including right after the delete icon is used.
            adapter.setEmptyView(R.layout.no_data);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                    if (callback != null) {
                        // Passes action code 13 with the tapped row's text; position indexes the
                        // adapter's current list, which is the deduplicated, time-sorted list set
                        // below.
                        callback.onAction(13, adapter.getData().get(position).getContent());
                    }
                }
            });
            ivDelete.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the stored history, empties the visible list in place and resets the
                    // counter to 0; the clipboard itself is left alone, so its text can be added
                    // again the next time the dialog is created.
                    KvStore.remove("copy_content");
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    tvSize.setText(context.getResources().getString(R.string.copy_size, 0));
                }
            }));
            Gson gson = new Gson();
            List<CopyBean> copyBeans = new ArrayList<>();
            String copyContent = KvStore.getString("copy_content", "");
            // Missing or empty JSON leaves the list empty; Gson can also return null for a JSON
            // null, which the following check replaces with an empty list.
            if (!TextUtils.isEmpty(copyContent)) {
                Type type = new TypeToken<List<CopyBean>>() {}.getType();
                copyBeans = gson.fromJson(copyContent, type);
            }
            if (copyBeans == null) {
                copyBeans = new ArrayList<>();
            }
            String content = ClipboardUtils.getClipboardText(context);
            if (!TextUtils.isEmpty(content)) {
                CopyBean copyBean = new CopyBean();
                copyBean.setContent(content);
                copyBean.setTime(System.currentTimeMillis());
                // Inserted at index 0 so it is added to the set before any stored entry with the
                // same text.
                copyBeans.add(0, copyBean);
            }
            if (copyBeans.size() > 0) {
                // The TreeSet treats entries with equal content as duplicates and keeps the first
                // one added; e.g. stored {"abc", time 100} plus clipboard "abc" at time 500 keeps
                // only the time-500 entry, since it comes first in the list. The set orders by
                // content, so the time sort below is needed.
                Set<CopyBean> set = new TreeSet<>(Comparator.comparing(CopyBean::getContent));
                set.addAll(copyBeans);
                copyBeans = new ArrayList<>(set);
                Collections.sort(copyBeans, new Comparator<CopyBean>() {
                    @Override
                    public int compare(CopyBean o1, CopyBean o2) {
                        return Long.compare(o2.getTime(), o1.getTime());
                    }
                });
                // Saved only when at least one entry remains, so an empty result leaves storage as
                // it was.
                KvStore.putString("copy_content", gson.toJson(copyBeans));
            }
            adapter.setList(copyBeans);
            // The counter shows the size after duplicates were removed.
            tvSize.setText(context.getResources().getString(R.string.copy_size, copyBeans.size()));
        }
    }

}
