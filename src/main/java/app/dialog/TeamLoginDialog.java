/*
 * Shows a full-width, non-cancelable bottom sheet listing the teams in loginBean for choosing
 * which one to log into. The root team fills the header views, and its row reports the root id.
 * Every other team goes into the RecyclerView, where a tap reports that team's id. All choices go
 * through ActionCallback.onAction, with code 1 and an empty string for close and code 2 with a
 * team id for a choice. Close and the root row dismiss; a team row tap leaves the sheet open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.TeamChangeLoginAdapter;
import com.hb.zhiwenshouji.bean.login.LoginBean;
import com.hb.zhiwenshouji.bean.login.TeamListBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import callback.ActionCallback;

import java.util.ArrayList;
import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class TeamLoginDialog extends Dialog {
    public ActionCallback listener;
    /**
     * May be null, or carry a null team list; the header and list then keep their layout defaults.
     */
    public LoginBean loginBean;

    public Context context;
    /**
     * Set while scanning the team list; stays null when no team is marked root, so the root row
     * then reports null.
     */
    public String rootTeamId;

    public TeamLoginDialog(@NonNull Context context, LoginBean loginBean, ActionCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.loginBean = loginBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            Window dialogWindow = this.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0); // 去掉 dialog 默认的 padding
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0)); // 设置 dialog 背景透明
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full screen width, unlike the 90%-wide dialogs.
            lp.width= ScreenUtils.getScreenWidth(context);

            dialogWindow.setAttributes(lp);


            // Back press and outside taps do not dismiss; the sheet closes only through close or
            // the root row.
            setCancelable(false);

            setContentView(R.layout.dialog_login_type);


            TextView tvTeamNum = findViewById(R.id.tv_team_num);
            TextView tvName = findViewById(R.id.tv_name);
            TextView tvId = findViewById(R.id.tv_id);
            TextView tvPhone = findViewById(R.id.tv_phone);
            TextView tvLoginTip = findViewById(R.id.tv_login_tip);



            LinearLayout llLogin = findViewById(R.id.ll_login);

            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Code 1 marks a close, with an empty string in place of a team id.
                        listener.onAction(1,"");
                    }
                    dismiss();
                }
            }));

            llLogin.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // rootTeamId is read at click time, after the scan below has filled it.
                        listener.onAction(2,rootTeamId);
                    }
                    dismiss();

                }
            }));

            RecyclerView recyclerView = findViewById(R.id.recycler_view);

            TeamChangeLoginAdapter teamLoginAdapter = new TeamChangeLoginAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(teamLoginAdapter);
            teamLoginAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                   // Unlike the root row, a team row notifies but leaves the dialog open. position
                   // indexes teamLoginAdapter.getData(), which holds only the non-root teams.
                   if(listener!=null){
                       listener.onAction(2,teamLoginAdapter.getData().get(position).getTeamId());
                   }

                }
            });

            // Both checks are needed before getTeamList() can be iterated.
            if(loginBean!=null && loginBean.getTeamList()!=null){
                List<TeamListBean> teamListBeans = new ArrayList<>();
                // Counts all teams including the root, e.g. 4 teams with one root show "4" while
                // the list shows 3.
                tvTeamNum.setText(""+loginBean.getTeamList().size());
                for (TeamListBean teamListBean : loginBean.getTeamList()) {
                    // If several teams are marked root, the last one wins for rootTeamId and the
                    // header.
                    if(teamListBean.isRoot()){
                        rootTeamId=teamListBean.getTeamId();
                        tvName.setText(teamListBean.getName());
                        tvId.setText("ID："+teamListBean.getTeamId());
                        tvPhone.setText(context.getResources().getString(R.string.cloud_phone)+"："+teamListBean.getContainerCount());
                        // Only a last-login flag of 1 shows the tip; otherwise it keeps its layout
                        // visibility.
                        if(teamListBean.getLastLoginFlag()==1){
                            tvLoginTip.setVisibility(View.VISIBLE);
                        }
                    }else{
                        teamListBeans.add(teamListBean);
                    }

                }
                // setList replaces the adapter's data with the non-root teams, in their original
                // order.
                teamLoginAdapter.setList(teamListBeans);
            }
        }



    }

}
