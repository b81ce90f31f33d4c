/*
 * Declares, for Retrofit, the account service's HTTP POST endpoints: sign-in and sign-up,
 * verification codes, password changes, profile and phone or email binding, captcha, team
 * membership and avatar upload. Each method returns an RxJava3 Observable of a Results wrapper.
 * Endpoints under userInfo and account-team send the caller's session token in the X-Token header,
 * while most auth endpoints send only a body. The exceptions are googleLogin, which also sends
 * token and lang headers, and teamLogin, which sends no token. Callers build each RequestBody
 * themselves, so its media type and JSON shape come from the caller, not from this interface.
 */
package account.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.login.CaptchaCheckItBean;
import com.hb.zhiwenshouji.bean.login.CaptchaGetItBean;
import com.hb.zhiwenshouji.bean.login.LoginBean;
import com.hb.zhiwenshouji.bean.login.RegisterBean;
import com.hb.zhiwenshouji.bean.login.TeamListBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Body;
import retrofit2.http.Header;

public interface AccountApi {
    /**
     * 发送邮件验证码
     */
    @POST("app-api/userInfo/sendEmail")
    Observable<Results<String>> sendUserEmail(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );

    /**
     * 发送短信验证码
     */
    @POST("app-api/userInfo/sendSms")
    Observable<Results<String>> sendUserSms(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );

    /**
     * 修改密码
     */
    @POST("app-api/userInfo/putPassword")
    Observable<Results<String>> putPassword(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );

    /**
     * 验证码修改密码
     */
    @POST("app-api/userInfo/editPasswordByCode")
    Observable<Results<String>> editPasswordByCode(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );

    /**
     * 个人信息获取
     */
    @POST("app-api/userInfo/getUserInfo")
    Observable<Results<UserInfoBean>> getUserInfo(
            @Header("X-Token") String token
    );

    /**
     * 个人信息-设置
     */
    @POST("app-api/userInfo/putUserInfo")
    Observable<Results<String>> putUserInfo(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );

    /**
     * 绑定手机号
     */
    @POST("app-api/userInfo/bindMobile")
    Observable<Results<String>> bindMobile(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );

    /**
     * 绑定邮箱
     */
    @POST("app-api/userInfo/bindEmail")
    Observable<Results<String>> bindEmail(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );

    /**
     * 获取验证码
     */
    @POST("app-api/zw/captcha/get")
    Observable<Results<CaptchaGetItBean>> getCaptcha(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );

    /**
     * 校验验证码
     */
    @POST("app-api/zw/captcha/check")
    Observable<Results<CaptchaCheckItBean>> checkCaptcha(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );

    /**
     * 修改绑定手机号
     */
    @POST("app-api/userInfo/changeBindMobile")
    Observable<Results<String>> changeBindMobile(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );

    /**
     * 修改绑定邮箱
     */
    @POST("app-api/userInfo/changeBindEmail")
    Observable<Results<String>> changeBindEmail(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );




    /**
     * 发送短信验证码
     */
    @POST("app-api/auth/sendSms")
    Observable<Results<String>> sendAuthSms(
            @Body RequestBody requestBody
    );

    /**
     * 短信验证码登录
     */
    @POST("app-api/auth/smsLogin")
    Observable<Results<LoginBean>> smsLogin(
            @Body RequestBody requestBody
    );

    /**
     * 邮箱验证码登录
     */
    @POST("app-api/auth/emailSmsLogin")
    Observable<Results<LoginBean>> emailSmsLogin(
            @Body RequestBody requestBody
    );


    /**
     * 网页账号登录
     */
    @POST("app-api/auth/webLogin")
    Observable<Results<LoginBean>> loginByWeb(
            @Body RequestBody requestBody
    );

    /**
     * 发送邮件验证码
     */
    @POST("app-api/auth/sendEmail")
    Observable<Results<String>> sendAuthEmail(
            @Body RequestBody requestBody
    );

    /**
     * 注册
     */
    @POST("app-api/auth/webRegister")
    Observable<Results<RegisterBean>> webRegister(
            @Body RequestBody requestBody
    );


    /**
     * 邮箱注册
     */
    @POST("app-api/auth/emailRegister")
    Observable<Results<RegisterBean>> emailRegister(
            @Body RequestBody requestBody
    );


    /**
     * 忘记密码
     */
    @POST("app-api/auth/forgetPassword")
    Observable<Results<String>> forgetPassword(
            @Body RequestBody requestBody
    );

    /**
     * 邮箱忘记密码
     */
    @POST("app-api/auth/emailForgetPassword")
    Observable<Results<String>> emailForgetPassword(
            @Body RequestBody requestBody
    );


    /**
     * 设置密码
     */
    @POST("app-api/userInfo/setUpPassword")
    Observable<Results<String>> setUpPassword(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );


    /**
     * 邮箱设置密码
     */
    @POST("app-api/userInfo/emailSetUpPassword")
    Observable<Results<String>> emailSetUpPassword(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );

    /**
     * 注销用户
     */
    @POST("app-api/userInfo/cancelAccount")
    Observable<Results<String>> cancelAccount(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );
    /**
     * Google 登录
     */
    @POST("app-api/auth/googleLogin")
    Observable<Results<LoginBean>> googleLogin(
            @Header("X-Token") String token,
            @Header("lang") String lang,
            @Body RequestBody requestBody
    );
    /**
     * 获取用户团队列表
     */
    @POST("app-api/account-team/getUserTeamList")
    Observable<Results<List<TeamListBean>>> getUserTeamList(
            @Header("X-Token") String token
    );
    /**
     * 离开团队
     */
    @POST("app-api/account-team/leaveTeam")
    Observable<Results<String>> leaveTeam(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );
    /**
     * 切换团队
     */
    @POST("app-api/account-team/changeTeam")
    Observable<Results<String>> changeTeam(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );
    /**
     * 团队登录
     */
    @POST("app-api/auth/teamLogin")
    Observable<Results<LoginBean>> teamLogin(
            @Body RequestBody requestBody
    );
    /**
     * 更新用户团队
     */
    @POST("app-api/account-team/updateUserTeam")
    Observable<Results<String>> updateUserTeam(
            @Header("X-Token") String token,
            @Body RequestBody requestBody
    );
    /**
     * 更新头像
     */
    @Multipart
    @POST("app-api/userInfo/update-avatar")
    Observable<Results<String>> updateAvatar(
            @Header("X-Token") String token,
            @Part MultipartBody.Part file
    );



}
