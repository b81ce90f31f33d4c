package account.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.login.CaptchaCheckItBean;
import com.hb.zhiwenshouji.bean.login.CaptchaGetItBean;
import com.hb.zhiwenshouji.bean.login.LoginBean;
import com.hb.zhiwenshouji.bean.login.RegisterBean;
import com.hb.zhiwenshouji.bean.login.TeamListBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;

import java.util.List;

import lc.g0_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import vi.l;
import vi.o;
import vi.a_2;
import vi.i_2;

public interface AccountApi {
    /**
     * 发送邮件验证码
     */
    @o("app-api/userInfo/sendEmail")
    g0_2<Results<String>> sendUserEmail(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );

    /**
     * 发送短信验证码
     */
    @o("app-api/userInfo/sendSms")
    g0_2<Results<String>> sendUserSms(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );

    /**
     * 修改密码
     */
    @o("app-api/userInfo/putPassword")
    g0_2<Results<String>> putPassword(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );

    /**
     * 验证码修改密码
     */
    @o("app-api/userInfo/editPasswordByCode")
    g0_2<Results<String>> editPasswordByCode(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );

    /**
     * 个人信息获取
     */
    @o("app-api/userInfo/getUserInfo")
    g0_2<Results<UserInfoBean>> getUserInfo(
            @i_2("X-Token") String token
    );

    /**
     * 个人信息-设置
     */
    @o("app-api/userInfo/putUserInfo")
    g0_2<Results<String>> putUserInfo(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );

    /**
     * 绑定手机号
     */
    @o("app-api/userInfo/bindMobile")
    g0_2<Results<String>> bindMobile(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );

    /**
     * 绑定邮箱
     */
    @o("app-api/userInfo/bindEmail")
    g0_2<Results<String>> bindEmail(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );

    /**
     * 获取验证码
     */
    @o("app-api/zw/captcha/get")
    g0_2<Results<CaptchaGetItBean>> getCaptcha(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );

    /**
     * 校验验证码
     */
    @o("app-api/zw/captcha/check")
    g0_2<Results<CaptchaCheckItBean>> checkCaptcha(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );

    /**
     * 修改绑定手机号
     */
    @o("app-api/userInfo/changeBindMobile")
    g0_2<Results<String>> changeBindMobile(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );

    /**
     * 修改绑定邮箱
     */
    @o("app-api/userInfo/changeBindEmail")
    g0_2<Results<String>> changeBindEmail(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );




    /**
     * 发送短信验证码
     */
    @o("app-api/auth/sendSms")
    g0_2<Results<String>> sendAuthSms(
            @a_2 RequestBody requestBody
    );

    /**
     * 短信验证码登录
     */
    @o("app-api/auth/smsLogin")
    g0_2<Results<LoginBean>> smsLogin(
            @a_2 RequestBody requestBody
    );

    /**
     * 邮箱验证码登录
     */
    @o("app-api/auth/emailSmsLogin")
    g0_2<Results<LoginBean>> emailSmsLogin(
            @a_2 RequestBody requestBody
    );


    /**
     * 网页账号登录
     */
    @o("app-api/auth/webLogin")
    g0_2<Results<LoginBean>> loginByWeb(
            @a_2 RequestBody requestBody
    );

    /**
     * 发送邮件验证码
     */
    @o("app-api/auth/sendEmail")
    g0_2<Results<String>> sendAuthEmail(
            @a_2 RequestBody requestBody
    );

    /**
     * 注册
     */
    @o("app-api/auth/webRegister")
    g0_2<Results<RegisterBean>> webRegister(
            @a_2 RequestBody requestBody
    );


    /**
     * 邮箱注册
     */
    @o("app-api/auth/emailRegister")
    g0_2<Results<RegisterBean>> emailRegister(
            @a_2 RequestBody requestBody
    );


    /**
     * 忘记密码
     */
    @o("app-api/auth/forgetPassword")
    g0_2<Results<String>> forgetPassword(
            @a_2 RequestBody requestBody
    );

    /**
     * 邮箱忘记密码
     */
    @o("app-api/auth/emailForgetPassword")
    g0_2<Results<String>> emailForgetPassword(
            @a_2 RequestBody requestBody
    );


    /**
     * 设置密码
     */
    @o("app-api/userInfo/setUpPassword")
    g0_2<Results<String>> setUpPassword(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );


    /**
     * 邮箱设置密码
     */
    @o("app-api/userInfo/emailSetUpPassword")
    g0_2<Results<String>> emailSetUpPassword(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );

    /**
     * 注销用户
     */
    @o("app-api/userInfo/cancelAccount")
    g0_2<Results<String>> cancelAccount(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );
    /**
     * Google 登录
     */
    @o("app-api/auth/googleLogin")
    g0_2<Results<LoginBean>> googleLogin(
            @i_2("X-Token") String token,
            @i_2("lang") String lang,
            @a_2 RequestBody requestBody
    );
    /**
     * 获取用户团队列表
     */
    @o("app-api/account-team/getUserTeamList")
    g0_2<Results<List<TeamListBean>>> getUserTeamList(
            @i_2("X-Token") String token
    );
    /**
     * 离开团队
     */
    @o("app-api/account-team/leaveTeam")
    g0_2<Results<String>> leaveTeam(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );
    /**
     * 切换团队
     */
    @o("app-api/account-team/changeTeam")
    g0_2<Results<String>> changeTeam(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );
    /**
     * 团队登录
     */
    @o("app-api/auth/teamLogin")
    g0_2<Results<LoginBean>> teamLogin(
            @a_2 RequestBody requestBody
    );
    /**
     * 更新用户团队
     */
    @o("app-api/account-team/updateUserTeam")
    g0_2<Results<String>> updateUserTeam(
            @i_2("X-Token") String token,
            @a_2 RequestBody requestBody
    );
    /**
     * 更新头像
     */
    @l
    @o("app-api/userInfo/update-avatar")
    g0_2<Results<String>> updateAvatar(
            @i_2("X-Token") String token,
            @vi.q MultipartBody.Part file
    );



}
