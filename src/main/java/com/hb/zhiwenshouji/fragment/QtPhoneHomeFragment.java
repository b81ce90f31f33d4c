/*
 * Shows the selected group's cloud phone containers as a paged grid and keeps their status and
 * screenshots current. It also routes each per-phone action to the view model. Data flows from
 * refreshList to viewModel.loadGroupTree, then to the groupTreeList observer and applyGroups,
 * which picks selectedGroup and asks for page 1. The pageContainers observer then fills
 * cloudPhoneAdapter and starts a screenshot refresh and an SSE status check. Results of restart,
 * reset, quick-new and model change mark the matching container and store its alias in the
 * persisted "sse_task" set; onSseMessage later removes aliases and disconnects the event source
 * once the set is empty. pageNum, selectedGroup, searchKey and sortType are shared by every page
 * request, and refreshTimer repeats the screenshot refresh between onResume and onPause.
 */
package com.hb.zhiwenshouji.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.hb.zhiwenshouji.activity.QTBuyPhoneActivity;
import com.hb.zhiwenshouji.activity.RenewDeviceActivity;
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
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.MineServiceItem;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.FragmentQtPhoneHomeBinding;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hb.zhiwenshouji.weight.BatchOperationPopup;
import com.hb.zhiwenshouji.weight.PhoneGroupsPopup;
import com.hb.zhiwenshouji.weight.PhoneNumPopup;
import com.hb.zhiwenshouji.weight.PhoneSortPopup;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.enums.PopupPosition;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import callback.ActionCallback;

import app.dialog.DialogManager;
import app.dialog.PhoneSettingDialog;
import app.dialog.RestartPhoneDialog;

import org.greenrobot.eventbus.EventBus;

import com.app.hubert.guide.NewbieGuide;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import chatsdk.ChatSdk;

import app.util.DensityUtils;
import app.util.DebounceClickListener;
import app.util.FirestoreLogger;
import app.util.IntentBuilder;
import app.util.NetworkUtil;
import app.util.RenewHelper;
import app.util.SubstationInfoCache;
import app.util.UserSession;
import app.util.LoginTimeStore;
import app.util.EventSourceClient;

import app.prefs.KvStore;
import app.prefs.Logger;

import keyvalue.KeyValue;

import com.lxj.xpopup.XPopup;

public class QtPhoneHomeFragment extends BaseMVVMFragment<FragmentQtPhoneHomeBinding, HomeViewModel> {
    /**
     * Created lazily by setColumns, not by a field initializer, so initView must run setColumns
     * before anything reads getData(). After a non-empty page 1 the list ends with one
     * ContainerBean(1) item that is not a container, which is why several counts below subtract
     * one.
     */
    public CloudPhoneAdapter cloudPhoneAdapter;
    /**
     * The most recently opened settings dialog. The brandModelList observer forwards models only
     * while it is showing, and onDestroy dismisses it.
     */
    public PhoneSettingDialog dialog;
    /**
     * A 1-based page number. refreshList, applyGroups and showGroup reset it to 1 and loadMore
     * increments it. The pageContainers observer reads it to choose between replacing the list
     * (page 1) and inserting into it (later pages).
     */
    public int pageNum = 1;
    /**
     * A sort code passed to every page request. refreshSortLabel maps 1 to 4 to their labels and
     * shows the default label for any other value, including the initial 0.
     */
    public int sortType = 0;
    /**
     * Holds the same list object the groupTreeList observer received, so the group that
     * updateGroupButtons removes right after applyGroups is also missing here when the group popup
     * opens.
     */
    public List<GroupTreeBean> groupTreeList;
    /**
     * The group whose containers are listed. applyGroups re-resolves it by sid on every tree
     * reload so it points at the fresh object, and the search, sort and load-more paths all page
     * through it.
     */
    public GroupTreeBean selectedGroup;
    /**
     * The trimmed text of the search box, updated after every edit. It stays null until the first
     * edit and is sent as the name filter with each page request.
     */
    public String searchKey;
    /**
     * Non-null only while a countdown is running. onPause and onDestroy cancel it and set it to
     * null, which is what lets startTimer build a new one on the next onResume.
     */
    public CountDownTimer refreshTimer;
    public Gson gson;
    /**
     * Set from the view model's fpSignResult. refreshScreenshots copies a container's value into
     * it only while it is still empty.
     */
    public String fpSign;
    /**
     * The containers grouped by screenshot service URL, rebuilt from the adapter data on every
     * refreshScreenshots call that gets past its size check.
     */
    public List<ScreenCapUrlMapBean> screenCapUrlMaps;
    /**
     * The index of the screenshot group to process next. It is reset to 0 when refreshScreenshots
     * gets isReset true and advances by one per processed group.
     */
    public int screenCapIndex;
    /**
     * Attached only in single-column mode so each fling settles on one card, and detached for
     * wider grids.
     */
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * The total from the last page-1 response. setColumns treats a value below 1 as the no-phones
     * layout.
     */
    public int totalCount = 0;
    public String TAG = "QtPhoneHomeFragment";

    /**
     * Called with 0 and a null alias after each page load, and with 1 to 4 after a successful
     * restart, reset, quick-new or model change. A non-empty alias updates that container and
     * registers the alias as a pending SSE task. Every call then starts the app's SSE connection
     * if any container with an alias is in status 2, 3, 4 or 5.
     */
    private void handleSseStatus(int sseStatus, String ctrAlias) {
        if (!TextUtils.isEmpty(ctrAlias)) {
            for (ContainerBean containerBean : cloudPhoneAdapter.getData()) {
                if (ctrAlias.equals(containerBean.getCtrAlias())) {
                    // Only the first container with this alias is changed, because of the break
                    // below. Codes 3 and 4 also use up one refresh credit, preferring the free
                    // count over the paid one. For example, refreshCount 0 and payRefreshCount 2
                    // becomes payRefreshCount 1, and when both are 0 nothing is taken.
                    containerBean.setStatus(3);
                    if (sseStatus == 3 || sseStatus == 4) {
                        if (containerBean.getRefreshCount() > 0) {
                            containerBean.setRefreshCount(containerBean.getRefreshCount() - 1);
                        } else if (containerBean.getPayRefreshCount() > 0) {
                            containerBean.setPayRefreshCount(containerBean.getPayRefreshCount() - 1);
                        }
                    }
                    break;
                }
            }
            cloudPhoneAdapter.notifyDataSetChanged();
            // sse代办事项
            Set<String> ctrAliaSset = KvStore.getStringSet("sse_task", null);
            if (ctrAliaSset == null) {
                ctrAliaSset = new HashSet<>();
            }
            ctrAliaSset.add(ctrAlias);
            KvStore.putStringSet("sse_task", ctrAliaSset);
        }
        // The break keeps startSse to at most one call per invocation, however many containers are
        // busy. If no container has an alias and one of those statuses, no connection is started.
        for (ContainerBean containerBean : cloudPhoneAdapter.getData()) {
            if (!TextUtils.isEmpty(containerBean.getCtrAlias())) {
                if (containerBean.getStatus() == 2 || containerBean.getStatus() == 3 || containerBean.getStatus() == 4 || containerBean.getStatus() == 5) {
                    Logger.logTrace("sse", "连接sse--------------->" + containerBean.getStatus());
                    ZwsjApplication.instance.startSse();
                    break;
                }
            }
        }

    }

