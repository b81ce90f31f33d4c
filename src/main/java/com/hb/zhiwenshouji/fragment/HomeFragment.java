/*
 * Shows the cloud phones of one selected group as a paged grid whose column count can change, and
 * starts actions on each phone. refreshList reloads the group tree. The groupTreeList observer
 * picks selectedGroup in applyGroupTree and requests page 1. The pageContainers observer then
 * fills the adapter, appends a trailing purchase tile and controls load-more. Screenshot URLs are
 * refreshed one screenshot-service URL group per updateScreenshots call. Restart, reset, quick-new
 * and model-change results go through onPhoneStatusChanged, which marks containers, records their
 * aliases in the "sse_task" set and starts SSE. SSE events return through onEventMessage to
 * onSseData, which sets status 7 and drops the alias again.
 */
package com.hb.zhiwenshouji.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.ConnectPhoneActivity;
import com.hb.zhiwenshouji.activity.KefuActivity;
import com.hb.zhiwenshouji.activity.PhoneSelectVipActivity;
import com.hb.zhiwenshouji.activity.QTBuyPhoneActivity;
import com.hb.zhiwenshouji.activity.SelectPackageActivity;
import com.hb.zhiwenshouji.adapter.BatchOperationPopupAdapter;
import com.hb.zhiwenshouji.adapter.CloudPhoneAdapter;
import com.hb.zhiwenshouji.adapter.PhoneSettingDialogAdapter;
import com.hb.zhiwenshouji.application.ZwsjApplication;
import com.hb.zhiwenshouji.bean.SseBean;
import com.hb.zhiwenshouji.bean.cloudphone.BatchOperationPopupBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.bean.cloudphone.NewUserGiftBean;
import com.hb.zhiwenshouji.bean.cloudphone.PageContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneReStartBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneSettingFunctionBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapParam;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapResultBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapUrlMapBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenHotBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.MineServiceItem;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.FragmentHomeBinding;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hb.zhiwenshouji.weight.BatchOperationPopup;
import com.hb.zhiwenshouji.weight.PhoneGroupsPopup;
import com.hb.zhiwenshouji.weight.PhoneNumPopup;
import com.hb.zhiwenshouji.weight.PhoneSortPopup;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.XPopup;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import callback.ActionCallback;
import app.dialog.DialogManager;
import app.dialog.PhoneSettingDialog;
import app.dialog.RestartPhoneDialog;

import org.greenrobot.eventbus.EventBus;

import com.app.hubert.guide.NewbieGuide;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import app.util.DebounceClickListener;
import app.util.DensityUtils;
import app.util.EventSourceClient;
import app.util.IntentBuilder;
import app.util.NetworkUtil;
import app.util.SubstationInfoCache;
import app.util.UserSession;

import app.prefs.KvStore;
import app.prefs.Logger;

import chatsdk.ChatSdk;

import keyvalue.KeyValue;

public class HomeFragment extends BaseMVVMFragment<FragmentHomeBinding, HomeViewModel> {
    /**
     * Attached only in the one-column layout, so a swipe settles on a single centred card.
     * setColumnCount detaches it for two or more columns.
     */
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Created on the first setColumnCount call, which comes from initView, and reused after that.
     * The observers and event handlers read and change adapter.getData() in place and then call
     * notifyDataSetChanged.
     */
    public CloudPhoneAdapter adapter;
    /**
     * Set to 1 by refreshList, showGroupInfo and applyGroupTree, and raised by loadMore. The
     * pageContainers observer clears the list only when it is 1, so a late reset makes the next
     * result replace the list instead of extending it.
     */
    public int pageNum = 1;// 页码
    /**
     * This is the same list object the groupTreeList observer receives. updateFloatViewStatus
     * later removes one sid from it, so the group popup only offers what is left.
     */
    public List<GroupTreeBean> groupList;
    /**
     * Every page request takes this group's sid. It stays null until the first group tree arrives,
     * so loadMore and search do nothing before then.
     */
    public GroupTreeBean selectedGroup;
    /**
     * Sent with every loadPageContainers call and mapped to a label by updateSortText. initData
     * reads the starting value from the user info.
     */
    public int sortType = 0;// 排序方式：0默认
    /**
     * Holds the trimmed search text written by onSearchChanged. It is null until the first edit,
     * and the page requests pass it through unchanged.
     */
    public String searchKeyword;
    /**
     * Holds the most recently opened settings dialog. The brandModelList observer delivers models
     * only while it is showing, and onDestroy dismisses it.
     */
    public PhoneSettingDialog settingDialog;
    /**
     * Rebuilt from the adapter data on each updateScreenshots call. screenCapIndex points into it.
     */
    public List<ScreenCapUrlMapBean> screenCapUrlMaps;
    /**
     * Filled either by viewModel.fpSignResult or, while it is still empty, by the first container
     * in updateScreenshots that carries a value.
     */
    public String fpSign;
    /**
     * Position of the next screenshot-service URL group to handle. A reset call sets it to 0 and
     * each handled group raises it by one.
     */
    public int screenCapIndex;
    /**
     * Repeating ten-second screenshot timer. onResume creates it through startScreenTimer, and
     * onPause and onDestroy cancel it and set it to null so the next resume builds a fresh one.
     */
    public CountDownTimer refreshTimer;

    @Override
    public FragmentHomeBinding getViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        // Read before updateSortText so the sort label shown matches the order used by the first
        // page request.
        sortType = UserSession.getInstance().getUserInfo().getSortType();
        updateSortText();
        // The chat SDK gets the online service address only when substation info is already
        // cached. With no cached info the SDK keeps whatever it had.
        SubstationGetInfoBean bean = SubstationInfoCache.getInstance().getInfo();
        if (bean != null) {
            ChatSdk.setServiceUrl(activity, bean.getOnlineCustomerService());
        }
        // 信息（团队名称）
        refreshTeamName();
        // 分组+列表
        refreshList();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // The guide shows until a skip button sets "show_guide". The background tap on the third
        // page (navigateToMine) does not set it.
        if (!KvStore.getBoolean("show_guide", false)) {
            // guide
            showGuide();
        }

