/*
 * Declares the Retrofit endpoints for operating existing cloud phone containers. These fetch the
 * connect config, check a proxy, read a subtask, list models and containers, run batch
 * change-model, reset, quickNew and restart operations, and capture the screen. Every call posts a
 * caller-built body, carries the token in X-Token, and returns a cold Observable of a Results
 * wrapper. The four batch operations all decode List<PhoneReStartBean>, so one handler can process
 * any of their responses.
 */
package account.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.castscreen.ConnectConfigBean;
import com.hb.zhiwenshouji.bean.cloudphone.CheckProxyBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneReStartBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapBean;
import com.hb.zhiwenshouji.bean.cloudphone.SubtaskGetBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ContainerOperateApi {
    @POST("app-api/container/operate/getConnectConfig")
    Observable<Results<ConnectConfigBean>> getConnectConfig(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/container/operate/checkProxy")
    Observable<Results<CheckProxyBean>> checkProxy(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/subtask/get")
    Observable<Results<SubtaskGetBean>> getSubtask(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * Shares the BrandModelBean type with CloudPhoneBuyApi.listBrandModels, but the request goes
     * to the container path.
     */
    @POST("app-api/container/model")
    Observable<Results<List<BrandModelBean>>> listContainerModels(@Header("X-Token") String token, @Body RequestBody body);
    /**
     * Batch results come back as a list with one PhoneReStartBean per entry, in the same shape as
     * the reset, quickNew and restart calls.
     */
    @POST("app-api/container/operate/batch/changeModel")
    Observable<Results<List<PhoneReStartBean>>> changeModelBatch(
            @Header("X-Token") String token,
            @Body RequestBody body
    );
    @POST("app-api/container/operate/batch/reset")
    Observable<Results<List<PhoneReStartBean>>> resetBatch(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    @POST("app-api/container/operate/batch/quickNew")
    Observable<Results<List<PhoneReStartBean>>> quickNewBatch(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    /**
     * The leading slash makes this path absolute. Retrofit resolves it against the base URL's host
     * and drops any path segments in the base URL, unlike the app-api paths.
     */
    @POST("/bapi/v1/cloud-phone/screencap")
    Observable<Results<ScreenCapBean>> captureScreen(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    /**
     * Despite the all-container path, the request still posts a caller-built body alongside the
     * token.
     */
    @POST("app-api/container/all-container")
    Observable<Results<List<ContainerBean>>> listAllContainers(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 重启接口
    @POST("app-api/container/operate/batch/restart")
    Observable<Results<List<PhoneReStartBean>>> restartBatch(
            @Header("X-Token") String token,
            @Body RequestBody body
    );
}
