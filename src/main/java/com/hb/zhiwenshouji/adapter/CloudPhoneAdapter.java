/*
 * Binds cloud phone entries to a RecyclerView grid with five layouts: a user's phone card, an add
 * tile, a new-user offer, an empty-state feature list and a fixed-height ad tile. convert picks
 * the layout by item view type. For phone cards it scales heights, button sizes and text sizes by
 * the shared columnCount, so each screen area keeps a 16:9 height-to-width ratio. Phone cards also
 * show expiry, authorization and power state, and load a screenshot with Glide. Clicks on the
 * settings row and the renew controls go out through the two listener interfaces, which callers
 * attach with the setters before or after binding.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.weight.VipLevelView;


import app.prefs.Logger;
import app.util.NetworkUtil;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.util.DebounceClickListener;
import app.prefs.KvStore;
import app.util.CommonUtils;
import app.util.TimeFormatUtils;
import app.util.ScreenUtils;

/**
 * Only view types 0 to 4 have both a layout registered in the constructor and a branch in convert.
 */
public class CloudPhoneAdapter extends BaseMultiItemQuickAdapter<ContainerBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Receives the bound ContainerBean when any renew or expired control on a phone card is
     * clicked; it may stay null, in which case those clicks do only their local work.
     */
    public CloudPhoneAdapter.ActionClickListener actionListener;
    /**
     * Receives the bound ContainerBean when a phone card's settings row is clicked; while null,
     * that click has no effect.
     */
    public CloudPhoneAdapter.SettingClickListener settingListener;
    /**
     * Number of grid columns, read on every convert for the height formula and for choosing sizes.
     * It must be at least 1 because it divides the height, and only the values 1 to 4 have size
     * rules.
     */
    public int columnCount;

    /**
     * Only stores the value; rows already on screen take the new count only when they are bound
     * again.
     */
    public void setColumnCount(int count) {
        columnCount = count;
    }

    /**
     * Registers the layout for each item view type. The numbers 0 to 4 are the same codes the
     * switch in convert handles, so a new type needs both a layout here and a case there.
     */
    public CloudPhoneAdapter(int columnCount) {
        this.columnCount = columnCount;
        // 设置多种布局
        addItemType(0, R.layout.item_cloud_phone);
        addItemType(1, R.layout.item_cloud_phone_add);
        addItemType(2, R.layout.item_cloud_phone_new_user);
        addItemType(3, R.layout.item_cloud_phone_old_user);
        addItemType(4, R.layout.item_cloud_phone_ad);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ContainerBean container) {
        Context mContext = baseViewHolder.itemView.getContext();
        DisplayMetrics screenMetrics = mContext.getResources().getDisplayMetrics();
        // Screen-area height in pixels for one column, at 16:9 height to width. The code subtracts
        // (6 per column + 30) dp of margin from the screen width, shares the rest among the
        // columns and scales by 16/9, in integer math with multiply before divide. Example: width
        // 1080 px, density 3, two columns gives 42 dp = 126 px, 1080 - 126 = 954, 954 * 16 =
        // 15264, and 15264 / 18 = 848 px.
        int cloudPhoneHeight = (screenMetrics.widthPixels - (int) ((6 * columnCount + 30) * screenMetrics.density)) * 16 / (columnCount * 9);

        // Looks up the view type by the item's position, so container must already be in the
        // adapter's data; the case codes match the constructor's addItemType calls.
        switch (getItemViewType(getItemPosition(container))) {
            case 0:// 我的云机
                // 初始化view
                RelativeLayout rl_cloud_phone = baseViewHolder.getView(R.id.rl_cloud_phone);
                ConstraintLayout rl_cphone_renew = baseViewHolder.getView(R.id.rl_cphone_renew);
                TextView tv_cphone_name = baseViewHolder.getView(R.id.tv_cphone_name);
                TextView tv_cphone_time = baseViewHolder.getView(R.id.tv_cphone_time);
                TextView tv_cphone_renew = baseViewHolder.getView(R.id.tv_cphone_renew);
                LinearLayout ll_setting = baseViewHolder.getView(R.id.ll_setting);
                VipLevelView vipView = baseViewHolder.findView(R.id.vipView);
                vipView.setVipLevel(container.getLevel(), container.getSkuName());
                LinearLayout headLayout = baseViewHolder.findView(R.id.headLayout);
                //topFlag
                baseViewHolder.<TextView>findView(R.id.tvPinTop).setVisibility(container.isTopFlag() ? View.VISIBLE : View.GONE);
                // 授权
                ImageView iv_auth = baseViewHolder.findView(R.id.ivAuth);
                TextView tv_auth = baseViewHolder.findView(R.id.tvAuth);
                LinearLayout authLayout = baseViewHolder.findView(R.id.authLayout);
                // authType 0 hides the block. 1 selects the authorization icon and user-count
                // text, and 2 selects the authorized icon and text. Any other non-zero value shows
                // the block with whatever icon and text the recycled view still holds.
                int visibility = container.getAuthType() == 0 ? View.GONE : View.VISIBLE;
                authLayout.setVisibility(visibility);
                if (container.getAuthType() == 1) {
                    iv_auth.setImageDrawable(getContext().getDrawable(R.drawable.ic_home_authorization));
                    tv_auth.setText(getContext().getString(R.string.cphone_accreditp_user_num));
                } else if (container.getAuthType() == 2) {
                    //被授权
                    iv_auth.setImageDrawable(getContext().getDrawable(R.drawable.ic_home_authorized));
                    tv_auth.setText(getContext().getString(R.string.authorized));
                }
                // Single-column cards lay the head row out horizontally; with two or more columns
                // the narrower card stacks it vertically.
                headLayout.setOrientation(columnCount == 1 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                //安卓版本
                TextView os = baseViewHolder.findView(R.id.tvVersion);
                // Visibility depends on emptiness, but the text is set whenever the value is
                // non-null. An empty version therefore sets the text "A " but stays hidden, and a
                // null one keeps the recycled text, also hidden.
                os.setVisibility(TextUtils.isEmpty(container.getOs()) ? View.GONE : View.VISIBLE);
                if (container.getOs() != null) {
                    os.setText("A " + container.getOs());
                }

                ImageView iv_screen = baseViewHolder.getView(R.id.iv_screen);
                LinearLayout ll_phone_state = baseViewHolder.getView(R.id.ll_phone_state);
                ImageView iv_loading = baseViewHolder.getView(R.id.iv_loading);
                TextView tv_loading_title = baseViewHolder.getView(R.id.tv_loading_title);
                TextView tv_loading_content = baseViewHolder.getView(R.id.tv_loading_content);
                TextView tv_tip_renew_title = baseViewHolder.getView(R.id.tv_tip_renew_title);
                TextView tv_tip_renew_time = baseViewHolder.getView(R.id.tv_tip_renew_time);
                TextView tv_tip_renew = baseViewHolder.getView(R.id.tv_tip_renew);
                LinearLayout ll_out_date = baseViewHolder.getView(R.id.ll_out_date);
                TextView tv_tip_out_date = baseViewHolder.getView(R.id.tv_tip_out_date);
                TextView tv_tip_out_date_renew = baseViewHolder.getView(R.id.tv_tip_out_date_renew);
                // 平铺设置
                if (columnCount == 1) {
                    // 云机高度设置
                    ViewGroup.LayoutParams lpCloudPhone = rl_cloud_phone.getLayoutParams();
                    // In one column the outer card is exactly the screen height and the 44 dp
                    // renew strip is sized on its own. In two to four columns, the card height is
                    // the screen height plus that count's strip height (36, 30 or 27 dp).
                    lpCloudPhone.height = cloudPhoneHeight;
                    rl_cloud_phone.setLayoutParams(lpCloudPhone);
                    // 续费高度设置
                    ViewGroup.LayoutParams lpRenew = rl_cphone_renew.getLayoutParams();
                    // dp values become pixels by multiplying by density and truncating the result;
                    // for example, 44 dp at density 2.75 gives 121 px.
                    lpRenew.height = (int) (44 * screenMetrics.density);
                    rl_cphone_renew.setLayoutParams(lpRenew);
                    ViewGroup.LayoutParams lpTv2 = tv_cphone_renew.getLayoutParams();
                    lpTv2.height = (int) (27 * screenMetrics.density);
                    tv_cphone_renew.setLayoutParams(lpTv2);
                    ViewGroup.LayoutParams lpTv3 = tv_tip_renew.getLayoutParams();
                    lpTv3.width = (int) (60 * screenMetrics.density);
                    lpTv3.height = (int) (27 * screenMetrics.density);
                    tv_tip_renew.setLayoutParams(lpTv3);
                    // 联动对齐
                    ViewGroup.LayoutParams lpOut1 = tv_tip_out_date_renew.getLayoutParams();
                    // The expired-state renew button gets the same width and height as the
                    // expiring-soon renew button, so the two line up; the same pairing repeats for
                    // every column count.
                    lpOut1.width = (int) (60 * screenMetrics.density);
                    lpOut1.height = (int) (27 * screenMetrics.density);
                    tv_tip_out_date_renew.setLayoutParams(lpOut1);

                    // Text sizes are in sp, so they follow the user's font scale; each column
                    // count applies its own smaller step to the same set of views.
                    tv_cphone_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tv_cphone_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv_cphone_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tv_loading_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tv_loading_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv_tip_renew_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tv_tip_renew_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv_tip_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tv_tip_out_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv_tip_out_date_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }

                // Column counts outside 1 to 4 match none of these blocks, so the row keeps the
                // sizes from its layout file or from the last bind of the recycled view.
                if (columnCount == 2) {
                    // 云机高度设置
                    ViewGroup.LayoutParams layoutParams = rl_cloud_phone.getLayoutParams();
                    // Example: with the 848 px screen height from two columns at density 3, the 36
                    // dp strip is 108 px, so the card is 956 px tall.
                    layoutParams.height = cloudPhoneHeight + (int) (36 * screenMetrics.density);
                    rl_cloud_phone.setLayoutParams(layoutParams);
                    // 续费高度设置
                    ViewGroup.LayoutParams lpRenew = rl_cphone_renew.getLayoutParams();
                    lpRenew.height = (int) (36 * screenMetrics.density);
                    rl_cphone_renew.setLayoutParams(lpRenew);
                    ViewGroup.LayoutParams lpTv2 = tv_cphone_renew.getLayoutParams();
                    lpTv2.height = (int) (22 * screenMetrics.density);
                    tv_cphone_renew.setLayoutParams(lpTv2);
                    ViewGroup.LayoutParams lpTv3 = tv_tip_renew.getLayoutParams();
                    lpTv3.width = (int) (48 * screenMetrics.density);
                    lpTv3.height = (int) (22 * screenMetrics.density);
                    tv_tip_renew.setLayoutParams(lpTv3);
                    // 联动对齐
                    ViewGroup.LayoutParams lpOut1 = tv_tip_out_date_renew.getLayoutParams();
                    lpOut1.width = (int) (48 * screenMetrics.density);
                    lpOut1.height = (int) (22 * screenMetrics.density);
                    tv_tip_out_date_renew.setLayoutParams(lpOut1);

                    tv_cphone_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tv_cphone_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    tv_cphone_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tv_loading_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tv_loading_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    tv_tip_renew_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tv_tip_renew_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    tv_tip_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tv_tip_out_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    tv_tip_out_date_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                }

                tv_cphone_renew.setVisibility(View.VISIBLE);
                // From three columns on, the card's renew button is hidden. The expiring-soon and
                // expired controls still report to actionListener.
                if (columnCount == 3) {
                    // 缩小布局隐藏续费按钮
                    tv_cphone_renew.setVisibility(View.GONE);
                    // 云机高度设置
                    ViewGroup.LayoutParams layoutParams = rl_cloud_phone.getLayoutParams();
                    layoutParams.height = cloudPhoneHeight + (int) (30 * screenMetrics.density);
                    rl_cloud_phone.setLayoutParams(layoutParams);
                    // 续费高度设置
                    ViewGroup.LayoutParams lpRenew = rl_cphone_renew.getLayoutParams();
                    lpRenew.height = (int) (30 * screenMetrics.density);
                    rl_cphone_renew.setLayoutParams(lpRenew);
                    ViewGroup.LayoutParams lpTv2 = tv_cphone_renew.getLayoutParams();
                    lpTv2.height = (int) (17 * screenMetrics.density);
                    tv_cphone_renew.setLayoutParams(lpTv2);
                    ViewGroup.LayoutParams lpTv3 = tv_tip_renew.getLayoutParams();
                    lpTv3.width = (int) (36 * screenMetrics.density);
                    lpTv3.height = (int) (17 * screenMetrics.density);
                    tv_tip_renew.setLayoutParams(lpTv3);
                    // 联动对齐
                    ViewGroup.LayoutParams lpOut1 = tv_tip_out_date_renew.getLayoutParams();
                    lpOut1.width = (int) (36 * screenMetrics.density);
                    lpOut1.height = (int) (17 * screenMetrics.density);
                    tv_tip_out_date_renew.setLayoutParams(lpOut1);
                    // 字体
                    tv_cphone_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv_cphone_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tv_cphone_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
                    tv_loading_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv_loading_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tv_tip_renew_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv_tip_renew_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tv_tip_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
                    tv_tip_out_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tv_tip_out_date_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }

                if (columnCount == 4) {
                    // 缩小布局隐藏续费按钮
                    tv_cphone_renew.setVisibility(View.GONE);
                    // 云机高度设置
                    ViewGroup.LayoutParams layoutParams = rl_cloud_phone.getLayoutParams();
                    layoutParams.height = cloudPhoneHeight + (int) (27 * screenMetrics.density);
                    rl_cloud_phone.setLayoutParams(layoutParams);
                    // 续费高度设置
                    ViewGroup.LayoutParams lpRenew = rl_cphone_renew.getLayoutParams();
                    lpRenew.height = (int) (27 * screenMetrics.density);
                    rl_cphone_renew.setLayoutParams(lpRenew);
                    ViewGroup.LayoutParams lpTv2 = tv_cphone_renew.getLayoutParams();
                    lpTv2.height = (int) (11 * screenMetrics.density);
                    tv_cphone_renew.setLayoutParams(lpTv2);
                    ViewGroup.LayoutParams lpTv3 = tv_tip_renew.getLayoutParams();
                    lpTv3.width = (int) (24 * screenMetrics.density);
                    lpTv3.height = (int) (11 * screenMetrics.density);
                    tv_tip_renew.setLayoutParams(lpTv3);
                    // 联动对齐
                    ViewGroup.LayoutParams lpOut1 = tv_tip_out_date_renew.getLayoutParams();
                    lpOut1.width = (int) (24 * screenMetrics.density);
                    lpOut1.height = (int) (11 * screenMetrics.density);
                    tv_tip_out_date_renew.setLayoutParams(lpOut1);
                    // 字体
                    tv_cphone_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    tv_cphone_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    tv_cphone_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
                    tv_loading_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    tv_loading_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    tv_tip_renew_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    tv_tip_renew_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    tv_tip_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
                    tv_tip_out_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    tv_tip_out_date_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                }

                //  云机设置点击事件
                ll_setting.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each handler reads the listener field at click time, not at bind time,
                        // so a listener set after binding still receives clicks. container is the
                        // item captured at this bind, and each rebind replaces the handlers.
                        if (settingListener != null) {
                            settingListener.onSettingClick(container);
                        }

                    }
                }));

                // The card's renew button, the expiring-soon renew button and the expired block
                // all report the same container to actionListener, so the receiver cannot tell
                // which one was clicked.
                tv_cphone_renew.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onActionClick(container);
                        }
                    }
                }));

                tv_tip_renew.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onActionClick(container);
                        }
                        // Stores false under a key made of the container's sid followed by the
                        // current date string, so the flag is kept per phone and per day; on a new
                        // day the key is different.
                        KvStore.putBoolean(container.getSid() + TimeFormatUtils.getCurrentDateChinese(), false);
                    }
                }));

                ll_out_date.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger.debug("vvvvvv", "ll_out_date----------->");
                        if (actionListener != null) {
                            actionListener.onActionClick(container);
                        }
                    }
                }));
                // 设备标题,名称
                tv_cphone_name.setText(container.getCtrRemark());
                // 设置续费状态

                long advanceTime = container.getExpire() - System.currentTimeMillis();
                // The expiring-soon tip shows only in its branch below.
                baseViewHolder.setGone(R.id.ll_tip_renew, true);

                // advanceTime is the remaining time in milliseconds from now to the expire field,
                // and zero or below counts as expired. The seven-day bound 7 * 24 * 60 * 60 * 1000
                // = 604,800,000 still fits in an int. Example: expiring in three days gives
                // 259,200,000 ms, which is within the bound, so the expiring-soon branch runs.
                if (advanceTime <= 0) {
                    // 已过期
                    ll_out_date.setVisibility(View.VISIBLE);
                    // The expired label is wrapped in a font tag and parsed by HtmlCompat, so one
                    // TextView shows it in its own color.
                    tv_cphone_time.setText(HtmlCompat.fromHtml("<font color='#D40F0F'>" + mContext.getResources().getString(R.string.cphone_out_date) + "</font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY));

                    String STR_OUT_DATE_TIP_A = mContext.getResources().getString(R.string.cphone_out_date_tip_a);
                    String STR_OUT_DATE_TIP_B = mContext.getResources().getString(R.string.cphone_out_date_tip_b);
                    String STR_OUT_DATE_TIP_C = mContext.getResources().getString(R.string.cphone_out_date_tip_c);
                    String STR_OUT_DATE_TIP_D = mContext.getResources().getString(R.string.cphone_out_date_tip_d);
                    String STR_OUT_DATE_TIP_E = mContext.getResources().getString(R.string.cphone_out_date_tip_e);
                    String STR_OUT_DATE_TIP_F = mContext.getResources().getString(R.string.cphone_out_date_tip_f);
                    String STR_OUT_DATE_TIP_G = mContext.getResources().getString(R.string.cphone_out_date_tip_g);

                    TimeFormatUtils.formatDaysSince(mContext, advanceTime);
                    // The tip joins three string resources, each in its own font color, into one
                    // HTML string so a single TextView can show the mixed colors.
                    String outDateTipStr = "<font color='#FFFFFF'>" + STR_OUT_DATE_TIP_E + "</font>" +
                            "<font color='#D40F0F'>" + STR_OUT_DATE_TIP_F + "</font>" +
                            "<font color='#FFFFFF'>" + STR_OUT_DATE_TIP_G + "</font>";

                    tv_tip_out_date.setText(HtmlCompat.fromHtml(outDateTipStr, HtmlCompat.FROM_HTML_MODE_LEGACY));
                } else if (advanceTime > 0 && advanceTime <= 7 * 24 * 60 * 60 * 1000) {
                    // 即将到期
                    ll_out_date.setVisibility(View.GONE);
                    // The expiring-soon tip shows until its renew button is tapped, once a day per phone.
                    baseViewHolder.setGone(R.id.ll_tip_renew, !KvStore.getBoolean(container.getSid() + TimeFormatUtils.getCurrentDateChinese(), true));
                    // formatSecondsDuration receives seconds, not milliseconds, through integer division
                    // of advanceTime by 1000. The same HTML goes to both the card's time line and
                    // the expiring-soon tip, with the value in a different color from the later
                    // branch.
                    String advanceTimeContent = "<font color='#7C7C7C'>" + mContext.getResources().getString(R.string.cphone_remaining) + "</font>" +
                            "<font color='#D40F0F'>" + TimeFormatUtils.formatSecondsDuration(mContext, advanceTime / 1000) + "</font>";
                    tv_cphone_time.setText(HtmlCompat.fromHtml(advanceTimeContent, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    tv_tip_renew_time.setText(HtmlCompat.fromHtml(advanceTimeContent, HtmlCompat.FROM_HTML_MODE_LEGACY));
                } else {
                    // 未过期
                    // 展示剩余时间
                    ll_out_date.setVisibility(View.GONE);
                    // With more than seven days left, only the card's time line is updated, with
                    // the value in its own color; the expiring-soon tip text is left as it was.
                    String advanceTimeContent = "<font color='#7C7C7C'>" + mContext.getResources().getString(R.string.cphone_remaining) + "</font>" +
                            "<font color='#377EF7'>" + TimeFormatUtils.formatSecondsDuration(mContext, advanceTime / 1000) + "</font>";
                    tv_cphone_time.setText(HtmlCompat.fromHtml(advanceTimeContent, HtmlCompat.FROM_HTML_MODE_LEGACY));
                }
                // 加载云机截图
                if (!TextUtils.isEmpty(container.getScreen())) {
                    //远程
                    String screen = container.getScreen();
                    // Loads the current screenshot URL and attaches a second request for the URL
                    // that last finished loading. The listener moves lastScreenUrl forward once
                    // the new image is ready, so on the next bind lastScreenUrl holds the previous
                    // successful image while a new one loads.
                    Glide.with(baseViewHolder.itemView.getContext())
                            .load(screen)
                            .thumbnail(Glide.with(baseViewHolder.itemView.getContext())
                                    .load(container.getLastScreenUrl())
                                    .onlyRetrieveFromCache(true)
                                    .dontAnimate()
                            )
                            .dontAnimate()
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide go on with its normal failure
                                    // handling for the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady
                                        (@NonNull Drawable resource, @NonNull Object model, @NonNull Target<Drawable> target
                                                , @NonNull DataSource dataSource, boolean isFirstResource) {
                                    // screen was copied into a local before the request, so the
                                    // value recorded is the URL that actually loaded, even if the
                                    // bean's screen field changes later.
                                    container.setLastScreenUrl(screen);
                                    return false;
                                }
                            })
                            .into(iv_screen);

                } else {
                    // 默认图
                    Glide.with(baseViewHolder.itemView.getContext()).clear(iv_screen);
                    // Clearing first cancels any request still running for this recycled
                    // ImageView, so that request cannot later replace the default image.
                    iv_screen.setImageResource(R.drawable.ic_cphone_screen_default);
                }
                // 设置设备状态
                if (container.getStatus() == 1) {
                    // 关机：status = 1
                    ll_phone_state.setVisibility(View.VISIBLE);
                    // Status 1 shows the overlay with only the powered-off title, hiding the
                    // spinner and the content text.
                    iv_loading.setVisibility(View.GONE);
                    tv_loading_title.setVisibility(View.VISIBLE);
                    tv_loading_content.setVisibility(View.GONE);
                    tv_loading_title.setText(getContext().getString(R.string.powered_off));
                } else if (container.getStatus() == 7) {
                    // 开机：status = 7
                    ll_phone_state.setVisibility(View.GONE);
                    // Status 7 hides the overlay and stops any rotation left on the recycled
                    // spinner.
                    iv_loading.clearAnimation();
                } else {
                    // 加载中：status 不为 1 和 7
                    ll_phone_state.setVisibility(View.VISIBLE);
                    iv_loading.setVisibility(View.VISIBLE);
                    tv_loading_title.setVisibility(View.VISIBLE);
                    tv_loading_content.setVisibility(View.VISIBLE);
                    tv_loading_title.setText(getContext().getString(R.string.cphone_phone_restart));
                    // Every other status shows the restart title and content with a spinner
                    // turning 720 degrees around its center every 2000 ms at constant speed. The
                    // rotation repeats without end, and only the status 7 branch clears it.
                    RotateAnimation animation = new RotateAnimation(0f, 720f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(2000);
                    animation.setInterpolator(new LinearInterpolator());// 匀速
                    animation.setRepeatCount(Animation.INFINITE);
                    iv_loading.startAnimation(animation);
                }
                break;
            case 1:// 添加云机按钮
                RelativeLayout rl_cloud_phone_add = baseViewHolder.getView(R.id.rl_cloud_phone);
                FrameLayout fl_cloud_phone_add = baseViewHolder.getView(R.id.fl_cloud_phone);

                ViewGroup.LayoutParams lpAdd = rl_cloud_phone_add.getLayoutParams();
                // The add tile's outer and inner containers both take the plain screen height,
                // without the renew strip that phone cards add in two or more columns.
                lpAdd.height = cloudPhoneHeight;
                rl_cloud_phone_add.setLayoutParams(lpAdd);
                ViewGroup.LayoutParams lpRenewAdd = fl_cloud_phone_add.getLayoutParams();
                lpRenewAdd.height = cloudPhoneHeight;
                fl_cloud_phone_add.setLayoutParams(lpRenewAdd);
                break;
            case 2: // 新用户
                TextView tv_time = baseViewHolder.getView(R.id.tv_time);
                // The string resource receives one argument: the period number followed by the
                // unit text from CommonUtils.getTimeUnitLabel, joined into one string.
                tv_time.setText(mContext.getResources().getString(R.string.cphone_new_user_use_time_tip
                        , (container.getPeriod() + CommonUtils.getTimeUnitLabel(container.getUnit()))));
                break;
            case 3:
                NetworkUtil.isNetworkAvailable(CommonApplication.instance.getApplicationContext());

                RecyclerView emptyRecyclerView = baseViewHolder.findView(R.id.emptyRecyclerView);
                // A new inner adapter is created on every bind and its five entries are added
                // afresh, so rebinding does not duplicate rows in the list.
                BaseQuickAdapter<CloudPhoneEmptyFunctionBean, BaseViewHolder> adapter = new CloudPhoneEmptyFunctionAdapter();

                emptyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                ImageView ivHead = baseViewHolder.findView(R.id.ivHead);
                Glide.with(mContext).load(R.drawable.ic_home_old_user_null)
                        .transform(new RoundedCorners(10))
                        .placeholder(R.drawable.ic_home_old_user_null)
                        .into(ivHead);

                // The five icon and label pairs are added after the adapter is attached, and a
                // vertical LinearLayoutManager lays them out in that order.
                emptyRecyclerView.setAdapter(adapter);
                adapter.addData(new CloudPhoneEmptyFunctionBean(getContext().getDrawable(R.drawable.ic_cphone_yunduan), getContext().getString(R.string.cphone_yunduan)));
                adapter.addData(new CloudPhoneEmptyFunctionBean(getContext().getDrawable(R.drawable.ic_cphone_duokai), getContext().getString(R.string.cphone_duokai)));
                adapter.addData(new CloudPhoneEmptyFunctionBean(getContext().getDrawable(R.drawable.ic_cphone_yingyong), getContext().getString(R.string.cphone_shangchuan)));
                adapter.addData(new CloudPhoneEmptyFunctionBean(getContext().getDrawable(R.drawable.ic_cphone_youxi), getContext().getString(R.string.cphone_youxi)));
                adapter.addData(new CloudPhoneEmptyFunctionBean(getContext().getDrawable(R.drawable.ic_cphone_cunchu), getContext().getString(R.string.cphone_cunchu)));
                // The list keeps no touch, so a finger on it reaches the card's item click (setAdapter lifts this on a rebind).
                emptyRecyclerView.suppressLayout(true);

                break;
            case 4: // 广告
                RelativeLayout rl_cloud_phone_ad = baseViewHolder.getView(R.id.rl_cloud_phone);
                FrameLayout fl_cloud_phone_ad = baseViewHolder.getView(R.id.fl_cloud_phone);

                ViewGroup.LayoutParams lpAd = rl_cloud_phone_ad.getLayoutParams();
                // The ad tile ignores columnCount and uses a fixed 340 dp height for both
                // containers, converted to pixels by ScreenUtils.
                lpAd.height = ScreenUtils.dpToPx(mContext, 340f);
                rl_cloud_phone_ad.setLayoutParams(lpAd);
                ViewGroup.LayoutParams lpRenewAd = fl_cloud_phone_ad.getLayoutParams();
                lpRenewAd.height = ScreenUtils.dpToPx(mContext, 340f);
                fl_cloud_phone_ad.setLayoutParams(lpRenewAd);
                break;
        }

    }


    /**
     * Can be called at any time; the click handlers read the field when clicked, so cards already
     * bound pick up the new listener.
     */
    public void setActionListener(CloudPhoneAdapter.ActionClickListener listener) {
        this.actionListener = listener;
    }

    /**
     * Works like setActionListener, for the settings row.
     */
    public void setSettingListener(CloudPhoneAdapter.SettingClickListener listener) {
        this.settingListener = listener;
    }

    /**
     * Called with the bound ContainerBean for renew and expired clicks on a phone card.
     */
    public interface ActionClickListener {
        void onActionClick(ContainerBean container);
    }


    /**
     * Called with the bound ContainerBean when a phone card's settings row is clicked.
     */
    public interface SettingClickListener {
        void onSettingClick(ContainerBean container);
    }
}
