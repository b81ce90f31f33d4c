/*
 * Shows a centered list of previously copied texts merged with the current clipboard, and hands a
 * tapped entry's text to a ActionCallback. The history is stored as a JSON array of
 * CopyBean under the preference key copy_content. onCreate reads it, adds the clipboard text as
 * the newest entry, drops repeated texts, sorts newest first, saves it back and shows it with a
 * count. The delete button wipes both the stored key and the shown rows.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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
import app.util.ClipboardUtils;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import callback.ActionCallback;
import app.prefs.KvStore;

/**
 * 复制历史
 */
public class CopyHistoryDialog extends Dialog {
    public Context context;
    /**
     * Receives code 13 along with the chosen text; if this is null, taps do nothing.
     */
    public ActionCallback listener;

    public CopyHistoryDialog(@NonNull Context context, ActionCallback cloudPhoneOperationListener) {
        super(context);
        this.context = context;
        this.listener = cloudPhoneOperationListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // All setup sits inside this check, so without a window no content view is set.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0,0,0,0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            int height = ScreenUtils.getScreenHeight(context);
            // 70 percent of the screen height; a 2400-pixel screen gives 1680.
            layoutParams.height = (int) (height * 0.7);
            window.setAttributes(layoutParams);
            setCancelable(true);
            setContentView(R.layout.dialog_copy);
            ImageView ivBack = findViewById(R.id.iv_back);
            ImageView ivDelete = findViewById(R.id.iv_delete);
            TextView tv_size = findViewById(R.id.tv_size);

            ivBack.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            CopyAdapter copyAdapter = new CopyAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(copyAdapter);
            copyAdapter.setEmptyView(R.layout.no_data);
            copyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (listener != null) {
                        // Takes the entry at the given position in copyAdapter.getData() and passes its
                        // content unchanged, together with 13.
                        listener.onAction(13, copyAdapter.getData().get(position).getContent());
                    }
                }
            });
            ivDelete.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //清除数据
                    KvStore.remove("copy_content");
                    // Removing the key alone would leave the rows on screen, so the shown list is
                    // also cleared and refreshed.
                    copyAdapter.getData().clear();
                    copyAdapter.notifyDataSetChanged();
                }
            }));
            Gson gson = new Gson();
            List<CopyBean> contentList = new ArrayList<>();
            String copyContents = KvStore.getString("copy_content", "");
            if (!TextUtils.isEmpty(copyContents)) {
                contentList = gson.fromJson(copyContents, new TypeToken<List<CopyBean>>() {}.getType());
            }
            // Gson can return null for input such as the literal null, so fall back to an empty
            // list before adding to it.
            if (contentList == null) {
                contentList = new ArrayList<>();
            }
            String clipboard = ClipboardUtils.getClipboardText(context);
            if(!TextUtils.isEmpty(clipboard)) {
                CopyBean copyBean = new CopyBean();
                copyBean.setContent(clipboard);
                copyBean.setTime(System.currentTimeMillis());
                // Inserted first with the current time, so during deduplication it is met before
                // any stored entry with the same text.
                contentList.add(0, copyBean);
            }
            if (contentList.size() > 0) {
                // The TreeSet treats two beans as equal when their content matches and keeps the
                // first one added. For example, stored [A at t1, B at t2] plus clipboard A gives
                // [A now, A at t1, B at t2], and the set keeps A now and B at t2.
                Set<CopyBean> set = new TreeSet<>(Comparator.comparing(CopyBean::getContent));
                set.addAll(contentList);
                contentList = new ArrayList<>(set);
                // The TreeSet orders by content, so the list is sorted again by time with the
                // newest first. In the example, A now comes before B at t2.
                Collections.sort(contentList, new Comparator<CopyBean>() {
                    @Override
                    public int compare(CopyBean o1, CopyBean o2) {
                        return Long.compare(o2.getTime(), o1.getTime());
                    }
                });
                //存储排序后的内容
                KvStore.putString("copy_content", gson.toJson(contentList));
            }

            copyAdapter.setList(contentList);
            // The count shows the deduplicated size, including the clipboard entry when there is
            // one.
            tv_size.setText(context.getResources().getString(R.string.copy_size, contentList.size()));

        }
    }

}
