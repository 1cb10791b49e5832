/*
 * Receives a PhoneValidationPendingEvent whenever an implementer is told that a phone validation
 * is pending.
 */
package phonevalidation;

import com.vk.auth.validation.fullscreen.helper.PhoneValidationPendingEvent;

import org.jetbrains.annotations.NotNull;

public interface PhoneValidationPendingHandler {
    void onPhoneValidationPending(@NotNull PhoneValidationPendingEvent event);
}
