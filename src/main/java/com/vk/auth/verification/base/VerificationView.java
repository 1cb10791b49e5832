/*
 * Screen contract for code verification: it is switched between loading, code-sent, code-state and
 * error displays, shows the phone number, exposes the entered code info as an Outcome, and
 * receives back and resend actions.
 */
package com.vk.auth.verification.base;

import com.vk.auth.base.AuthView;

import observable.CodeInfo;

import org.jetbrains.annotations.NotNull;

import reactive.Outcome;

public interface VerificationView extends AuthView {

    @NotNull
    Outcome<CodeInfo> getCodeInfo();

    void hideLoading();

    void onBackPressed();

    void onResendClicked();

    void setResendEnabled(boolean flag);

    void showCodeResent();

    void showCodeSent(@NotNull String s, boolean flag, boolean flag1);

    void showCodeState(@NotNull CodeState codestate);

    void showError(String s);

    void showLoading();

    void showPhone(@NotNull String s);

    public static final class VerificationViewDefaults {
        /**
         * Emulates default arguments. Bit 2 of i forces flag to false and bit 4 forces flag1 to
         * false, so i = 6 always calls showCodeSent(s, false, false), while i = 0 passes both
         * flags through unchanged.
         */
        public static void showCodeSent(VerificationView authview, String s, boolean flag, boolean flag1, int i) {
            if ((i & 2) != 0) {
                flag = false;
            }
            if ((i & 4) != 0) {
                flag1 = false;
            }
            authview.showCodeSent(s, flag, flag1);
        }
    }
}
