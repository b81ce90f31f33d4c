/*
 * Runs the order payment screen: initView reads the OrderCommonBean passed as "pay_order", fills
 * the summary views and asks PayOrderViewModel for pay ways and filter dictionaries, which the
 * LiveData observers put into the adapter and filter fields. A pay click takes the selected
 * PayWayBean, makes sure the user has agreed and calls the ViewModel method for the order type.
 * The created order comes back through handleOrderCreated, which settles wallet orders or hands
 * the rest to PaymentUtils. Once orderNo is set, onResume moves on to PaymentDetailActivity.
 * Google Pay uses walletClient and payResultLauncher; Google Play purchases use billingClient,
 * playOrderState and main-thread callbacks that drop stale results.
 */
package com.hb.zhiwenshouji.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hb.common.application.CommonApplication;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PayTypeAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.WalletGetBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.CreatePrePareOrderBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCreateBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;
import com.hb.zhiwenshouji.databinding.ActivityPayOrderBinding;
import app.util.CommonUtils;
import app.util.NumberFormatUtils;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.PaymentUtils;
import com.hb.zhiwenshouji.utils.PaymentRequestBuilder;
import com.hb.zhiwenshouji.utils.PlayOrderState;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.utils.ValidationUtils;
import com.hb.zhiwenshouji.viewmodel.PayOrderViewModel;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.dialog.AgreementTipDialog;
import app.dialog.PayTypeFilterDialog;
import app.dialog.EditNumberDialog;
import app.dialog.RuleTipDialog;

import app.keyvalue.KeyValue;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.util.DeviceUtils;
import app.prefs.KvStore;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单支付页面：选择支付方式、创建订单并发起支付
 * （第三方支付、钱包支付、Google Play 内购、Google Pay）。
 */
public class PayOrderActivity extends BaseMVVMActivity<ActivityPayOrderBinding, PayOrderViewModel> {

    /**
     * Used only by the onResume logs; the other log calls pass their own literal tags.
     */
    public String logTag = "PayOrderActivity";
    public boolean                                         initialized        = false;
    public OrderCommonBean orderCommon;

    /**
     * Filled by the dictDataSecondData observer. The filter button does nothing until both this
     * and regionDicts are non-null.
     */
    public List<DictDataByTypeBean> typeDicts;
    //地区类型字典数据
    public List<DictDataByTypeBean> regionDicts;


    /**
     * Created in initView after the orderCommon null check, so it stays null when no order was
     * passed. The pay way observer, getSelectedPayWay and the filter callback all use it.
     */
    public PayTypeAdapter payTypeAdapter;

    /**
     * Starts at 0. Only the quantity dialog changes it, and the dialog also receives it as its
     * starting value.
     */
    public int quantity;


    public PayTypeFilterDialog filterDialog;

    public WalletGetBean walletInfo;


    /**
     * Current filter values. Each one keeps its value until the dialog returns both selections as
     * null, so choosing only a region after choosing a type filters by both.
     */
    public String paymentType; // 支付类型
    public String paymentRegion; // 地区

    /**
     * Unfiltered list from the last payWayListData update. Each filter run starts from this list,
     * never from the rows the adapter is showing.
     */
    public List<PayWayBean> payWays;

