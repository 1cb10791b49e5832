/*
 * Listener for the separate permission dialog that carries a selection map from each permission to
 * a Boolean, plus a result callback that takes a list of permissions and a cancel callback.
 */
package app.superapp.dialog;

import com.vk.permission.dialog.VkSeparatePermissionDialog;

import app.launch.LaunchPermission;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionDialogListener implements VkSeparatePermissionDialog.a_2 {
    public final Map<LaunchPermission, Boolean> selected;
    public final Function1<List<? extends LaunchPermission>, Unit> onResult;
    public final Function0<Unit> onCancel;

    /**
     * Because the constructor takes a LinkedHashMap, entries keep their insertion order; the map
     * is stored by reference and not copied.
     */
    public PermissionDialogListener(LinkedHashMap map, Function1 function1, Function0 function0) {
        this.selected = map;
        this.onResult = function1;
        this.onCancel = function0;
    }
}
