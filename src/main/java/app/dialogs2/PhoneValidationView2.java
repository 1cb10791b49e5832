/*
 * View contract for phone validation that also handles common API errors. It shows the validation
 * info, optionally asking for a name, and it shows or hides ready, cancel, done, error and
 * validation dialogs, all built from the same dialog meta info. It also receives the validation
 * result flags.
 */
package app.dialogs2;

import com.vk.auth.commonerror.CommonApiErrorHandler;
import com.vk.auth.validation.VkValidatePhoneInfo;
import com.vk.auth.validation.internal.PhoneValidationContract.ValidationDialogMetaInfo;

import org.jetbrains.annotations.NotNull;

public interface PhoneValidationView2 extends CommonApiErrorHandler {

    void showValidateInfo(@NotNull VkValidatePhoneInfo info, boolean askForName);

    void hideDialog();

    void showReadyDialog(@NotNull ValidationDialogMetaInfo info);

    void showCancelDialog(@NotNull ValidationDialogMetaInfo info);

    void showDoneDialog(@NotNull ValidationDialogMetaInfo info);

    void showErrorDialog(@NotNull ValidationDialogMetaInfo info);

    void showValidationDialog(@NotNull ValidationDialogMetaInfo info);

    void onValidationResult(Long unused, boolean email, boolean mask);

}
