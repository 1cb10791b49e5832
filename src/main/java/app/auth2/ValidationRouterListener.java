/*
 * Callbacks through which the validation flow sends each outcome to a screen. There is one open
 * method per destination: additional sign-up, ban, phone change, email required, passport and
 * validate. One more method shows a validation dialog. Every object parameter is marked non-null;
 * the boolean in openValidate is the only primitive.
 */
package app.auth2;

import com.vk.auth.screendata.VkEmailRequiredData;
import com.vk.auth.signup.VkAdditionalSignUpData;
import com.vk.auth.validation.VkBanRouterInfo;
import com.vk.auth.validation.VkChangePhoneRouterInfo;
import com.vk.auth.validation.VkPassportRouterInfo;
import com.vk.auth.validation.VkValidateRouterInfo;
import com.vk.auth.validation.internal.PhoneValidationContract.ValidationDialogMetaInfo;

import org.jetbrains.annotations.NotNull;

public interface ValidationRouterListener {
   void openAdditionalSignUp(@NotNull VkAdditionalSignUpData data);

   void openBan(@NotNull VkBanRouterInfo routerInfo);

   void openChangePhone(@NotNull VkChangePhoneRouterInfo routerInfo);

   void openEmailRequired(@NotNull VkEmailRequiredData data);

   void openPassport(@NotNull VkPassportRouterInfo routerInfo);

   void openValidate(@NotNull VkValidateRouterInfo routerInfo, boolean flag);

   void showValidationDialog(@NotNull ValidationDialogMetaInfo metaInfo);
}
