// Stand-in for XXPermissions: com.hjq.permissions.OnPermissionCallback, the result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions were granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions were refused; never is true when one of them may no longer be asked for. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
