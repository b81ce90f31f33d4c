/*
 * Reads redemption codes typed one per line, validates them, and asks RedemptionCodeViewModel to
 * check them before moving to the new-phone exchange screen. A click on binding.tvSubmit runs
 * onSubmitClick, which hands the text to submitExchangeCodes; that method rebuilds the shared
 * codes list and calls checkCdKeys. The checkedCdKeys observer either shows the abnormal entries
 * in a dialog or stores codes and results through LocalDataStore and opens
 * ExchangeNewPhoneActivity. Error text is shown as an error dialog when it parses as JSON,
 * otherwise as a toast. An "exchange_new_phone_success" event posts "refresh_home_list" and closes
 * the host activity.
 */
package com.hb.zhiwenshouji.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.ExchangeNewPhoneActivity;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyErrorBean;
import com.hb.zhiwenshouji.databinding.FragmentRedemptionNewBinding;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.DebounceClickListener;
import app.util.LocalDataStore;
import com.hb.zhiwenshouji.viewmodel.RedemptionCodeViewModel;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import app.dialog.DialogManager;

import app.keyvalue.KeyValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class RedemptionNewFragment extends BaseMVVMFragment<FragmentRedemptionNewBinding,RedemptionCodeViewModel> {

    /**
     * Null and whitespace-only strings give false, e.g. "  " is rejected while " A " is kept.
     */
    public static boolean isNotBlank(@Nullable String s) {
        return s != null && !s.isBlank();
    }
    /**
     * Null until the first submit; rebuilt on every submit and read later by the checkedCdKeys
     * observer, so it always holds the last batch that was sent.
     */
    public List<String> codes = null;

    @Override
    public FragmentRedemptionNewBinding createBinding() {
        return FragmentRedemptionNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public RedemptionCodeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(RedemptionCodeViewModel.class);
    }

    @Override
    public void initView() {

        binding.tvSubmit.setOnClickListener(new DebounceClickListener(this::onSubmitClick));


    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onMessageEvent(KeyValue keyValue) {
        super.onMessageEvent(keyValue);
        String key = keyValue.getKey();
        // Only "exchange_new_phone_success" is handled here; every other key gets just the base
        // class handling.
        switch (key) {
            case "exchange_new_phone_success":
               //success
                EventBus.getDefault().post(new KeyValue("refresh_home_list"));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void observeData() {
        viewModel.checkedCdKeys.observe(this, new Observer<List<CheckCreateCdkeyBean>>() {
            @Override
            public void onChanged(List<CheckCreateCdkeyBean> checkCreateCdkeyBeans) {
                // collectAbnormal gives null for a null or empty list and a possibly empty list
                // otherwise; both of these let the flow continue.
                List<CheckCreateCdkeyBean> resultList = collectAbnormal(checkCreateCdkeyBeans);
                // One abnormal entry blocks the whole batch: with 5 codes and 1 abnormal, the
                // dialog shows that one and nothing is stored.
                if (resultList != null && resultList.size()>0){
                    DialogManager.getInstance().showErrorDialog(getActivity(),resultList);
                    return;
                }


                Log.e("checkCreateCdkeyLiveData", "" + (codes == null ? 0 : codes.size()));
                // Both writes happen before ExchangeNewPhoneActivity is started.
                LocalDataStore.getInstance().writeCdkeyList(getActivity(),codes);
                LocalDataStore.getInstance().writeRedemptionList(getActivity(),checkCreateCdkeyBeans);
                IntentBuilder.create(ExchangeNewPhoneActivity.class)
                        .withContext2(getActivity())
                        .start();
            }
        });

        viewModel.errorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("","");
                // Null or empty messages are ignored.
                if (!TextUtils.isEmpty(s)){
                    try {
                        // A plain message such as "timeout" is not a JSON array, so Gson throws
                        // and the catch shows the raw text instead.
                        List<CheckCreateCdkeyErrorBean> errorBeans = new Gson().fromJson(s,new TypeToken<List<CheckCreateCdkeyErrorBean>>(){}.getType());
                        DialogManager.getInstance().showCheckErrorDialog(getActivity(),errorBeans);

                    }catch (Exception e) {
                        Toaster.show(s);
                    }
                }
            }
        });



    }


    public final List<CheckCreateCdkeyBean> collectAbnormal(@Nullable List<CheckCreateCdkeyBean> list) {
        if (list == null || list.isEmpty()) return null;
        List<CheckCreateCdkeyBean> result = new ArrayList<>();
        for (CheckCreateCdkeyBean b : list) {
            if (!b.isNormal()) result.add(b);
        }
        return result;
    }

    private void onSubmitClick(View view) {

        String content = binding.etCode.getText().toString();
        // Only zero-length text stops here; whitespace-only text passes and is caught by the size
        // check in submitExchangeCodes.
        if (TextUtils.isEmpty(content)){
            Toaster.show(getString(R.string.input_exchange_code_please));
            return;
        }
       submitExchangeCodes(content);


    }

    public final void submitExchangeCodes(String content) {
        if (codes == null) codes = new ArrayList<>();
        else codes.clear();
        // Splits on "\r\n", "\n" or a lone "\r", so "A\r\nB\rC" gives [A, B, C]; lines are not
        // trimmed.
        String[] split = content.split("\\r?\\n|\\r");
        codes.addAll(Arrays.asList(split));
        // Replaces the list with a filtered copy, e.g. "A\n\n  \nB" leaves [A, B].
        codes = codes.stream()
                .filter(RedemptionNewFragment::isNotBlank)
                .collect(Collectors.toList());


        // Accepted batch size is 1 to 100 inclusive; 101 codes are refused.
        if (codes.size()<1){
            Toaster.show(getString(R.string.input_exchange_code_please));
            return;
        }
        if (codes.size()>100){
            Toaster.show(getString(R.string.exchange_code_max_100));
            return;
        }
        //请求接口

        viewModel.checkCdKeys(codes);

    }
}
