/*
 * Backs the member management screens. Each public method builds a parameter map, reads the
 * current access token from UserSession, calls one AccountRepository request through model and
 * subscribes with a ResultsObserver. A successful result is pushed into one of the public
 * SingleLiveData fields that the UI observes. No failure path writes to any field: failures are
 * only logged, shown with Toaster, or both. Methods that show a WaitDialog close it in both
 * callbacks before posting a value, and several fields are fed by more than one method, so an
 * observer cannot tell which call produced a value.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditPageBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountAddBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountPageBean;
import com.hb.zhiwenshouji.bean.mine.member.InvitationCreateBean;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountDetailBean;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountMenuAuthBean;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import repository.AccountRepository;

import app.util.UserSession;

import app.config.ResultsObserver;
import app.config.RetrofitManager;

import app.prefs.Logger;

/**
 * The generic argument makes model an AccountRepository, and each request method maps onto one of
 * its calls. The class declares no state of its own besides model and the output fields, so
 * nothing has to be reset between requests.
 */
public class MemberManageViewModel extends BaseViewModel<AccountRepository> {
    /**
     * Set only by getAccountPage on success. A failed page load posts nothing here.
     */
    public SingleLiveData<AccountPageBean> accountPage = new SingleLiveData<>();
    public SingleLiveData<UserGroupAccreditPageBean> userGroupPage = new SingleLiveData<>();
    /**
     * Shared by deleteAccount and deleteAccounts. Both post the raw server string here, so one
     * observer handles single and batch deletes alike.
     */
    public SingleLiveData<String> deleteAccountResult = new SingleLiveData<>();
    public SingleLiveData<String> addAccountResult = new SingleLiveData<>();
    public SingleLiveData<String> addUserGroupResult = new SingleLiveData<>();
    public SingleLiveData<String> assignRoleResult = new SingleLiveData<>();
    /**
     * Filled by two different requests: getRoleMenuList for a role and getWebAccountMenuAuth for
     * an account. An observer receives both results the same way and cannot tell them apart.
     */
    public SingleLiveData<List<WebAccountMenuAuthBean>> menuAuthList = new SingleLiveData<>();
    public SingleLiveData<String> batchAuthResult = new SingleLiveData<>();
    public SingleLiveData<String> batchDeleteUserGroupResult = new SingleLiveData<>();
    public SingleLiveData<String> updateUserGroupResult = new SingleLiveData<>();
    /**
     * Set by getRoleAuthAccountList with the accounts bound to one role.
     */
    public SingleLiveData<List<AccountBean>> roleAuthAccountList = new SingleLiveData<>();
    public SingleLiveData<String> removeRoleAuthAccountResult = new SingleLiveData<>();
    public SingleLiveData<String> roleAuthResult = new SingleLiveData<>();
    public SingleLiveData<String> containerRoleAuthResult = new SingleLiveData<>();
    public SingleLiveData<WebAccountDetailBean> webAccountDetail = new SingleLiveData<>();
    /**
     * Posted by both updateAccount and updateAccountWithRole, which call the same repository
     * method.
     */
    public SingleLiveData<String> updateAccountResult = new SingleLiveData<>();
    public SingleLiveData<String> appRoleAuthAccountResult = new SingleLiveData<>();
    public SingleLiveData<String> batchMenusAuthResult = new SingleLiveData<>();
    public SingleLiveData<String> batchContainersAuthResult = new SingleLiveData<>();
    /**
     * Set by getRoleAuthContainers with the containers granted to one role.
     */
    public SingleLiveData<List<ContainerBean>> roleAuthContainers = new SingleLiveData<>();
    public SingleLiveData<String> removeRoleAuthContainerResult = new SingleLiveData<>();
    public SingleLiveData<VersionInfo> versionInfo = new SingleLiveData<>();
    
    /**
     * The last three fields serve createInvitation, getRoleDefineList and assignAccountsToRole,
     * which all show a WaitDialog and toast any failure.
     */
    public SingleLiveData<InvitationCreateBean> invitation = new SingleLiveData<>();
    public SingleLiveData<List<UserGroupAccreditBean>> roleDefineList = new SingleLiveData<>();
    public SingleLiveData<String> accountRoleAssignResult = new SingleLiveData<>();
    
