/*
 * Stand-in for the runtime-permission library's result callback (XXPermissions'
 * OnPermissionCallback, getActivity/XXPermissions), which no reachable repository serves; the
 * app imports it as permission.PermissionCallback. onGranted gets the granted permissions and
 * whether all were granted; onDenied, optional, gets the denied ones.
 */
package permission;

import java.util.List;

public interface PermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
