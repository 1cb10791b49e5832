/*
 * Callback that receives the permission names from a request together with its request code.
 */
package app.permission;

import org.jetbrains.annotations.NotNull;

public interface PermissionResultListener {
    void onRequestPermissionsResult(@NotNull String[] permissions, int requestCode);
}
