/*
 * Bottom sheet state listener that turns sheet events into permission outcomes: showing or
 * resetting the sheet invokes the Function0 stored as onCancel, and hiding it passes an empty
 * permission list to onResult.
 */
package app.superapp.dialog;

import java.util.List;

import app.launch.LaunchPermission;
import app.webdata.WebAppBottomSheet;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionResultListener implements WebAppBottomSheet.SheetStateListener {
    public final Function0<Unit> onCancel;
    public final Function1<List<? extends LaunchPermission>, Unit> onResult;

    /**
     * Neither callback is null-checked, so both must be non-null, or the matching sheet event
     * throws NullPointerException.
     */
    public PermissionResultListener(Function0 function0, Function1 function1) {
        this.onResult = function1;
        this.onCancel = function0;
    }

    @Override
    public final void onShow() {
        this.onCancel.invoke();
    }

    @Override
    public final void onHide() {
        this.onResult.invoke(EmptyList.INSTANCE);
    }

    @Override
    public final void onReset() {
        this.onCancel.invoke();
    }
}
