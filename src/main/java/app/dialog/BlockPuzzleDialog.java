/*
 * Shows a block-puzzle slider captcha in a centered dialog that cannot be cancelled, and reports
 * the server's verification string once the user solves it. onCreate puts a placeholder image on
 * both layers and calls loadCaptcha. loadCaptcha requests a new puzzle and stores its images,
 * token and secretKey, and only then enables the slider and binds the drag listener. Ending a drag
 * calls verifyPosition, which sends the encrypted drop position with the stored token and the
 * constructor's failType. A rejected or failed check shows failure and loads a new puzzle, while
 * an accepted one shows success, dismisses after 1.5 s and passes the verification to
 * CaptchaVerifyListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.CaptchaCheckItBean;
import com.hb.zhiwenshouji.bean.login.CaptchaGetItBean;
import com.hb.zhiwenshouji.bean.login.PointBean;
import com.hb.zhiwenshouji.weight.DragImageView;
import com.hjq.toast.Toaster;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.RequestBody;

import org.json.JSONObject;

import account.api.AccountApi;

import app.config.ResultsObserver;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import app.prefs.Logger;
import com.hb.zhiwenshouji.utils.AesUtils;
import app.util.DebounceClickListener;
import app.util.ImageUtils;
import app.util.ScreenUtils;
import app.util.UserSession;

public class BlockPuzzleDialog extends Dialog {
    public Context context;
    public ImageView refreshView;
    public TextView deleteView;
    public DragImageView dragView;

    /**
     * Base64 image strings from the latest getCaptcha reply; they are decoded into the two bitmaps
     * handed to dragView.
     */
    public String originalImageBase64;
    public String jigsawImageBase64;
    /**
     * secretKey and token are replaced by every getCaptcha reply and read by verifyPosition, so a
     * check is paired with the reply received last.
     */
    public String secretKey;
    public String token;
    /**
     * Taken from the constructor and sent unchanged as failType in each check request.
     */
    public String failType;

    public CaptchaVerifyListener listener;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the dialog; it is used only for the delayed dismiss after an accepted check.
     */
    public Handler handler = new Handler();

    public BlockPuzzleDialog(@NonNull Context context, String failType, CaptchaVerifyListener listener) {
        super(context);
        this.context = context;
        this.failType = failType;
        this.listener = listener;
    }

    /**
     * Called only after a successful load has set the images, so a drag can reach verifyPosition
     * only once token and secretKey hold values from a reply.
     */
    public final void bindDragListener() {
        dragView.setDragListenner(new DragImageView.DragListener() {
            @Override
            public void onDragEnd(double distance) {
                verifyPosition(distance);
            }
        });
    }

    /**
     * The x value is the distance reported by DragImageView and y is fixed at 5; a drag of 142.5
     * gives a PointBean with x 142.5 and y 5, which is serialized to JSON.
     */
    public final void verifyPosition(double distance) {
        PointBean pointBean = new PointBean();
        pointBean.setY(5);
        pointBean.setX(distance);
        String pointJson = new Gson().toJson(pointBean);

        Map<String, Object> params = new HashMap<>();
        params.put("captchaType", "blockPuzzle");
        params.put("token", token);
        params.put("failType", failType);
        // Only the point is passed through AesUtils.encrypt, with the secretKey from the last
        // reply; token and failType are sent as they are.
        params.put("pointJson", AesUtils.encrypt(pointJson, secretKey));

        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(okhttp3.MediaType.get("application/json"), jsonObject.toString());
        // The current access token is passed as the authorization argument, as in loadCaptcha.
        String authorization = UserSession.getInstance().getAccessToken();
        RetrofitManager.createService(AccountApi.class).checkCaptcha(authorization, body)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new Observer<Results<CaptchaCheckItBean>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.rxjava3.disposables.Disposable d) {}

                    @Override
                    public void onNext(Results<CaptchaCheckItBean> result) {
                        // Any non-zero code counts as a rejected position: the slider shows
                        // failure and a new puzzle is requested, so the next drag is checked
                        // against a new token.
                        if (result.getCode() != 0) {
                            Log.e("checkCaptcha", "onNext:" + result.getCode() + "---" + result.getMsg());
                            dragView.showFailure();
                            loadCaptcha();
                            return;
                        }

                        dragView.showSuccess();

                        // The 1500 ms delay keeps the success state visible before the dialog
                        // closes; the listener runs after dismiss and is skipped when null.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                                if (listener != null) {
                                    listener.onVerified(result.getCaptchaVerification());
                                }
                            }
                        }, 1500);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("checkCaptcha", "onError:" + e.getMessage());
                        dragView.showFailure();
                        loadCaptcha();
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * The request body carries only captchaType.
     */
    public final void loadCaptcha() {
        // setSliderMovable stays false while loading and becomes true only once both images are set.
        dragView.setSliderMovable(false);

        Map<String, Object> params = new HashMap<>();
        params.put("captchaType", "blockPuzzle");

        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(okhttp3.MediaType.get("application/json"), jsonObject.toString());
        String authorization = UserSession.getInstance().getAccessToken();
        RetrofitManager.createService(AccountApi.class).getCaptcha(authorization, body)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ResultsObserver<CaptchaGetItBean>() {
                    @Override
                    public void onSuccess(CaptchaGetItBean data) {
                        // Replies that arrive after the dialog was dismissed are dropped, so no
                        // view of a closed dialog is updated.
                        if (!isShowing()) {
                            return;
                        }
                        Logger.logLong("cccccc", "getAsync-onSuccessResult-------------->" + new Gson().toJson(data));
                        // A null payload is routed to this observer's own onFailure, giving the
                        // same disabled slider and toast as a failed request.
                        if (data == null) {
                            onFailure(-1, "验证码数据为空");
                            return;
                        }

                        // All four fields are stored before the images are decoded, so a reply
                        // whose images fail to decode still replaces token and secretKey.
                        originalImageBase64 = data.getOriginalImageBase64();
                        jigsawImageBase64 = data.getJigsawImageBase64();
                        token = data.getToken();
                        secretKey = data.getSecretKey();
                        Bitmap originalImage = ImageUtils.decodeBase64Bitmap(originalImageBase64);
                        Bitmap jigsawImage = ImageUtils.decodeBase64Bitmap(jigsawImageBase64);
                        // Both images must decode. Otherwise the failure path runs and the slider
                        // keeps setSliderMovable(false).
                        if (originalImage == null || jigsawImage == null) {
                            onFailure(-1, "验证码图片无效");
                            return;
                        }
                        dragView.setImages(originalImage, jigsawImage);
                        dragView.setSliderMovable(true);
                        bindDragListener();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (!isShowing()) {
                            return;
                        }
                        Logger.logLong("cccccc", "getAsync-onFailError-------------->" + message);
                        // On failure the slider stays at setSliderMovable(false), and the user is asked
                        // to fetch a new captcha.
                        dragView.setSliderMovable(false);
                        Toaster.show(context.getResources().getString(com.hb.zhiwenshouji.R.string.login_please_get_captcha_again));
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Everything below, including setContentView and the view lookups, runs only when
        // getWindow() is non-null; otherwise the view fields stay null.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            int width = ScreenUtils.getScreenWidth(context);
            // The width is 90% of the screen, e.g. 1080 px gives 972.
            params.width = (int) (width * 0.9);
            window.setAttributes(params);

            // Back press and outside touches do not close it; inside this class only the delete
            // view and an accepted check call dismiss().
            setCancelable(false);
            setContentView(com.hb.zhiwenshouji.R.layout.dialog_block_puzzle);

            deleteView = findViewById(com.hb.zhiwenshouji.R.id.tv_delete);
            refreshView = findViewById(com.hb.zhiwenshouji.R.id.tv_refresh);
            dragView = findViewById(com.hb.zhiwenshouji.R.id.dragView);

            deleteView.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes without calling the listener.
                    dismiss();
                }
            }));

            refreshView.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replaces the current puzzle; the slider stays disabled until the new images
                    // decode.
                    loadCaptcha();
                }
            }));

            // The placeholder fills both layers until the first puzzle arrives.
            Bitmap defaultBitmap = ImageUtils.decodeResourceBitmap(getContext(), com.hb.zhiwenshouji.R.drawable.ic_common_default);
            dragView.setImages(defaultBitmap, defaultBitmap);
            dragView.setSliderMovable(false);
            loadCaptcha();
        }
    }

    public interface CaptchaVerifyListener {
        /**
         * Receives the captchaVerification value from the accepted check result.
         */
        void onVerified(String verification);
    }
}
