/*
 * Shows a block-puzzle captcha in a dialog that the user can't cancel. loadCaptcha requests a
 * puzzle, decodes its two Base64 images into the DragImageView and enables the slider, and the end
 * of a drag passes the slider position to checkCaptcha. checkCaptcha sends that position,
 * encrypted with the secret key from the latest load, together with the puzzle token and failType.
 * A rejection or a network error shows a failure and loads a fresh puzzle. On acceptance the
 * dialog closes after a short delay and passes the server's verification string to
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

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.api.AccountApi;
import app.util.ImageUtils;
import com.hb.zhiwenshouji.utils.AesUtils;
import app.util.UserSession;
import app.util.ScreenUtils;
import app.util.DebounceClickListener;
import app.config.ResultsObserver;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import app.prefs.Logger;

public class BlockPuzzleCaptchaDialog extends Dialog {
    public Context context;
    public TextView closeView;
    public ImageView refreshView;
    /**
     * Passed unchanged as failType in every check request.
     */
    public String failType;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the dialog; it is used only to delay the dismissal after success.
     */
    public Handler handler = new Handler();
    public CaptchaVerifyListener listener;

    public DragImageView dragView;


    /**
     * Each puzzle response overwrites these four fields, and checkCaptcha reads token and
     * secretKey, so a check always uses the values from the most recent response.
     */
    public String originalImageBase64;
    public String jigsawImageBase64;
    public String token;
    public String secretKey;

    /**
     * Only stores the arguments; onCreate creates the views and requests the first puzzle.
     */
    public BlockPuzzleCaptchaDialog(@NonNull Context context, String failType, CaptchaVerifyListener listener) {
        super(context);
        this.context = context;
        this.failType = failType;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All setup, including the first loadCaptcha, runs only when a window exists; without one,
        // no layout is set and no request is made.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 90% of the screen width, e.g. a 1080 px screen gives (int) 972.0 = 972 px.
            params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(params);
            // Back and outside touches don't close the dialog, so it closes only through the close
            // view or after an accepted check.
            this.setCancelable(false);
            this.setContentView(R.layout.dialog_block_puzzle);

            closeView = this.findViewById(R.id.tv_delete);
            refreshView = this.findViewById(R.id.tv_refresh);
            dragView = this.findViewById(R.id.dragView);
            closeView.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }));
            refreshView.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadCaptcha();
                }
            }));
            // The placeholder fills both image slots and the slider stays locked until the first
            // puzzle arrives.
            Bitmap defaultBitmap = ImageUtils.decodeResourceBitmap(getContext(),
                    R.drawable.ic_common_default);
            dragView.setImages(defaultBitmap, defaultBitmap);
            dragView.setSliderMovable(false);
            loadCaptcha();
        }
    }

    /**
     * Disables the slider first so nothing can be dragged while a new puzzle loads; refresh and
     * every failed check reuse this method to get a new puzzle.
     */
    public final void loadCaptcha() {
        dragView.setSliderMovable(false);
        HashMap<String, String> param = new HashMap<>();
        param.put("captchaType", "blockPuzzle");
        JSONObject jsonObject = new JSONObject(param);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), jsonObject.toString());
        // This local access token shadows the captcha token field, which is why the success branch
        // writes the field through BlockPuzzleCaptchaDialog.this.
        String token  = UserSession.getInstance().getAccessToken();
        RetrofitManager.createService(AccountApi.class).getCaptcha(token,requestBody).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ResultsObserver<CaptchaGetItBean>() {
            @Override
            public void onFailure(int code, String errorMessage) {
                // Responses that arrive after dismissal are dropped, so no view or toast is
                // touched on a closed dialog.
                if(!isShowing()){
                    return;
                }
                Logger.debug("cccccc","getAsync-onFailError-------------->"+errorMessage);
                dragView.setSliderMovable(false);
                Toaster.show(context.getResources().getString(R.string.login_please_get_captcha_again));
            }

            @Override
            public void onSuccess(CaptchaGetItBean data) {
                if(!isShowing()){
                    return;
                }
                Logger.debug("cccccc","getAsync-onSuccessResult-------------->");
                if (data != null) {
                    originalImageBase64 = data.getOriginalImageBase64();
                    jigsawImageBase64 = data.getJigsawImageBase64();
                    BlockPuzzleCaptchaDialog.this.token = data.getToken();
                    secretKey = data.getSecretKey();
                    Bitmap originalImageBitmap = ImageUtils.decodeBase64Bitmap(originalImageBase64);
                    Bitmap jigsawImageBitmap = ImageUtils.decodeBase64Bitmap(jigsawImageBase64);
                    // The credentials are stored before this check, so a failed decode still
                    // replaces token and secretKey. It then takes the onFailure path with the slider
                    // left false.
                    if((originalImageBitmap == null) || (jigsawImageBitmap == null)){
                        onFailure(-1, "验证码图片无效");
                        return;
                    }
                    // The slider is enabled only once both images have decoded.
                    dragView.setImages(originalImageBitmap, jigsawImageBitmap);
                    dragView.setSliderMovable(true);
                    bindDragListener();
                } else {
                    onFailure(-1, "验证码数据为空");
                }

            }
        });
    }
    /**
     * Called after every successful load; the position at drag end becomes the x coordinate sent
     * to checkCaptcha.
     */
    public final void bindDragListener() {
        dragView.setDragListenner(new DragImageView.DragListener() {
            @Override
            public void onDragEnd(double position) {
                checkCaptcha(position);
            }
        });
    }
    /**
     * x is the slider position from the drag and y is fixed at 5.0, so only the horizontal offset
     * varies; Gson serializes the point and the JSON is encrypted with secretKey.
     */
    public final void checkCaptcha(double x) {
        PointBean pointBean = new PointBean();
        pointBean.setY(5.0);
        pointBean.setX(x);
        Gson gson = new Gson();
        String pointJson = gson.toJson(pointBean);
        Map<String, Object> param = new HashMap<>();
        param.put("captchaType", "blockPuzzle");
        // Here token still means the captcha token field, because the local access-token variable
        // is only declared further down.
        param.put("token", token);
        param.put("failType", failType);
        param.put("pointJson", AesUtils.encrypt(pointJson,secretKey));
        JSONObject jsonObject = new JSONObject(param);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), jsonObject.toString());
        String token  = UserSession.getInstance().getAccessToken();
        RetrofitManager.createService(AccountApi.class).checkCaptcha(token,requestBody).compose(RxSchedulers.ioToMainTransformer()).subscribe(new Observer<Results<CaptchaCheckItBean>>(){

            @Override
            public void onError(@NonNull Throwable e) {
                // A transport error is handled like a rejection: failure feedback, then a fresh
                // puzzle.
                Log.e("checkCaptcha", "onError:" + e.getMessage());
                dragView.showFailure();
                loadCaptcha();
            }

            @Override
            public void onNext(Results<CaptchaCheckItBean> result) {
                // Code 0 means the server accepted the position; any other code counts as a
                // rejection.
                if (result.getCode() == 0) {
                    dragView.showSuccess();
                    // The 1500 ms delay keeps the success state visible; the listener gets the
                    // verification string only after dismiss has run.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                            if (listener != null) {
                                String resultStr = result.getCaptchaVerification();
                                listener.onVerified(resultStr);
                            }
                        }
                    }, 1500);
                } else {
                    Log.e("checkCaptcha", "onNext:" + result.getCode() + "---" + result.getMsg());
                    dragView.showFailure();
                    loadCaptcha();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });

    }


    /**
     * Receives the captchaVerification string from an accepted check, once per success.
     */
    public interface CaptchaVerifyListener {
        void onVerified(String verification);
    }
}
