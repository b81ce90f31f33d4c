/*
 * Shows a list of promotion level rules in a bottom-anchored sheet that spans the full screen
 * width. The list passed to the two-argument constructor is kept until onCreate. onCreate sets up
 * the window, wires the close icon and then fills a vertical RecyclerView through a new
 * PromotionLevelRulesAdapter. No result is reported back; closing is the only action.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PromotionLevelRulesAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.LevelRulesBean;

import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class PromotionLevelRulesDialog extends Dialog {

    public Context context;
    /**
     * Read once in onCreate, so reassigning the field after that does not change what is shown.
     */
    public List<LevelRulesBean> levelRules;

    public PromotionLevelRulesDialog(@NonNull Context context, List<LevelRulesBean> levelRules) {
        super(context);
        this.context = context;
        this.levelRules = levelRules;
    }

    public PromotionLevelRulesDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PromotionLevelRulesDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Gravity BOTTOM together with the full width below makes the dialog sit along the bottom
        // edge.
        window.setGravity(Gravity.BOTTOM);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams lp = window.getAttributes();
        // Unlike the centered dialogs, there is no 0.9 factor: the width equals the screen width
        // as ScreenUtils reports it.
        int windowWidth = ScreenUtils.getScreenWidth(context);
        lp.width = windowWidth;

        window.setAttributes(lp);
        setCancelable(true);
        setContentView(R.layout.dialog_promotion_level_rules);
        View close = findViewById(R.id.iv_close);
        close.setOnClickListener(new DebounceClickListener(v -> onCloseClick(v)));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        BaseQuickAdapter<LevelRulesBean, BaseViewHolder> adapter = new PromotionLevelRulesAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The rules are appended to the freshly created adapter, so each onCreate starts from an
        // empty list before adding them.
        adapter.addData(levelRules);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }
}
