/*
 * Shows one cloud phone SKU with its specs and purchasable packages, lets the user pick a package
 * and a quantity, asks the view model for a price, and then passes an order bean to
 * PayOrderActivity. The SKU and an optional ReOrderBean come in as serialized fragment arguments.
 * initView reads them, builds both lists and wires the controls, and initData asks for the SKU's
 * packages. The package observer chooses the starting selection and requests a price. While that
 * price is pending, the quantity and buy buttons stay disabled. The text in tvNum holds the
 * current quantity for every step.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.PayOrderActivity;
import com.hb.zhiwenshouji.activity.PhoneParamActivity;
import com.hb.zhiwenshouji.adapter.FitHotAppAdapter;
import com.hb.zhiwenshouji.adapter.PhoneVipAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.databinding.FragmentPhoneVipBinding;
import app.util.ChannelResolver;
import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;
import com.hjq.toast.Toaster;

import app.dialog.EditNumDialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.prefs.KvStore;

public class PhoneVipFragment extends BaseMVVMFragment<FragmentPhoneVipBinding, PhoneVipViewModel> {
    /**
     * Argument key for the SKU. The same string is reused as the intent extra key whenever
     * PhoneParamActivity is opened from this screen.
     */
    public static final String INTENT_SKU_KEY = "intent_sku";

    /**
     * Read from the arguments in initView. The buy, package-click and quantity handlers all check
     * its sale stock before acting.
     */
    public ContainerSkuListItem skuItem;

    /**
     * Argument key for the optional ReOrderBean. newInstance stores it even when the bean is null,
     * so a normal purchase simply reads back null.
     */
    public static final String REORDER_BEAN_KEY = "reOrderBean";
    /**
     * Non-null only when an earlier order is being repeated. The package observer then preselects
     * the package whose code equals this bean's package code.
     */
    public ReOrderBean reOrderBean;

    /**
     * Three-column grid of packages. onPackageClicked and findDefaultPackage read items from its
     * data by index.
     */
    public PhoneVipAdapter vipAdapter;

    /**
     * Latest favorable price from the priceCalc observer, set to "0" when the server sends an
     * empty value. It is null until the first price answer arrives and is copied into the order
     * bean at buy time.
     */
    public String favorablePriceYuan;

    public FitHotAppAdapter hotAppAdapter;

    /**
     * Package that pricing and ordering use, set by the package observer or by a grid tap. While
     * it is null, requestPriceCalc does nothing and the buy button only shows the choose-a-package
     * toast.
     */
    public ContainerPackageVoItem selectedPackage;

    /**
     * Both objects are stored as Serializable arguments so they survive fragment recreation.
     * initView reads them back with the same two keys.
     */
    public static PhoneVipFragment newInstance(ContainerSkuListItem skuItem, ReOrderBean reOrderBean) {
        PhoneVipFragment fragment = new PhoneVipFragment();
        Bundle args = new Bundle();
        args.putSerializable(INTENT_SKU_KEY, skuItem);
        args.putSerializable(REORDER_BEAN_KEY, reOrderBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }

    /**
     * Returns the first package in adapter order whose default flag is set. It returns null if the
     * adapter is not built yet, its data is null, or no entry is flagged; with two flagged entries
     * the earlier one wins.
     */
    public ContainerPackageVoItem findDefaultPackage() {

        if (vipAdapter == null || vipAdapter.getData() == null) {
            return null;
        }

        for (int i = 0; i < vipAdapter.getData().size(); i++) {
            if (vipAdapter.getData().get(i).isDefaultFlag()) {

                return vipAdapter.getData().get(i);
            }
        }

        return null;
    }

    @Override
    public FragmentPhoneVipBinding createViewBinding() {
        return FragmentPhoneVipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Relies on initView having already read skuItem from the arguments. The empty second
        // argument is passed as is, and the result arrives through the containerPackage LiveData
        // observed in initObserver.
        viewModel.loadContainerPackage(skuItem.getSkuCode(), "");
    }

    @Override
    public void initView() {
        // Without a SKU the method returns before any adapter or listener is created, so every
        // control on the screen stays unwired.
        skuItem = (ContainerSkuListItem) getArguments().getSerializable(INTENT_SKU_KEY);
        if (skuItem == null) {
            return;
        }
        // A sold-out SKU starts at quantity "0" with the buy button disabled, and otherwise at
        // "1". The buy handler still checks stock itself, because the price observer later
        // re-enables tvBuy without looking at stock.
        if (skuItem.getSaleStock() < 1) {
            binding.tvNum.setText("0");
            binding.tvBuy.setEnabled(false);
            binding.tvBuy.setText(getString(R.string.sold_out));
            binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_radius_buy_sold_out));
        } else {
            binding.tvNum.setText("1");
            binding.tvBuy.setEnabled(true);
            binding.tvBuy.setText(getString(R.string.cphonebuy_phone_buy));
            binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_radius_25dp_primary_shadow));
        }

        // Must be read before the first package result arrives, because the package observer uses
        // it to decide which package to preselect.
        reOrderBean = (ReOrderBean) getArguments().getSerializable(REORDER_BEAN_KEY);

        // The hot app adapter is created before bindSkuDetails runs, because that method only
        // fills and shows the hot app section when this adapter is non-null.
        hotAppAdapter = new FitHotAppAdapter();
        binding.recyclerViewApp.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewApp.setAdapter(hotAppAdapter);

        bindSkuDetails(skuItem);

        // The callback body ignores the adapter, view and position it receives and always opens
        // PhoneParamActivity with the current SKU, the same screen the SKU card and params button
        // open.
        hotAppAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IntentBuilder.create(PhoneParamActivity.class).withActivity(getActivity())
                        .withExtra(INTENT_SKU_KEY, skuItem).start();
            }
        });

        // 横向列表可滑动时阻止父布局拦截横向滑动
        binding.recyclerViewApp.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            // Finger position at ACTION_DOWN. Each later ACTION_MOVE measures its horizontal and
            // vertical travel against this point.
            public float touchDownX;
            public float touchDownY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Computed on every event. Only a layout manager that scrolls horizontally makes
                // the listener claim the gesture; otherwise the parent keeps normal interception.
                boolean canScrollHorizontally = rv.getLayoutManager() != null && rv.getLayoutManager().canScrollHorizontally();
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownX = e.getX();
                    touchDownY = e.getY();
                    if (canScrollHorizontally) {
                        // The gesture is claimed at once on touch down so the parent cannot take
                        // it before the drag direction is known.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else if (e.getAction() == MotionEvent.ACTION_MOVE && canScrollHorizontally) {
                    float moveX = e.getX();
                    float moveY = e.getY();
                    float dx = moveX - touchDownX;
                    float dy = moveY - touchDownY;

                    // A mostly vertical drag is handed back to the parent. For example, a press at
                    // (100,50) moved to (90,80) gives dx -10 and dy 30, so the parent may
                    // intercept.
                    if (Math.abs(dy) > Math.abs(dx)) {
                        rv.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // The direction passed is touchDownX minus the current x, so it is
                        // positive when the finger moves left, which checks whether the list can
                        // scroll further right. For example, a press at x 100 moved to x 60 checks
                        // direction 40; at the last item this returns false and the parent gets
                        // the drag.
                        boolean canScroll = rv.canScrollHorizontally((int) (touchDownX - moveX));
                        if (!canScroll) {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                // Always returns false, so the listener never consumes events. It only toggles
                // parent interception, and the RecyclerView still scrolls and delivers item taps
                // itself.
                return false;
            }
        });

        vipAdapter = new PhoneVipAdapter();
        binding.recyclerViewBuy.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerViewBuy.setAdapter(vipAdapter);

        // The lambda forwards the adapter, view and position to onPackageClicked, which looks up
        // the package at that position in vipAdapter's data.
        vipAdapter.setOnItemClickListener((adapter, view, position) ->
                onPackageClicked(adapter, view, position)
        );

        binding.tvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 is the decrement branch in changeQuantity.
                changeQuantity(1);
            }
        });

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 is the increment branch in changeQuantity.
                changeQuantity(2);
            }
        });

        //点击数量弹出输入数量的 Dialog
        binding.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current quantity text and the sale stock are both handed to the dialog as it
                // opens.
                String quantityStr = binding.tvNum.getText().toString().trim();
                EditNumDialog dialog = new EditNumDialog(activity, quantityStr, skuItem.getSaleStock(), new EditNumDialog.OnNumberConfirmListener() {

                    @Override
                    public void onNumberConfirmed(int count) {
                        // The confirmed count goes to both quantity labels, keeping them in step
                        // as changeQuantity does. The count is then re-priced because the old
                        // price no longer matches.
                        binding.tvNum.setText("" + count);
                        binding.tvNum.setText("" + count);

                        requestPriceCalc();
                    }
                });
                dialog.show();
            }
        });

        // Tapping the SKU card opens the same parameter screen, with the same extra, as the params
        // button and the hot app items.
        binding.llTitleBg.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(PhoneParamActivity.class).withActivity(getActivity())
                        .withExtra(INTENT_SKU_KEY, skuItem).start();
            }
        }));

        binding.tvMoreParameters.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(PhoneParamActivity.class).withActivity(getActivity())
                        .withExtra(INTENT_SKU_KEY, skuItem).start();
            }
        }));

        binding.tvBuy.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked again here because the price observer can re-enable tvBuy even for a
                // sold-out SKU.
                if (skuItem.getSaleStock() < 1) {
                    Toaster.show(getString(R.string.cloud_phone_insufficient_stock_tip));
                    return;
                }

                if (selectedPackage != null) {
                    String packageName = selectedPackage.getPackageName();
                    String packagePrice = selectedPackage.getPackagePrice();
                    String favorablePrice = favorablePriceYuan;
                    // Read with the same preference key and null default as requestPriceCalc, so
                    // the order carries the same value the price was computed with.
                    String produceCode = KvStore.getString("produce_code", null);
                    String skuCode = selectedPackage.getSkuCode();
                    String aliasCode = selectedPackage.getAliasCode();
                    String packageCode = selectedPackage.getCode();
                    String currencySymbol = selectedPackage.getCurrencySymbol();
                    String currencyUnit = selectedPackage.getCurrencyUnit();

                    String quantityStr = binding.tvNum.getText().toString().trim();
                    // The quantity comes from tvNum, the same text the last price request read.
                    // The check below rejects 0 or negative counts before any order bean is built.
                    int quantity = Integer.parseInt(quantityStr);

                    if (quantity < 1) {
                        Toaster.show(getString(R.string.quantity_cannot_be_zero));
                        return;
                    }

                    // favorablePrice is the last priced total: "0" if the server sent an empty
                    // value, and null if no price answer has arrived yet. All other fields come
                    // from the selected package, the preference and the quantity just parsed.
                    OrderCommonBean orderCommonBean = new OrderCommonBean(1, packageName, packagePrice, quantity, favorablePrice, produceCode, skuCode, aliasCode, packageCode,currencySymbol,currencyUnit);

                    orderCommonBean.setLevel(selectedPackage.getLevel());

                    //googleCode 使用选中套餐的 code
                    String googleCode = selectedPackage.getCode();
                    orderCommonBean.setGoogleCode(googleCode);
                    // The order bean is handed over under the "pay_order" extra key, which the
                    // receiving activity must read with the same name.
                    IntentBuilder.create(PayOrderActivity.class).withActivity(getActivity()).withExtra("pay_order", orderCommonBean).start();

                } else {
                    // Reached only when no package result has set a selection, for example when
                    // the server returned an empty package list.
                    Toaster.show(R.string.please_choose_a_package);
                }
            }
        }));
    }

    /**
     * Two observers drive the screen. A package result sets the selection and then requests a
     * price, and a price result stores the total and unlocks the controls, so prices always follow
     * packages.
     */
    @Override
    public void initObserver() {
        viewModel.containerPackage.observe(this, new Observer<ContainerPackageResult>() {
            @Override
            public void onChanged(ContainerPackageResult containerPackageResult) {
                //确定默认选中的套餐

                if(reOrderBean != null && containerPackageResult.getPackageVOList() != null){
                    // Repeat-order path: every default flag is cleared, and the flag is set again
                    // only on the entry whose code equals the reorder package code. If two entries
                    // match, the later one becomes selectedPackage; if none match, the fallback
                    // below picks the first entry on a first load.
                    for(int i=0;i<containerPackageResult.getPackageVOList().size();i++){
                        containerPackageResult.getPackageVOList().get(i).setDefaultFlag(false);
                        if(reOrderBean.getPackageCode().equals(containerPackageResult.getPackageVOList().get(i).getCode())){
                            containerPackageResult.getPackageVOList().get(i).setDefaultFlag(true);
                            selectedPackage = containerPackageResult.getPackageVOList().get(i);
                        }
                    }

                }else if(containerPackageResult.getPackageVOList() != null){
                    // Normal path: the server's default flags are kept, and the last flagged entry
                    // becomes selectedPackage when several are flagged.
                    for (int i = 0; i < containerPackageResult.getPackageVOList().size(); i++) {
                        if (containerPackageResult.getPackageVOList().get(i).isDefaultFlag()) {
                            selectedPackage = containerPackageResult.getPackageVOList().get(i);
                        }
                    }
                }

                // Fallback when neither path chose a package: the first entry is flagged and
                // selected, so a non-empty list always yields a price request. With an empty list
                // selectedPackage stays null and requestPriceCalc does nothing.
                if(selectedPackage==null&&containerPackageResult != null
                        && containerPackageResult.getPackageVOList() != null
                        && containerPackageResult.getPackageVOList().size()>0){
                    containerPackageResult.getPackageVOList().get(0).setDefaultFlag(true);
                    selectedPackage = containerPackageResult.getPackageVOList().get(0);
                }
                if (vipAdapter != null) {
                    // The flags have already been adjusted above before the list is passed to
                    // vipAdapter, so the list data and selectedPackage agree.
                    vipAdapter.setList(containerPackageResult.getPackageVOList());
                }
                // Runs after every package result, so a fresh list is always re-priced with the
                // current quantity text.
                requestPriceCalc();

            }
        });

        viewModel.priceCalc.observe(this, new Observer<PriceCalcBean>() {
            @Override
            public void onChanged(PriceCalcBean bean) {
                // The stored value falls back to "0", but the label shows the raw server value. An
                // empty answer therefore leaves tvPrice blank while any order carries "0".
                favorablePriceYuan = TextUtils.isEmpty(bean.getFavorablePriceYuan()) ? "0" : bean.getFavorablePriceYuan();
                binding.tvTotalPrice.setText(bean.getFavorablePriceYuan());

                //价格计算完就可以选择数量或者点击立即购买
                binding.tvSubtract.setEnabled(true);
                // These enables are the only place in this class where the quantity buttons are
                // turned back on after requestPriceCalc disabled them.
                binding.tvAdd.setEnabled(true);
                binding.tvBuy.setEnabled(true);
            }
        });
    }

    /**
     * Does nothing without a selected package. Otherwise it disables minus, add and buy, reads the
     * quantity from tvNum, shows the package's currency symbol and sends the request. Only the
     * priceCalc observer enables the three buttons again, which stops a second change or a
     * purchase from using a stale price.
     */
    private void requestPriceCalc() {
        if (selectedPackage != null) {
            //发起价格计算请求后，禁用数量增加减少
            binding.tvSubtract.setEnabled(false);
            binding.tvAdd.setEnabled(false);
            binding.tvBuy.setEnabled(false);

            String quantityStr = binding.tvNum.getText().toString().trim();
            // For a sold-out SKU the text is "0", so the request made after the package result is
            // sent with quantity 0.
            int quantity = Integer.parseInt(quantityStr);

            String produceCode = KvStore.getString("produce_code", null);
            String skuCode = selectedPackage.getSkuCode();
            String packageCode = selectedPackage.getCode();
            String currencySymbol = selectedPackage.getCurrencySymbol();
            binding.tvTotalAmountUnit.setText(currencySymbol);

            // The price is requested for the product code, SKU code, package code and quantity
            // together, so changing any of them needs a new call through this method.
            viewModel.calculatePrice(produceCode, skuCode, packageCode, quantity);
        }
    }

    /**
     * The selection and currency symbol change even for a sold-out SKU; only the re-price is
     * skipped, and a toast is shown instead.
     */
    private void onPackageClicked(BaseQuickAdapter adapter, View view, int position) {
        selectedPackage = vipAdapter.getData().get(position);
        String currencySymbol = selectedPackage.getCurrencySymbol();
        binding.tvTotalAmountUnit.setText(currencySymbol);
        // The grid is told the tapped position so the new choice can be shown there as well as in
        // selectedPackage.
        vipAdapter.selectDefaultItem(position);

        if (skuItem.getSaleStock() < 1) {
            Toaster.show(getString(R.string.cloud_phone_insufficient_stock_tip));
            return;
        }

        //选套餐时发起价格计算
        requestPriceCalc();
    }

    /**
     * Code 1 subtracts one but never goes below 1, and code 2 adds one up to the sale stock. Any
     * other code leaves the value unchanged, but it is still rewritten and re-priced. For example,
     * with stock 5 and quantity 5, an add shows the out-of-stock toast and stays at 5; a minus at
     * 1 stays at 1 with no toast.
     */
    private void changeQuantity(int type) {

        if (skuItem.getSaleStock() < 1) {
            Toaster.show(getString(R.string.out_of_stock));
            return;
        }

        String quantityStr = binding.tvNum.getText().toString().trim();
        int quantity = Integer.parseInt(quantityStr);

        //减法
        if (type == 1) {
            if (quantity > 1) {
                quantity = quantity - 1;
            }
        }

        //加法
        if (type == 2) {
            Log.e("add", quantity + "");
            if (quantity < skuItem.getSaleStock()) {
                quantity = quantity + 1;
            } else {
                Toaster.show(getString(R.string.out_of_stock));
            }
        }

        // Both labels are rewritten and a new price is requested even when the quantity did not
        // change, because the request is made unconditionally after the branches.
        binding.tvNum.setText("" + quantity);
        binding.tvNum.setText("" + quantity);

        requestPriceCalc();
    }

    /**
     * The description is always set. Name, CPU, RAM and storage are filled only when extensions
     * exist; otherwise they keep their layout defaults. CPU gets the localized core suffix, and
     * RAM and storage get "G", so a RAM value of 4 shows "4G".
     */
    private void bindSkuDetails(ContainerSkuListItem item) {
        binding.tvVipContent.setText(item.getDes());
        if (item.getExtensions() != null) {
            binding.tvSkuName.setText(item.getSkuName());
            binding.tvCoreNum.setText(item.getExtensions().getCpu() + getResources().getString(R.string.cphonebuy_core));
            binding.tvRunRamNum.setText(item.getExtensions().getRam() + "G");
            binding.tvTvRunRomNum.setText(item.getExtensions().getStorage() + "G");
        }

        // The hot app title and row are shown only when the adapter exists and the app list has at
        // least one entry; a null or empty list hides both.
        if (hotAppAdapter != null && item.getAppList() != null && item.getAppList().size() > 0) {
            binding.rlApp.setVisibility(View.VISIBLE);
            binding.tvAppTitle.setVisibility(View.VISIBLE);
            hotAppAdapter.setList(item.getAppList());
        } else {
            binding.rlApp.setVisibility(View.GONE);
            binding.tvAppTitle.setVisibility(View.GONE);
        }

        // The channel type selects one theme. Each branch styles the same thirteen views from a
        // single drawable and color family, so any view added to one branch has to be added to
        // every branch.
        int type = ChannelResolver.resolveChannelLevel();

        if (type == 1) {
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_vip_low_shadow);
            binding.layoutSkuSpec.setBackgroundResource(R.drawable.bg_radius_15dp_vip_deep_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_vip_diamond);
            // The SKU name takes two colors, the family's base color and its "_second" color,
            // while every other text and divider uses the base color only.
            binding.tvSkuName.setColors(activity.getResources().getColor(R.color.color_vip), activity.getResources().getColor(R.color.color_vip_second));
            binding.tvVipContent.setTextColor(activity.getResources().getColor(R.color.color_vip));
            binding.tvCoreNum.setTextColor(activity.getResources().getColor(R.color.color_vip));
            binding.tvRunCpu.setTextColor(activity.getResources().getColor(R.color.color_vip));
            binding.tvRunRamNum.setTextColor(activity.getResources().getColor(R.color.color_vip));
            binding.tvRunRam.setTextColor(activity.getResources().getColor(R.color.color_vip));
            binding.tvTvRunRomNum.setTextColor(activity.getResources().getColor(R.color.color_vip));
            binding.tvRunRom.setTextColor(activity.getResources().getColor(R.color.color_vip));
            binding.viewLineOne.setBackgroundColor(activity.getResources().getColor(R.color.color_vip));
            binding.viewLineTwo.setBackgroundColor(activity.getResources().getColor(R.color.color_vip));
        } else if (type == 2) {
            //gvip
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_gvip_low_shadow);
            // Same thirteen views as the branch above, styled from the gvip drawables and colors.
            binding.layoutSkuSpec.setBackgroundResource(R.drawable.bg_radius_15dp_gvip_deep_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_gvip_diamond);
            binding.tvSkuName.setColors(activity.getResources().getColor(R.color.color_gvip), activity.getResources().getColor(R.color.color_gvip_second));
            binding.tvVipContent.setTextColor(activity.getResources().getColor(R.color.color_gvip));
            binding.tvCoreNum.setTextColor(activity.getResources().getColor(R.color.color_gvip));
            binding.tvRunCpu.setTextColor(activity.getResources().getColor(R.color.color_gvip));
            binding.tvRunRamNum.setTextColor(activity.getResources().getColor(R.color.color_gvip));
            binding.tvRunRam.setTextColor(activity.getResources().getColor(R.color.color_gvip));
            binding.tvTvRunRomNum.setTextColor(activity.getResources().getColor(R.color.color_gvip));
            binding.tvRunRom.setTextColor(activity.getResources().getColor(R.color.color_gvip));
            binding.viewLineOne.setBackgroundColor(activity.getResources().getColor(R.color.color_gvip));
            binding.viewLineTwo.setBackgroundColor(activity.getResources().getColor(R.color.color_gvip));
        } else if (type == 3) {
            //kvip
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_kvip_low_shadow);
            // Same thirteen views, styled from the kvip drawables and colors.
            binding.layoutSkuSpec.setBackgroundResource(R.drawable.bg_radius_15dp_kvip_deep_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_kvip_diamond);
            binding.tvSkuName.setColors(activity.getResources().getColor(R.color.color_kvip), activity.getResources().getColor(R.color.color_kvip_second));
            binding.tvVipContent.setTextColor(activity.getResources().getColor(R.color.color_kvip));
            binding.tvCoreNum.setTextColor(activity.getResources().getColor(R.color.color_kvip));
            binding.tvRunCpu.setTextColor(activity.getResources().getColor(R.color.color_kvip));
            binding.tvRunRamNum.setTextColor(activity.getResources().getColor(R.color.color_kvip));
            binding.tvRunRam.setTextColor(activity.getResources().getColor(R.color.color_kvip));
            binding.tvTvRunRomNum.setTextColor(activity.getResources().getColor(R.color.color_kvip));
            binding.tvRunRom.setTextColor(activity.getResources().getColor(R.color.color_kvip));
            binding.viewLineOne.setBackgroundColor(activity.getResources().getColor(R.color.color_kvip));
            binding.viewLineTwo.setBackgroundColor(activity.getResources().getColor(R.color.color_kvip));
        } else if (type == 4) {
            //xvip
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_xvip_low_shadow);
            // Same thirteen views, styled from the xvip drawables and colors.
            binding.layoutSkuSpec.setBackgroundResource(R.drawable.bg_radius_15dp_xvip_deep_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_xvip_diamond);
            binding.tvSkuName.setColors(activity.getResources().getColor(R.color.color_xvip), activity.getResources().getColor(R.color.color_xvip_second));
            binding.tvVipContent.setTextColor(activity.getResources().getColor(R.color.color_xvip));
            binding.tvCoreNum.setTextColor(activity.getResources().getColor(R.color.color_xvip));
            binding.tvRunCpu.setTextColor(activity.getResources().getColor(R.color.color_xvip));
            binding.tvRunRamNum.setTextColor(activity.getResources().getColor(R.color.color_xvip));
            binding.tvRunRam.setTextColor(activity.getResources().getColor(R.color.color_xvip));
            binding.tvTvRunRomNum.setTextColor(activity.getResources().getColor(R.color.color_xvip));
            binding.tvRunRom.setTextColor(activity.getResources().getColor(R.color.color_xvip));
            binding.viewLineOne.setBackgroundColor(activity.getResources().getColor(R.color.color_xvip));
            binding.viewLineTwo.setBackgroundColor(activity.getResources().getColor(R.color.color_xvip));
        } else if (type == 5) {
            //cvip
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_cvip_low_shadow);
            // Same thirteen views, styled from the cvip drawables and colors.
            binding.layoutSkuSpec.setBackgroundResource(R.drawable.bg_radius_15dp_cvip_deep_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_cvip_diamond);
            binding.tvSkuName.setColors(activity.getResources().getColor(R.color.color_cvip), activity.getResources().getColor(R.color.color_cvip_second));
            binding.tvVipContent.setTextColor(activity.getResources().getColor(R.color.color_cvip));
            binding.tvCoreNum.setTextColor(activity.getResources().getColor(R.color.color_cvip));
            binding.tvRunCpu.setTextColor(activity.getResources().getColor(R.color.color_cvip));
            binding.tvRunRamNum.setTextColor(activity.getResources().getColor(R.color.color_cvip));
            binding.tvRunRam.setTextColor(activity.getResources().getColor(R.color.color_cvip));
            binding.tvTvRunRomNum.setTextColor(activity.getResources().getColor(R.color.color_cvip));
            binding.tvRunRom.setTextColor(activity.getResources().getColor(R.color.color_cvip));
            binding.viewLineOne.setBackgroundColor(activity.getResources().getColor(R.color.color_cvip));
            binding.viewLineTwo.setBackgroundColor(activity.getResources().getColor(R.color.color_cvip));
        } else if (type == 6) {
            // From type 6 on, the branches have no label comment; each resource name carries the
            // matching number word instead.
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_vip_six_low_shadow);
            binding.layoutSkuSpec.setBackgroundResource(R.drawable.bg_radius_15dp_vip_six_deep_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_vip_six_diamond);
            binding.tvSkuName.setColors(activity.getResources().getColor(R.color.color_vip_six), activity.getResources().getColor(R.color.color_vip_six_second));
            binding.tvVipContent.setTextColor(activity.getResources().getColor(R.color.color_vip_six));
            binding.tvCoreNum.setTextColor(activity.getResources().getColor(R.color.color_vip_six));
            binding.tvRunCpu.setTextColor(activity.getResources().getColor(R.color.color_vip_six));
            binding.tvRunRamNum.setTextColor(activity.getResources().getColor(R.color.color_vip_six));
            binding.tvRunRam.setTextColor(activity.getResources().getColor(R.color.color_vip_six));
            binding.tvTvRunRomNum.setTextColor(activity.getResources().getColor(R.color.color_vip_six));
            binding.tvRunRom.setTextColor(activity.getResources().getColor(R.color.color_vip_six));
            binding.viewLineOne.setBackgroundColor(activity.getResources().getColor(R.color.color_vip_six));
            binding.viewLineTwo.setBackgroundColor(activity.getResources().getColor(R.color.color_vip_six));
        } else if (type == 7) {
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_vip_seven_low_shadow);
            binding.layoutSkuSpec.setBackgroundResource(R.drawable.bg_radius_15dp_vip_seven_deep_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_vip_seven_diamond);
            binding.tvSkuName.setColors(activity.getResources().getColor(R.color.color_vip_seven), activity.getResources().getColor(R.color.color_vip_seven_second));
            binding.tvVipContent.setTextColor(activity.getResources().getColor(R.color.color_vip_seven));
            binding.tvCoreNum.setTextColor(activity.getResources().getColor(R.color.color_vip_seven));
            binding.tvRunCpu.setTextColor(activity.getResources().getColor(R.color.color_vip_seven));
            binding.tvRunRamNum.setTextColor(activity.getResources().getColor(R.color.color_vip_seven));
            binding.tvRunRam.setTextColor(activity.getResources().getColor(R.color.color_vip_seven));
            binding.tvTvRunRomNum.setTextColor(activity.getResources().getColor(R.color.color_vip_seven));
            binding.tvRunRom.setTextColor(activity.getResources().getColor(R.color.color_vip_seven));
            binding.viewLineOne.setBackgroundColor(activity.getResources().getColor(R.color.color_vip_seven));
            binding.viewLineTwo.setBackgroundColor(activity.getResources().getColor(R.color.color_vip_seven));
        } else if (type == 8) {
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_vip_eight_low_shadow);
            binding.layoutSkuSpec.setBackgroundResource(R.drawable.bg_radius_15dp_vip_eight_deep_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_vip_eight_diamond);
            binding.tvSkuName.setColors(activity.getResources().getColor(R.color.color_vip_eight), activity.getResources().getColor(R.color.color_vip_eight_second));
            binding.tvVipContent.setTextColor(activity.getResources().getColor(R.color.color_vip_eight));
            binding.tvCoreNum.setTextColor(activity.getResources().getColor(R.color.color_vip_eight));
            binding.tvRunCpu.setTextColor(activity.getResources().getColor(R.color.color_vip_eight));
            binding.tvRunRamNum.setTextColor(activity.getResources().getColor(R.color.color_vip_eight));
            binding.tvRunRam.setTextColor(activity.getResources().getColor(R.color.color_vip_eight));
            binding.tvTvRunRomNum.setTextColor(activity.getResources().getColor(R.color.color_vip_eight));
            binding.tvRunRom.setTextColor(activity.getResources().getColor(R.color.color_vip_eight));
            binding.viewLineOne.setBackgroundColor(activity.getResources().getColor(R.color.color_vip_eight));
            binding.viewLineTwo.setBackgroundColor(activity.getResources().getColor(R.color.color_vip_eight));
        } else if (type == 9) {
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_vip_nine_low_shadow);
            binding.layoutSkuSpec.setBackgroundResource(R.drawable.bg_radius_15dp_vip_nine_deep_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_vip_nine_diamond);
            binding.tvSkuName.setColors(activity.getResources().getColor(R.color.color_vip_nine), activity.getResources().getColor(R.color.color_vip_nine_second));
            binding.tvVipContent.setTextColor(activity.getResources().getColor(R.color.color_vip_nine));
            binding.tvCoreNum.setTextColor(activity.getResources().getColor(R.color.color_vip_nine));
            binding.tvRunCpu.setTextColor(activity.getResources().getColor(R.color.color_vip_nine));
            binding.tvRunRamNum.setTextColor(activity.getResources().getColor(R.color.color_vip_nine));
            binding.tvRunRam.setTextColor(activity.getResources().getColor(R.color.color_vip_nine));
            binding.tvTvRunRomNum.setTextColor(activity.getResources().getColor(R.color.color_vip_nine));
            binding.tvRunRom.setTextColor(activity.getResources().getColor(R.color.color_vip_nine));
            binding.viewLineOne.setBackgroundColor(activity.getResources().getColor(R.color.color_vip_nine));
            binding.viewLineTwo.setBackgroundColor(activity.getResources().getColor(R.color.color_vip_nine));
        } else {
            // Every channel type other than 1 through 9, including 0 and negative values, falls
            // through to the "ten" drawables and colors.
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_vip_ten_low_shadow);
            binding.layoutSkuSpec.setBackgroundResource(R.drawable.bg_radius_15dp_vip_ten_deep_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_vip_ten_diamond);
            binding.tvSkuName.setColors(activity.getResources().getColor(R.color.color_vip_ten), activity.getResources().getColor(R.color.color_vip_ten_second));
            binding.tvVipContent.setTextColor(activity.getResources().getColor(R.color.color_vip_ten));
            binding.tvCoreNum.setTextColor(activity.getResources().getColor(R.color.color_vip_ten));
            binding.tvRunCpu.setTextColor(activity.getResources().getColor(R.color.color_vip_ten));
            binding.tvRunRamNum.setTextColor(activity.getResources().getColor(R.color.color_vip_ten));
            binding.tvRunRam.setTextColor(activity.getResources().getColor(R.color.color_vip_ten));
            binding.tvTvRunRomNum.setTextColor(activity.getResources().getColor(R.color.color_vip_ten));
            binding.tvRunRom.setTextColor(activity.getResources().getColor(R.color.color_vip_ten));
            binding.viewLineOne.setBackgroundColor(activity.getResources().getColor(R.color.color_vip_ten));
            binding.viewLineTwo.setBackgroundColor(activity.getResources().getColor(R.color.color_vip_ten));
        }
    }
}
