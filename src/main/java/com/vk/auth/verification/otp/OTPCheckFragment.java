/*
 * Fragment for checking a one-time password: it builds an OTPCheckPresenter from its initial
 * state, saved bundle, login and validation sid, then attaches itself to that presenter as its
 * view.
 */
package com.vk.auth.verification.otp;

import android.os.Bundle;

import com.vk.auth.verification.base.BaseCheckFragment;

import app.callbacks6.AuthPresenter;

import verification.VerificationBaseView;
import verification.VerificationContract;

public final class OTPCheckFragment extends BaseCheckFragment implements VerificationBaseView {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final AuthPresenter createPresenter(Bundle bundle) {
        // The callback object holds a reference to this fragment and is handed to the new
        // presenter.
        return new OTPCheckPresenter(initialState, bundle, getLogin(), getValidationSid(), new OTPCheckFragment$Callback(this));
    }

    @Override
    public final void attachToPresenter() {
        // The cast throws ClassCastException if the presenter is not a VerificationContract.
        VerificationContract contract = (VerificationContract) getPresenter();
        contract.attachView(this);
    }

}
