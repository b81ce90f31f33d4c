/*
 * Shows a full-width bottom sheet with a list of languages that the user can narrow with a search
 * box, lets the user pick one, and reports it through LanguageSelectListener. The full list given
 * to the constructor stays in languages. onCreate builds the adapter, and every edit to the search
 * box calls filterLanguages, which refills the adapter with the matching entries. The choice is
 * stored in each LanguageBean's selected flag, and confirm reads it back from whatever rows the
 * adapter currently holds.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ModifyParameterSelectLanguageAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.LanguageBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectDialog extends Dialog {


    /**
     * The full, unfiltered list. filterLanguages always filters from this list, never from the
     * adapter's contents, so narrowing a search and then widening it brings entries back.
     */
    public List<LanguageBean> languages;

    public Context context;

    public LanguageSelectListener listener;

    /**
     * Created in onCreate, so it is null until the dialog is first shown. filterLanguages uses it
     * without a check, while getSelectedLanguage guards against null.
     */
    public ModifyParameterSelectLanguageAdapter adapter;

    public LanguageSelectDialog(@NonNull Context context,List<LanguageBean> languages) {
        super(context);
        this.context = context;
        this.languages = languages;
    }
    /**
     * Setting the text to empty fires the search box's TextWatcher, which calls filterLanguages
     * with an empty keyword and restores the full list.
     */
    public static void clearSearchText(EditText etSearch,View view) {
        etSearch.setText("");
    }

    /**
     * Matching is a case-sensitive substring test on getName. For example, the keyword "ish" keeps
     * "English" and "Spanish", but "english" keeps neither. A null or empty keyword takes the
     * early branch and shows everything.
     */
    public void filterLanguages(String keyword) {
        List<LanguageBean> filteredList = new ArrayList<>();
        
        // 如果搜索关键词为空，显示所有语言
        if (TextUtils.isEmpty(keyword)) {
            // The adapter's current list is emptied before it is handed the replacement list
            // through setList.
            adapter.getData().clear();
            adapter.setList(languages);
            return;
        }
        
        // 根据关键词过滤语言列表
        if (languages != null) {
            // If languages is null the filtered list stays empty, so the adapter ends up with no
            // rows.
            for (int i = 0; i < languages.size(); i++) {
                if (languages.get(i).getName().contains(keyword)) {
                    filteredList.add(languages.get(i));
                }
            }
        }
        
        // 更新适配器数据
        adapter.getData().clear();
        adapter.setList(filteredList);
    }

    /**
     * Scans only the rows the adapter currently holds and returns the first flagged one. An item
     * selected earlier but hidden by the current search is not found, so this returns null.
     */
    public final LanguageBean getSelectedLanguage() {
        if(adapter!=null){
            for(int i = 0;i<adapter.getData().size();i++){
                if(adapter.getData().get(i).isSelected()){
                    return adapter.getData().get(i);
                }
            }
        }
        return null;
    }

    public final void onCloseClick(View view) {
        this.dismiss();
    }
    
    public final void onCancelClick(View view) {
        this.dismiss();
    }
    
    /**
     * With nothing selected the dialog stays open and the listener is not called. Otherwise the
     * listener receives the item before the dialog is dismissed.
     */
    public final void onConfirmClick(View view) {
        LanguageBean selectedLanguage = getSelectedLanguage();
        if (selectedLanguage == null) {
            return;  // 直接不进行后续处理
        }
        if (listener != null) {
            listener.onLanguageSelected(selectedLanguage);
        }
        this.dismiss();
    }

    public void setLanguageSelectListener(LanguageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // STATE_HIDDEN keeps the keyboard closed when the sheet opens. ADJUST_RESIZE shrinks the
        // window when the search box takes focus, so the list stays above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // A transparent background and zero decor padding let the layout's own background reach
        // the screen edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        // 80% of the screen height, truncated to an int: a 2000-pixel-tall screen gives 1600.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(context) * 0.8);
        window.setAttributes(layoutParams);
        setCancelable(true);
        this.setContentView(R.layout.dialog_modify_parameter_select_language);
        
        // 搜索框相关
        EditText etSearch = findViewById(R.id.etSearch);
        ImageView ivClear = findViewById(R.id.ivClear);
        
        // 清空搜索框点击事件
        ivClear.setOnClickListener(new DebounceClickListener(view -> {
            clearSearchText(etSearch,view);
        }));
        
        // 监听搜索框文本变化
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input made only of spaces counts as empty and shows every
                // language.
                filterLanguages(etSearch.getText().toString().trim());
            }
        });
        
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(view -> {
            onCloseClick(view);
        }));
        
        // 初始化RecyclerView和适配器
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new ModifyParameterSelectLanguageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // 设置初始数据
        if (languages != null) {
            // Initial fill. It is guarded because the list passed to the constructor may be null.
            adapter.setList(languages);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapterView, @NonNull View view, int position) {
                // 先清空所有选中状态
                List<LanguageBean> all = languages != null ? languages : adapter.getData();
                for (int i = 0; i < all.size(); i++) {
                    all.get(i).setSelected(false);
                }
                // 选中当前点击的项
                adapter.getData().get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        });
        
        // 取消按钮点击事件
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(view -> {
            onCancelClick(view);
        }));

        // 确定按钮点击事件
        TextView btnConfirm = findViewById(R.id.tvConfirm);
        btnConfirm.setOnClickListener(new DebounceClickListener(view -> {
            onConfirmClick(view);
        }));
    }

    public LanguageSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public LanguageSelectDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public interface LanguageSelectListener {
        void onLanguageSelected(LanguageBean language);
    }
}