        // 团队
        binding.llTeam.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new KeyValue("open_team"));
            }
        }));
        // 批量操作
        binding.ivBatchOperation.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The batch menu is anchored under its icon with a dimmed background.
                // isDestroyOnDismiss(true) means each tap builds a new popup instead of reusing an
                // old one.
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .atView(binding.ivBatchOperation)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(new BatchOperationPopup(getActivity(), new BatchOperationPopup.OnOperationSelectListener() {
                            @Override
                            public void onOperationSelect(int position) {
                            }
                        }).setBubbleBgColor(ContextCompat.getColor(getActivity(), R.color.color_white))).show();
            }
        }));
        // 搜索
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the search bar and clears the field on every tap. Clearing fires
                // afterTextChanged, so onSearchChanged sees an empty keyword and reloads the
                // selected group without a filter.
                if (binding.flSearch.getVisibility() == View.VISIBLE) {
                    binding.flSearch.setVisibility(View.GONE);
                } else {
                    binding.flSearch.setVisibility(View.VISIBLE);
                }
                binding.etSearch.getText().clear();
            }
        });
        // 搜索-按钮
        binding.tvSearch.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword comes from searchKeyword, which the text watcher keeps current. This
                // click only starts the query.
                onSearchClick();
            }
        }));
        // 刷新
        binding.ivRefresh.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the whole group tree rather than only the current page, so group counts
                // and selection are refreshed too.
                refreshList();
            }
        }));
        // 显示个数
        binding.llShowNum.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number picked in the popup goes straight to setColumnCount, which swaps the
                // layout manager and the display label. Nothing is reloaded.
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true)
                        .atView(binding.llShowNum)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(new PhoneNumPopup(getActivity(), new PhoneNumPopup.NumSelectListener() {
                            @Override
                            public void onNumSelected(int num) {
                                setColumnCount(num);
                            }
                        }).setBubbleBgColor(ContextCompat.getColor(getActivity(), R.color.color_white))).show();
            }
        }));
        // 排序
        binding.llSort.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current sortType goes into the popup as well as the listener, so the popup
                // knows which option is active.
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true)
                        .atView(binding.llSort)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(new PhoneSortPopup(getActivity(), sortType, new PhoneSortPopup.SortSelectListener() {
                            @Override
                            public void onSortSelected(int type) {
                                // 0：默认 1：名称升序 2：名称降序 3：时间升序 4：时间降序
                                if (sortType == type)
                                    return;
                                // sortType must change before refreshList, because the chain
                                // refreshList, then the group tree, then applyGroupTree reads it
                                // when it requests page 1.
                                sortType = type;
                                updateSortText();
                                refreshList();
                            }
                        })
                                .setBubbleBgColor(ContextCompat.getColor(getActivity(), R.color.color_white))).show();
            }
        }));
        // 所有机器
        binding.llAllPhone.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group popup needs a loaded tree. Before the first groupTreeList result a tap
                // does nothing.
                if (groupList != null) {
                    new XPopup.Builder(getActivity())
                            .isDestroyOnDismiss(true)
                            .atView(binding.llAllPhone)
                            .popupPosition(PopupPosition.Bottom)
                            .asCustom(new PhoneGroupsPopup(getActivity(), groupList, new PhoneGroupsPopup.GroupSelectListener() {
                                @Override
                                public void onGroupSelected(GroupTreeBean bean) {
                                    // Choosing a group loads only that group's page 1 through
                                    // showGroupInfo with the current keyword and sort. The group
                                    // tree is not fetched again.
                                    selectedGroup = bean;
                                    showGroupInfo(selectedGroup);
                                }
                            }).setBubbleBgColor(ContextCompat.getColor(getActivity(), R.color.color_white))).show();
                }
            }
        }));
        // layoutSytle
        setColumnCount(KvStore.getInt("phone_show_num", 2));

        // With auto load-more on, scrolling near the end calls loadMore. The pageContainers
        // observer then reports loadMoreComplete or loadMoreEnd to re-arm or stop it.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // swipeRefresh
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped in the pageContainers, errorCode and errorMessage
                // observers. The page observer stops it only for page-1 results.
                refreshList();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Tiles are told apart from real containers by item type. Types 1 and 3 open the
                // purchase screen and type 2 claims the gift. Only after that is status checked: 7
                // connects, 1 offers a restart, and anything else shows a wait message.
                ContainerBean container = adapter.getData().get(position);
                if (container.getItemType() == 1) {
                    // 购买云机
                    IntentBuilder.create(QTBuyPhoneActivity.class).withContext2(getActivity()).start();
                } else if (container.getItemType() == 2) {
                    // 新人
                    viewModel.loadNewUserGift();
                } else if (container.getItemType() == 3) {
                    IntentBuilder.create(QTBuyPhoneActivity.class).withContext2(getActivity()).start();
                } else if (container.getStatus() == 7) {
                    // The connect permission is checked before any network probe. Without it a
                    // no-permission dialog is shown and no network work is done.
                    boolean checkPermission = UserSession.getInstance().hasPermission(PermissionType.container_connect.getPermission());
                    if (checkPermission) {
                        // There are two checks. isNetworkAvailable is a quick local test, then
                        // checkNetwork reports back through a callback. The result is posted to
                        // the UI thread before the activity is started or a toast is shown.
                        if (NetworkUtil.isNetworkAvailable(activity)) {
                            NetworkUtil.checkNetwork(activity, new NetworkUtil.NetworkCallback() {
                                @Override
                                public void onResult(final boolean isSuccess) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isSuccess) {
                                                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
                                                // ConnectPhoneActivity in the task to the front
                                                // instead of stacking a new one. The container goes
                                                // along as a Serializable extra.
                                                IntentBuilder.create(ConnectPhoneActivity.class).withContext2(getActivity()).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).putSerializable("connect_phone", container).start();
                                            } else {
                                                Toaster.show(getResources().getString(R.string.network_error));
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            Toaster.show(getResources().getString(R.string.network_error));
                        }
                    } else {
                        DialogManager.getInstance().showNoPermissionDialog(activity, activity.getString(R.string.no_connect_permission));
                    }
                } else if (container.getStatus() == 1) {
                    // A container in status 1 cannot be connected. The dialog's confirm button
                    // restarts it, and its cancel button opens the customer-service picker.
                    String msg = activity.getResources().getString(R.string.cphone_restart_phone_tip);
                    showRestartDialog(container, msg);
                } else {
                    Toaster.show(activity.getString(R.string.connect_wait));
                }
            }
        });
        // adapter
        adapter.setActionListener(new CloudPhoneAdapter.ActionClickListener() {
            @Override
            public void onActionClick(ContainerBean container) {
                // The per-card action button opens package selection for that container, passed as
                // a Serializable extra.
                IntentBuilder.create(SelectPackageActivity.class).withContext2(getActivity()).putSerializable("select_package", container).start();
            }
        });
        adapter.setSettingListener(new CloudPhoneAdapter.SettingClickListener() {
            @Override
            public void onSettingClick(ContainerBean container) {
                // Brand models are requested before the dialog is built, and delivered through the
                // brandModelList observer.
                viewModel.loadModels(container.getCtrId());
                // The dialog reports a position. 2 restarts directly. 3 resets and 4 renames
                // unless the status is 1. Positions 6 to 13 only show the restart prompt with
                // their own message. 14 changes the model, 15 sets the top flag and 16 cancels
                // authorization after confirmation.
                settingDialog = new PhoneSettingDialog(activity, container, new ActionCallback() {
                    @Override
                    public void onAction(int position, String phoneName) {
                        if (position == 2) {
                            // 重启
                            Logger.logTrace("cccccc", "重启云机--------------->");
                            // The outcome arrives in the restartPhoneList observer. It looks only
                            // at the first result and, on success, calls onPhoneStatusChanged(1,
                            // alias).
                            viewModel.reStartPhone(container);
                        }
                        if (position == 3) {
                            // 重置
                            Logger.logTrace("cccccc", "重置云机--------------->");
                            // With status 1 a reset is not sent. The user is offered a restart
                            // instead, through the same dialog the item click uses.
                            if (container.getStatus() == 1) {
                                String msg = activity.getResources().getString(R.string.cphone_reset_phone_fail_tip);
                                showRestartDialog(container, msg);
                            } else {
                                viewModel.reSetPhone(container);
                            }
                        }
                        if (position == 4) {
                            // 修改名称
                            if (container.getStatus() == 1) {
                                String msg = activity.getResources().getString(R.string.cphone_nickname_phone_fail_tip);
                                showRestartDialog(container, msg);
                            } else {
                                // A successful rename comes back through containerNameResult,
                                // which shows a toast and reloads the list.
                                viewModel.updateContainerName(phoneName, container);
                            }
                        }
                        // For positions 6 to 13 this callback only shows the restart prompt with a
                        // message for that action. Each branch differs only in its string
                        // resource.
                        if (position == 6) {
                            // 连接云机
                            String msg = activity.getResources().getString(R.string.cphone_connect_phone_fail_tip);
                            showRestartDialog(container, msg);
                        }
                        if (position == 7) {
                            // 上传文件
                            String msg = activity.getResources().getString(R.string.cphone_upfile_phone_fail_tip);
                            showRestartDialog(container, msg);
                        }
                        if (position == 8) {
                            // 查看参数
                            String msg = activity.getResources().getString(R.string.cphone_lookparm_phone_fail_tip);
                            showRestartDialog(container, msg);
                        }
                        if (position == 9) {
                            // 设置IP
                            String msg = activity.getResources().getString(R.string.cphone_setip_phone_fail_tip);
                            showRestartDialog(container, msg);
                        }
                        if (position == 10) {
                            // 重置参数
                            String msg = activity.getResources().getString(R.string.cphone_resetparm_phone_fail_tip);
                            showRestartDialog(container, msg);
                        }
                        if (position == 11) {
                            // 转让
                            String msg = activity.getResources().getString(R.string.cphone_transfer_phone_fail_tip);
                            showRestartDialog(container, msg);
                        }
                        if (position == 12) {
                            // 授权
                            String msg = activity.getResources().getString(R.string.cphone_accredit_phone_fail_tip);
                            showRestartDialog(container, msg);
                        }
                        if (position == 13) {
                            // 升级云机
                            String msg = activity.getResources().getString(R.string.cphone_update_phone_fail_tip);
                            showRestartDialog(container, msg);
                        }
                        // phoneName carries the chosen model here. The result is handled by the
                        // reSetModelList observer, which calls onPhoneStatusChanged(4, alias).
                        if (position == 14) {
                            // 更换机型
                            viewModel.changeModelOfPhone(container, phoneName);
                        }
                        if (position == 15) {
                            // The top flag is keyed by sid, not by ctrId. topFlagResult shows a
                            // success toast and refreshes the list.
                            viewModel.updateTopFlag(container.getSid());
                        }
                        if (position == 16) {
                            // 删除云机
                            final List<String> sids = new ArrayList<>();
                            // The single sid is wrapped in a list because cancelContainerAuth
                            // takes a list. The request is sent only after the confirmation
                            // dialog's callback runs.
                            sids.add(container.getSid());
                            DialogManager.getInstance().showCancelAuthorizationDialog(getActivity(), () -> removeContainers(sids));
                        }
                    }

                    @Override
                    public void onQuickNewAction(int position, String model, boolean isModified) {
                        // 一键新机
                        if (position == 1) {
                            Logger.logTrace("cccccc", "一键新机--------------->");
                            // model and isModified are passed through unchanged. The quickNewList
                            // observer reports the result and on success calls
                            // onPhoneStatusChanged(3, alias), which also uses up one refresh
                            // count.
                            viewModel.quickCreatePhone(container, model, isModified);
                        }
                    }

                    public final void removeContainers(List sids) {
                        viewModel.cancelContainerAuth(sids);
                    }
                });
                // Shown right after loadModels has been requested. brandModelList drops models
                // unless this dialog is showing.
                settingDialog.show();
            }
        });
        // search
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the clear done by the search toggle. Only an
                // empty result starts a reload.
                onSearchChanged();
            }
        });
        // The float view is wrapped in DebounceClickListener, like most other buttons here, so one
        // tap triggers one handler call.
        binding.homeFloatView.setOnClickListener(new DebounceClickListener(v -> onFloatViewClick(v)));
    }

    private void onFloatViewClick(View v) {
        // The renew permission gates the VIP selection screen. The int extra 1 is passed without
        // change to PhoneSelectVipActivity.
        boolean checkPermission = UserSession.getInstance().hasPermission(PermissionType.container_renew.getPermission());
        if (checkPermission) {
            IntentBuilder.create(PhoneSelectVipActivity.class).withContext2(getActivity()).putInt("phone_select_vip", 1).start();
        } else {
            Toaster.show(getString(R.string.no_container_renew_permission));
        }
    }

    @Override
    public void onEventMessage(KeyValue _event) {
        // The base class handler runs first. After that only the keys below are acted on, and any
        // other key is ignored.
        super.onEventMessage(_event);
        switch (_event.getKey()) {
            case "refresh_team_name":
                // 更新团队名称
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshTeamName();
                    }
                });
                break;
            case "refresh_home_list":
                // "refresh_home_list", "create_group", "update_container_name" and, further down,
                // "phone_transfer" all lead to the same full reload of the group tree.
                refreshList();
                break;
            case "create_group"://新建分组
                refreshList();
                break;
            case "update_container_name":
                refreshList();
                break;
            case "phone_reset":
                // 重置
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The event value is turned into an alias string. An empty alias matches
                        // no container, so nothing changes apart from the redraw.
                        String ctrAlias = _event.getValue().toString();
                        Logger.logTrace("sse", "云机重置------>" + ctrAlias);
                        List<ContainerBean> containers = adapter.getData();
                        for (ContainerBean container : containers) {
                            if (!TextUtils.isEmpty(ctrAlias) && ctrAlias.equals(container.getCtrAlias())) {
                                // A reset event sets status 5. Restart, model change and quick-new
                                // events set status 3, and onPhoneStatusChanged treats both as
                                // pending states that need SSE.
                                container.setStatus(5);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case "phone_reset_model":
                // 更换机型
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String ctrAlias = _event.getValue().toString();
                        Logger.logTrace("sse", "云机重启------>" + ctrAlias);
                        List<ContainerBean> containers = adapter.getData();
                        for (ContainerBean container : containers) {
                            if (!TextUtils.isEmpty(ctrAlias) && ctrAlias.equals(container.getCtrAlias())) {
                                container.setStatus(3);
                                // Free refreshes are used first and paid ones only when the free
                                // count is zero. For example, refreshCount 0 and payRefreshCount 2
                                // become 0 and 1, while 1 and 2 become 0 and 2.
                                if (container.getRefreshCount() > 0) {
                                    container.setRefreshCount(container.getRefreshCount() - 1);
                                } else if (container.getPayRefreshCount() > 0) {
                                    container.setPayRefreshCount(container.getPayRefreshCount() - 1);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case "phone_restart":
                // 重启
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String ctrAlias = _event.getValue().toString();
                        Logger.logTrace("sse", "云机重启------>" + ctrAlias);
                        List<ContainerBean> containers = adapter.getData();
                        for (ContainerBean container : containers) {
                            if (!TextUtils.isEmpty(ctrAlias) && ctrAlias.equals(container.getCtrAlias())) {
                                // A restart does not use up any refresh count. Only the
                                // model-change and quick-new events take one off.
                                container.setStatus(3);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case "phone_quicknew":
                // 一键新机
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String ctrAlias = _event.getValue().toString();
                        Logger.logTrace("sse", "云机重启------>" + ctrAlias);
                        List<ContainerBean> containers = adapter.getData();
                        for (ContainerBean container : containers) {
                            if (!TextUtils.isEmpty(ctrAlias) && ctrAlias.equals(container.getCtrAlias())) {
                                container.setStatus(3);
                                if (container.getRefreshCount() > 0) {
                                    container.setRefreshCount(container.getRefreshCount() - 1);
                                } else if (container.getPayRefreshCount() > 0) {
                                    container.setPayRefreshCount(container.getPayRefreshCount() - 1);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case "sse_on_event_received":
                // The raw SSE payload goes to onSseData, which parses it on a three-second delay.
                String data = _event.getValue().toString();
                Logger.logTrace("sse", "sse-首页-数据传送--------------->" + data);
                onSseData(data);
                break;
            case "phone_transfer":
                // 转让
                refreshList();
                break;
        }
    }

    /**
     * Created on the first SSE payload and reused for later ones.
     */
    public Gson gson;

    /**
     * The payload is parsed three seconds later in a Runnable posted to flSearch, so parsing and
     * list updates run on the UI thread. Each matching successful event sets the container's
     * ctrId, model and status 7, refreshes screenshots and removes the alias from "sse_task". The
     * SSE connection is closed when that set becomes empty.
     */
    public final void onSseData(String data) {
        if (!TextUtils.isEmpty(data)) {
            binding.flSearch.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (gson == null)
                        gson = new Gson();
                    // Gson maps the JSON fields onto SseBean. A payload that does not fit leaves
                    // unmatched fields at their defaults.
                    final SseBean bean = gson.fromJson(data, SseBean.class);
                    if (bean != null) {
                        List<ContainerBean> containers = adapter.getData();
                        for (ContainerBean container : containers) {
                            // A container is switched to status 7 only when its alias matches and
                            // the event reports success. Status 7 is the state in which tapping a
                            // container connects to it (the item click listener in initView).
                            if (!TextUtils.isEmpty(container.getCtrAlias()) && container.getCtrAlias().equals(bean.getCtrAlias()) && bean.isSuccess()) {
                                container.setCtrId(bean.getCtrId());
                                container.setCtrMobileModel(bean.getModel());
                                container.setStatus(7);
                            }
                        }
                    }
                    // The redraw and screenshot reset run whether or not any container matched, so
                    // a failure event still refreshes the thumbnails.
                    adapter.notifyDataSetChanged();
                    updateScreenshots(true);
                    // "sse_task" holds the aliases still waiting for an SSE reply. For example,
                    // {A, B} becomes {B} after an event for A and the connection stays open. A
                    // later event for B empties it and disconnect is called.
                    Set<String> stringSet = KvStore.getStringSet("sse_task", null);
                    if (stringSet != null && stringSet.size() > 0) {
                        // 用迭代器删除，避免遍历时修改集合
                        Iterator<String> iterator = stringSet.iterator();
                        while (iterator.hasNext()) {
                            String next = iterator.next();
                            if (!TextUtils.isEmpty(bean.getCtrAlias()) && bean.getCtrAlias().equals(next)) {
                                iterator.remove();
                            }
                        }
                        // The set is written back even if nothing was removed. Stored and
                        // in-memory state therefore stay in step after each event.
                        KvStore.putStringSet("sse_task", stringSet);
                        if (stringSet.size() == 0) {
                            Logger.logTrace("sse", "sse销毁--------------->");
                            EventSourceClient.getInstance().disconnect();
                        }
                    }
                }
            }, 3000);

        }
    }

    @Override
    public void initObserve() {
        // 云机分组树
        viewModel.groupTreeList.observe(this, new Observer<List<GroupTreeBean>>() {
            @Override
            public void onChanged(List<GroupTreeBean> groupTreeBeans) {
                Logger.logTrace("cccccc", "groupTreeLiveData--------------->");
                binding.llNoPermission.setVisibility(View.GONE);
                applyGroupTree(groupTreeBeans);
                updateFloatViewStatus(groupTreeBeans);

            }
        });
        viewModel.errorCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                Logger.logTrace("cccccc", "groupTreeLiveErrorData--------------->");
                // A 403 clears the empty view and shows the restricted-access panel instead. Any
                // other code shows the no-data layout. Both paths stop the refresh spinner.
                if (code == 403) {
                    adapter.removeEmptyView();
                    binding.llNoPermission.setVisibility(View.VISIBLE);
                    // Five string parts alternate between colors #333333 and #F61515 as font tags.
                    // HtmlCompat in legacy mode turns them into a styled span for the tip.
                    String noPermissionTip = "<font color='#333333'>" + getResources().getString(R.string.cphone_access_restricted_tip_one)
                            + "</font><font color='#F61515'>" + getResources().getString(R.string.cphone_access_restricted_tip_two)
                            + "</font><font color='#333333'>" + getResources().getString(R.string.cphone_access_restricted_tip_three)
                            + "</font><font color='#F61515'>" + getResources().getString(R.string.cphone_access_restricted_tip_four)
                            + "</font><font color='#333333'>" + getResources().getString(R.string.cphone_access_restricted_tip_five) + "</font>";
                    binding.tvNoPermissionTip.setText(HtmlCompat.fromHtml(noPermissionTip, HtmlCompat.FROM_HTML_MODE_LEGACY));
                } else {
                    adapter.setEmptyView(R.layout.no_data_phone);
                }
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        // 修改云机名称
        viewModel.containerNameResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String containerName) {
                Toaster.show(activity.getResources().getString(R.string.cphone_change_success));
                refreshList();
            }
        });
        // 首页列表
        viewModel.pageContainers.observe(this, new Observer<PageContainerBean>() {
            @Override
            public void onChanged(PageContainerBean pageContainerBean) {
                Logger.logTrace("cccccc", "containerLiveData--------------->");
                if (pageContainerBean != null) {
                    // Page 1 replaces the list and decides between the purchase tile and the gift
                    // check. Later pages are inserted before that tile.
                    if (pageNum == 1) {
                        adapter.getData().clear();
                        // "phone_num" is stored only for page 1 of this specific group with no
                        // search keyword. The newUserGift observer reads it to choose between tile 3
                        // and tile 1.
                        if (selectedGroup != null && selectedGroup.getSid().equals("R2lZFF39YZluz6UY8i7jIQ==") && TextUtils.isEmpty(searchKeyword)) {
                            KvStore.putInt("phone_num", pageContainerBean.getList().size());
                        }
                        if (pageContainerBean.getTotal() > 0) {
                            // The tile is appended only when the total is above zero. Tapping item
                            // type 1 opens the purchase screen.
                            pageContainerBean.getList().add(new ContainerBean(1));
                            // setList replaces the adapter data with the page list, which now ends
                            // in the ContainerBean(1) tile.
                            adapter.setList(pageContainerBean.getList());
                        } else {
                            // An empty group switches to one column so the single tile fills the
                            // row. checkNewUserGift's reply in the newUserGift observer decides
                            // which tile is shown.
                            setColumnCount(1);
                            viewModel.checkNewUserGift();
                        }
                        binding.swipeRefresh.setRefreshing(false);
                    } else {
                        // A new page is inserted at size - 1, which is before the trailing tile
                        // added on page 1, so the tile stays at the end. If the list is empty, the
                        // index is clamped to 0.
                        int index = adapter.getData().size() - 1;
                        if (index < 0) {
                            index = 0;
                        }
                        adapter.addData(index, pageContainerBean.getList());
                    }
                    // The group count shown is the server total, replacing the containerCount that
                    // showGroupInfo or applyGroupTree put there.
                    binding.tvGroupNum.setText("" + pageContainerBean.getTotal());
                    // 有排序
                    binding.ivSort.setImageResource(R.drawable.ic_phone_sort);
                    // The list holds one extra item beyond the containers: the ContainerBean(1)
                    // tile appended on page 1 and kept last by later inserts. Subtracting 1 compares the server
                    // total with real containers only. For example, total 25 with 21 items (20
                    // containers plus the tile) gives 25 > 20, so more pages remain. With 25
                    // items, loading stops.
                    if (pageContainerBean.getTotal() > (adapter.getData().size() - 1)) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        // loadMoreEnd(true) stops further load-more calls. With the argument true
                        // the end-of-list footer is hidden as well.
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                    // The screenshot refresh runs right away and again after three seconds.
                    // onPhoneStatusChanged(0, null) skips the marking step and only starts SSE if
                    // a listed container is in status 2 to 5.
                    updateScreenshots(true);
                    onPhoneStatusChanged(0, null);
                    binding.flSearch.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateScreenshots(true);
                        }
                    }, 3000);
                }
            }
        });
        viewModel.errorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A request error only stops the spinner. The current list stays as it is.
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        // 云机列表截屏
        viewModel.screenHotList.observe(this, new Observer<List<ScreenHotBean>>() {
            @Override
            public void onChanged(List<ScreenHotBean> screenHotBeans) {
                Logger.logTrace("cccccc", "screenHotLiveData--------------->");
                // Each container is compared with every screenshot result by ctrId, so n
                // containers and m results take n times m checks. Results with no data leave the
                // old screen value in place.
                List<ContainerBean> containers = adapter.getData();
                if (containers.size() > 0) {
                    for (ContainerBean container : containers) {
                        for (ScreenHotBean screenHotBean : screenHotBeans) {
                            if (!TextUtils.isEmpty(container.getCtrId()) && container.getCtrId().equals(screenHotBean.getCtrId())) {
                                if (screenHotBean.getData() != null) {
                                    container.setScreen(screenHotBean.getData().getScreen());
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // 云机重启
        viewModel.restartPhoneList.observe(this, new Observer<List<PhoneReStartBean>>() {
            @Override
            public void onChanged(List<PhoneReStartBean> phoneReStartBeans) {
                Logger.logTrace("sse", "云机重启---------------->");
                if (phoneReStartBeans != null && phoneReStartBeans.size() > 0) {
                    // Only the first result is examined. On success onPhoneStatusChanged(1, alias)
                    // marks that container status 3 and queues its alias for SSE.
                    PhoneReStartBean phoneReStartBean = phoneReStartBeans.get(0);
                    if (phoneReStartBean != null && phoneReStartBean.isSuccess()) {
                        onPhoneStatusChanged(1, phoneReStartBean.getCtrAlias());
                    } else {
                        Toaster.show(activity.getResources().getString(R.string.phone_restart_fail));
                    }
                } else {
                    Toaster.show(activity.getResources().getString(R.string.phone_restart_fail));
                }
            }
        });
        // 云机重置
        viewModel.resetPhoneList.observe(this, new Observer<List<PhoneReStartBean>>() {
            @Override
            public void onChanged(List<PhoneReStartBean> phoneReStartBeans) {
                Logger.logTrace("sse", "云机重置--------------->");
                if (phoneReStartBeans != null && phoneReStartBeans.size() > 0) {
                    // Code 2 marks the container as pending without taking off a refresh count.
                    // The same restart-style handling follows.
                    PhoneReStartBean phoneReStartBean = phoneReStartBeans.get(0);
                    if (phoneReStartBean != null && phoneReStartBean.isSuccess()) {
                        onPhoneStatusChanged(2, phoneReStartBean.getCtrAlias());
                    } else {
                        Toaster.show(activity.getResources().getString(R.string.phone_reset_fail));
                    }
                } else {
                    Toaster.show(activity.getResources().getString(R.string.phone_reset_fail));
                }
            }
        });
        // 云机一键新机
        viewModel.quickNewList.observe(this, new Observer<List<PhoneReStartBean>>() {
            @Override
            public void onChanged(List<PhoneReStartBean> phoneReStartBeans) {
                Logger.logTrace("sse", "云机一键新机-------------->");
                if (phoneReStartBeans != null && phoneReStartBeans.size() > 0) {
                    PhoneReStartBean phoneReStartBean = phoneReStartBeans.get(0);
                    // Code 3 makes onPhoneStatusChanged take one refresh, the free count first and
                    // then the paid count.
                    if (phoneReStartBean != null && phoneReStartBean.isSuccess()) {
                        onPhoneStatusChanged(3, phoneReStartBean.getCtrAlias());
                    } else {
                        Toaster.show(activity.getResources().getString(R.string.phone_one_key_newphone_fail));
                    }
                } else {
                    Toaster.show(activity.getResources().getString(R.string.phone_one_key_newphone_fail));
                }
            }
        });
        // 云机更换机型
        viewModel.reSetModelList.observe(this, new Observer<List<PhoneReStartBean>>() {
            @Override
            public void onChanged(List<PhoneReStartBean> phoneReStartBeans) {
                Logger.logTrace("sse", "更换机型--------------->");
                if (phoneReStartBeans != null && phoneReStartBeans.size() > 0) {
                    PhoneReStartBean phoneReStartBean = phoneReStartBeans.get(0);
                    // Code 4 also takes a refresh, just as quick-new does.
                    if (phoneReStartBean != null && phoneReStartBean.isSuccess()) {
                        onPhoneStatusChanged(4, phoneReStartBean.getCtrAlias());
                    } else {
                        Toaster.show(activity.getResources().getString(R.string.phone_reset_model_Fail));
                    }
                } else {
                    Toaster.show(activity.getResources().getString(R.string.phone_reset_model_Fail));
                }
            }
        });
        // 查询品牌和型号
        viewModel.brandModelList.observe(this, new Observer<List<BrandModelBean>>() {
            @Override
            public void onChanged(List<BrandModelBean> brandModelBeans) {
                Logger.logTrace("cccccc", "getModelLiveData--------------->");
                // Models are passed on only while the setting dialog that asked is still showing. A
                // late reply is dropped.
                if (settingDialog != null && settingDialog.isShowing()) {
                    settingDialog.setBrandModels(brandModelBeans);
                }
            }
        });
        // 截屏指纹
        viewModel.fpSignResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A new fingerprint restarts screenshot handling from group 0. An empty value is
                // ignored and the old fpSign is kept.
                if (!TextUtils.isEmpty(s)) {
                    fpSign = s;
                    updateScreenshots(true);
                }
            }
        });
        // 云机截屏
        viewModel.screenCap.observe(this, new Observer<ScreenCapBean>() {
            @Override
            public void onChanged(ScreenCapBean screenCapBean) {
                Logger.logTrace("cccccc", "getScreenCapLiveData--------------->");
                // Matching results update the screens, then updateScreenshots(false) moves to the
                // next URL group. This chains until screenCapIndex reaches the number of groups.
                if (screenCapBean != null) {
                    if (screenCapBean.getResult() != null) {
                        applyScreenCapResults(screenCapBean.getResult());
                    }
                }
                updateScreenshots(false);
            }
        });
        // 新用户领取权益
        viewModel.newUserGift.observe(this, new Observer<NewUserGiftBean>() {
            @Override
            public void onChanged(NewUserGiftBean newUserGiftBean) {
                Logger.logTrace("cccccc", "checkNewUserGiftLiveData--------------->");
                // A claimable gift replaces the whole list with one gift tile, including any
                // purchase tile page 1 added.
                if (newUserGiftBean != null && newUserGiftBean.getCanClaim()) {
                    adapter.getData().clear();
                    // The gift tile carries the period and unit from the response. Tapping item
                    // type 2 claims the gift.
                    adapter.addData(new ContainerBean(2, newUserGiftBean.getPeriod(), newUserGiftBean.getUnit()));
                } else {
                    adapter.getData().clear();
                    // "phone_num" is only written for page 1 of one fixed group with no keyword.
                    // If it is 0 or was never written, tile 3 is shown. Otherwise the saved column
                    // count comes back and tile 1 is shown.
                    if (KvStore.getInt("phone_num", 0) == 0) {
                        adapter.addData(new ContainerBean(3));
                    } else {
                        int layoutStyle = KvStore.getInt("phone_show_num", 2);
                        // Restores the saved column count after an empty page 1 forced one column. The
                        // default is 2.
                        setColumnCount(layoutStyle);
                        adapter.addData(new ContainerBean(1));
                    }
                }
            }
        });
        // 领取新用户权益
        viewModel.newUserGiftCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Logger.logTrace("cccccc", "getNewUserGiftLiveData--------------->");
                // After a claim the tree and page 1 are reloaded, so the new containers take the
                // place of the gift tile.
                refreshList();
            }
        });
        viewModel.topFlagResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(getString(R.string.operate_success));
                refreshList();
            }
        });
        viewModel.cancelContainerAuthResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(getString(R.string.operate_success));
                // Cancelling authorization removes the phone on the server. The list is reloaded
                // from the group tree rather than changed locally.
                refreshList();
            }
        });
    }

    /**
     * Groups containers by screenshot-service URL and skips those with an empty URL. For example,
     * A and B on url1 and C on url2 give two entries, [A, B] and [C]. HashMap iteration leaves the
     * order of the groups unspecified.
     */
    public final List<ScreenCapUrlMapBean> buildScreenCapUrlMaps(List<ContainerBean> list) {
        Map<String, List<ContainerBean>> map = new HashMap<>();
        for (ContainerBean bean : list) {
            String url = bean.getScreenshotServiceUrl();
            if (!TextUtils.isEmpty(url)) {
                if (!map.containsKey(url)) {
                    map.put(url, new ArrayList<>());
                }
                map.get(url).add(bean);
            }
        }
        List<ScreenCapUrlMapBean> screenCapUrlMapBeans = new ArrayList<>();
        Set<Map.Entry<String, List<ContainerBean>>> entries = map.entrySet();
        for (Map.Entry<String, List<ContainerBean>> entry : entries) {
            ScreenCapUrlMapBean mapBean = new ScreenCapUrlMapBean();
            mapBean.setUrl(entry.getKey());
            mapBean.setList(entry.getValue());
            screenCapUrlMapBeans.add(mapBean);
        }
        return screenCapUrlMapBeans;
    }

    /**
     * reset starts again at group 0. Each call handles at most one URL group and then raises
     * screenCapIndex, so nothing happens once every group has been handled or the list holds only
     * a tile.
     */
    public final void updateScreenshots(boolean reset) {
        if (reset) {
            screenCapIndex = 0;
        }
        // A list of size 1 holds only the single tile (from the page or gift observers), so there are no
        // real containers to capture.
        if (adapter.getData().size() > 1) {
            screenCapUrlMaps = buildScreenCapUrlMaps(adapter.getData());
            // screenCapIndex walks the screenshot-service URL groups, one group per call. reset =
            // true restarts at group 0. Each capture result (screenCap) calls with false to move to the
            // next group. With 3 groups, one reset call plus two follow-up calls cover them all,
            // and a fourth call does nothing because the index equals the size.
            if (screenCapUrlMaps.size() > 0 && screenCapIndex < screenCapUrlMaps.size()) {
                List<ScreenCapParam> params = new ArrayList<>();
                for (ContainerBean b : screenCapUrlMaps.get(screenCapIndex).getList()) {
                    // fpSign is taken from a container only while no value has come from
                    // viewModel.fpSignResult. The first container that has one fills it.
                    if (TextUtils.isEmpty(fpSign)) {
                        fpSign = b.getFpSign();
                    }
                    ScreenCapParam p = new ScreenCapParam();
                    p.setDest(b.getDest());
                    p.setCtr_id(b.getCtrId());
                    params.add(p);
                }
                // Every adapter item gets a new screen URL, not only those in the current group.
                // It has the form base + "/get-screenshot/capture_" + ctrId + "?t=" + current
                // millis, so each call produces a different URL.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ContainerBean b = adapter.getData().get(i);
                    b.setScreen(b.getOssServiceApiUrl() + "/get-screenshot/" + "capture_" + b.getCtrId() + "?t=" + System.currentTimeMillis());
                }
                adapter.notifyDataSetChanged();
                // 普通截屏
                screenCapIndex++;
            }
        }
    }

    /**
     * 设置布局模式
     *
     * @param columnCount 布局
     */
    public final void setColumnCount(final int columnCount) {
        // The first call builds the adapter with the starting column count. Later calls only
        // change its column setting and keep the same adapter and data.
        if (adapter == null) {
            adapter = new CloudPhoneAdapter(columnCount);
        } else {
            adapter.setColumnCount(columnCount);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(activity, columnCount);
        // View type 4 spans the whole row and every other type takes one cell. With 3 columns a
        // type-4 item uses all 3 spans while containers sit three to a row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 根据adapter的itemViewType控制这个item占据几个格子
                Integer type = adapter.getItemViewType(position);
                if (type != 4) {
                    return 1;
                } else {
                    return columnCount;
                }
            }
        });
        // A new GridLayoutManager is set on each call because the span count is fixed when the
        // manager is built. The adapter is set again with it.
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The snap helper is attached for one column and removed for any other count. The label
        // and icon are set only for the counts 1 to 4.
        if (columnCount == 1) {
            binding.tvShowNum.setText(activity.getResources().getString(R.string.cphone_view_one));
            binding.ivNum.setImageResource(R.drawable.ic_cphone_show_one);
            // 吸附居中
            snapHelper.attachToRecyclerView(binding.recyclerView);
        } else {
            snapHelper.attachToRecyclerView(null);
        }
        if (columnCount == 2) {
            binding.tvShowNum.setText(activity.getResources().getString(R.string.cphone_view_four));
            binding.ivNum.setImageResource(R.drawable.ic_cphone_show_four);
        }
        if (columnCount == 3) {
            binding.tvShowNum.setText(activity.getResources().getString(R.string.cphone_view_nine));
            binding.ivNum.setImageResource(R.drawable.ic_cphone_show_nine);
        }
        if (columnCount == 4) {
            binding.tvShowNum.setText(activity.getResources().getString(R.string.cphone_view_sieteen));
            binding.ivNum.setImageResource(R.drawable.ic_cphone_show_sixteen);
        }
    }

    /**
     * 展示分组
     *
     * @param bean
     */
    public final void showGroupInfo(GroupTreeBean bean) {
        // The group's own containerCount is shown until the page result replaces it with the
        // server total.
        binding.tvGroupName.setText(bean.getName());
        binding.tvGroupNum.setText("" + bean.getContainerCount());
        pageNum = 1;
        // Always loads page 1 with 10 items, the current keyword and the current sort. The second
        // argument is always null in this class.
        viewModel.loadPageContainers(bean.getSid(), null, searchKeyword, pageNum, 10, sortType);
    }

    /**
     * Matches capture results to containers by ctrId. A result whose screen is null keeps the URL
     * that updateScreenshots already set.
     */
    public final void applyScreenCapResults(List<ScreenCapResultBean> list) {
        List<ContainerBean> containers = adapter.getData();
        if (containers.size() > 0) {
            for (ContainerBean container : containers) {
                for (ScreenCapResultBean screenCapBean : list) {
                    if (!TextUtils.isEmpty(container.getCtrId()) && container.getCtrId().equals(screenCapBean.getCtr_id())) {
                        if (screenCapBean.getScreen() != null) {
                            container.setScreen(screenCapBean.getScreen());
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 搜索内容改变
     */
    public final void onSearchChanged() {
        // The text is trimmed, so whitespace-only input counts as empty. Clearing the field
        // reloads the current group. A non-empty keyword is queried only when tvSearch is tapped
        // (onSearchClick).
        searchKeyword = binding.etSearch.getText().toString().trim();
        // A non-empty keyword does nothing here, so typing does not query on every keystroke.
        if (TextUtils.isEmpty(searchKeyword)) {
            if (selectedGroup != null) {
                showGroupInfo(selectedGroup);
            }
        }
    }

    /**
     * Creates the timer only when none exists, which makes repeated resumes harmless. The first
     * screenshot refresh runs at once if data is already loaded, and again every ten seconds after
     * that.
     */
    private void startScreenTimer() {
        if (refreshTimer == null) {
            refreshTimer = new CountDownTimer(10 * 1000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    updateScreenshots(true);
                    // The same CountDownTimer is started again at the end of each ten-second run,
                    // making it a repeating timer until onPause or onDestroy cancels it.
                    refreshTimer.start();
                }
            };
            refreshTimer.start();
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
                updateScreenshots(true);
            }
        }
    }

    /**
     * 更新排序文字
     */
    public final void updateSortText() {
        // Values 1 to 4 map to the name and time orders, and any other value, 0 included, shows
        // the generic sort label.
        String sortText = "";
        if (sortType == 1) {
            sortText = getString(R.string.name_sort_up);
        } else if (sortType == 2) {
            sortText = getString(R.string.name_sort_down);
        } else if (sortType == 3) {
            sortText = getString(R.string.time_sort_up);
        } else if (sortType == 4) {
            sortText = getString(R.string.time_sort_down);
        } else {
            sortText = getString(R.string.cphone_sort);
        }
        binding.tvSort.setText(sortText);
    }

    /**
     * 刷新团队名称
     */
    public final void refreshTeamName() {
        Logger.logTrace("cccccc", "setTeamName-home-------------->");
        UserInfoBean bean = UserSession.getInstance().getUserInfo();
        if (bean != null) {
            // The first character of the team name is shown as an avatar. The emptiness check
            // keeps substring(0, 1) from running on an empty string.
            if (!TextUtils.isEmpty(bean.getTeamName())) {
                binding.tvTeamName.setText(bean.getTeamName());
                binding.tvTeamFirstName.setText(bean.getTeamName().substring(0, 1));
            }
        }
    }

    /**
     * 分组数据展示
     *
     * @param groups
     */
    public final void applyGroupTree(List<GroupTreeBean> groups) {
        // Stored even when null or empty. The group popup opens only when this is non-null.
        groupList = groups;
        // A non-empty tree keeps the current selection when a group with the same sid is still
        // there, and uses the new object so counts are fresh. Otherwise it falls back to the first
        // group. For example, if the selected sid disappears after a transfer, group 0 is chosen.
        if (groups != null && groups.size() > 0) {
            adapter.removeEmptyView();
            if (selectedGroup == null) {
                selectedGroup = groups.get(0);
            } else {
                boolean isHave = false;
                for (GroupTreeBean bean : groups) {
                    if (!TextUtils.isEmpty(bean.getSid()) && bean.getSid().equals(selectedGroup.getSid())) {
                        selectedGroup = bean;
                        isHave = true;
                    }
                }
                if (!isHave) {
                    selectedGroup = groups.get(0);
                }
            }
            if (selectedGroup != null) {
                binding.tvGroupName.setText(selectedGroup.getName());
                binding.tvGroupNum.setText("" + selectedGroup.getContainerCount());
                pageNum = 1;
                // Loads page 1, 10 per page, with the current keyword and sort. pageNum = 1 makes
                // the pageContainers observer clear the list first.
                viewModel.loadPageContainers(selectedGroup.getSid(), null, searchKeyword, pageNum, 10, sortType);
            }
        } else {
            // No groups at all means the "all" label, a count of 0, an empty list and the no-data
            // layout. No page request is made.
            binding.tvGroupName.setText(activity.getResources().getString(R.string.cphone_quanbu));
            binding.tvGroupNum.setText("0");
            adapter.getData().clear();
            adapter.setEmptyView(R.layout.no_data_phone);
        }
    }

    /**
     * 更新浮标
     *
     * @param groups
     */
    public final void updateFloatViewStatus(List<GroupTreeBean> groups) {
        // The two flags record whether each of two fixed groups has any containers. Both set gives
        // float status 1, only the second gives 2, only the first gives 3, and neither hides the
        // float view.
        boolean hasShownGroup = false;
        boolean hasHiddenGroup = false;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getSid().equals("VhA3zGlag9fcEt8xEX1mhA==")) {
                if (groups.get(i).getContainers().size() > 0)
                    hasShownGroup = true;
            }
            if (groups.get(i).getSid().equals("pL35T6vMYOjasffH8rSQQQ==")) {
                if (groups.get(i).getContainers().size() > 0)
                    hasHiddenGroup = true;
            }
        }
        // Walks backward so removing by index does not skip an element. The list is the same
        // object applyGroupTree stored in groupList, so the group popup no longer offers
        // this sid.
        for (int i = groups.size() - 1; i >= 0; i--) {
            if (groups.get(i).getSid().equals("pL35T6vMYOjasffH8rSQQQ==")) {
                groups.remove(i);
            }
        }
        if (!hasShownGroup && !hasHiddenGroup) {
            binding.homeFloatView.setVisibility(View.GONE);
        } else {
            binding.homeFloatView.setVisibility(View.VISIBLE);
            if (hasShownGroup && hasHiddenGroup) {
                binding.homeFloatView.setStatus(1);
            } else if (!hasShownGroup && hasHiddenGroup) {
                binding.homeFloatView.setStatus(2);
            } else if (hasShownGroup && !hasHiddenGroup) {
                binding.homeFloatView.setStatus(3);
            }
        }
    }

    /**
     * 列表刷新
     */
    private void refreshList() {
        Logger.logTrace("cccccc", "onRefresh--------------->");
        // Only the group tree is reloaded here. Its observer chooses the group and requests
        // page 1.
        pageNum = 1;
        // pageNum is set to 1 now, and applyGroupTree sets it again before it requests the page.
        viewModel.loadGroupTree();
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        Logger.logTrace("cccccc", "onLoadMore--------------->");
        // The page number goes up before the request is sent. The result is inserted before the
        // trailing tile by the pageContainers observer.
        pageNum++;
        if (selectedGroup != null) {
            viewModel.loadPageContainers(selectedGroup.getSid(), null, searchKeyword, pageNum, 10, sortType);
        }
    }

    /**
     * The status code only decides whether a refresh count is used, and only codes 3 and 4 use
     * one. The first container with the alias gets status 3, and the alias is added to "sse_task".
     * Then the list is scanned, and SSE is started once if any container with an alias is in
     * status 2 to 5.
     */
    public final void onPhoneStatusChanged(final int status, final String alias) {
        if (!TextUtils.isEmpty(alias)) {
            List<ContainerBean> containers = adapter.getData();
            for (ContainerBean container : containers) {
                if (alias.equals(container.getCtrAlias())) {
                    container.setStatus(3);
                    if (status == 3 || status == 4) {
                        if (container.getRefreshCount() > 0) {
                            container.setRefreshCount(container.getRefreshCount() - 1);
                        } else if (container.getPayRefreshCount() > 0) {
                            container.setPayRefreshCount(container.getPayRefreshCount() - 1);
                        }
                    }
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            Set<String> stringSet = KvStore.getStringSet("sse_task", null);
            if (stringSet == null) {
                stringSet = new HashSet<>();
            }
            // Adding a duplicate alias leaves the set unchanged. onSseData removes the alias when
            // its successful event arrives.
            stringSet.add(alias);
            KvStore.putStringSet("sse_task", stringSet);
        }
        List<ContainerBean> containers = adapter.getData();
        for (ContainerBean container : containers) {
            if (!TextUtils.isEmpty(container.getCtrAlias())) {
                if (container.getStatus() == 2 || container.getStatus() == 3
                        || container.getStatus() == 4 || container.getStatus() == 5) {
                    Logger.logTrace("sse", "连接sse--------------->" + container.getStatus());
                    ZwsjApplication.instance.startSse();
                    break;
                }
            }
        }
    }

    /**
     * Shared by the item click and the settings actions. Only the message changes, and confirm
     * always sends a restart for the given container.
     */
    public final void showRestartDialog(final ContainerBean container, String msg) {
        new RestartPhoneDialog(activity, msg, new RestartPhoneDialog.RestartListener() {
            @Override
            public void onConfirm() {
                viewModel.reStartPhone(container);
            }

            @Override
            public void onCancel() {
                openService();
            }
        }).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logTrace("cccccc", "onPause--------------->");
        // The timer stops while the screen is paused and is set to null so onResume creates a new
        // one.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logTrace("cccccc", "onResume--------------->");
        startScreenTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        // The settings dialog is dismissed so it does not outlive the fragment.
        if (settingDialog != null) {
            settingDialog.dismiss();
        }
    }

    private void onSearchClick() {
        // Only a non-empty trimmed keyword is queried, and only once a group has been selected.
        // Otherwise the user is asked to enter a phone name.
        if (!TextUtils.isEmpty(searchKeyword)) {
            if (selectedGroup != null) {
                showGroupInfo(selectedGroup);
            }
        } else {
            Toaster.show(activity.getResources().getString(R.string.cphone_please_enter_phone_name));
        }
    }


    /**
     * The service picker opens when at least one contact channel in the cached substation info is
     * set. If none are set, or nothing is cached, a no-service toast is shown.
     */
    public final void openService() {
        SubstationGetInfoBean bean = SubstationInfoCache.getInstance().getInfo();
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getOnlineCustomerService())
                    || !TextUtils.isEmpty(bean.getServiceEmail())
                    || !TextUtils.isEmpty(bean.getServiceDiscorsd())
                    || !TextUtils.isEmpty(bean.getServiceFacebook())
                    || !TextUtils.isEmpty(bean.getServiceTelegram())
                    || !TextUtils.isEmpty(bean.getServiceQq())
                    || !TextUtils.isEmpty(bean.getServiceWeixinQrcode())
                    || !TextUtils.isEmpty(bean.getServiceWhatsappQrcode())
            ) {
                DialogManager.getInstance().showSubstationDialog(getActivity(), bean, item -> onServiceItemClick(item));
            } else {
                Toaster.show(activity.getResources().getString(R.string.no_service));
            }
        } else {
            Toaster.show(activity.getResources().getString(R.string.no_service));
        }
    }

    public final void onServiceItemClick(MineServiceItem item) {
        // Type 3 opens a service detail dialog and type 1 opens KefuActivity. Other types do
        // nothing.
        if (item.getType() == 3) {
            DialogManager.getInstance().showServiceDialog(getActivity(), item);
        } else if (item.getType() == 1) {
            IntentBuilder.create(KefuActivity.class).withContext2(getActivity()).start();
        }
    }

    /**
     * Builds a three-page guide. alwaysShow(true) makes it show on every call, so showing it only
     * once depends on the "show_guide" check in initView.
     */
    public final void showGuide() {
        NewbieGuide.with(this).setLabel("home").alwaysShow(true).addGuidePage(GuidePage.newInstance().addHighLight(binding.llAllPhone).setLayoutRes(R.layout.guide_home_one).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            private void dismissGuide(final Controller controller, View v) {
                controller.remove();
                KvStore.putBoolean("show_guide", true);
            }

            @Override
            public void onLayoutInflated(View view, final Controller controller) {
                TextView tvSkip = view.findViewById(R.id.tvSkip);
                tvSkip.setOnClickListener(new DebounceClickListener((v) -> dismissGuide(controller, v)));
                ConstraintLayout infoLayout = view.findViewById(R.id.infoLayout);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                int[] location = new int[2];
                binding.llAllPhone.getLocationOnScreen(location);
                // The info box is placed from the group selector's position on screen. It sits 4
                // dp inside the selector's width and 15 dp above its top.
                lp.setMargins(binding.llAllPhone.getWidth() - DensityUtils.dp2px(getActivity(), 4f),
                        location[1] - DensityUtils.dp2px(getActivity(), 15f), 0, 0);
                infoLayout.setLayoutParams(lp);
            }
        })).addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_home_two).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            private void dismissGuide(final Controller controller, View v) {
                controller.remove();
                KvStore.putBoolean("show_guide", true);
            }

            @Override
            public void onLayoutInflated(View view, final Controller controller) {
                TextView tvSkip = view.findViewById(R.id.tvSkip);
                tvSkip.setOnClickListener(new DebounceClickListener((v) -> dismissGuide(controller, v)));
                ImageView ivScreen = view.findViewById(R.id.ivScreen);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ivScreen.getLayoutParams();
                int[] location = new int[2];
                binding.llAllPhone.getLocationOnScreen(location);
                // The screen preview is placed 15 dp from the left and 5 dp below the bottom of
                // the group selector.
                lp.setMargins(DensityUtils.dp2px(getActivity(), 15f),
                        location[1] + binding.llAllPhone.getHeight() + DensityUtils.dp2px(getActivity(), 5f), 0, 0);
                ivScreen.setLayoutParams(lp);
                // 对话框
                BaseQuickAdapter<PhoneSettingFunctionBean, BaseViewHolder> settingAdapter = new PhoneSettingDialogAdapter();
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                recyclerView.setAdapter(settingAdapter);
                settingAdapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_connect_phone),
                        getActivity().getString(R.string.cphone_connect_phone), 0));
                settingAdapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_file),
                        getActivity().getString(R.string.cphone_up_file), 1));
                settingAdapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_change_name),
                        getActivity().getString(R.string.cphone_change_name), 2));
                settingAdapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_restart_phone),
                        getActivity().getString(R.string.cphone_restart_phone), 3));
                settingAdapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_reset_phone),
                        getActivity().getString(R.string.cphone_reset_phone), 4));
                settingAdapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_change_parameters),
                        getActivity().getString(R.string.cphone_change_parameters), 5));
                settingAdapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_change_model),
                        getActivity().getString(R.string.cphone_change_model), 6));
                settingAdapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_transfer_phone),
                        getActivity().getString(R.string.cphone_transfer_phone), 7));
            }
        })).addGuidePage(GuidePage.newInstance().addHighLight(binding.ivBatchOperation).setLayoutRes(R.layout.guide_home_three).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            private void dismissGuide(final Controller controller, View v) {
                controller.remove();
                KvStore.putBoolean("show_guide", true);
            }

            @Override
            public void onLayoutInflated(View view, final Controller controller) {
                TextView tvSkip = view.findViewById(R.id.tvSkip);
                tvSkip.setOnClickListener(new DebounceClickListener((v) -> dismissGuide(controller, v)));
                // 横边线
                RelativeLayout rightBall = view.findViewById(R.id.rightBall);
                ViewGroup.MarginLayoutParams rightLineLayoutParams = (ViewGroup.MarginLayoutParams) rightBall.getLayoutParams();
                int[] location = new int[2];
                binding.ivBatchOperation.getLocationOnScreen(location);
                // The guide line is placed at the vertical centre of the batch icon, with a right
                // margin of the icon's width minus 5 dp.
                rightLineLayoutParams.setMargins(0, location[1] + binding.ivBatchOperation.getHeight() / 2,
                        binding.ivBatchOperation.getWidth() - DensityUtils.dp2px(getActivity(), 5f), 0);
                rightBall.setLayoutParams(rightLineLayoutParams);
                // 对话框布局
                ConstraintLayout hintLayout = view.findViewById(R.id.hintLayout);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) hintLayout.getLayoutParams();
                // The hint box starts 15 dp from the left at the batch icon's top edge on screen.
                lp.setMargins(DensityUtils.dp2px(getActivity(), 15f), location[1], 0, 0);
                hintLayout.setLayoutParams(lp);
                // 功能布局
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                // Lists the fifteen batch actions as a static preview in a vertical list.
                BaseQuickAdapter<BatchOperationPopupBean, BaseViewHolder> batchAdapter = new BatchOperationPopupAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(batchAdapter);
                batchAdapter.addData(new BatchOperationPopupBean(0, getActivity().getDrawable(R.drawable.ic_batch_buy), getActivity().getString(R.string.batch_buy)));
                batchAdapter.addData(new BatchOperationPopupBean(1, getActivity().getDrawable(R.drawable.ic_batch_renew), getActivity().getString(R.string.batch_renew)));
                batchAdapter.addData(new BatchOperationPopupBean(2, getActivity().getDrawable(R.drawable.ic_batch_upgrade), getActivity().getString(R.string.batch_upgrade)));
                batchAdapter.addData(new BatchOperationPopupBean(3, getActivity().getDrawable(R.drawable.ic_batch_upload_file), getActivity().getString(R.string.upload_file)));
                batchAdapter.addData(new BatchOperationPopupBean(4, getActivity().getDrawable(R.drawable.ic_batch_restart), getActivity().getString(R.string.batch_restart)));
                batchAdapter.addData(new BatchOperationPopupBean(5, getActivity().getDrawable(R.drawable.ic_batch_reset), getActivity().getString(R.string.batch_reset)));
                batchAdapter.addData(new BatchOperationPopupBean(6, getActivity().getDrawable(R.drawable.ic_batch_one_new), getActivity().getString(R.string.batch_one_new)));
                batchAdapter.addData(new BatchOperationPopupBean(7, getActivity().getDrawable(R.drawable.ic_batch_edit_name), getActivity().getString(R.string.batch_edit_name)));
                batchAdapter.addData(new BatchOperationPopupBean(8, getActivity().getDrawable(R.drawable.ic_batch_set_group), getActivity().getString(R.string.batch_set_group)));
                batchAdapter.addData(new BatchOperationPopupBean(9, getActivity().getDrawable(R.drawable.ic_batch_clear_agent), getActivity().getString(R.string.batch_clear_agent)));
                batchAdapter.addData(new BatchOperationPopupBean(10, getActivity().getDrawable(R.drawable.ic_batch_modify_parameters), getActivity().getString(R.string.batch_modify_parameters)));
                batchAdapter.addData(new BatchOperationPopupBean(11, getActivity().getDrawable(R.drawable.ic_batch_change_phone_type), getActivity().getString(R.string.batch_change_phone_type)));
                batchAdapter.addData(new BatchOperationPopupBean(12, getActivity().getDrawable(R.drawable.ic_batch_adjust_resolution), getActivity().getString(R.string.batch_adjust_resolution)));
                batchAdapter.addData(new BatchOperationPopupBean(13, getActivity().getDrawable(R.drawable.ic_batch_phone_authorization), getActivity().getString(R.string.cphone_accredit_phone)));
                batchAdapter.addData(new BatchOperationPopupBean(14, getActivity().getDrawable(R.drawable.ic_batch_phone_transfer), getActivity().getString(R.string.batch_phone_transfer)));
                // 布局点击
                ConstraintLayout bgLayout = view.findViewById(R.id.bgLayout);
                // A tap on the background goes to navigateToMine, which removes the guide without
                // writing the "show_guide" flag.
                bgLayout.setOnClickListener(new DebounceClickListener((v) -> navigateToMine(controller, v)));
            }

            private void navigateToMine(final Controller controller, View v) {
                // Posts "guide_to_mine" on the EventBus for another screen to handle, then removes
                // the guide overlay.
                EventBus.getDefault().post(new KeyValue("guide_to_mine"));
                controller.remove();
            }
        })).build().show();
    }
}
