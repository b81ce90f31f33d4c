/*
 * Shows the user's cash invite, made up of a random share text plus the invite link, the invite
 * code, and a QR code of the invite target. Loading is chained: initView requests the share texts,
 * and once they arrive the view model is asked for the material. When the material arrives, the
 * view is filled in. The user can copy the code to the clipboard, draw another random text, or
 * save the QR image after requesting a storage permission.
 */
package com.hb.zhiwenshouji.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.bumptech.glide.Glide;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.GetMaterialBean;
import com.hb.zhiwenshouji.databinding.ActivityInviteImmediatelyBinding;
import com.hb.zhiwenshouji.viewmodel.PromotionViewModel;
import com.hjq.toast.Toaster;

import java.util.Hashtable;
import java.util.List;
import java.util.Random;

import app.util.CommonUtils;
import app.util.DebounceClickListener;

import permission.PermissionRequester;

public class InviteImmediatelyActivity extends BaseMVVMActivity<ActivityInviteImmediatelyBinding, PromotionViewModel> {

    /**
     * Set only by the material observer; while it is null, refresh, copy and save all do nothing.
     */
    private GetMaterialBean materialInfo;
    /**
     * Candidate share texts. One of them is picked at random each time the view is refreshed.
     */
    private List<String> shareTexts;

    @Override
    public void initObservers() {
        viewModel.material.observe(this, getMaterialBean -> {
            materialInfo = getMaterialBean;
            refreshInviteView();
        });
        // 分享文案列表
        viewModel.inviteLinks.observe(this, texts -> {
            shareTexts = texts;
            // The material is requested only after the share texts arrive, so the first refresh
            // already has texts to pick from.
            viewModel.loadMaterial();
        });
    }

    @Override
    public PromotionViewModel createViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(PromotionViewModel.class);
    }

    @Override
    public ActivityInviteImmediatelyBinding createViewBinding() {
        return ActivityInviteImmediatelyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        viewModel.loadInviteLinks();
        // Each refresh click can show a different share text, because a new random pick is made on
        // every refresh.
        binding.tvContentRefresh.setOnClickListener(new DebounceClickListener(this::onRefreshClick));

        binding.tvCode.setOnClickListener(new DebounceClickListener(this::copyInviteCode));

        binding.tvCopy.setOnClickListener(new DebounceClickListener(this::copyInviteCodeFromButton));

        binding.tvDownload.setOnClickListener(new DebounceClickListener(this::saveQrCode));
    }

    private void onRefreshClick(View v) {
        refreshInviteView();
    }

    private void refreshInviteView() {
        String text = pickRandomShareText();
        if (materialInfo != null) {
            // With a text, the content is the text, a newline, then the link. With no texts, it is
            // the link alone.
            binding.tvContent.setText(text != null ? text+"\n"+materialInfo.getCashInviteLink() : materialInfo.getCashInviteLink());
            binding.tvCode.setText(materialInfo.getCashInviteCode());
            Bitmap qrBitmap = createQrBitmap(materialInfo.getCashInviteQrcode());
            // If QR encoding fails, the image view keeps whatever it showed before.
            if (qrBitmap != null) {
                Glide.with(this).load(qrBitmap).into(binding.ivQrCode);
            }
        }
    }

    private void copyInviteCode(View v) {
        if (materialInfo != null) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", materialInfo.getCashInviteCode());
            clipboard.setPrimaryClip(clip);
            Toaster.show(getString(R.string.cphone_copy_success));
        }
    }

    /**
     * Copies the same invite code as tapping the code text; only the view that triggers it
     * differs.
     */
    private void copyInviteCodeFromButton(View v) {
        if (materialInfo != null) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", materialInfo.getCashInviteCode());
            clipboard.setPrimaryClip(clip);
            Toaster.show(getString(R.string.cphone_copy_success));
        }
    }

    private void saveQrCode(View v) {
        if (materialInfo != null) {
            // The QR bitmap is encoded again here rather than taken from the image view, then
            // handed to the permission callback to be saved.
            Bitmap bitmap = createQrBitmap(materialInfo.getCashInviteQrcode());
            PermissionRequester.with(this)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new SaveQrPermissionCallback(this, bitmap));
        }
    }

    private Bitmap createQrBitmap(String content) {
        Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        // Width and height are both 167 dp converted to pixels, so the bitmap is square and
        // matches the size the QR matrix is encoded at.
        int w = CommonUtils.dpToPx(this, 167.0F);
        int h = CommonUtils.dpToPx(this, 167.0F);
        try {
            BitMatrix encode = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, w, h, hints);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    // Each pixel is black where the matrix bit is set and white otherwise. RGB_565
                    // stores no alpha, which a black-and-white image does not need.
                    bitmap.setPixel(x, y, encode.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is reported to callers as null.
            return null;
        }
    }

    private String pickRandomShareText() {
        if (shareTexts != null && shareTexts.size() > 0) {
            Random random = new Random();
            // nextInt(size) returns a value from 0 to size - 1, so with three texts the index is
            // 0, 1 or 2.
            return shareTexts.get(random.nextInt(shareTexts.size()));
        }
        return null;
    }

}
