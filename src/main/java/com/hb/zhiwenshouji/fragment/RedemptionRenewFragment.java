/*
 * Drives renewing existing cloud phones with redemption codes, using the containers chosen
 * elsewhere and read from LocalDataStore into selectedContainers. The binding.tvCheckCode click looks up
 * code details, and the cdKeyDetail observer opens ExchangeRenewSelectActivity with the result.
 * The binding.tvSubmit click validates the codes against the device count and calls checkCreateCdKey. The
 * checkedCdKey observer then shows a confirmation dialog whose confirm action calls
 * bindContainers. The containerBindResult observer clears the stored selection, shows a success
 * toast, posts "refresh_home_list" and closes the activity. selectedContainers is reloaded when
 * the view is built and whenever "exchange_select_renew_device" arrives.
 */
package com.hb.zhiwenshouji.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.ExchangeRenewPhoneActivity;
import com.hb.zhiwenshouji.activity.ExchangeRenewSelectActivity;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyErrorBean;
import com.hb.zhiwenshouji.bean.redemption_code.CdKeyDetailBean;
import com.hb.zhiwenshouji.databinding.FragmentRedemptionRenewBinding;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.DebounceClickListener;
import app.util.LocalDataStore;
import com.hb.zhiwenshouji.viewmodel.RedemptionCodeViewModel;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import app.dialog.CheckCdkeyDialog;
import app.dialog.DialogManager;