    /**
     * Built at the start of initView; checkGooglePayReady and requestGooglePay need it, so they
     * must not run before that.
     */
    public PaymentsClient walletClient;
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity is started. Results from the Google Pay resolution arrive in
     * onGooglePayResult.
     */
    public final ActivityResultLauncher<IntentSenderRequest> payResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            this::onGooglePayResult
    );

    /**
     * Both values go to PaymentRequestBuilder, for the ready check and for the card method of the
     * payment data request.
     */
    public final String gateway = "example";
    public final String gatewayMerchantId = "exampleGatewayMerchantId";

    /**
     * Google Play Billing Client
     */
    public BillingClient billingClient;

    /**
     * Holds the Google Play order accepted by setOrderInfo and its billing phase. startBilling in
     * launchBillingFlow and finishBilling in onPaymentFailed mark the start and end of an attempt.
     */
    public final PlayOrderState playOrderState = new PlayOrderState();

    /**
     * orderNo also serves as the signal for onResume: any non-empty value sends the user to
     * PaymentDetailActivity. startPayment refuses to run unless orderNo, productId and
     * purchaseToken are all non-empty.
     */
    public String      orderNo;
    public int payAmount;
    public String      productId;
    public String      purchaseToken;
    public long        purchaseStartTime;
    /**
     * True only while startPayment waits for a billing connection result, so repeated taps do not
     * open a second connection.
     */
    public boolean     purchasing;
    public boolean     paymentInProgress       = false;
    /**
     * Holds one listener instance for the whole activity; it only forwards to
     * onProductDetailsResponse.
     */
    public final PurchasesUpdatedListener productDetailsListener = this::onProductDetailsResponse;


    @Override
    public boolean isEventEnabled() {
        return true;
    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PayOrderViewModel.class);
    }

    @Override
    public ActivityPayOrderBinding createBinding() {
        return ActivityPayOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onEvent(KeyValue keyValue) {
        super.onEvent(keyValue);
    }

    /**
     * Binds every ViewModel LiveData to this activity's lifecycle. Pay ways go to the adapter,
     * both order results go to handleOrderCreated, the prepared order number goes into orderNo,
     * and the two dictionary lists go into the filter fields.
     */
    @Override
    public void initObservers() {
        viewModel.pageStatusData.observe(this, this::onCountChanged);


        //钱包数据
        viewModel.walletInfoData.observe(this, this::onWalletChanged);
        viewModel.payWayListData.observe(this, new Observer<List<PayWayBean>>() {
            @Override
            public void onChanged(List<PayWayBean> payWayList) {
                // The adapter contents are replaced on every update. The adapter gets a copy while
                // payWays keeps the incoming list, so a later filter can rebuild from the full
                // set.
                payTypeAdapter.getData().clear();
                List<PayWayBean> payWaysCopy = new ArrayList<>();
                for (int i = 0; i < payWayList.size(); i++) {
                    payWaysCopy.add(payWayList.get(i));
                }
                payWays = payWayList;
                payTypeAdapter.addData(payWaysCopy);
                KvStore.getString("payType",null);
                // The selection is reset on every update: the first entry is selected and all
                // others are cleared, so an earlier choice is lost. An empty list leaves nothing
                // selected, and getSelectedPayWay then returns null.
                if (payTypeAdapter.getData() != null && payTypeAdapter.getData().size() > 0) {
                    for (int i = 0; i < payTypeAdapter.getData().size(); i++) {
                        if (i == 0) {
                            payTypeAdapter.getData().get(i).setSelect(true);
                        } else {
                            payTypeAdapter.getData().get(i).setSelect(false);
                        }
                    }
                }

                // A full refresh is needed because the select flags were changed on the list items
                // after the items were handed to the adapter.
                payTypeAdapter.notifyDataSetChanged();
            }
        });

        viewModel.orderResultData.observe(this, orderCommonBean -> handleOrderCreated(orderCommonBean, true));
        viewModel.createOrderResultData.observe(this, orderCommonBean -> handleOrderCreated(orderCommonBean, true));
        viewModel.prePareOrderData.observe(this, new Observer<CreatePrePareOrderBean>() {
            @Override
            public void onChanged(CreatePrePareOrderBean createPrePareOrderBean) {
                // Storing the prepared order number is enough for the next onResume to leave for
                // the payment detail page.
                orderNo = createPrePareOrderBean.getOrderNo();
            }
        });
        viewModel.dictDataFirstData.observe(this, new Observer<List<DictDataByTypeBean>>() {
            @Override
            public void onChanged(List<DictDataByTypeBean> dictDataByTypeBeans) {
                // The region and type dictionaries arrive independently; the filter button ignores
                // clicks until both have been set.
                regionDicts = dictDataByTypeBeans;
            }
        });
        viewModel.dictDataSecondData.observe(this, new Observer<List<DictDataByTypeBean>>() {
            @Override
            public void onChanged(List<DictDataByTypeBean> dictDataByTypeBeans) {
                typeDicts = dictDataByTypeBeans;
            }
        });
    }



    /**
     * Bound to pageStatusData; the value is not used.
     */
    public final void onCountChanged(Integer pageStatus) {
        // 不需要实现
    }

    public final void onWalletChanged(WalletGetBean walletGetBean) {
        // 不需要实现
    }



    @Override
    public void initData() {
        // 不需要实现
    }

    @Override
    public void initView() {
        // Created before the orderCommon check, so the Google Pay methods have a client even when
        // no order was passed.
        walletClient = Wallet.getPaymentsClient(this, new Wallet.WalletOptions.Builder()
                .setEnvironment(3)
                .build());
        // The screen needs an OrderCommonBean under "pay_order". Without it, initView returns here
        // and the adapter, click listeners and data requests are never set up.
        orderCommon = (OrderCommonBean) getIntent().getSerializableExtra("pay_order");
        if (orderCommon==null){
            return;
        }


        binding.vipView.setVipLevel(orderCommon.getLevel(), orderCommon.getSkuName());
        binding.tvUnit.setText(orderCommon.getSymbol());
        binding.tvOrderAmount.setText(orderCommon.getMoney());
        binding.tvGoodsName.setText(orderCommon.getName());
        // The order type drives the screen: type 1 shows the level view, and the type also chooses
        // the agreement text, the unit price display and the ViewModel call made in onPayClick.
        if (orderCommon.getType() == 1) {
            binding.vipView.setVisibility(View.VISIBLE);
        } else {
            binding.vipView.setVisibility(View.GONE);
        }
        // Types 3 and 6 get the two-link agreement text; every other type gets only the service
        // agreement link.
        if (orderCommon.getType()==3||orderCommon.getType()==6){
            setupAgreementText(1);
        }else {
            setupAgreementText(0);
        }

        // Types 4 and 5 show no unit price. The other types show the symbol plus the price
        // formatted to two decimals.
        if (orderCommon.getType()==4||orderCommon.getType()==5){
            binding.tvUnitPrive.setText("");
        }else {
            binding.tvUnitPrive.setText(orderCommon.getSymbol() + NumberFormatUtils.parseTwoDecimals(orderCommon.getPrice()));
        }

        binding.tvQuantity.setText(orderCommon.getNum() + "");
        binding.tvTotalAmountUnit.setText(orderCommon.getSymbol());
        binding.tvTotalAmount.setText(orderCommon.getMoney());

        // The extra layout appears only when DeviceUtils returns this exact string. Any other
        // value, including null, hides it, because equals is called on the literal.
        String cpuInfo = DeviceUtils.getCpuInfo(CommonApplication.instance.getApplicationContext());
        if ("rk3ceeb5c9".equals(cpuInfo)) {
            ((ActivityPayOrderBinding) binding).llGoldPay.setVisibility(View.VISIBLE);
        }else {
            ((ActivityPayOrderBinding) binding).llGoldPay.setVisibility(View.GONE);
        }
        binding.tvQuantity.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // The dialog opens with the current quantity and writes the new choice back into the
              // field.
              EditNumberDialog dialog = new EditNumberDialog(PayOrderActivity.this,  quantity, new EditNumberDialog.NumberConfirmListener() {
                  @Override
                  public void onConfirm(int num) {
                      quantity = num;

                  }
              });

              dialog.show();
          }
      }));

        binding.tvGoldPayRule.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a fixed title and body and changes no state.
                RuleTipDialog dialog = new RuleTipDialog(PayOrderActivity.this, "金币使用规则", "\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219");
                dialog.show();
            }
        }));
        //初始化支付方式列表
        payTypeAdapter = new PayTypeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(payTypeAdapter);
        payTypeAdapter.setEmptyView(R.layout.no_data);
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Row clicks go to the adapter. At pay time, getSelectedPayWay takes the first
                // item in the adapter list whose isSelect flag is set.
                payTypeAdapter.selectItem(position);

            }
        });

        binding.tvFilter.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored without any message until both dictionary lists have arrived from the
                // ViewModel.
                if (typeDicts==null||regionDicts==null){
                    return;
                }
                // A new dialog is built on every click from the current dictionaries.
                PayTypeFilterDialog filterDialog = new PayTypeFilterDialog(PayOrderActivity.this, typeDicts, regionDicts, new PayTypeFilterDialog.FilterListener() {
                    @Override
                    public void onFilterSelected(DictDataByTypeBean selectedType, DictDataByTypeBean selectedRegion) {
                        // A null selection keeps that filter's previous value; both filters are
                        // reset only when both selections are null.
                        if (selectedType != null) {
                            paymentType = selectedType.getValue();  // 获取支付类型的值
                        }
                        if (selectedRegion != null) {
                            paymentRegion = selectedRegion.getValue();  // 获取地区的值
                        }
                        // Clearing both filters puts the full payWays list back into the adapter.
                        if (selectedType == null && selectedRegion == null) {
                            paymentType = null;
                            paymentRegion = null;
                            payTypeAdapter.getData().clear();
                            if (payWays != null) {
                                payTypeAdapter.addData(payWays);
                            }
                            payTypeAdapter.notifyDataSetChanged();
                        } else {
                            if (payWays != null) {
                                List<PayWayBean> filteredPayWays = new ArrayList<>();
                                for (int i = 0; i < payWays.size(); i++) {
                                    // Matching uses exact string equality, and a pay way with a
                                    // null field never passes that filter. For example, type "A"
                                    // with region "B" keeps only rows whose type is "A" and whose
                                    // region is "B".
                                    if (paymentType != null && paymentRegion != null) {
                                        // 当两个过滤条件都存在时，必须两个条件都满足
                                        if (payWays.get(i).getPaymentType() != null &&
                                                payWays.get(i).getPaymentRegion() != null &&
                                                payWays.get(i).getPaymentType().equals(paymentType) &&
                                                payWays.get(i).getPaymentRegion().equals(paymentRegion)) {
                                            filteredPayWays.add(payWays.get(i));
                                        }
                                    } else if (paymentType != null) {
                                        // 只根据 paymentType 过滤
                                        if (payWays.get(i).getPaymentType() != null &&
                                                payWays.get(i).getPaymentType().equals(paymentType)) {
                                            filteredPayWays.add(payWays.get(i));
                                        }
                                    } else if (paymentRegion != null) {
                                        // 只根据 paymentRegion 过滤
                                        if (payWays.get(i).getPaymentRegion() != null &&
                                                payWays.get(i).getPaymentRegion().equals(paymentRegion)) {
                                            filteredPayWays.add(payWays.get(i));
                                        }
                                    } else {
                                        // 如果两个过滤条件都没有指定，则添加所有的 PayWays
                                        filteredPayWays.add(payWays.get(i));
                                    }
                                }

                                // 更新支付列表
                                if (payTypeAdapter != null) {
                                    // The filtered rows are the same PayWayBean objects held in
                                    // payWays, so their select flags carry over unchanged.
                                    payTypeAdapter.getData().clear();

                                    payTypeAdapter.addData(filteredPayWays);
                                    payTypeAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
                filterDialog.show();


            }
        }));
        //初始化支付协议选择监听
        binding.ivAgreement.setOnClickListener(new View.OnClickListener() {
            // The checkbox and the agreement text toggle the same selected state, and onPayClick
            // reads that state as consent.
            @Override
            public void onClick(View view) {
                binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
            }
        });
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
            }
        });

        if (orderCommon.getType() == 1) {
            TextUtils.isEmpty(orderNo);
        }

        binding.tvPay.setOnClickListener(new DebounceClickListener(this::onPayClick));

       viewModel.getPayWays( null);


        viewModel.getDictList();
        viewModel.getDictDataSecond();

    }

    /**
     * Runs through DebounceClickListener. It validates the chosen pay way, saves its providerCode
     * under "payType", and then either asks for consent first or calls the ViewModel for the order
     * type at once. The result comes back through the LiveData observers, not to this method.
     */
    private void onPayClick(View v) {


        PayWayBean payWayBean = getSelectedPayWay();
        // No selected row, for example after an empty update or a filter, stops here with a
        // prompt.
        if (payWayBean == null) {
            Toaster.show(R.string.please_choose_a_payment_method);
            return;
        }
        int type = payWayBean.getType();
        // Type 1 needs the WeChat app with a support API level at or above the constant checked
        // here. Type 2 needs the Alipay scheme to be openable. All other types skip the app
        // checks.
        if (type == 1) {
            IWXAPI api = WXAPIFactory.createWXAPI(PayOrderActivity.this, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");

            Log.e("TAG", "是否安装微信：" + (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < 0x22000001));
            if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < 0x22000001) {
                Toaster.show(getString(R.string.wechat_not_installed));
                return;

            }
        } else if (payWayBean.getType() == 2) {
            //判断是否安装支付宝
            if (!CommonUtils.canHandleUri(PayOrderActivity.this, "alipays://platformapi/startApp")) {
                Toaster.show(getString(R.string.alipay_is_not_installed));
                return;
            }

        }
        // The agreement callback captures code and providerCode, so it uses the pay way chosen at
        // click time even if the selection changes before the user agrees.
        String code = payWayBean.getCode();
        String providerCode = payWayBean.getProviderCode();
        // Saved before the consent check, so it is stored even if no order is ever created.
        KvStore.putString("payType", providerCode);

        // Without consent, the order is created only in onAgree, which first ticks the checkbox.
        // The dispatch there must stay the same as in the else branch below.
        if (!binding.ivAgreement.isSelected()) {
            //协议提示
            AgreementTipDialog agreementTipDialog = new AgreementTipDialog(PayOrderActivity.this, 3, new AgreementTipDialog.AgreeListener() {
                @Override
                public void onAgree() {
                    Log.e("mOrderCommonBean","----"+orderCommon.getType());
                    binding.ivAgreement.setSelected(true);
                    if (orderCommon.getType() == 4) {
                        viewModel.createOrder(code, providerCode, orderCommon.getSkuGroupsBeanList(), null, orderCommon.getAutoRenew(), 0);
                    } else if (orderCommon.getType() == 5) {
                        viewModel.upgradeOrder(code, providerCode, orderCommon.getRenewalPriceBeans(), 0);
                    } else if (orderCommon.getType() == 6) {
                        viewModel.createCloudDiskOrder(code, providerCode, orderCommon.getCloudDiskHistorySid(), orderCommon.getSkuCode(), orderCommon.getPackageCode(), orderCommon.getAutoRenew(), 0);
                    }else if (orderCommon.getType() == 11) {
                        viewModel.createUidOrder(code, providerCode,orderCommon.getIpUid() , orderCommon.getPackageCode(), orderCommon.getAutoRenew(), 0);
                    } else {
                        // Type 1 is the only type that sends a country code. Type 2 always sends 0
                        // as the auto-renew argument; the other types pass
                        // orderCommon.getAutoRenew().
                        if (orderCommon.getType() == 1) {
                            viewModel.createOrderWithOptions(code, providerCode, orderCommon.getProductCode(), orderCommon.getSkuCode(), orderCommon.getPackageCode(), orderCommon.getNum(), orderCommon.getModelSid(), 0, orderCommon.getAutoRenew(), orderCommon.getCountryCode());
                        } else {
                            viewModel.createOrderWithOptions(code, providerCode, orderCommon.getProductCode(), orderCommon.getSkuCode(), orderCommon.getPackageCode(), orderCommon.getNum(), orderCommon.getModelSid(), 0, orderCommon.getType() == 2 ? 0 : orderCommon.getAutoRenew(), null);
                        }
                    }
                }
            });
            agreementTipDialog.show();
        } else {
            if (orderCommon.getType() == 4) {

                viewModel.createOrder(code, providerCode, orderCommon.getSkuGroupsBeanList(), null, orderCommon.getAutoRenew(), 0);
            } else if (orderCommon.getType() == 5) {
                viewModel.upgradeOrder(code, providerCode, orderCommon.getRenewalPriceBeans(), 0);
            } else if (orderCommon.getType() == 6) {
                viewModel.createCloudDiskOrder(code, providerCode, orderCommon.getCloudDiskHistorySid(), orderCommon.getSkuCode(), orderCommon.getPackageCode(), orderCommon.getAutoRenew(), 0);
            }else if (orderCommon.getType() == 11) {
                viewModel.createUidOrder(code, providerCode,orderCommon.getIpUid() , orderCommon.getPackageCode(), orderCommon.getAutoRenew(), 0);
            } else {
                if (orderCommon.getType() == 1) {
                    viewModel.createOrderWithOptions(code, providerCode, orderCommon.getProductCode(), orderCommon.getSkuCode(), orderCommon.getPackageCode(), orderCommon.getNum(), orderCommon.getModelSid(), 0, orderCommon.getAutoRenew(), orderCommon.getCountryCode());
                } else {
                    viewModel.createOrderWithOptions(code, providerCode, orderCommon.getProductCode(), orderCommon.getSkuCode(), orderCommon.getPackageCode(), orderCommon.getNum(), orderCommon.getModelSid(), 0, orderCommon.getType() == 2 ? 0 : orderCommon.getAutoRenew(), null);
                }
            }
        }

    }

    /**
     * Returns the first item in the adapter's current list with isSelect set, or null when the
     * list is empty or nothing is selected. After filtering, only the filtered rows are searched.
     */
    public final PayWayBean getSelectedPayWay() {
        for (int i = 0; i < payTypeAdapter.getData().size(); i++) {
            if (payTypeAdapter.getData().get(i).isSelect()) {
                return payTypeAdapter.getData().get(i);
            }
        }
        return null;
    }

    /**
     * Each byte becomes two upper-case hex digits. Formatter treats a negative byte as unsigned,
     * so {0x0A, (byte) 0xFF} gives "0AFF"; an empty array gives an empty string.
     */
    public final String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * 解析日期字符串，格式不匹配时返回 null
     */
    public Date parseDate(String text, String pattern) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe.
        // parse(String) need not use the whole input, so text with extra characters after a
        // matching prefix still parses, and the default lenient mode rolls over out-of-range
        // fields such as month 13.
        DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 1. Log whether isReadyToPay result is true
     */
    public final void checkGooglePayReady() {
        try {
            // The JSON from PaymentRequestBuilder is turned into an IsReadyToPayRequest. The
            // result is only logged by checkGooglePayReadyResult; it does not change which pay
            // ways are offered.
            String payloadJson = PaymentRequestBuilder.getPaymentRequest(gateway, gatewayMerchantId).toString();

            IsReadyToPayRequest readyToPayRequest = IsReadyToPayRequest.fromJson(payloadJson);

            Task<Boolean> task = walletClient.isReadyToPay(readyToPayRequest);

            task.addOnCompleteListener(PayOrderActivity::checkGooglePayReadyResult);

        } catch (JSONException e) {
            Log.e("GooglePayReady", "JSON 解析异常", e);
        }
    }

    /**
     * isReadyToPay 结果验证辅助方法
     */
    public static void checkGooglePayReadyResult(Task<Boolean> task) {
        // A successful task that returns false means the call worked but Google Pay cannot be used
        // here. A failed task logs its exception instead.
        if (task.isSuccessful()) {
            boolean isReady = task.getResult();
            Log.d("GooglePayReady", "isReadyToPay 接口调用成功，结果为: " + isReady);

            if (!isReady) {
                Log.w("GooglePayReady", "当前设备或当前环境配置不支持 Google Pay，请检查下方原因：");
                Log.w("GooglePayReady", "1. 测试手机是否登录了 Google 账号？");
                Log.w("GooglePayReady", "2. 测试手机的 Google Play 服务（GMS）是否为最新版？");
                Log.w("GooglePayReady", "3. 如果是生产环境，该 Google 账号在 Wallet Console 里加白名单了吗？");
            }
        } else {
            Log.e("GooglePayReady", "isReadyToPay 接口调用彻底失败!", task.getException());
        }
    }

    /**
     * 2. 请求 Google Pay 支付数据，拉起官方面板
     */
    public void requestGooglePay() {
        try {
            // Builds a version 2.0 request with the card method from PaymentRequestBuilder plus
            // transaction and merchant info. The outcome goes to handleGooglePayResult.
            String paymentDataJson = new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("allowedPaymentMethods", new JSONArray()
                            .put(PaymentRequestBuilder.getCardPaymentMethod(gateway, gatewayMerchantId)))
                    .put("transactionInfo", new JSONObject()
                            .put("totalPrice", "1.99")
                            .put("totalPriceStatus", "FINAL")
                            .put("countryCode", "US")
                            .put("currencyCode", "USD"))
                    .put("merchantInfo", new JSONObject()
                            .put("merchantName", "Example Merchant"))
                    .toString();

            PaymentDataRequest paymentDataRequest = PaymentDataRequest.fromJson(paymentDataJson);

            Task<PaymentData> task = walletClient.loadPaymentData(paymentDataRequest);

            task.addOnCompleteListener(PayOrderActivity.this::handleGooglePayResult);

        } catch (JSONException e) {
            Log.e("GooglePay", "点击支付时构建 JSON 异常", e);
        }
    }

    /**
     * 3. 处理 loadPaymentData 返回的结果
     */
    public final void handleGooglePayResult(Task<PaymentData> task) {
        // The ResolvableApiException case is checked first because the wallet reports a need for
        // user interaction as a failed task. Its resolution is launched through payResultLauncher,
        // and the final data then arrives in onGooglePayResult rather than here.
        Exception exception = task.getException();

        // 需要用户交互时，Google Wallet 返回可解析的异常
        if (exception instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvableApiException = (ResolvableApiException) exception;

                // 转发给 resolution 处理（弹出 UI）
                IntentSender intentSender = resolvableApiException.getResolution().getIntentSender();

                IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();

                // 用 Launcher 启动 Google 支付弹窗
                payResultLauncher.launch(request);

                Log.d("GooglePay", "成功拉起 Google Pay 收银台弹窗！");

            } catch (Exception e) {
                // Any failure while unpacking or launching the resolution, such as a null
                // resolution, is only logged; the user sees nothing.
                Log.e("GooglePay", "解包并拉起收银台失败", e);
            }

        } else if (task.isSuccessful() && task.getResult() != null) {
            // 直接由 Task 获取支付数据
            PaymentData paymentData = task.getResult();
            // Data delivered without user interaction takes the same success path as the launcher
            // result.
            logGooglePaySuccess(paymentData.toJson());


        } else {
            Log.e("GooglePay", "真正的致命错误发生！", exception);

        }
    }

    /**
     * 4. 处理收银台弹窗返回的结果
     */
    private void onGooglePayResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // RESULT_OK needs both intent data and parsed PaymentData. RESULT_CANCELED is logged as a
        // user cancel, result code 1 logs the status code carried in the intent, and any other
        // code is ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            PaymentData pd = PaymentData.getFromIntent(data);
            if (pd != null) {
                logGooglePaySuccess(pd.toJson());

            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.d("GooglePay", "用户取消了支付");
        } else if (resultCode == 1) {
            if (data != null) {
                Status status = AutoResolveHelper.getStatusFromIntent(data);
                if (status != null) {
                    Log.e("GooglePay", "发生异常，错误码为: " + status.getStatusCode());
                }
            }
        }
    }

    /**
     * 5. 记录已拿到钱包支付数据（不输出支付凭证内容）
     */
    public final void logGooglePaySuccess(String jsonString) {
        // Records only that data arrived; the payment data itself is never written to the log.
        Log.d("GooglePaySuccess", "payment data received");


    }





    /**
     * Type 0 builds the prompt plus the service agreement with one link. Any other value also adds
     * a joining word and the cloud drive agreement with a second link. Links open
     * AgreementActivity with agreement_type 3 for the service agreement and 5 for the cloud drive
     * agreement.
     */
    public final void setupAgreementText(int type) {
        if (type==0){
            String fullText = getString(R.string.cphonebuy_please_read_before_pay)+getString(R.string.cphonebuy_agreement_vip);
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(fullText);

            String vipText = getString(R.string.cphonebuy_agreement_vip);
            // indexOf returns the first match in the combined text. A result of -1 leaves that
            // part as plain text. The spans respond to taps only because LinkMovementMethod is set
            // on tvAgreement afterwards.
            int vipStart = fullText.indexOf(vipText);
            if (vipStart >= 0) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (widget instanceof TextView) {
                            ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("agreement_type", 3);
                        IntentBuilder.create(AgreementActivity.class)
                                .withContext2(PayOrderActivity.this)
                                .withExtras(bundle)
                                .start();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Draws the link in a fixed blue with no underline or shadow, replacing
                        // the default link style.
                        ds.setColor(Color.parseColor("#0035E5"));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }, vipStart, vipStart + vipText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            binding.tvAgreement.setText(spannable);
            binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            String fullText = getString(R.string.cphonebuy_please_read_before_pay)+
                    getString(R.string.cphonebuy_agreement_vip)+
                    getString(R.string.cphonebuy_and)+
                    getString(R.string.cphonebuy_agreement_clouddrive);
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(fullText);

            String vipText = getString(R.string.cphonebuy_agreement_vip);
            String cloudText = getString(R.string.cphonebuy_agreement_clouddrive);

            // 设置VIP会员服务协议点击事件
            int vipStart = fullText.indexOf(vipText);
            if (vipStart >= 0) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (widget instanceof TextView) {
                            ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("agreement_type", 3);
                        IntentBuilder.create(AgreementActivity.class)
                                .withContext2(PayOrderActivity.this)
                                .withExtras(bundle)
                                .start();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#0035E5"));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }, vipStart, vipStart + vipText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // 设置云盘服务协议点击事件
            int cloudStart = fullText.indexOf(cloudText);
            // The cloud link position is searched from the start of the full text, separately from
            // the service link.
            if (cloudStart >= 0) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (widget instanceof TextView) {
                            ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("agreement_type", 5);
                        IntentBuilder.create(AgreementActivity.class)
                                .withContext2(PayOrderActivity.this)
                                .withExtras(bundle)
                                .start();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#0035E5"));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }, cloudStart, cloudStart + cloudText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            binding.tvAgreement.setText(spannable);
            binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * 格式化金额，移除末尾的 .0
     * <p>
     * 例如：100.0 -> "100"，100.5 -> "100.5"
     */
    public final String formatAmount(double amount) {
        // CommonUtils.roundToTwoDecimals runs first. A value equal to its own rint is then printed through a
        // long cast, so String.valueOf does not add ".0": a rounded 12.0 prints "12", while 12.25
        // prints "12.25".
        double rounded = CommonUtils.roundToTwoDecimals(amount);
        if (rounded == Math.rint(rounded)) {
            return String.valueOf((long) rounded);
        }
        return String.valueOf(rounded);
    }

    /**
     * 构建默认支付方式列表：Google Play，余额可用时追加钱包支付。
     */
    public final void setupPayWays(WalletGetBean walletGetBean) {
        // Does nothing before initView creates the adapter. Google Play (type 5) is always first
        // and preselected. The wallet (type 6) is added only when ValidationUtils reports a
        // positive balance, so a null bean or a zero balance gives a single entry.
        if (payTypeAdapter == null) {
            return;
        }
        List<PayWayBean> payWayList = new ArrayList<>();
        PayWayBean googlePlayWay = new PayWayBean();
        googlePlayWay.setCode("google-iap");
        googlePlayWay.setProviderCode("GoogleIap_awxi9");
        googlePlayWay.setType(5);
        googlePlayWay.setName("Google Play");
        googlePlayWay.setSelect(true);
        payWayList.add(googlePlayWay);
        if (walletGetBean != null && ValidationUtils.isPositive(walletGetBean.getBalance())) {
            PayWayBean walletWay = new PayWayBean();
            walletWay.setCode("wallet");
            walletWay.setProviderCode("INTERNAL");
            walletWay.setType(6);
            walletWay.setName(getString(R.string.wallet));
            payWayList.add(walletWay);
        }
        payTypeAdapter.setList(payWayList);
    }

    @Override
    public void onDestroy() {
        // The field is cleared before endConnection() is called. Any billing callback still in flight then
        // fails its billingClient != client check and stops instead of touching a finished screen.
        BillingClient client = billingClient;
        billingClient = null;
        if (client != null) {
            client.endConnection();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Also runs on first display, when orderNo is still null and nothing happens. After
        // handleOrderCreated, handleWalletPayment or the prepared-order observer has set orderNo,
        // returning here hands off to PaymentDetailActivity and finishes, so the pay form is not
        // shown again.
        super.onResume();
        Log.e(logTag, "onResume--orderNo:" + orderNo);
        if (!TextUtils.isEmpty(orderNo)) {
            WaitDialog.dismiss();
            Log.e(logTag, "onResume--orderNo不为空: 前往支付详情页面");
            IntentBuilder.create(PaymentDetailActivity.class).withContext2(this).withString("orderNo", orderNo).start();
            finish();
        }


    }

    /**
     * 解析价格字符串为美分单位（long型）。
     *
     * @param priceStr 价格字符串，如 "2.99"
     * @return 美分单位价格（如 2.99 返回 299），字符串为空或无法解析时返回 0L
     */
    public final long parsePriceToCents(String priceStr) {
        if (TextUtils.isEmpty(priceStr)) {
            return 0L;
        }
        try {
            // Math.round is used instead of a cast because of binary rounding: 0.29 * 100 is
            // 28.999999999999996, which a cast would cut to 28, while round gives 29. Negative
            // input works the same way, so "-1.5" gives -150.
            double price = Double.parseDouble(priceStr);
            // 转换为美分：2.99 -> 299
            return Math.round(price * 100);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    // ==================== 核心支付流程方法 ====================

    /**
     * 处理订单创建成功。
     *
     * @param orderCreateBean 后台返回的订单创建结果
     * @param fromPayAction 是否从 actionPay 触发
     */
    public final void handleOrderCreated(OrderCreateBean orderCreateBean, boolean fromPayAction) {
        // A null bean or an empty orderNo fails before any state changes, so onResume is not
        // triggered. A "wallet" payMethod is settled in handleWalletPayment. Every other method
        // records orderNo and payAmount before PaymentUtils starts, so coming back to this screen
        // leads to the detail page.
        if (orderCreateBean == null || TextUtils.isEmpty(orderCreateBean.getOrderNo())) {
            Toaster.show(R.string.payment_failed);
            return;
        }
        if ("wallet".equals(orderCreateBean.getPayMethod())) {
            handleWalletPayment(orderCreateBean);
            return;
        }
            // 其他支付方式（微信/支付宝等），继续原有流程
        orderNo = orderCreateBean.getOrderNo();
        payAmount = orderCreateBean.getPayAmount();
        PaymentUtils.getInstance().startPay(this, orderCreateBean);

    }

    /**
     * 处理 Google Play 订单。
     *
     * <p>fromPayAction 为 true 时上报 add_to_cart 事件。</p>
     *
     * @param orderCreateBean 后台返回的订单创建结果
     * @param fromPayAction   是否从支付按钮点击触发
     */
    public final void handleGooglePlayOrder(OrderCreateBean orderCreateBean, boolean fromPayAction) {
        String obfuscatedAccountId = null;
        if (orderCreateBean.getPayParams() != null) {
            Object accountIdObj = orderCreateBean.getPayParams().get("obfuscatedAccountId");
            if (accountIdObj instanceof String) {
                obfuscatedAccountId = (String) accountIdObj;
            }
        }

        // setOrderInfo decides whether this order may go ahead. On rejection, the user sees an
        // error only when the state reports unknown; otherwise the method returns without a
        // message.
        boolean accepted = playOrderState.setOrderInfo(
                orderCreateBean.getOrderNo(),
                orderCommon != null ? orderCommon.getGoogleCode() : null,
                obfuscatedAccountId);
        if (!accepted) {
            if (playOrderState.isUnknown()) {
                showUnknownError();
            }
            return;
        }

        // The billing fields are read back from playOrderState rather than from the bean, so
        // startPayment uses exactly what the state accepted: the order id, the transaction id as
        // productId and the receipt as purchaseToken.
        orderNo = playOrderState.getOrderId();
        payAmount = orderCreateBean.getPayAmount();
        productId = playOrderState.getTransactionId();
        purchaseToken = playOrderState.getReceipt();

        // 加入购物车埋点
        if (fromPayAction) {
            // The add_to_cart event carries an empty bundle and is sent only when fromPayAction is
            // true.
            Bundle addToCartBundle = new Bundle();

            FirebaseAnalytics.getInstance(this).logEvent("add_to_cart", addToCartBundle);
        }

        startPayment();
    }

    /**
     * 启动支付流程。
     *
     * <ul>
     *   <li>正在支付或正在连接 → 防重，直接返回</li>
     *   <li>BillingClient 就绪（isReady=true）→ 立刻执行拉起付款流程</li>
     *   <li>BillingClient 未就绪 → 触发 startConnection 重连，
     *       连接成功后在回调中继续执行拉起逻辑</li>
     * </ul>
     */
    public final void startPayment() {
        // The checks run in this order: a closing screen, an attempt already billing or
        // connecting, then a missing client or an empty orderNo, productId or purchaseToken, which
        // shows the failure toast.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (playOrderState.isBilling() || purchasing) {
            return;
        }

        BillingClient client = billingClient;
        if (client == null || TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(productId) || TextUtils.isEmpty(purchaseToken)) {
            Toaster.show(R.string.payment_failed);

            return;
        }

        // Ties this attempt to the current order, so launchBillingFlow drops a callback that
        // arrives after orderNo has changed.
        final String expectedOrderNo = orderNo;

        // 已就绪，直接执行拉起
        if (client.isReady()) {
            // When client.isReady() returns true, the flow starts right away and purchasing stays false.
            launchBillingFlow(client, expectedOrderNo);
            return;
        }

        // 未就绪分支：仅触发重连，由回调继续
        purchasing = true;
        // purchasing is set just before the connection request. It is cleared in the result
        // handler and on disconnect, so after a failed or dropped connection a new tap can try
        // again.
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // 跳回主线程
                runOnUiThread(() -> handleSetupResult(client, result, expectedOrderNo));
            }

            // 连接断开
            @Override
            public void onBillingServiceDisconnected() {
                purchasing = false;
            }

            // Runs on the main thread. It clears purchasing first, then drops the result if the
            // screen is closing or billingClient was replaced or cleared in onDestroy. A response
            // code of 0 continues to launchBillingFlow; any other value shows the failure toast without
            // touching playOrderState.
            private void handleSetupResult(BillingClient client, BillingResult result, String ORDERNO) {
                purchasing = false;
                if (isFinishing() || isDestroyed() || billingClient != client) return;

                if (result.getResponseCode() == 0) {
                    // 连接成功 → 继续执行拉起逻辑
                    launchBillingFlow(client, ORDERNO);
                } else {
                    // 连接失败 → 提示支付失败
                    Toaster.show(R.string.payment_failed);
                }
            }
        });
    }

    /**
     * 查询商品详情，随后拉起 Google Play 支付弹窗。
     *
     * <p>包含防重校验，确保不会重复拉起支付。</p>
     */
    public final void launchBillingFlow(BillingClient client, String expectedOrderNo) {
        // Repeats the screen, client and order checks because it can run after an asynchronous
        // connection. startBilling returning false ends the call, so only one attempt runs at a
        // time.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (billingClient != client || !TextUtils.equals(expectedOrderNo, orderNo)) {
            return;
        }
        if (!playOrderState.startBilling()) {
            return;
        }

        // productId and purchaseToken are copied into finals so a later order cannot change what
        // this attempt uses; purchaseStartTime records when the query began.
        final String expectedProductId = productId;
        final String expectedPurchaseToken = purchaseToken;
        this.purchaseStartTime = System.currentTimeMillis();
        // Asks about the single captured product id with kind "inapp". The callback passes the
        // captured values through postPurchaseResult.
        QueryProductDetailsParams.Product productParams = QueryProductDetailsParams.Product.newBuilder().setProductId(expectedProductId).setProductType("inapp").build();
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(productParams)).build(),
                (result, purchases) -> postPurchaseResult(client, expectedOrderNo, expectedProductId, expectedPurchaseToken, result, purchases));

    }

    /**
     * 切回主线程处理商品详情查询结果。
     */
    public final void postPurchaseResult(BillingClient client, String expectedOrderNo, String expectedProductId, String expectedPurchaseToken,
                                    BillingResult result, QueryProductDetailsResult purchase_) {
        // The billing callback may arrive on another thread, so everything is handed to the main
        // thread before any field or view is read.
        runOnUiThread(() -> handleBillingPurchase(client, expectedOrderNo, result, purchase_, expectedProductId, expectedPurchaseToken));
    }

    /**
     * 处理商品详情查询结果。
     *
     * <p>响应成功、列表非空且商品匹配时拉起支付弹窗，否则按支付失败处理。</p>
     */
    public final void handleBillingPurchase(BillingClient client, String expectedOrderNo, BillingResult result, QueryProductDetailsResult purchaseData, String tid, String token) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Results for a replaced or cleared client, or for a different orderNo, are dropped
        // without a message.
        if (billingClient != client || !TextUtils.equals(expectedOrderNo, orderNo)) {
            return;
        }
        // A non-zero response code or an empty list fails the attempt through onPaymentFailed,
        // which also ends the billing phase.
        if (result.getResponseCode() != 0 || purchaseData.getProductDetailsList().isEmpty()) {
            onPaymentFailed();
            return;
        }

        ProductDetails purchase = purchaseData.getProductDetailsList().get(0);
        ProductDetails.OneTimePurchaseOfferDetails offerDetails = purchase.getOneTimePurchaseOfferDetails();
        // Only the first entry is used. Its product id must equal the requested id tid and its
        // one-time purchase offer must have a non-empty offer token; otherwise the attempt fails.
        if (!tid.equals(purchase.getProductId()) || offerDetails == null || TextUtils.isEmpty(offerDetails.getOfferToken())) {
            onPaymentFailed();

            return;
        }

        // The parameters combine that entry, its offer token and the token captured at launch.
        // launchBillingFlow runs on the main thread with this activity; a non-zero response code
        // ends the attempt, and a zero leaves the billing phase open.
        BillingFlowParams.ProductDetailsParams updateParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(purchase)
                .setOfferToken(offerDetails.getOfferToken())
                .build();
        BillingResult billingResult = client.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(updateParams)).setObfuscatedAccountId(token).build());
        if (billingResult.getResponseCode() != 0) {

            onPaymentFailed();
        }
    }

    /**
     * 订单状态未知时的提示
     */
    public final void showUnknownError() {
        // The message is looked up by name at runtime. getIdentifier returns 0 when no
        // order_status_unknown string exists, and the generic payment failure text is shown
        // instead.
        int messageRes = getResources().getIdentifier("order_status_unknown", "string", getPackageName());
        Toaster.show(messageRes == 0 ? R.string.payment_failed : messageRes);

    }

    /**
     * 付款调用支付失败处理
     */
    public final void onPaymentFailed() {

        // Matches the startBilling call in launchBillingFlow; every failure after that call comes
        // through here.
        playOrderState.finishBilling();
        Toaster.show(R.string.payment_failed);
    }

    // ==================== 钱包支付 ====================

    /**
     * 处理钱包支付。
     */
    public final void handleWalletPayment(OrderCreateBean orderCreateBean) {
        // orderNo is set before the status check, so even when only the failure toast is shown,
        // the next onResume still moves on to PaymentDetailActivity.
        orderNo = orderCreateBean.getOrderNo();
        payAmount = orderCreateBean.getPayAmount();

        // 使用 paymentStatus 判断支付结果
        String paymentStatus = orderCreateBean.getPaymentStatus();
        // Only the exact string "SUCCESS" counts; null or any other value is a failure.
        if (!"SUCCESS".equals(paymentStatus)) {
            Toaster.show(R.string.payment_failed);
            return;
        }

        // 钱包支付成功，前往支付详情页面
        IntentBuilder.create(PaymentDetailActivity.class)
                .withContext2(this)
                .withString("orderNo", orderNo)
                .withInt("PayMethod", 1) // wallet
                .start();
        // Removes the pay screen so that navigating back from the detail page does not return to
        // it.
        finish();
    }

    /**
     * 结果回调处理，当前为空实现。
     *
     * @param billingResult billing result
     * @param products      list from client
     */
    public final void handleProductDetails(BillingResult billingResult, List<Purchase> products) {

    }

    /**
     * BillingClient 结果回调。
     *
     * <p>BillingClient 回调可能从后台线程触发，此处统一跳回主线程后再处理。</p>
     */
    public final void onProductDetailsResponse(BillingResult bridge1, List<Purchase> works) {
        // Moves to the main thread. The chain ends in handleProductDetails, so any page updates
        // made there already run on the UI thread.
        runOnUiThread(() -> handleProductDetailsOnUi(bridge1, works));

    }

    /**
     * 在主线程中处理回调，避免直接在 BillingClient 回调线程里更新页面状态。
     */
    public final void handleProductDetailsOnUi(BillingResult bridge1, List<Purchase> works) {
        // Only forwards, which keeps the thread switch separate from the result handling.
        handleProductDetails(bridge1, works);
    }
}
