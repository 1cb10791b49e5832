/*
 * Answers the confirmation bottom sheet shown before Libverify reads phone state and the call log.
 * Cancelling or declining runs onDenied straight away. Confirming asks for both permissions
 * through PermissionHelper from the fragment's activity, passing onGranted and a
 * ListReceivedCallback that wraps onDenied.
 */
package com.vk.auth.verification.libverify;

import android.Manifest;

import com.vk.core.ui.bottomsheet.ConfirmationBottomSheet;
import com.vk.permission.PermissionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kz.belmevo.android.app.R;

public final class LibverifyPermissionHandler implements ConfirmationBottomSheet.ConfirmationListener {

    public final LibverifyCheckFragment fragment;

    public final String permissions[] = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG};

    public final Function0<Unit> onGranted;

    public final Function0<Unit> onDenied;

    public LibverifyPermissionHandler(LibverifyCheckFragment libverifycheckfragment, Function0 function0, Function0 function01) {
        fragment = libverifycheckfragment;
        onGranted = function0;
        onDenied = function01;
    }

    @Override
    public final void onCancel2() {
        onDenied.invoke();
    }

    @Override
    public final void onNegative() {
        onDenied.invoke();
    }

    @Override
    public final void onPositive() {
        String as[] = permissions;
        Function0 function0 = onGranted;
        Function0 function1 = onDenied;
        // requireActivity throws if the fragment is not attached, so the positive button must be
        // handled while the fragment is still attached.
        PermissionHelper.INSTANCE.requestPermissions(fragment.requireActivity(), as, R.string.vk_permissions_call_log, function0,
                new LibverifyCheckFragment.ListReceivedCallback(function1));
    }
}