import app.keyvalue.KeyValue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RedemptionRenewFragment extends BaseMVVMFragment<FragmentRedemptionRenewBinding, RedemptionCodeViewModel> {
    /**
     * Null when nothing was stored; element 0 supplies the sku code for the package lookup and the
     * submit.
     */
    public List<ContainerBean> selectedContainers;
    /**
     * Holds the last detail delivered by loadCdKeyDetail.
     */
    public CdKeyDetailBean selectedCdKey;

    @Override
    public RedemptionCodeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(RedemptionCodeViewModel.class);
    }

    @Override
    public FragmentRedemptionRenewBinding createBinding() {
        return FragmentRedemptionRenewBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the stored selection, shows its size in binding.tvPhoneCount ("0" when null), then deletes the
     * stored copy, so this field becomes the list the fragment works from.
     */
    public final void refreshSelectedCount() {
        selectedContainers = LocalDataStore.getInstance().readExchangeRenewList(getActivity());
        if (selectedContainers!=null){
            binding.tvPhoneCount.setText(""+selectedContainers.size());
        }else{
            binding.tvPhoneCount.setText("0");
        }
        LocalDataStore.getInstance().deleteExchangeRenewData(getActivity());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tvCheckCode.setOnClickListener(new DebounceClickListener(this::onCheckCodeClick));
        binding.llAddPhone.setOnClickListener(new DebounceClickListener(this::onAddPhoneClick));
        binding.llDeviceSku.setOnClickListener(new DebounceClickListener(this::onDeviceSkuClick));
        binding.tvSubmit.setOnClickListener(new DebounceClickListener(this::onSubmitRenewClick));
        // Picks up any selection already stored when the view is built.
        refreshSelectedCount();


    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onMessageEvent(KeyValue keyValue) {
        super.onMessageEvent(keyValue);
        // Compares the public key field directly; any other key is left to the base class.
        if (keyValue.key.equals("exchange_select_renew_device")){
            refreshSelectedCount();
        }

    }

    @Override
    public void observeData() {
        // The detail bean is passed as a Serializable extra under "CdKeyDetailBean".
        viewModel.cdKeyDetail.observe(this, new Observer<CdKeyDetailBean>() {
            @Override
            public void onChanged(CdKeyDetailBean cdKeyDetailBean) {
                selectedCdKey = cdKeyDetailBean;
                IntentBuilder.create(ExchangeRenewSelectActivity.class)
                        .withContext2(getActivity())
                        .withSerializable("CdKeyDetailBean", cdKeyDetailBean)
                        .start();


            }
        });

        viewModel.containerBindResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Clears the stored selection again after a successful bind, before the toast, the
                // refresh event and finishing.
                LocalDataStore.getInstance().deleteExchangeRenewData(getActivity());
                Toaster.show(getString(R.string.exchange_success));
                EventBus.getDefault().post(new KeyValue("refresh_home_list"));
                getActivity().finish();
            }
        });

        // The single checked bean is wrapped in a list for the dialog; binding runs only from
        // onConfirm.
        viewModel.checkedCdKey.observe(this, new Observer<CheckCreateCdkeyBean>() {
            @Override
            public void onChanged(CheckCreateCdkeyBean checkCreateCdkeyBean) {

                List<CheckCreateCdkeyBean> beans = new ArrayList<>();
                beans.add(checkCreateCdkeyBean);
                DialogManager.getInstance().showCdkeyDialog(getActivity(),beans,new CheckCdkeyDialog.CheckCdkeyConfirmListener() {
                    @Override
                    public void onConfirm() {

                        // The selection and text are read again when confirm is tapped, so the
                        // values in use are the current ones, not those from submit time.
                        if (selectedContainers == null || (selectedContainers!=null && selectedContainers.size()<1)){
                            Toaster.show(getString(R.string.select_devcie_please));
                            return;
                        }
                        String content = binding.etCode.getText().toString();
                        if (TextUtils.isEmpty(content)) {
                            Toaster.show(getString(R.string.input_exchange_code_please));
                            return;
                        }

                        if (selectedContainers != null && selectedContainers.size() > 0) {
                            List<String> containerSid = new ArrayList<>();
                            // One sid per selected container, kept in selection order.
                            for (int i = 0; i < selectedContainers.size(); i++) {
                                containerSid.add(selectedContainers.get(i).getContainerSid());
                            }

                            // Empty lines are skipped and the rest trimmed, e.g. "A \n  \nB" gives
                            // [A, "", B] after trimming, and the isNotBlank filter then leaves [A,
                            // B].
                            String[] split = content.split("\\r?\\n|\\r");
                            List<String> cdkeyList = new ArrayList<String>();
                            for (int i = 0; i < split.length; i++) {
                                if (!TextUtils.isEmpty(split[i])) {
                                    cdkeyList.add(split[i].trim());
                                }
                            }
                            List<String> result = cdkeyList.stream()
                                    .filter(RedemptionRenewFragment::isNotBlank)
                                    .collect(Collectors.toList());
                            if (result.size() < 1) {
                                Toaster.show(getString(R.string.input_exchange_code_please));
                                return;
                            }
                            viewModel.bindContainers(result,containerSid);

                        }

                    }
                });

            }
        });

        viewModel.errorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)){
                    // Logs the raw text before the parse is tried.
                    Log.e("checkCreateCdkeyErrorLiveData", "---" + s);
                    try {
                        // Text that is not a JSON array of error beans makes Gson throw, and the
                        // raw text is then shown as a toast.
                        List<CheckCreateCdkeyErrorBean> errorBeans = new Gson().fromJson(s,new TypeToken<List<CheckCreateCdkeyErrorBean>>(){}.getType());
                        DialogManager.getInstance().showCheckErrorDialog(getActivity(),errorBeans);

                    }catch (Exception e) {
                        Toaster.show(s);
                    }
                }

            }
        });
    }



    private void onCheckCodeClick(View view) {


        // The whole trimmed text is sent as one value without splitting, so "A\nB" is looked up as
        // "A\nB".
        String content = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(content)){
            Toaster.show(getString(R.string.input_exchange_code_please));
            return;
        }
        viewModel.loadCdKeyDetail(content);



    }

    private void onAddPhoneClick(View view) {
        //添加续费手机

        IntentBuilder.create(ExchangeRenewPhoneActivity.class)
                .withContext2(getActivity())
                .start();

    }

    private void onDeviceSkuClick(View view) {

        // Only the first container's sku code is used for the package lookup.
        if (selectedContainers != null && selectedContainers.size()>0){
            String skuCode = selectedContainers.get(0).getSkuCode();
            viewModel.loadContainerPackage(skuCode);

        }else {
            Toaster.show(getString(R.string.select_devcie_please));
        }


    }

    /**
     * Returns false for null and whitespace-only strings.
     */
    public static boolean isNotBlank(String s) {
        return s != null && !s.isBlank();
    }

    private void onSubmitRenewClick(View view) {


        // Needs at least one selected device before the codes are looked at.
        if (selectedContainers == null || (selectedContainers!=null && selectedContainers.size()<1)){
            Toaster.show(getString(R.string.select_devcie_please));
            return;
        }

        String content = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(content)){
            Toaster.show(getString(R.string.input_exchange_code_please));
            return;
        }
        if (selectedContainers != null && selectedContainers.size()>0) {
            List<String> containerSid = new ArrayList<>();
            for (int i = 0; i < selectedContainers.size(); i++) {
                containerSid.add(selectedContainers.get(i).getContainerSid());
            }

            // The sku code of the first container is sent for the whole batch.
            String skuCode = selectedContainers.get(0).getSkuCode();
            // Same split, trim and blank filtering as in onConfirm: "A\r\nB\r\n" gives [A, B].
            String[] split = content.split("\\r?\\n|\\r");
            List<String> cdkeyList = new ArrayList<String>();
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    cdkeyList.add(split[i].trim());
                }
            }
            List<String> result = cdkeyList.stream()
                    .filter(RedemptionRenewFragment::isNotBlank)
                    .collect(Collectors.toList());
            if (result.size() < 1) {
                Toaster.show(getString(R.string.input_exchange_code_please));
                return;
            }
            // Allowed range is 1 to 100 codes.
            if (result.size() > 100) {
                Toaster.show(getString(R.string.exchange_code_max_100));
                return;
            }
            // Needs exactly one code per device: 3 selected devices with 2 codes are refused.
            if (result.size() != containerSid.size()){
                Toaster.show(getString(R.string.cdk_count_not_match_device_count));
                return;
            }
            // The reply goes to the checkedCdKey observer, which shows the dialog, or to
            // errorMessage.
            viewModel.checkCreateCdKey(result,containerSid,skuCode);
        }
    }

}
