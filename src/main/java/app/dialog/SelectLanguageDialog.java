/*
 * Shows a bottom sheet that lists languages, filtered by a search field, where a tap marks one
 * entry and confirm passes it to LanguageSelectListener. The constructor's full list stays in
 * languages, while filterLanguages replaces the adapter contents with the matching entries.
 * Selection lives in each LanguageBean's selected flag, not in an adapter position.
 * getSelectedLanguage reads those flags only from what the adapter currently shows, so confirm
 * sees only entries that pass the current filter. The listener comes from
 * setLanguageSelectListener and is read only when confirm is tapped.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ModifyParameterSelectLanguageAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.LanguageBean;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 语言选择弹窗。
 * <p>
 * （1）头部：关闭按钮。<br>
 * （2）搜索框：点击清空按钮 {@code ivClear} 清空内容，并根据输入关键字过滤语言列表。<br>
 * （3）列表：{@link RecyclerView} + {@link ModifyParameterSelectLanguageAdapter}，单选语言。<br>
 * （4）底部：取消、确定；确定时向外部回调 {@link LanguageSelectListener#onLanguageSelected(LanguageBean)}。<br>
 * 布局：{@code res/layout/dialog_modify_parameter_select_language.xml}；底部展示，宽度为屏幕宽度，高度为屏幕高度的 80%。<br>
 */
public class SelectLanguageDialog extends Dialog {
    public Context context;
    /**
     * The unfiltered source from which filterLanguages rebuilds the adapter data.
     */
    public List<LanguageBean> languages;
    public ModifyParameterSelectLanguageAdapter languageAdapter;
    public SelectLanguageDialog.LanguageSelectListener languageListener;

    public SelectLanguageDialog(@NonNull Context context, List<LanguageBean> languages) {
        super(context);
        this.context = context;
        this.languages = languages;
    }

    /**
     * This and the next constructor leave context and languages unset, so onCreate puts no list
     * into the adapter.
     */
    public SelectLanguageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SelectLanguageDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * An empty query restores the full list. Otherwise it keeps, in their original order, the
     * entries whose getName() contains the query, matched case-sensitively, so "Eng" keeps
     * "English" but not "english".
     */
    public void filterLanguages(String query) {
        List<LanguageBean> filtered = new ArrayList<>();

        if (TextUtils.isEmpty(query)) {
            languageAdapter.getData().clear();
            languageAdapter.setList(languages);
            return;
        }

        // Without a source list, any non-empty query leaves the adapter empty.
        if (languages != null) {
            for (int i = 0; i < languages.size(); i++) {
                if (languages.get(i).getName().contains(query)) {
                    filtered.add(languages.get(i));
                }
            }
        }
        languageAdapter.getData().clear();
        languageAdapter.setList(filtered);
    }

    /**
     * Returns the first entry of languageAdapter.getData() marked selected, or null when none is.
     */
    public final LanguageBean getSelectedLanguage() {
        // Null until onCreate creates the adapter, in which case null is returned.
        if (languageAdapter != null) {
            for (int i = 0; i < languageAdapter.getData().size(); i++) {
                if (languageAdapter.getData().get(i).isSelected()) {
                    return languageAdapter.getData().get(i);
                }
            }
        }
        return null;
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    public final void onCancelClicked(View v) {
        dismiss();
    }

    public final void onConfirmClicked(View v) {
        // With no marked entry among the shown items, confirm does nothing and the dialog stays
        // open.
        if (getSelectedLanguage() == null) {
            return;
        }
        if (languageListener != null) {
            languageListener.onLanguageSelected(getSelectedLanguage());
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width and 80% of the screen height, e.g. a 2400 px tall screen gives 1920.
        params.width = ScreenUtils.getScreenWidth(context);
        int hScreen = ScreenUtils.getScreenHeight(context);
        double ratio = 0.8;
        params.height = (int) (hScreen * ratio);
        window.setAttributes(params);
        // Back press and outside touch close the sheet without calling the listener.
        setCancelable(true);
        setContentView(R.layout.dialog_modify_parameter_select_language);

        EditText etSearch = findViewById(R.id.etSearch);
        ImageView ivClear = findViewById(R.id.ivClear);

        ivClear.setOnClickListener(new DebounceClickListener(v -> {
            // Clearing the text fires afterTextChanged, which calls filterLanguages with an empty
            // query and so restores the full list.
            etSearch.setText("");
        }));

        etSearch.addTextChangedListener(new  TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* 空实现 */ }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { /* 空实现 */ }

            @Override
            public void afterTextChanged(Editable s) {
                // 根据输入内容过滤语言列表
                String currentText = etSearch.getText().toString().trim();
                // The text is trimmed, so a query of only spaces also shows the full list.
                filterLanguages(currentText);
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(v -> onCloseClicked(v)));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        languageAdapter = new ModifyParameterSelectLanguageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(languageAdapter);
        if (languages != null) {
            languageAdapter.setList(languages);
        }
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only entries now in the adapter are unmarked; entries hidden by the filter keep
                // their flag, and getSelectedLanguage returns the first marked entry in list
                // order.
                for (int i = 0; i < languageAdapter.getData().size(); i++) {
                    languageAdapter.getData().get(i).setSelected(false);
                }
                languageAdapter.getData().get(position).setSelected(true);
                // Redraws every row so the previous mark disappears.
                languageAdapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(v -> onCancelClicked(v)));
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(v -> onConfirmClicked(v)));
    }

    /**
     * Can be set before or after show, because the listener is read only when confirm is tapped.
     */
    public void setLanguageSelectListener(SelectLanguageDialog.LanguageSelectListener languageListener) {
        this.languageListener = languageListener;
    }

    public interface LanguageSelectListener {
        void onLanguageSelected(LanguageBean language);
    }
}
