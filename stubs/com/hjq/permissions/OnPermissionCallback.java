package com.hjq.permissions;

import java.util.List;

/**
 * STAND-IN for the XXPermissions library (not served here): the result of a request.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