    /**
     * Creates the AccountRepository that every request method dereferences through model. It must
     * be assigned here, before any request method can run.
     */
    public MemberManageViewModel(@NonNull Application application) {
        super(application);
        model = new AccountRepository();
    }

    /**
     * Requests one page of accounts. Example: getAccountPage("", 1, 20, true) sends pageNo 1,
     * pageSize 20 and noRoleFlag true with no name key, because TextUtils.isEmpty treats both null
     * and "" as empty. A name such as "abc" adds name "abc". noRoleFlag is always sent, whether
     * true or false.
     */
    public void getAccountPage(String name, int pageNo, int pageSize, boolean noRoleFlag){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        // 添加noRoleFlag参数
        params.put("noRoleFlag", noRoleFlag);
        
        // The token is read from the UserSession singleton on each call rather than cached, so a
        // token that changes between calls is used by the next request.
        String token = UserSession.getInstance().getAccessToken();
        model.getAccountPage(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<AccountPageBean>() {
            @Override
            public void onSuccess(AccountPageBean result) {
                Logger.logTrace("cccccc","getAccountPage-onSuccessResult-------------->");
                accountPage.setValue(result);
            }

            // Failure is only logged. There is no toast and no LiveData value, so the UI gets no
            // signal that the page load failed.
            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","getAccountPage-onFailError-------------->"+error);
            }
        });
    }

    /**
     * Deletes one account by wrapping its sid in a one-element array under sids, the same key
     * deleteAccounts fills with a whole list. bean must be non-null because getSid is called on it
     * directly.
     */
    public void deleteAccount(AccountBean bean){
        Map<String, Object> params = new HashMap<>();
        params.put("sids", new String[]{bean.getSid()});
        String token = UserSession.getInstance().getAccessToken();
        model.delWebAccount(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","delWebAccount-onSuccessResult-------------->");
                deleteAccountResult.setValue(result);
            }

            // statusCode is ignored in every failure callback in this class; only the error text
            // is used, here as a toast.
            @Override
            public void onFailure(int statusCode, String error) {
                Toaster.show(error);
            }
        });
    }

    /**
     * Sends the sids list itself rather than a String[] copy, and reports success through the same
     * deleteAccountResult field as deleteAccount. Unlike deleteAccount, a failure is only logged.
     */
    public void deleteAccounts(List<String> sids){
        Map<String, Object> params = new HashMap<>();
        params.put("sids", sids);
        String token = UserSession.getInstance().getAccessToken();
        model.delWebAccount(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","delWebAccount-onSuccessResult-------------->");
                deleteAccountResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","delWebAccount-onFailError-------------->"+error);
            }
        });
    }

    /**
     * Creates an account from userBean with its role type, role sid, remark and optional menu,
     * half-menu and container grants. Each of the three lists is added only when non-null and
     * non-empty, so passing null or an empty list gives the same request. Example: menu
     * ["m1","m2"], an empty halfmenu and a null container send menus as a two-element String[] and
     * leave out halfMenus and containerSids.
     */
    public void addAccount(AccountAddBean userBean, String systemRole,String roleSid, String remark, UserGroupAccreditBean userGroup, List<String> menu,List<String> halfmenu, List<String> container) {
        Map<String, Object> params = new HashMap<>();
        params.put("users", userBean);
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        if (userGroup != null) {
            // HashMap.put replaces an existing key, and roleSid is put again unconditionally
            // below. So this value taken from userGroup is always replaced by the roleSid argument,
            // even when that argument is null.
            params.put("roleSid", userGroup.getSid());
        }
        // 添加systemRole参数
        params.put("roleType", systemRole);
        
        // 添加roleSid参数
        params.put("roleSid", roleSid);
        
        // 添加menu参数
        if (menu != null && menu.size() > 0) {
            // toArray(new String[0]) lets the list size the array. Most list parameters in this
            // class are converted this way; deleteAccounts and assignAccountsToRole put their
            // lists without conversion.
            params.put("menus", menu.toArray(new String[0]));
        }
        
        // 添加halfmenu参数
        if (halfmenu != null && halfmenu.size() > 0) {
            params.put("halfMenus", halfmenu.toArray(new String[0]));
        }
        
        // 添加container参数
        if (container != null && container.size() > 0) {
            params.put("containerSids", container.toArray(new String[0]));
        }
        
        String token = UserSession.getInstance().getAccessToken();
        // Success posts the server string to addAccountResult. Failure is both logged and toasted.
        model.addWebAccount(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","addWebAccount-onSuccessResult-------------->");
                addAccountResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","addWebAccount-onFailError-------------->"+error);
                Toaster.show(error);
            }
        });
    }

    /**
     * Pages user groups. The filter text goes under roleName, not name as in getAccountPage, and
     * is left out when null or empty. Example: getUserGroupPage(null, 2, 10) sends only pageNo 2
     * and pageSize 10.
     */
    public void getUserGroupPage(String name, int pageNo, int pageSize){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(name)) {
            params.put("roleName", name);
        }
        String token = UserSession.getInstance().getAccessToken();
        model.getUserGroupList(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<UserGroupAccreditPageBean>() {
            @Override
            public void onSuccess(UserGroupAccreditPageBean result) {
                Logger.logTrace("cccccc","getUserGroupList-onSuccessResult-------------->");
                userGroupPage.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","getUserGroupList-onFailError-------------->"+error);
            }
        });
    }

    /**
     * Creates a user group. roleName is put even when name is null or empty; only remark is
     * dropped when empty. A failure is only logged, so the caller sees no toast.
     */
    public void addUserGroup(String name, String remark){
        Map<String, Object> params = new HashMap<>();
        params.put("roleName", name);
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        String token = UserSession.getInstance().getAccessToken();
        model.addWebUserGroup(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","addWebUserGroup-onSuccessResult-------------->");
                addUserGroupResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","addWebUserGroup-onFailError-------------->"+error);
            }
        });
    }

    /**
     * Binds the role sid to every id in account, sent as a String[] under accountIds. account must
     * be non-null, since toArray runs right after WaitDialog.show. assignAccountsToRole sends a
     * similar roleSid and accountIds pair through a different repository call and posts to
     * accountRoleAssignResult instead.
     */
    public void assignRoleToAccounts(String  sid, List<String> account){
        // Rule for every method that starts with WaitDialog.show: WaitDialog.dismiss must be called in
        // both onSuccess and onFailure. Any new callback path needs it too.
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("roleSid", sid);
        params.put("accountIds", account.toArray(new String[0]));
        String token = UserSession.getInstance().getAccessToken();
        model.webAccountRole(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","WebAccountRole-onSuccessResult-------------->");
                // dismiss runs before setValue, so the wait dialog is closed before observers
                // react to the result. The other dialog methods keep the same order.
                WaitDialog.dismiss();
                assignRoleResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","WebAccountRole-onFailError-------------->" + error);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Loads the menu permissions of the role sid into menuAuthList, which getWebAccountMenuAuth
     * also writes. sid is put even when null or empty. A failure is only logged.
     */
    public void getRoleMenuList(String sid){
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        String token = UserSession.getInstance().getAccessToken();
        model.getRoleMenuList(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<List<WebAccountMenuAuthBean>>() {
            @Override
            public void onSuccess(List<WebAccountMenuAuthBean> result) {
                Logger.logTrace("cccccc","getRoleMenuList-onSuccessResult-------------->");
                menuAuthList.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","getRoleMenuList-onFailError-------------->"+error);
            }
        });
    }

    /**
     * Grants menus and half-selected menus to a role. Both lists must be non-null. Unlike
     * authorizeAccountMenus, both keys are always sent, so an empty halfPermission goes out as an
     * empty array rather than being omitted.
     */
    public void authorizeRoleMenus(String roleSid, List<String> permission, List<String> halfPermission){
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("sid", roleSid);
        params.put("menus", permission.toArray(new String[0]));
        params.put("halfMenus",halfPermission.toArray(new String[0]));
        String token = UserSession.getInstance().getAccessToken();
        model.webRoleAuth(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","WebRoleAuth-onSuccessResult-------------->");
                WaitDialog.dismiss();
                roleAuthResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","WebRoleAuth-onFailError-------------->" + error);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Removes one account from the role roleSid, wrapping account in a one-element accountSids
     * array. No wait dialog is shown and a failure is only logged.
     */
    public void removeRoleAuthAccount(String account, String roleSid){
        Map<String, Object> params = new HashMap<>();
        params.put("accountSids", new String[]{account});
        params.put("sid", roleSid);
        String token = UserSession.getInstance().getAccessToken();
        model.webRoleAuthAccountRemove(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","WebRoleAuthAccountRemove-onSuccessResult-------------->");
                removeRoleAuthAccountResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","WebRoleAuthAccountRemove-onFailError-------------->"+error);
            }
        });
    }

    /**
     * Loads the accounts bound to the group's role into roleAuthAccountList. A failure is logged
     * and toasted.
     */
    public void getRoleAuthAccountList(UserGroupAccreditBean userGroup){
        Map<String, Object> params = new HashMap<>();
        // userGroup must be non-null. Only its sid is sent.
        params.put("sid", userGroup.getSid());
        String token = UserSession.getInstance().getAccessToken();
        model.webRoleAuthAccountList(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<List<AccountBean>>() {
            @Override
            public void onSuccess(List<AccountBean> result) {
                Logger.logTrace("cccccc","WebRoleAuthAccountList-onSuccessResult-------------->");
                // This method never calls WaitDialog.show itself, yet it calls WaitDialog.dismiss on both
                // outcomes.
                WaitDialog.dismiss();
                roleAuthAccountList.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","WebRoleAuthAccountList-onFailError-------------->" + error);
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }

    /**
     * Renames the group sid and sets its remark. A null or empty remark is left out of the body
     * rather than sent as an empty value.
     */
    public void updateUserGroup(String sid, String name, String remark){
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        params.put("roleName", name);
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        String token = UserSession.getInstance().getAccessToken();
        model.putWebUserGroup(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","putWebUserGroup-onSuccessResult-------------->");
                WaitDialog.dismiss();
                updateUserGroupResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","putWebUserGroup-onFailError-------------->"+error);
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }

    /**
     * Takes one sid but sends it as a one-element sids array, the same shape deleteAccount uses
     * for accounts.
     */
    public void batchDeleteUserGroup(String sid){
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("sids", new String[]{sid});
        String token = UserSession.getInstance().getAccessToken();
        model.batchDelWebUserGroup(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","batchDelWebUserGroup-onSuccessResult-------------->");
                WaitDialog.dismiss();
                batchDeleteUserGroupResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","batchDelWebUserGroup-onFailError-------------->"+error);
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }

    /**
     * Sends the role sid under roleSId and the container ids as a String[] under sid.
     * removeRoleAuthContainers uses a different layout, with sid for the role and containerSids
     * for the containers.
     */
    public void authorizeContainerRole(String sid, List<String> container){
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("roleSId", sid);
        // container must be non-null or toArray throws after WaitDialog.show has already run.
        params.put("sid", container.toArray(new String[0]));
        String token = UserSession.getInstance().getAccessToken();
        model.containerRoleAuth(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","containerRoleAuth-onSuccessResult-------------->");
                WaitDialog.dismiss();
                containerRoleAuthResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","containerRoleAuth-onFailError-------------->" + error);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Loads one account's detail into webAccountDetail while the wait dialog shows. A failure
     * closes the dialog and toasts the error.
     */
    public void getWebAccountDetail(String sid){
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        String token = UserSession.getInstance().getAccessToken();
        model.getWebAccountDetail(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<WebAccountDetailBean>() {
            @Override
            public void onSuccess(WebAccountDetailBean result) {
                Logger.logTrace("cccccc","getWebAccountDetail-onSuccessResult-------------->");
                WaitDialog.dismiss();
                webAccountDetail.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","getWebAccountDetail-onFailError-------------->"+error);
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }

    /**
     * Updates the name and remark of the account under accountId. It shares updateWebAccount and
     * updateAccountResult with updateAccountWithRole, which also sends roleType and roleSid.
     * Example: a remark of "" sends only accountId and userName.
     */
    public void updateAccount(String account, String name, String remark){
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", account);
        params.put("userName", name);
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        String token = UserSession.getInstance().getAccessToken();
        model.updateWebAccount(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","updateWebAccount-onSuccessResult-------------->");
                WaitDialog.dismiss();
                updateAccountResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","updateWebAccount-onFailError-------------->" + error);
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }

    public void updateAccountWithRole(String account, String name, String remark, int roleType, String roleSid){
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", account);
        params.put("userName", name);
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        // roleType is an int here and in createInvitation, while addAccount sends roleType as a
        // String. roleSid is put even when it is null.
        params.put("roleType", roleType);
        params.put("roleSid", roleSid);
        String token = UserSession.getInstance().getAccessToken();
        model.updateWebAccount(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","updateWebAccount-onSuccessResult-------------->");
                WaitDialog.dismiss();
                updateAccountResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","updateWebAccount-onFailError-------------->" + error);
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }

    /**
     * Sends one account under accountSId and one sid as given, with no empty check, and posts the
     * server string to appRoleAuthAccountResult.
     */
    public void authorizeAccount(String accountSId, String sid){
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("accountSId", accountSId);
        params.put("sid", sid);
        String token = UserSession.getInstance().getAccessToken();
        model.appRoleAuthAccount(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","AppRoleAuthAccount-onSuccessResult-------------->");
                WaitDialog.dismiss();
                appRoleAuthAccountResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","AppRoleAuthAccount-onFailError-------------->"+error);
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }

    /**
     * Sets an account's menus. permission must be non-null and is always sent, even when empty,
     * while halfPermission is optional. Example: permission ["m1"] with a null halfPermission
     * sends accountId and menus only.
     */
    public void authorizeAccountMenus(String accountSId, List<String> permission, List<String> halfPermission){
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", accountSId);
        params.put("menus", permission.toArray(new String[0]));
        if (halfPermission != null&&halfPermission.size()>0) {
            params.put("halfMenus", halfPermission.toArray(new String[0]));
        }
        String token = UserSession.getInstance().getAccessToken();
        model.accountBatchMenusAuth(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","accountBatchMenusAuth-onSuccessResult-------------->");
                WaitDialog.dismiss();
                batchMenusAuthResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","accountBatchMenusAuth-onFailError-------------->"+error);
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }

    /**
     * container must be non-null. An empty list sends an empty containerSids array rather than
     * leaving the key out.
     */
    public void authorizeAccountContainers(String accountSId, List<String> container){
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", accountSId);
        params.put("containerSids", container.toArray(new String[0]));
        String token = UserSession.getInstance().getAccessToken();
        model.accountBatchContainersAuth(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","accountBatchContainersAuth-onSuccessResult-------------->");
                WaitDialog.dismiss();
                batchContainersAuthResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","accountBatchContainersAuth-onFailError-------------->"+error);
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }

    /**
     * Loads the containers granted to the role sid into roleAuthContainers without a wait dialog.
     * A failure is logged and toasted.
     */
    public void getRoleAuthContainers(String sid){
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        String token = UserSession.getInstance().getAccessToken();
        model.roleAuthContainer(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<List<ContainerBean>>() {
            @Override
            public void onSuccess(List<ContainerBean> result) {
                Logger.logTrace("cccccc","roleAuthContainer-onSuccessResult-------------->");
                roleAuthContainers.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","roleAuthContainer-onFailError-------------->"+error);
                Toaster.show(error);
            }
        });
    }

    /**
     * Removes the listed containers from the role roleSid and posts the server string to
     * removeRoleAuthContainerResult.
     */
    public void removeRoleAuthContainers(String roleSid, List<String> container){
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("sid", roleSid);
        // container must be non-null or toArray throws after WaitDialog.show has already run, so
        // WaitDialog.dismiss is never reached.
        params.put("containerSids", container.toArray(new String[0]));
        String token = UserSession.getInstance().getAccessToken();
        model.webRoleAuthContainerRemove(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","WebRoleAuthContainerRemove-onSuccessResult-------------->");
                WaitDialog.dismiss();
                removeRoleAuthContainerResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","WebRoleAuthContainerRemove-onFailError-------------->"+error);
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }

    /**
     * Passes version straight to the repository along with the token instead of building a
     * parameter map. Success sets versionInfo; a failure is toasted but not logged.
     */
    public void getVersionInfo(String version){
        String token = UserSession.getInstance().getAccessToken();
        model.getVersionInfo(token,version).subscribe(new ResultsObserver<VersionInfo>() {

            @Override
            public void onSuccess(VersionInfo result) {
                versionInfo.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Toaster.show(error);
            }
        });
    }
    /**
     * Grants containers, menus and half menus to one account in a single request, with sid sent
     * under accountId. All three lists must be non-null, and each key is always sent, so empty
     * lists go out as empty arrays. No wait dialog is shown, and the result goes to
     * batchAuthResult.
     */
    public void batchAuthAccounts(String sid, List<String> container,List<String> permission, List<String> halfPermission){
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", sid);
        params.put("containerSids", container.toArray(new String[0]));
        params.put("menus",permission.toArray(new String[0]));
        params.put("halfMenus",halfPermission.toArray(new String[0]));
        String token = UserSession.getInstance().getAccessToken();
        model.accountBatchAuth(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.logTrace("cccccc","accountBatchAuth-onSuccessResult-------------->");
                batchAuthResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","accountBatchAuth-onFailError-------------->"+error);
                Toaster.show(error);
            }
        });
    }

    /**
     * With a null or empty sid the body is an empty map, so the request carries no sid at all. The
     * result shares menuAuthList with getRoleMenuList, and a failure is only logged.
     */
    public void getWebAccountMenuAuth(String sid){
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(sid)) {
            params.put("sid", sid);
        }
        String token = UserSession.getInstance().getAccessToken();
        model.getWebAccountMenuAuth(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<List<WebAccountMenuAuthBean>>() {
            @Override
            public void onSuccess(List<WebAccountMenuAuthBean> result) {
                Logger.logTrace("cccccc","getWebAccountMenuAuth-onSuccessResult-------------->");
                menuAuthList.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Logger.logTrace("cccccc","getWebAccountMenuAuth-onFailError-------------->"+error);
            }
        });
    }
    
    // 创建邀请
    public void createInvitation(int systemRole, String roleSid) {
        // systemRole is sent as the int roleType and roleSid as given. The returned
        // InvitationCreateBean is posted to invitation after the dialog closes.
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("roleType", systemRole);
        params.put("roleSid", roleSid);
        String token = UserSession.getInstance().getAccessToken();
        model.createInvitation(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<InvitationCreateBean>() {
            @Override
            public void onSuccess(InvitationCreateBean result) {
                WaitDialog.dismiss();
                invitation.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }
    
    // 获取角色定义列表
    public void getRoleDefineList() {
        // Builds no parameter map; only the token is passed to the repository, and the role list
        // goes to roleDefineList.
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        model.getRoleDefineList(token).subscribe(new ResultsObserver<List<UserGroupAccreditBean>>() {
            @Override
            public void onSuccess(List<UserGroupAccreditBean> result) {
                WaitDialog.dismiss();
                roleDefineList.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }
    
    // 账号绑定角色
    public void assignAccountsToRole(List<String> accountIds, String roleSid) {
        // accountIds is put as the List itself rather than a String[]. A null list is stored as a
        // null value instead of throwing, because no method is called on it here.
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("accountIds", accountIds);
        params.put("roleSid", roleSid);
        String token = UserSession.getInstance().getAccessToken();
        model.bindAccountRole(token, RetrofitManager.mapToRequestBody(params)).subscribe(new ResultsObserver<String>() {
            @Override
            public void onSuccess(String result) {
                WaitDialog.dismiss();
                accountRoleAssignResult.setValue(result);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                WaitDialog.dismiss();
                Toaster.show(error);
            }
        });
    }
}
