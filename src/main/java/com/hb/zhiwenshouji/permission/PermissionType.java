/*
 * Maps each named operation to a fixed permission code string, grouped by module: containers,
 * applications, files, cloud disk, sub-accounts, roles, team and logs. Callers pick a constant and
 * read its code through getPermission; each constant holds only that one string.
 */
package com.hb.zhiwenshouji.permission;

public enum PermissionType {
    /**
     * 容器模块
     */
    container_screenReal("zw:container:screenReal"),
    container_screenshot("zw:container:screenshot"),
    container_connect("zw:container:connect"),
    container_reset("zw:container:reset"),
    container_restart("zw:container:restart"),
    container_quickNew("zw:container:quickNew"),
    container_startProxy("zw:container:startProxy"),
    container_stopProxy("zw:container:stopProxy"),
    container_executeShell("zw:container:executeShell"),
    container_queryParam("zw:container:queryParam"),
    container_updateParam("zw:container:updateParam"),
    //容器应用
    application_installApp("zw:application:installApp"),
    application_startApp("zw:application:startApp"),
    application_stopApp("zw:application:stopApp"),
    application_uninstallApp("zw:application:uninstallApp"),
    application_restartApp("zw:application:restartApp"),
    container_restartApp("zw:container:query"),
    /**
     * Most codes here start with "zw", but the buy, upgrade and quick-new container codes start
     * with "pay", so they form a separate prefix group.
     */
    container_buy("pay:order:buy"),
    container_renew("zw:container:renew"),
    container_upgrade("pay:container:upgrade"),
    container_autoRenew("zw:container:autoRenew"),
    container_export("zw:container:export"),
    container_transfer("zw:container:transfer"),
    container_share("zw:container:share"),
    container_update("zw:container:update"),

    container_auth("zw:container:auth"),
    /**
     * This differs from container_quickNew only in its prefix ("pay" instead of "zw"), so the two
     * are distinct permission strings.
     */
    container_quick_new("pay:container:quickNew"),
    // 应用
    application_query("zw:application:query"),
    application_delete("zw:application:delete"),
    application_upload("zw:application:upload"),
    application_preInstall("zw:application:pre-install"),
    // 文件
    file_query("zw:file:query"),
    file_uploadContainerFile("zw:file:uploadContainerFile"),
    file_delete("zw:file:delete"),
    file_upload("zw:file:upload"),

    // 云盘
    cloud_disk_expansion("zw:clouDisk:expansion"),

    // 子账号
    account_query("zw:account:query"),
    account_create("zw:account:create"),
    account_update("zw:account:update"),
    account_delete("zw:account:delete"),
    account_assignRoles("zw:account:assignRoles"),
    account_editValid("zw:account:editValid"),
    account_editPwd("zw:account:editPwd"),
    account_auth("zw:account:auth"),
    account_authCloud("zw:account:authCloud"),

    // 角色
    role_query("zw:role-define:query"),
    role_create("zw:role-define:create"),
    role_update("zw:role-define:update"),
    role_delete("zw:role-define:delete"),
    role_editStatus("zw:role-define:editStatus"),
    role_empowerment("zw:role-define:empowerment"),
    role_cloudAss("zw:role-define:cloudAss"),

    // 团队
    account_team_update("zw:account-team:update"),

    // 日志
    monitor_query("zw:monitor-log:query"),
    monitor_export("zw:monitor-log:export"),
    subtask_query("zw:subtask:query"),
    /**
     * This lone semicolon closes the constant list and must stay so the field and constructor
     * below compile; add new constants above it, each followed by a comma.
     */
    ;

    /**
     * Set once by the constructor and not reassigned anywhere in this enum.
     */
    private String permissionName;

    /**
     * Enum constructors are implicitly private, so codes only come from the constants listed
     * above.
     */
    PermissionType(String permissionName) {
        this.permissionName = permissionName;
    }

    /**
     * Returns the code unchanged, e.g. account_create.getPermission() yields "zw:account:create".
     */
    public String getPermission() {
        return permissionName;
    }
}
