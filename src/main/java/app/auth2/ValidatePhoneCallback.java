/*
 * Single-method callback that receives the router info for a phone validation step.
 */
package app.auth2;

import com.vk.auth.VkValidatePhoneRouterInfo;

import org.jetbrains.annotations.NotNull;

public interface ValidatePhoneCallback {
   void onValidatePhone(@NotNull VkValidatePhoneRouterInfo routerInfo);
}
