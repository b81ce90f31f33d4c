/*
 * Shows a clipboard history that is kept as a JSON list under the "copy_content" key in KvStore.
 * When the dialog is created, it loads the stored list and puts the current clipboard text in
 * front as a new timestamped entry. It then removes duplicate contents, sorts by time with the
 * newest first, and writes the list back before showing it with a count. Tapping an entry sends
 * its content to the ActionCallback with action code 13. The delete icon removes the stored key
 * and empties the shown list.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.prefs.KvStore;
import app.util.ClipboardUtils;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class CopyDialog extends Dialog {
    public Context context;
    public ActionCallback callback;

    public CopyDialog(@NonNull Context context, ActionCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Without a window, onCreate returns before inflating any layout, so the dialog shows no
        // content.
        if (window == null) return;
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0,0,0,0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        // For example, a 1080×2400 px screen gives a 972×1680 px dialog.
        params.height = (int) (ScreenUtils.getScreenHeight(context) * 0.7);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_copy);
        ImageView ivBack = findViewById(R.id.iv_back);
        ImageView ivDelete = findViewById(R.id.iv_delete);
        TextView tvSize = findViewById(R.id.tv_size);
        ivBack.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        CopyAdapter adapter = new CopyAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The no_data layout is shown whenever the adapter holds no items, including after the
        // delete icon clears the list.
        adapter.setEmptyView(R.layout.no_data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (callback != null) {
                    // The entry's text is read from the adapter's current data at the tapped
                    // position, so the item clicked is always the one sent.
                    callback.onAction(13,
                            ((CopyBean)adapter.getData().get(position)).getContent());
                }
            }
        });
        ivDelete.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the key, not writing an empty list, means the next load takes the
                // empty-string default and skips parsing.
                KvStore.remove("copy_content");
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }));

        Gson gson = new Gson();
        List<CopyBean> copyList = new ArrayList<>();
        String copyContent = KvStore.getString("copy_content", "");
        if (!TextUtils.isEmpty(copyContent)) {
            // Gson can return null here, for example when the stored text is the JSON literal
            // null, which the check below handles.
            copyList = gson.fromJson(copyContent, new TypeToken<List<CopyBean>>(){}.getType());
        }

        if (copyList == null) {
            copyList = new ArrayList<>();
        }

        String clipboardText = ClipboardUtils.getClipboardText(context);
        if (!TextUtils.isEmpty(clipboardText)) {
            CopyBean bean = new CopyBean();
            bean.setContent(clipboardText);
            bean.setTime(System.currentTimeMillis());
            // Inserting at index 0 makes the fresh entry come first when the set below adds
            // elements in list order.
            copyList.add(0, bean);
        }

        if (copyList.size() > 0) {
            // Drop entries with duplicate content, then sort newest first
            Set<CopyBean> set = new TreeSet<>(Comparator.comparing(CopyBean::getContent));
            set.addAll(copyList);
            copyList = new ArrayList<CopyBean>(set);
            // The set orders entries by content, so the list is sorted again, here by time.
            Collections.sort(copyList, new Comparator<CopyBean>() {
                @Override
                public int compare(CopyBean o1, CopyBean o2) {
                    // Swapping the arguments gives descending order: times 500 and 100 sort as 500
                    // first.
                    return Long.compare(o2.getTime(), o1.getTime());
                }
            });
            // This only persists when there is at least one entry, and the current clipboard text
            // is saved as part of the history.
            KvStore.putString("copy_content", gson.toJson(copyList));
        }

        adapter.setList(copyList);
        // The count is formatted into the copy_size string from the list size at load time.
        tvSize.setText(context.getResources().getString(R.string.copy_size, copyList.size()));
    }
}