    /**
     * Acts only when the box becomes empty: it reloads the selected group with an empty filter so
     * clearing the search restores the full list. Non-empty text is applied only when the search
     * button is pressed.
     */
    private void onSearchTextChanged() {
        // 监听EditText输入变化
        searchKey = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchKey)) {
            if (selectedGroup != null) {
                showGroup(selectedGroup);
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Stops the repeating screenshot timer and closes any open settings dialog so neither outlives
     * the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Posting on flSearch runs the handling on the main thread after 3000 ms rather than at once.
     * An empty event is ignored. A successful event gives every container with the same alias its
     * ctrId and model and sets status 7, which is the only status the item click treats as
     * connectable.
     */
    private void onSseMessage(String event) {
        if (!TextUtils.isEmpty(event)) {
            binding.flSearch.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (gson == null) {
                        gson = new Gson();
                    }
                    // The Gson instance is created on first use and reused for later messages.
                    SseBean sseBean = gson.fromJson(event, SseBean.class);
                    if (sseBean != null) {
                        for (ContainerBean containerBean : cloudPhoneAdapter.getData()) {
                            if (!TextUtils.isEmpty(containerBean.getCtrAlias())) {
                                if (containerBean.getCtrAlias().equals(sseBean.getCtrAlias())) {
                                    if (sseBean.isSuccess()) {
                                        containerBean.setCtrId(sseBean.getCtrId());
                                        containerBean.setCtrMobileModel(sseBean.getModel());
                                        containerBean.setStatus(7);
                                    }
                                }
                            }
                        }
                    }
                    cloudPhoneAdapter.notifyDataSetChanged();
                    refreshScreenshots(true);
                    // sse代办事项
                    Set<String> ctrAliaSset = KvStore.getStringSet("sse_task", null);
                    // The alias from this message is removed from the persisted pending set. When
                    // that leaves the set empty, the event source singleton is disconnected. A
                    // missing or already-empty set skips this step, so no disconnect happens on
                    // that path.
                    if (ctrAliaSset != null && ctrAliaSset.size() > 0) {
                        Iterator<String> iterator = ctrAliaSset.iterator();
                        while (iterator.hasNext()) {
                            String alias = iterator.next();
                            if (!TextUtils.isEmpty(sseBean.getCtrAlias()) && sseBean.getCtrAlias().equals(alias)) {
                                // Removing through the iterator is the only safe way to drop
                                // entries while looping over a set; calling remove on the set
                                // would throw ConcurrentModificationException.
                                iterator.remove();
                            }
                        }
                        KvStore.putStringSet("sse_task", ctrAliaSset);
                        // Disconnecting happens only after the last pending alias is cleared, so
                        // SSE stays connected while any started operation is still waiting for its
                        // completion event.
                        if (ctrAliaSset.size() == 0) {
                            // 销毁SSE
                            Logger.logTrace("sse", "sse销毁--------------->");
                            EventSourceClient.getInstance().disconnect();

                        }
                    }
                }
            }, 3000);
        }
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public FragmentQtPhoneHomeBinding inflateBinding() {
        return FragmentQtPhoneHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logTrace("cccccc", "onPause--------------->");
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logTrace("cccccc", "onResume--------------->");
        startTimer();
    }

    /**
     * Handles event-bus messages by key. Rename, group creation, list refresh and transfer events
     * all fall back to a full refreshList. Keys not listed are ignored. Every case that reads the
     * event value calls toString on it, so those senders must attach a non-null value.
     */
    @Override
    public void onMessageEvent(KeyValue event) {
        super.onMessageEvent(event);
        switch (event.getKey()) {
            case "update_container_name":
                refreshList();
                break;
            case "create_group":
                refreshList();
                break;
            case "refresh_team_name":
                // Each UI-changing case is wrapped in runOnUiThread so adapter and view updates
                // happen on the main thread whatever thread posted the event.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshTeamName();
                    }
                });
                break;
            // The SSE payload arrives as the event value and is handed on as a string.
            // onSseMessage applies it three seconds later.
            case "sse_on_event_received": {
                String data = event.getValue().toString();
                Logger.logTrace("sse", "sse-首页-数据传送--------------->" + data);
                onSseMessage(data);
                break;
            }
            case "refresh_home_list":
                refreshList();
                break;
            case "phone_transfer":
                refreshList();
                break;
            // Unlike handleSseStatus, these event cases update every container whose alias
            // matches, without a break. They neither record the alias in "sse_task" nor start SSE.
            case "phone_restart":
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String data = event.getValue().toString();
                        Logger.logTrace("sse", "云机重启------>" + data);
                        for (ContainerBean containerBean : cloudPhoneAdapter.getData()) {
                            if (!TextUtils.isEmpty(data)) {
                                if (data.equals(containerBean.getCtrAlias())) {
                                    containerBean.setStatus(3);
                                }
                            }
                        }
                        cloudPhoneAdapter.notifyDataSetChanged();
                    }
                });
                break;
            // A quick-new event sets status 3 and uses up one refresh credit, free count first,
            // exactly like the model-change case below. A plain restart uses none.
            case "phone_quicknew":
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String data = event.getValue().toString();
                        Logger.logTrace("sse", "云机重启------>" + data);
                        for (ContainerBean containerBean : cloudPhoneAdapter.getData()) {
                            if (!TextUtils.isEmpty(data)) {
                                if (data.equals(containerBean.getCtrAlias())) {
                                    containerBean.setStatus(3);
                                    if (containerBean.getRefreshCount() > 0) {
                                        containerBean.setRefreshCount(containerBean.getRefreshCount() - 1);
                                    } else if (containerBean.getPayRefreshCount() > 0) {
                                        containerBean.setPayRefreshCount(containerBean.getPayRefreshCount() - 1);
                                    }
                                }
                            }
                        }
                        cloudPhoneAdapter.notifyDataSetChanged();
                    }
                });
                break;
            // A reset event sets status 5, which is one of the statuses handleSseStatus counts as
            // busy when deciding whether to start SSE.
            case "phone_reset":
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String data = event.getValue().toString();
                        Logger.logTrace("sse", "云机重置------>" + data);
                        for (ContainerBean containerBean : cloudPhoneAdapter.getData()) {
                            if (!TextUtils.isEmpty(data)) {
                                if (data.equals(containerBean.getCtrAlias())) {
                                    containerBean.setStatus(5);
                                }
                            }
                        }
                        cloudPhoneAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case "phone_reset_model":
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String data = event.getValue().toString();
                        Logger.logTrace("sse", "云机重启------>" + data);
                        for (ContainerBean containerBean : cloudPhoneAdapter.getData()) {
                            if (!TextUtils.isEmpty(data)) {
                                if (data.equals(containerBean.getCtrAlias())) {
                                    containerBean.setStatus(3);
                                    if (containerBean.getRefreshCount() > 0) {
                                        containerBean.setRefreshCount(containerBean.getRefreshCount() - 1);
                                    } else if (containerBean.getPayRefreshCount() > 0) {
                                        containerBean.setPayRefreshCount(containerBean.getPayRefreshCount() - 1);
                                    }
                                }
                            }
                        }
                        cloudPhoneAdapter.notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    /**
     * Restores the user's saved sort code and its label. It points the chat SDK at the cached
     * online-service URL when substation info exists, then starts the load chain with refreshList.
     * getUserInfo must return non-null here, or the first line fails.
     */
    @Override
    public void initData() {
        sortType = UserSession.getInstance().getUserInfo().getSortType();
        refreshSortLabel();
        SubstationGetInfoBean substationGetInfoBean = SubstationInfoCache.getInstance().getInfo();
        if (null != substationGetInfoBean) {
            ChatSdk.setServiceUrl(activity, substationGetInfoBean.getOnlineCustomerService());
        }
        refreshTeamName();
        refreshList();
    }

    /**
     * Wires every click, refresh, paging and text listener. It also builds the adapter and grid
     * through setColumns, using the column count stored under "phone_show_num", which defaults to
     * 2.
     */
    @Override
    public void initView() {
        FirestoreLogger.logDeviceEvent(TAG + " initView()");

        binding.tvRenew.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRenewClick(v);
            }
        }));

        binding.tvBatchOperation.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The batch popup is anchored below its button, shows a shadow background and is
                // destroyed on dismiss.
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).hasShadowBg(Boolean.TRUE).atView(binding.tvBatchOperation).popupPosition(PopupPosition.Bottom).asCustom(new BatchOperationPopup(getActivity(), new BatchOperationPopup.OnOperationSelectListener() {
                    @Override
                    public void onOperationSelect(int position) {
                    }
                }).setBubbleBgColor(ContextCompat.getColor(getActivity(), R.color.color_white))).show();
            }
        }));

        // Toggles the search bar and always clears its text. When the box held text, clearing it
        // fires the watcher, which reloads the selected group without a filter.
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.flSearch.getVisibility() == View.VISIBLE) {
                    binding.flSearch.setVisibility(View.GONE);
                } else {
                    binding.flSearch.setVisibility(View.VISIBLE);
                }
                binding.etSearch.getText().clear();
            }
        });

        binding.tvSearch.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchByName();
            }
        }));

        binding.ivRefresh.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshList();
            }
        }));

        binding.llShowNum.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen column count goes straight to setColumns, which rebuilds the grid
                // manager and rebinds the adapter.
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).atView(binding.llShowNum).popupPosition(PopupPosition.Bottom).asCustom(new PhoneNumPopup(getActivity(), new PhoneNumPopup.NumSelectListener() {
                    @Override
                    public void onNumSelected(int num) {
                        setColumns(num);
                    }
                }).setBubbleBgColor(ContextCompat.getColor(getActivity(), R.color.color_white))).show();
            }
        }));


        binding.llSort.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the current sort again does nothing. Any other choice updates the label
                // and runs a full refreshList, which reloads the group tree before page 1.
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).atView(binding.llSort).popupPosition(PopupPosition.Bottom).asCustom(new PhoneSortPopup(getActivity(), sortType, new PhoneSortPopup.SortSelectListener() {
                    @Override
                    public void onSortSelected(int sort) {
                        if (sortType == sort) {
                            return;
                        }
                        sortType = sort;
                        refreshSortLabel();
                        refreshList();
                    }
                }).setBubbleBgColor(ContextCompat.getColor(getActivity(), R.color.color_white))).show();

            }
        }));

        binding.llAllPhone.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group popup opens only after a tree has arrived. Picking a group makes it
                // the selection and loads its page 1 with the current search and sort.
                if (groupTreeList != null) {
                    new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).atView(binding.llAllPhone).popupPosition(PopupPosition.Bottom).asCustom(new PhoneGroupsPopup(getActivity(), groupTreeList, new PhoneGroupsPopup.GroupSelectListener() {
                        @Override
                        public void onGroupSelected(GroupTreeBean group) {
                            selectedGroup = group;
                            showGroup(group);
                        }
                    }).setBubbleBgColor(ContextCompat.getColor(getActivity(), R.color.color_white))).show();
                }
            }
        }));

        // 初始化RecyclerView
        int type = KvStore.getInt("phone_show_num", 2);
        // This must be the first adapter use, because setColumns is what creates
        // cloudPhoneAdapter.
        setColumns(type);
        // With auto load more on, the adapter calls loadMore when the list is scrolled to its end,
        // until the page observer calls loadMoreEnd.
        cloudPhoneAdapter.getLoadMoreModule().setAutoLoadMore(true);
        cloudPhoneAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // 监听SwipeRefreshLayout刷新事件
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        // The clicked row is looked up by position in the adapter's current data.
        cloudPhoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                final ContainerBean container = cloudPhoneAdapter.getData().get(position);
                // Non-container items are told apart by itemType. Types 1 and 3 open the purchase
                // screen, and type 2 claims the new-user gift; the newUserGiftCode observer then
                // reloads the list.
                if (container.getItemType() == 1) {
                    IntentBuilder.create(QTBuyPhoneActivity.class).with(getActivity()).start();
                } else if (container.getItemType() == 2) {
                    //领取活动
                    viewModel.loadNewUserGift();
                } else if (container.getItemType() == 3) {
                    IntentBuilder.create(QTBuyPhoneActivity.class).with(getActivity()).start();
                } else {
                    // Only status 7 may connect, and only with the connect permission. Status 1
                    // offers a restart through showConfirm. Every other status just shows a wait
                    // toast.
                    if (container.getStatus() == 7) {
                        if (!UserSession.getInstance().hasPermission(PermissionType.container_connect.getPermission())) {
                            DialogManager.getInstance().showNoPermissionDialog(activity, activity.getString(R.string.no_connect_permission));
                            return;
                        }
                        if (NetworkUtil.isNetworkConnected(activity)) {
                            // A quick local connectivity check comes first. The asynchronous
                            // checkNetwork result is then moved back to the UI thread before
                            // starting an activity or showing a toast.
                            NetworkUtil.checkNetwork(activity, new NetworkUtil.NetworkCallback() {
                                @Override
                                public void onResult(boolean isConnected) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isConnected) {
                                                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
                                                // ConnectPhoneActivity in the task forward instead
                                                // of stacking a second one. The container travels as
                                                // the "connect_phone" extra.
                                                IntentBuilder.create(ConnectPhoneActivity.class).with(getActivity()).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).putExtra("connect_phone", container).start();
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
                    } else if (container.getStatus() == 1) {
                        // Tapping a container in status 1 shows the restart prompt. Confirming it
                        // restarts the phone, and cancelling opens the customer-service choices.
                        String tip = activity.getResources().getString(R.string.cphone_restart_phone_tip);
                        showConfirm(container, tip);
                    } else {
                        Toaster.show(activity.getString(R.string.connect_wait));
                    }
                }
            }
        });
        cloudPhoneAdapter.setActionListener(new CloudPhoneAdapter.ActionClickListener() {
            @Override
            public void onActionClick(ContainerBean bean) {
                // Renewal from the card uses the same list-based helper as batch renewal, with a
                // one-element list. The OS value is passed as a string.
                List<ContainerBean> containerBeanList = new ArrayList<>();
                containerBeanList.add(bean);
                RenewHelper.renew(activity, "" + bean.getOs(), bean.getSkuCode(), containerBeanList);
            }
        });
        cloudPhoneAdapter.setSettingListener(new CloudPhoneAdapter.SettingClickListener() {
            @Override
            public void onSettingClick(ContainerBean bean) {
                // Brand models are requested before the dialog opens. The brandModelList observer
                // fills them in only while this dialog is showing.
                viewModel.loadModels(bean.getCtrId());
                dialog = new PhoneSettingDialog(activity, bean, new ActionCallback() {
                    @Override
                    public void onAction(int type, String name) {
                        // The dialog reports an action code. Code 2 restarts, 14 changes the model
                        // with the chosen name, 15 toggles the top flag and 16 cancels
                        // authorization after a confirmation dialog.
                        if (type == 2) {
                            Logger.logTrace("cccccc", "重启云机--------------->");
                            viewModel.reStartPhone(bean);
                        }
                        if (type == 3) {
                            Logger.logTrace("cccccc", "重置云机--------------->");
                            // Reset (3) and rename (4) are refused for containers in status 1.
                            // Instead they show a status-specific tip whose confirm button
                            // restarts the phone.
                            if (bean.getStatus() == 1) {
                                String tip = activity.getResources().getString(R.string.cphone_reset_phone_fail_tip);
                                showConfirm(bean, tip);
                            } else {
                                viewModel.reSetPhone(bean);
                            }
                        }
                        if (type == 4) {
                            if (bean.getStatus() == 1) {
                                String tip = activity.getResources().getString(R.string.cphone_nickname_phone_fail_tip);
                                showConfirm(bean, tip);
                            } else {
                                viewModel.updateContainerName(name, bean);
                            }
                        }
                        // Codes 6 to 13 never act directly here. Each one only opens showConfirm
                        // with its own tip, so confirming any of them restarts the phone.
                        if (type == 6) {
                            String tip = activity.getResources().getString(R.string.cphone_connect_phone_fail_tip);
                            showConfirm(bean, tip);
                        }
                        if (type == 7) {
                            String tip = activity.getResources().getString(R.string.cphone_upfile_phone_fail_tip);
                            showConfirm(bean, tip);
                        }
                        if (type == 8) {
                            String tip = activity.getResources().getString(R.string.cphone_lookparm_phone_fail_tip);
                            showConfirm(bean, tip);
                        }
                        if (type == 9) {
                            String tip = activity.getResources().getString(R.string.cphone_setip_phone_fail_tip);
                            showConfirm(bean, tip);
                        }
                        if (type == 10) {
                            String tip = activity.getResources().getString(R.string.cphone_resetparm_phone_fail_tip);
                            showConfirm(bean, tip);
                        }
                        if (type == 11) {
                            String tip = activity.getResources().getString(R.string.cphone_transfer_phone_fail_tip);
                            showConfirm(bean, tip);
                        }
                        if (type == 12) {
                            String tip = activity.getResources().getString(R.string.cphone_accredit_phone_fail_tip);
                            showConfirm(bean, tip);
                        }
                        if (type == 13) {
                            String tip = activity.getResources().getString(R.string.cphone_update_phone_fail_tip);
                            showConfirm(bean, tip);
                        }
                        // For code 14, the dialog's name argument carries the chosen model.
                        if (type == 14) {//更换机型
                            viewModel.changeModelOfPhone(bean, name);
                        }
                        if (type == 15) {
                            viewModel.updateTopFlag(bean.getSid());
                        }

                        // The delete is sent as a one-element list of sids through the same call
                        // used for several containers.
                        if (type == 16) {  //删除云机
                            List<String> deleteIds = new ArrayList<>();
                            deleteIds.add(bean.getSid());
                            DialogManager.getInstance().showCancelAuthorizationDialog(getActivity(), () -> viewModel.cancelContainerAuth(deleteIds));
                        }
                    }

                    // Only quick-new code 1 is handled. It passes the dialog's name and checkbox
                    // state to quickCreatePhone.
                    @Override
                    public void onQuickNewAction(int type, String name, boolean isChecked) {
                        if (type == 1) {//一键新机
                            Logger.logTrace("cccccc", "一键新机--------------->");
                            viewModel.quickCreatePhone(bean, name, isChecked);
                        }
                    }
                });
                dialog.show();
            }
        });

        // Only afterTextChanged reacts, so onSearchTextChanged sees the final text of each edit.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onSearchTextChanged();
            }
        });

        // The floating view uses the same permission-checked renew screen as the renew text.
        binding.homeFloatView.setOnClickListener(new DebounceClickListener(v -> onRenewClick(v)));
    }

    @Override
    public void observeViewModel() {
        // Applies a page of containers. Page 1 replaces the list and later pages are inserted
        // ahead of the trailing item. After every page it updates the header count, the paging
        // state and the screenshots.
        viewModel.pageContainers.observe(this, new Observer<PageContainerBean>() {
            @Override
            public void onChanged(PageContainerBean pageContainerBean) {
                Logger.logTrace("cccccc", "containerLiveData--------------->");
                if (pageContainerBean != null) {
                    // Only page 1 hides the gift, replaces the list and stops the pull-to-refresh
                    // spinner. Later pages are inserted without touching any of them.
                    if (pageNum == 1) {
                        // Clearing first means a page-1 response always replaces whatever pages
                        // were loaded before.
                        binding.newUserLayout.setVisibility(View.GONE);
                        cloudPhoneAdapter.getData().clear();
                        //获取到已购买服务器数量
                        if (selectedGroup != null) {
                            // The page-1 size, not the total, is stored as "phone_num" only for
                            // one fixed group and only when no search is active. The new-user-gift
                            // observer later reads it to choose its placeholder item.
                            if (selectedGroup.getSid().equals("R2lZFF39YZluz6UY8i7jIQ==") && TextUtils.isEmpty(searchKey)) {
                                KvStore.putInt("phone_num", pageContainerBean.getList().size());
                            }
                        }
                        totalCount = pageContainerBean.getTotal();
                        if (totalCount > 0) {
                            binding.llShowNum.setVisibility(View.VISIBLE);
                            // The trailing ContainerBean(1) item is added only when containers
                            // exist. It is the reason later pages insert at size-1 and the paging
                            // check compares against size-1.
                            pageContainerBean.getList().add(new ContainerBean(1));
                            cloudPhoneAdapter.setList(pageContainerBean.getList());
                        } else {
                            // With no containers the grid drops to one column and the gift check
                            // runs. The newUserGift observer then decides which single placeholder
                            // item to show.
                            binding.llShowNum.setVisibility(View.GONE);
                            // 没有购买服务器
                            setColumns(1);
                            // 查询新人大礼包界面
                            viewModel.checkNewUserGift();
                        }
                        binding.swipeRefresh.setRefreshing(false);
                    } else {
                        // Inserting at size-1 keeps the trailing item last. For example, 10
                        // containers plus the trailing item gives size 11, so page 2 goes in at
                        // index 10. An empty adapter gives -1, which is clamped to 0.
                        int starpos = cloudPhoneAdapter.getData().size() - 1;
                        if (starpos < 0) {
                            starpos = 0;
                        }
                        cloudPhoneAdapter.addData(starpos, pageContainerBean.getList());
                    }
                    binding.tvGroupNum.setText("" + pageContainerBean.getTotal());
                    binding.ivSort.setImageResource(R.drawable.ic_phone_sort);

                    // Paging continues while the server total exceeds the loaded containers, not
                    // counting the trailing item. For example, with total 25, page 1 leaves 10
                    // loaded, so paging completes normally. After page 3, 25 are loaded, 25 > 25
                    // is false, and loadMoreEnd stops paging. Total 0 with an empty list compares
                    // 0 > -1 and also ends.
                    if (pageContainerBean.getTotal() > (cloudPhoneAdapter.getData().size() - 1)) {
                        cloudPhoneAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        cloudPhoneAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                    // Screenshots are refreshed now and again after 3000 ms. handleSseStatus(0,
                    // null) only checks the fresh statuses to decide whether SSE must start.
                    refreshScreenshots(true);
                    handleSseStatus(0, null);
                    binding.flSearch.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshScreenshots(true);
                        }
                    }, 3000);
                }
            }
        });
        // Any error message only stops the pull-to-refresh spinner.
        viewModel.errorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        // A new tree hides the gift and no-permission panels before the groups are applied.
        viewModel.groupTreeList.observe(this, new Observer<List<GroupTreeBean>>() {
            @Override
            public void onChanged(List<GroupTreeBean> groupTreeBeans) {
                Logger.logTrace("cccccc", "groupTreeLiveData--------------->");
                binding.newUserLayout.setVisibility(View.GONE);
                binding.llNoPermission.setVisibility(View.GONE);
                // applyGroups stores this list and requests page 1 before updateGroupButtons
                // removes a group from the same list object. The selection is therefore made from
                // the unfiltered tree.
                applyGroups(groupTreeBeans);
                //判断是否有续费数据
                updateGroupButtons(groupTreeBeans);
            }
        });

        viewModel.errorCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                Logger.logTrace("cccccc", "groupTreeLiveErrorData--------------->");
                // 403 replaces the empty view with the no-permission panel. Any other code shows
                // the no-data layout. Both paths stop the spinner.
                if (errorCode == 403) {
                    cloudPhoneAdapter.removeEmptyView();
                    binding.llNoPermission.setVisibility(View.VISIBLE);
                    // The five tip strings alternate between dark and red font tags. HtmlCompat's
                    // legacy mode turns them into one styled text.
                    String res = "<font color='#333333'>" + getResources().getString(R.string.cphone_access_restricted_tip_one) + "</font>"
                            + "<font color='#F61515'>" + getResources().getString(R.string.cphone_access_restricted_tip_two) + "</font>"
                            + "<font color='#333333'>" + getResources().getString(R.string.cphone_access_restricted_tip_three) + "</font>"
                            + "<font color='#F61515'>" + getResources().getString(R.string.cphone_access_restricted_tip_four) + "</font>"
                            + "<font color='#333333'>" + getResources().getString(R.string.cphone_access_restricted_tip_five) + "</font>";

                    binding.tvNoPermissionTip.setText(HtmlCompat.fromHtml(res, HtmlCompat.FROM_HTML_MODE_LEGACY));

                } else {
                    //没有数据/系统错误
                    cloudPhoneAdapter.setEmptyView(R.layout.no_data_phone);
                }
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        viewModel.containerNameResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(activity.getResources().getString(R.string.cphone_change_success));
                refreshList();
            }
        });


        // Copies each screen value onto the container with the same ctrId, checking every pair.
        // Entries without data are skipped, and nothing is redrawn when the adapter is empty.
        viewModel.screenHotList.observe(this, new Observer<List<ScreenHotBean>>() {
            @Override
            public void onChanged(List<ScreenHotBean> screenHotBeans) {
                Logger.logTrace("cccccc", "screenHotLiveData--------------->");
                List<ContainerBean> containerBeans = cloudPhoneAdapter.getData();
                if (containerBeans.size() > 0) {
                    for (ContainerBean containerBean : containerBeans) {
                        for (ScreenHotBean screenHotBean : screenHotBeans) {
                            if (!TextUtils.isEmpty(containerBean.getCtrId())) {
                                if (containerBean.getCtrId().equals(screenHotBean.getCtrId())) {
                                    if (screenHotBean.getData() != null) {
                                        containerBean.setScreen(screenHotBean.getData().getScreen());
                                    }
                                }
                            }
                        }
                    }
                    cloudPhoneAdapter.notifyDataSetChanged();
                }
            }
        });

        // Only the first result is examined. Success passes code 1 to handleSseStatus, so the
        // container shows status 3 and is tracked for SSE; an empty list, a null first entry or a
        // failure all show the same toast.
        viewModel.restartPhoneList.observe(this, new Observer<List<PhoneReStartBean>>() {
            @Override
            public void onChanged(List<PhoneReStartBean> phoneReStartBeans) {
                Logger.logTrace("sse", "云机重启---------------->");
                if (phoneReStartBeans != null && phoneReStartBeans.size() > 0) {
                    PhoneReStartBean phoneReStartBean = phoneReStartBeans.get(0);
                    if (null != phoneReStartBean && phoneReStartBean.isSuccess()) {
                        handleSseStatus(1, phoneReStartBean.getCtrAlias());
                    } else {
                        Toaster.show(activity.getResources().getString(R.string.phone_restart_fail));
                    }
                } else {
                    Toaster.show(activity.getResources().getString(R.string.phone_restart_fail));
                }
            }
        });

        viewModel.resetPhoneList.observe(this, new Observer<List<PhoneReStartBean>>() {
            @Override
            public void onChanged(List<PhoneReStartBean> phoneReStartBeans) {
                Logger.logTrace("sse", "云机重置--------------->");
                if (phoneReStartBeans != null && phoneReStartBeans.size() > 0) {
                    PhoneReStartBean phoneReStartBean = phoneReStartBeans.get(0);
                    if (null != phoneReStartBean && phoneReStartBean.isSuccess()) {
                        handleSseStatus(2, phoneReStartBean.getCtrAlias());
                    } else {
                        Toaster.show(activity.getResources().getString(R.string.phone_reset_fail));
                    }
                } else {
                    Toaster.show(activity.getResources().getString(R.string.phone_reset_fail));
                }
            }
        });

        // Quick-new and model change pass codes 3 and 4. Those are the two codes for which
        // handleSseStatus also uses up one refresh credit.
        viewModel.quickNewList.observe(this, new Observer<List<PhoneReStartBean>>() {
            @Override
            public void onChanged(List<PhoneReStartBean> phoneReStartBeans) {
                Logger.logTrace("sse", "云机一键新机-------------->");
                if (phoneReStartBeans != null && phoneReStartBeans.size() > 0) {
                    PhoneReStartBean phoneReStartBean = phoneReStartBeans.get(0);
                    if (null != phoneReStartBean && phoneReStartBean.isSuccess()) {
                        handleSseStatus(3, phoneReStartBean.getCtrAlias());
                    } else {
                        Toaster.show(activity.getResources().getString(R.string.phone_one_key_newphone_fail));
                    }
                } else {
                    Toaster.show(activity.getResources().getString(R.string.phone_one_key_newphone_fail));
                }
            }
        });

        viewModel.reSetModelList.observe(this, new Observer<List<PhoneReStartBean>>() {
            @Override
            public void onChanged(List<PhoneReStartBean> phoneReStartBeans) {
                Logger.logTrace("sse", "更换机型--------------->");
                if (phoneReStartBeans != null && phoneReStartBeans.size() > 0) {
                    PhoneReStartBean phoneReStartBean = phoneReStartBeans.get(0);
                    if (null != phoneReStartBean && phoneReStartBean.isSuccess()) {
                        handleSseStatus(4, phoneReStartBean.getCtrAlias());
                    } else {
                        Toaster.show(activity.getResources().getString(R.string.phone_reset_model_Fail));
                    }
                } else {
                    Toaster.show(activity.getResources().getString(R.string.phone_reset_model_Fail));
                }
            }
        });


        // Models arriving after the dialog closed, or before any dialog exists, are dropped.
        viewModel.brandModelList.observe(this, new Observer<List<BrandModelBean>>() {
            @Override
            public void onChanged(List<BrandModelBean> brandModelBeans) {
                Logger.logTrace("cccccc", "getModelLiveData--------------->");
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.setBrandModels(brandModelBeans);
                    }
                }
            }
        });

        // An empty sign is ignored. A new sign is stored and the screenshot rotation restarts from
        // group 0.
        viewModel.fpSignResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String sign) {
                if (!TextUtils.isEmpty(sign)) {
                    fpSign = sign;
                    refreshScreenshots(true);
                }
            }
        });

        // Applies any result list to matching containers. Either way it then calls
        // refreshScreenshots without reset, which moves on to the next screenshot group until
        // screenCapIndex reaches the group count.
        viewModel.screenCap.observe(this, new Observer<ScreenCapBean>() {
            @Override
            public void onChanged(ScreenCapBean screenCapBean) {
                Logger.logTrace("cccccc", "getScreenCapLiveData--------------->");
                if (screenCapBean != null) {
                    if (screenCapBean.getResult() != null) {
                        updateScreenshots(screenCapBean.getResult());
                    }
                }
                refreshScreenshots(false);
            }
        });

        // Chooses the single placeholder item shown when no containers are listed. Whether the
        // gift can be bought, and the stored "phone_num", decide which one.
        viewModel.newUserGift.observe(this, new Observer<NewUserGiftBean>() {
            @Override
            public void onChanged(NewUserGiftBean newUserGiftBean) {
                Logger.logTrace("cccccc", "checkNewUserGiftLiveData--------------->");
                if (newUserGiftBean != null) {
                    // A buyable gift replaces the list with one ContainerBean(3) item and shows
                    // the gift banner. The banner's click opens checkout prefilled from this gift.
                    if (newUserGiftBean.isCanBuy()) {
                        cloudPhoneAdapter.getData().clear();
                        cloudPhoneAdapter.notifyDataSetChanged();
                        cloudPhoneAdapter.addData(new ContainerBean(3));
                        binding.newUserLayout.setVisibility(View.VISIBLE);
                        binding.newUserLayout.setOnClickListener(new DebounceClickListener(v -> onGiftClick(newUserGiftBean, v)));
                        // The gift dialog appears only when LoginTimeStore reports the stored
                        // login time as expired for this user. The current time is saved right
                        // after, so the dialog does not return until that check fails again.
                        if (UserSession.getInstance().getUserInfo() != null) {
                            // 这里可以在用户登录成功后检查登录时间
                            if (LoginTimeStore.getInstance().isLoginExpired(getActivity(), UserSession.getInstance().getUserInfo().getUserId())) {
                                DialogManager.getInstance().showNewUserGiftDialog(getActivity(), newUserGiftBean);
                                LoginTimeStore.getInstance().saveLoginTime(getActivity(), UserSession.getInstance().getUserInfo().getUserId(), System.currentTimeMillis());
                            }
                        }
                    } else {
                        binding.newUserLayout.setVisibility(View.GONE);
                        cloudPhoneAdapter.getData().clear();
                        cloudPhoneAdapter.notifyDataSetChanged();
                        // A null or non-buyable gift falls back on "phone_num". A value of 0 shows
                        // the ContainerBean(3) item. Any other value restores the saved column
                        // count and shows the ContainerBean(1) item.
                        if (KvStore.getInt("phone_num", 0) == 0) {
                            cloudPhoneAdapter.addData(new ContainerBean(3));
                        } else {
                            int type = KvStore.getInt("phone_show_num", 2);
                            setColumns(type);
                            cloudPhoneAdapter.addData(new ContainerBean(1));
                        }
                    }
                } else {
                    binding.newUserLayout.setVisibility(View.GONE);
                    cloudPhoneAdapter.getData().clear();
                    cloudPhoneAdapter.notifyDataSetChanged();
                    if (KvStore.getInt("phone_num", 0) == 0) {
                        cloudPhoneAdapter.addData(new ContainerBean(3));
                    } else {
                        int type = KvStore.getInt("phone_show_num", 2);
                        setColumns(type);
                        cloudPhoneAdapter.addData(new ContainerBean(1));
                    }
                }
            }

            // Copies the gift's OS, SKU, package and customize type into a ReOrderBean for the
            // purchase screen, converting OS and customize type to strings.
            private void onGiftClick(NewUserGiftBean newUserGiftBean, View v) {
                ReOrderBean reOrderBean = new ReOrderBean();
                reOrderBean.setOs("" + newUserGiftBean.getOs());
                reOrderBean.setSkuCode(newUserGiftBean.getSkuCode());
                reOrderBean.setPackageCode(newUserGiftBean.getPackageCode());
                reOrderBean.setCustomizeType("" + newUserGiftBean.getCustomizeType());
                IntentBuilder.create(QTBuyPhoneActivity.class).with(getActivity()).putExtra("reOrderBean", reOrderBean).start();
            }
        });

        // A successful gift claim triggers a full refreshList so the new container appears.
        viewModel.newUserGiftCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Logger.logTrace("cccccc", "getNewUserGiftLiveData--------------->");
                // 领取成功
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
                refreshList();
            }
        });
    }

    /**
     * Sets flags for two fixed group sids when those groups hold containers, and removes every
     * group with the second sid from the tree. It then picks the floating view's state: both flags
     * give 1, only the second gives 2, only the first gives 3, and neither hides it. Every group
     * needs a non-null sid and container list.
     */
    private void updateGroupButtons(List<GroupTreeBean> groupTree) {
        boolean isOverTime = false;
        boolean isGiftTime = false;
        for (int i = 0; i < groupTree.size(); i++) {
            if (groupTree.get(i).getSid().equals("VhA3zGlag9fcEt8xEX1mhA==")) {
                if (groupTree.get(i).getContainers().size() > 0) {
                    isOverTime = true;
                }
            }
            if (groupTree.get(i).getSid().equals("pL35T6vMYOjasffH8rSQQQ==")) {
                if (groupTree.get(i).getContainers().size() > 0) {
                    isGiftTime = true;
                }
            }
        }
        // Looping backwards means each removal shifts only indices already visited, so groups with
        // a duplicate sid are all removed.
        for (int i = groupTree.size() - 1; i >= 0; i--) {
            if (groupTree.get(i).getSid().equals("pL35T6vMYOjasffH8rSQQQ==")) {
                groupTree.remove(i);
            }
        }

        if (!isOverTime && !isGiftTime) {
            binding.homeFloatView.setVisibility(View.GONE);
        } else {
            binding.homeFloatView.setVisibility(View.VISIBLE);
            if (isOverTime && isGiftTime) {
                binding.homeFloatView.setStatus(1);
            } else if (!isOverTime && isGiftTime) {
                binding.homeFloatView.setStatus(2);
            } else if (isOverTime && !isGiftTime) {
                binding.homeFloatView.setStatus(3);
            }
        }
    }

    /**
     * Keeps the previous selection across reloads by matching sid and falls back to the first
     * group when that sid is gone. It then writes the header and requests page 1 with page size
     * 10. A null or empty tree clears the list and shows the no-data layout without any request.
     */
    private void applyGroups(List<GroupTreeBean> groupTree) {
        groupTreeList = groupTree;
        if (groupTree != null && groupTree.size() > 0) {
            cloudPhoneAdapter.removeEmptyView();
            if (selectedGroup == null) {
                selectedGroup = groupTree.get(0);
            } else {
                boolean isOver = false;
                // There is no break, so with duplicate sids the last matching group becomes the
                // selection.
                for (GroupTreeBean groupTreeBean : groupTree) {
                    if (!TextUtils.isEmpty(groupTreeBean.getSid()) && groupTreeBean.getSid().equals(selectedGroup.getSid())) {
                        isOver = true;
                        selectedGroup = groupTreeBean;
                    }
                }
                if (!isOver) {
                    selectedGroup = groupTree.get(0);
                }
            }
            if (selectedGroup != null) {
                binding.tvGroupName.setText(selectedGroup.getName());
                binding.tvGroupNum.setText("" + selectedGroup.getContainerCount());
                pageNum = 1;
                // pageNum is reset together with the request so the observer treats the response
                // as page 1 and replaces the list.
                viewModel.loadPageContainers(selectedGroup.getSid(), null, searchKey, 1, 10, sortType);
            }
        } else {
            // 无群组
            binding.tvGroupName.setText(activity.getResources().getString(R.string.cphone_quanbu));
            // With no groups the header shows the all-phones label and a zero count.
            binding.tvGroupNum.setText("0");
            //分组列表为空
            cloudPhoneAdapter.getData().clear();
            //没有数据
            cloudPhoneAdapter.setEmptyView(R.layout.no_data_phone);
        }
    }

    /**
     * Assigns each non-null result screen to the container with the same ctr_id, checking every
     * pair. Nothing changes when the adapter is empty.
     */
    private void updateScreenshots(List<ScreenCapResultBean> screenCapResults) {
        List<ContainerBean> containerBeans = cloudPhoneAdapter.getData();
        if (containerBeans.size() > 0) {
            for (ContainerBean containerBean : containerBeans) {
                for (ScreenCapResultBean screenCapResult : screenCapResults) {
                    if (!TextUtils.isEmpty(containerBean.getCtrId()) && containerBean.getCtrId().equals(screenCapResult.getCtr_id())
                            && screenCapResult.getScreen() != null) {
                        containerBean.setScreen(screenCapResult.getScreen());
                    }
                }
            }
            cloudPhoneAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a fresh GridLayoutManager for the given column count and rebinds the adapter,
     * creating it on the first call. It also updates the snap helper, the placeholder type and the
     * header label. Values outside 1 to 4 still set the grid but leave the label unchanged.
     */
    private void setColumns(int columns) {
        if (cloudPhoneAdapter == null) {
            cloudPhoneAdapter = new CloudPhoneAdapter(columns);
        } else {
            cloudPhoneAdapter.setColumnCount(columns);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, columns);
        // Items of view type 4 span the whole row and all others take one cell. For example, with
        // 3 columns a type-4 item returns 3.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = cloudPhoneAdapter.getItemViewType(position);
                if (type == 4) {
                    return columns;
                } else {
                    return 1;
                }
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(cloudPhoneAdapter);
        // Single-column mode gets the pager snap. Attaching to null detaches it again for wider
        // grids.
        if (columns == 1) {
            binding.tvShowNum.setText(activity.getResources().getString(R.string.cphone_view_one));
            binding.ivNum.setImageResource(R.drawable.ic_cphone_show_one);
            snapHelper.attachToRecyclerView(binding.recyclerView);
        } else {
            snapHelper.attachToRecyclerView(null);
        }

        // Runs only in the no-phones state with exactly one item. One column keeps that item's own
        // type, and any other count forces its type to 3.
        if (totalCount < 1) {
            if (cloudPhoneAdapter.getData().size() == 1) {
                List<ContainerBean> containerBeans = cloudPhoneAdapter.getData();
                int type = containerBeans.get(0).getType();
                if (columns == 1) {
                    for (int i = 0; i < cloudPhoneAdapter.getData().size(); i++) {
                        cloudPhoneAdapter.getData().get(i).setType(type);
                    }
                } else {
                    for (int i = 0; i < cloudPhoneAdapter.getData().size(); i++) {
                        cloudPhoneAdapter.getData().get(i).setType(3);
                    }
                }
            }
        }

        // The label follows the number of visible cells, which is the column count squared: 2
        // gives the four label, 3 the nine label and 4 the sixteen label.
        if (columns == 2) {
            binding.tvShowNum.setText(activity.getResources().getString(R.string.cphone_view_four));
            binding.ivNum.setImageResource(R.drawable.ic_cphone_show_four);
        }
        if (columns == 3) {
            binding.tvShowNum.setText(activity.getResources().getString(R.string.cphone_view_nine));
            binding.ivNum.setImageResource(R.drawable.ic_cphone_show_nine);
        }
        if (columns == 4) {
            binding.tvShowNum.setText(activity.getResources().getString(R.string.cphone_view_sieteen));
            binding.ivNum.setImageResource(R.drawable.ic_cphone_show_sixteen);
        }
    }

    /**
     * Writes the group's name and stored count into the header, then reloads its page 1 with the
     * current search key and sort.
     */
    private void showGroup(GroupTreeBean group) {
        binding.tvGroupName.setText(group.getName());
        binding.tvGroupNum.setText("" + group.getContainerCount());
        pageNum = 1;
        viewModel.loadPageContainers(group.getSid(), null, searchKey, 1, 10, sortType);
    }

    /**
     * Requests the next page of the selected group with the same filter, sort and page size 10 as
     * page 1.
     */
    private void loadMore() {
        Logger.logTrace("cccccc", "onLoadMore--------------->");
        pageNum++;
        if (selectedGroup != null) {
            viewModel.loadPageContainers(selectedGroup.getSid(), null, searchKey, pageNum, 10, sortType);
        }
    }

    /**
     * Processes one screenshot group per call. isReset starts again from group 0, and each
     * processed group advances screenCapIndex. For example, with 2 groups a reset call handles
     * group 0 and the next non-reset call handles group 1; later non-reset calls do nothing until
     * a reset.
     */
    private void refreshScreenshots(boolean isReset) {
        if (isReset) {
            // 开始请求URL列表
            screenCapIndex = 0;
        }
        // More than one item is required. A non-empty page 1 always holds at least one container
        // plus the trailing item, so a lone placeholder never gets screenshots.
        if (cloudPhoneAdapter.getData().size() > 1) {
            screenCapUrlMaps = buildScreenshotGroups(cloudPhoneAdapter.getData());
            if (screenCapUrlMaps.size() > 0 && screenCapIndex < screenCapUrlMaps.size()) {
                List<ScreenCapParam> screenCapParams = new ArrayList<>();
                for (ContainerBean container : screenCapUrlMaps.get(screenCapIndex).getList()) {
                    // The first non-empty sign found in the current group fills fpSign only while
                    // it is empty. An existing value is never overwritten here.
                    if (TextUtils.isEmpty(fpSign)) {
                        fpSign = container.getFpSign();
                    }
                    ScreenCapParam screenCapParam = new ScreenCapParam();
                    screenCapParam.setDest(container.getDest());
                    screenCapParam.setCtr_id(container.getCtrId());
                    screenCapParams.add(screenCapParam);
                }
                // Every adapter item, not only the current group, gets a screenshot URL built from
                // its OSS service URL and ctrId. The millisecond timestamp query makes the URL
                // differ on each refresh, so a URL-keyed image cache cannot reuse the previous
                // frame.
                for (int i = 0; i < cloudPhoneAdapter.getData().size(); i++) {
                    ContainerBean container = cloudPhoneAdapter.getData().get(i);
                    Log.e(TAG, container.getOssServiceApiUrl() + "/get-screenshot/" + "capture_" + container.getCtrId() + "?t=" + System.currentTimeMillis());
                    container.setScreen(container.getOssServiceApiUrl() + "/get-screenshot/" + "capture_" + container.getCtrId() + "?t=" + System.currentTimeMillis());
                }
                cloudPhoneAdapter.notifyDataSetChanged();
                // The index advances once per processed group, so a run of non-reset calls steps
                // through the groups in order.
                screenCapIndex++;
            }
        }

    }

    /**
     * Does nothing while a timer exists. Otherwise it starts a 10-second countdown whose ticks are
     * ignored, and refreshes at once when the adapter already holds data. The adapter null check
     * covers an onResume before initView.
     */
    private void startTimer() {
        if (refreshTimer == null) {
            refreshTimer = new CountDownTimer(10 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                // Restarting the same timer inside onFinish makes it repeat every 10 seconds until
                // onPause or onDestroy cancels it.
                @Override
                public void onFinish() {
                    // 计时结束时刷新截图
                    refreshScreenshots(true);
                    // 在这里重新开始新的计时
                    refreshTimer.start();
                }
            }.start();
            // The immediate refresh avoids waiting a full 10 seconds for screenshots after
            // resuming.
            if (cloudPhoneAdapter != null && cloudPhoneAdapter.getData() != null && cloudPhoneAdapter.getData().size() > 0) {
                refreshScreenshots(true);
            }
        }

    }

    /**
     * Groups containers by screenshot service URL and skips those without one. Each group keeps
     * the containers in adapter order. For example, A and B on URL X and C on URL Y give two
     * groups, [A, B] and [C].
     */
    private List<ScreenCapUrlMapBean> buildScreenshotGroups(List<ContainerBean> containers) {
        // 创建一个空的HashMap
        HashMap<String, List<ContainerBean>> hashMap = new HashMap<>();
        for (ContainerBean container : containers) {
            String screenShotUrl = container.getScreenshotServiceUrl();
            if (!TextUtils.isEmpty(screenShotUrl)) {
                if (!hashMap.containsKey(screenShotUrl)) {
                    // 如果不存在，创建一个新的值为空的List对象
                    List<ContainerBean> list = new ArrayList<>();
                    hashMap.put(screenShotUrl, list);
                }
                hashMap.get(screenShotUrl).add(container);
            }
        }
        // 创建一个新的ArrayList来存储URL列表
        List<ScreenCapUrlMapBean> screenCapUrlMapBeans = new ArrayList<>();
        // HashMap iteration order is unspecified, so the group order, and the group that index 0
        // refers to, can differ between calls.
        for (HashMap.Entry<String, List<ContainerBean>> entry : hashMap.entrySet()) {
            ScreenCapUrlMapBean mapBean = new ScreenCapUrlMapBean();
            mapBean.setUrl(entry.getKey());
            mapBean.setList(entry.getValue());
            screenCapUrlMapBeans.add(mapBean);
        }
        return screenCapUrlMapBeans;
    }

    /**
     * Opens the renewal screen only with the renew permission. Otherwise it shows a toast.
     */
    private void onRenewClick(View view) {
        if (UserSession.getInstance().hasPermission(PermissionType.container_renew.getPermission())) {
            IntentBuilder.create(RenewDeviceActivity.class).with(getActivity()).start();

        } else {
            Toaster.show(getString(R.string.no_container_renew_permission));
        }
    }

    /**
     * Shows the substation contact dialog only if at least one of the eight contact fields is
     * non-empty. Missing cached info and all-empty fields both show the no-service toast.
     */
    private void showService() {
        SubstationGetInfoBean bean = SubstationInfoCache.getInstance().getInfo();
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getOnlineCustomerService())//在线客服
                    && TextUtils.isEmpty(bean.getServiceEmail())//邮箱客服
                    && TextUtils.isEmpty(bean.getServiceDiscorsd())//Discord
                    && TextUtils.isEmpty(bean.getServiceFacebook())//Facebook
                    && TextUtils.isEmpty(bean.getServiceTelegram())//Telegram
                    && TextUtils.isEmpty(bean.getServiceQq())//qq
                    && TextUtils.isEmpty(bean.getServiceWeixinQrcode())//微信
                    && TextUtils.isEmpty(bean.getServiceWhatsappQrcode())//WhatsApp
            ) {
                Toaster.show(activity.getResources().getString(R.string.no_service));
            } else {
                DialogManager.getInstance().showSubstationDialog(getActivity(), bean, item -> onServiceItem(item));
            }
        } else {
            Toaster.show(activity.getResources().getString(R.string.no_service));
        }
    }

    /**
     * Type 3 items open a detail dialog for that contact, and type 1 opens the in-app support
     * screen. Other types do nothing here.
     */
    private void onServiceItem(MineServiceItem item) {
        if (item.getType() == 3) {
            DialogManager.getInstance().showServiceDialog(getActivity(), item);
        } else if (item.getType() == 1) {//在线客服
            IntentBuilder.create(KefuActivity.class).with(getActivity()).start();
        }
    }

    private void refreshTeamName() {
        Logger.logTrace("cccccc", "setTeamName-home-------------->");
        UserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();
        if (userInfoBean != null) {
            TextUtils.isEmpty(userInfoBean.getTeamName());
        }
    }

    /**
     * Resets paging and reloads the group tree. applyGroups then requests page 1, so a refresh
     * always re-resolves the selected group first.
     */
    private void refreshList() {
        Logger.logTrace("cccccc", "onRefresh--------------->");
        pageNum = 1;
        viewModel.loadGroupTree();
    }

    /**
     * Rejects an empty search with a toast. Otherwise it reloads page 1 of the selected group
     * filtered by searchKey, and does nothing when no group is selected.
     */
    private void searchByName() {
        if (TextUtils.isEmpty(searchKey)) {
            Toaster.show(activity.getResources().getString(R.string.cphone_please_enter_phone_name));
            return;
        }
        if (selectedGroup != null) {
            showGroup(selectedGroup);
        }
    }

    /**
     * Later checks override the default label. Codes 1 to 4 each have their own label.
     */
    private void refreshSortLabel() {
        String sortStr = getString(R.string.cphone_sort);
        if (sortType == 1) {
            sortStr = getString(R.string.name_sort_up);
        }
        if (sortType == 2) {
            sortStr = getString(R.string.name_sort_down);
        }
        if (sortType == 3) {
            sortStr = getString(R.string.time_sort_up);
        }
        if (sortType == 4) {
            sortStr = getString(R.string.time_sort_down);
        }
        binding.tvSort.setText(sortStr);
    }

    // 首页新手引导：分组、云机设置、批量操作三页
    private void showGuide() {
        // alwaysShow(true) tells NewbieGuide to show the three pages each time this is called,
        // regardless of its stored label. The only persistence here is the "show_guide" flag set
        // by the skip buttons.
        NewbieGuide.with(this).setLabel("home").alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().addHighLight(binding.llAllPhone).setLayoutRes(R.layout.guide_home_one)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ((TextView) view.findViewById(R.id.tvSkip)).setOnClickListener(new DebounceClickListener(v -> {
                                    // Skipping on any page removes the whole guide and marks it as
                                    // seen under "show_guide".
                                    controller.remove();
                                    KvStore.putBoolean("show_guide", true);
                                }));
                                ConstraintLayout infoLayout = view.findViewById(R.id.infoLayout);
                                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                                int[] location = new int[2];
                                binding.llAllPhone.getLocationOnScreen(location);
                                // Places the hint just right of the group selector and slightly
                                // above it. For example, a 300 px wide selector at y 200 on a
                                // density of 3 gives margins of 288 px left and 155 px top.
                                layoutParams.setMargins(binding.llAllPhone.getWidth() - DensityUtils.dp2px(getActivity(), 4.0F),
                                        location[1] - DensityUtils.dp2px(getActivity(), 15.0F), 0, 0);
                                infoLayout.setLayoutParams(layoutParams);
                            }
                        }))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_home_two)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ((TextView) view.findViewById(R.id.tvSkip)).setOnClickListener(new DebounceClickListener(v -> {
                                    controller.remove();
                                    KvStore.putBoolean("show_guide", true);
                                }));
                                ImageView ivScreen = view.findViewById(R.id.ivScreen);
                                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivScreen.getLayoutParams();
                                int[] location = new int[2];
                                binding.llAllPhone.getLocationOnScreen(location);
                                // Places the sample screen 15 dp from the left and 5 dp below the
                                // group selector's bottom edge.
                                layoutParams.setMargins(DensityUtils.dp2px(getActivity(), 15.0F),
                                        location[1] + binding.llAllPhone.getHeight() + DensityUtils.dp2px(getActivity(), 5.0F), 0, 0);
                                ivScreen.setLayoutParams(layoutParams);
                                // Fills a four-column grid with eight sample setting entries so
                                // the page resembles the real settings dialog.
                                BaseQuickAdapter<PhoneSettingFunctionBean, BaseViewHolder> adapter = new PhoneSettingDialogAdapter();
                                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                                recyclerView.setAdapter(adapter);
                                adapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_connect_phone),
                                        getActivity().getString(R.string.cphone_connect_phone), 0));
                                adapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_file),
                                        getActivity().getString(R.string.cphone_up_file), 1));
                                adapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_change_name),
                                        getActivity().getString(R.string.cphone_change_name), 2));
                                adapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_restart_phone),
                                        getActivity().getString(R.string.cphone_restart_phone), 3));
                                adapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_reset_phone),
                                        getActivity().getString(R.string.cphone_reset_phone), 4));
                                adapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_change_parameters),
                                        getActivity().getString(R.string.cphone_change_parameters), 5));
                                adapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_change_model),
                                        getActivity().getString(R.string.cphone_change_model), 6));
                                adapter.addData(new PhoneSettingFunctionBean(getActivity().getDrawable(R.drawable.ic_cphone_transfer_phone),
                                        getActivity().getString(R.string.cphone_transfer_phone), 7));
                            }
                        }))
                .addGuidePage(GuidePage.newInstance().addHighLight(binding.tvBatchOperation).setLayoutRes(R.layout.guide_home_three)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ((TextView) view.findViewById(R.id.tvSkip)).setOnClickListener(new DebounceClickListener(v -> {
                                    controller.remove();
                                    KvStore.putBoolean("show_guide", true);
                                }));
                                RelativeLayout rightBall = view.findViewById(R.id.rightBall);
                                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rightBall.getLayoutParams();
                                int[] location = new int[2];
                                binding.tvBatchOperation.getLocationOnScreen(location);
                                // The right margin is the button width minus 5 dp and the top
                                // margin is the button's vertical centre, which keeps the marker
                                // over the batch button.
                                layoutParams.setMargins(0, location[1] + binding.tvBatchOperation.getHeight() / 2,
                                        binding.tvBatchOperation.getWidth() - DensityUtils.dp2px(getActivity(), 5.0F), 0);
                                rightBall.setLayoutParams(layoutParams);
                                ConstraintLayout hintLayout = view.findViewById(R.id.hintLayout);
                                ViewGroup.MarginLayoutParams hintLayoutParams = (ViewGroup.MarginLayoutParams) hintLayout.getLayoutParams();
                                // The hint text starts 15 dp from the left at the button's top
                                // edge.
                                hintLayoutParams.setMargins(DensityUtils.dp2px(getActivity(), 15.0F), location[1], 0, 0);
                                hintLayout.setLayoutParams(hintLayoutParams);
                                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                                BaseQuickAdapter<BatchOperationPopupBean, BaseViewHolder> adapter = new BatchOperationPopupAdapter();
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recyclerView.setAdapter(adapter);
                                adapter.addData(new BatchOperationPopupBean(0, getActivity().getDrawable(R.drawable.ic_batch_buy),
                                        getActivity().getString(R.string.batch_buy)));
                                adapter.addData(new BatchOperationPopupBean(1, getActivity().getDrawable(R.drawable.ic_batch_renew),
                                        getActivity().getString(R.string.batch_renew)));
                                adapter.addData(new BatchOperationPopupBean(2, getActivity().getDrawable(R.drawable.ic_batch_upgrade),
                                        getActivity().getString(R.string.batch_upgrade)));
                                adapter.addData(new BatchOperationPopupBean(3, getActivity().getDrawable(R.drawable.ic_batch_upload_file),
                                        getActivity().getString(R.string.upload_file)));
                                adapter.addData(new BatchOperationPopupBean(4, getActivity().getDrawable(R.drawable.ic_batch_restart),
                                        getActivity().getString(R.string.batch_restart)));
                                adapter.addData(new BatchOperationPopupBean(5, getActivity().getDrawable(R.drawable.ic_batch_reset),
                                        getActivity().getString(R.string.batch_reset)));
                                adapter.addData(new BatchOperationPopupBean(6, getActivity().getDrawable(R.drawable.ic_batch_one_new),
                                        getActivity().getString(R.string.batch_one_new)));
                                adapter.addData(new BatchOperationPopupBean(7, getActivity().getDrawable(R.drawable.ic_batch_edit_name),
                                        getActivity().getString(R.string.batch_edit_name)));
                                adapter.addData(new BatchOperationPopupBean(8, getActivity().getDrawable(R.drawable.ic_batch_set_group),
                                        getActivity().getString(R.string.batch_set_group)));
                                adapter.addData(new BatchOperationPopupBean(9, getActivity().getDrawable(R.drawable.ic_batch_clear_agent),
                                        getActivity().getString(R.string.batch_clear_agent)));
                                adapter.addData(new BatchOperationPopupBean(10, getActivity().getDrawable(R.drawable.ic_batch_modify_parameters),
                                        getActivity().getString(R.string.batch_modify_parameters)));
                                adapter.addData(new BatchOperationPopupBean(11, getActivity().getDrawable(R.drawable.ic_batch_change_phone_type),
                                        getActivity().getString(R.string.batch_change_phone_type)));
                                adapter.addData(new BatchOperationPopupBean(12, getActivity().getDrawable(R.drawable.ic_batch_adjust_resolution),
                                        getActivity().getString(R.string.batch_adjust_resolution)));
                                adapter.addData(new BatchOperationPopupBean(13, getActivity().getDrawable(R.drawable.ic_batch_phone_authorization),
                                        getActivity().getString(R.string.cphone_accredit_phone)));
                                adapter.addData(new BatchOperationPopupBean(14, getActivity().getDrawable(R.drawable.ic_batch_phone_transfer),
                                        getActivity().getString(R.string.batch_phone_transfer)));
                                ((ConstraintLayout) view.findViewById(R.id.bgLayout)).setOnClickListener(new DebounceClickListener(v -> {
                                    // Tapping the background posts "guide_to_mine" and closes the
                                    // guide without setting "show_guide", unlike the skip buttons.
                                    EventBus.getDefault().post(new KeyValue("guide_to_mine"));
                                    controller.remove();
                                }));
                            }
                        }))
                .build().show();
    }

    /**
     * Shows the given tip in a restart prompt. Confirming always restarts the container, whatever
     * tip was shown, and cancelling opens the customer-service choices.
     */
    private void showConfirm(final ContainerBean container, final String tip) {
        RestartPhoneDialog restartPhoneDialog = new RestartPhoneDialog(activity, tip, new RestartPhoneDialog.RestartListener() {
            @Override
            public void onConfirm() {
                // The restart result reaches the restartPhoneList observer, which marks the
                // container and tracks it for SSE on success.
                viewModel.reStartPhone(container);
            }

            @Override
            public void onCancel() {
                // Cancelling opens the service contact flow, or shows the no-service toast when no
                // contact is configured.
                showService();
            }
        });
        restartPhoneDialog.show();
    }

}
