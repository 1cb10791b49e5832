package com.vk.auth

import app.rx.Disposable
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

object ValidatePhoneHelper {

    class ValidationCallback {
        // Default callbacks do nothing
        object ValidationSuccessCallback : Function1<VkAuthValidatePhoneResult, Unit> {

            override fun invoke(vkAuthValidatePhoneResult: VkAuthValidatePhoneResult) {
            }
        }

        object ValidationErrorCallback : Function1<Throwable, Unit> {

            override fun invoke(throwable: Throwable) {

            }
        }

        object ValidationStatusCallback : Function1<Disposable, Unit> {

            override fun invoke(disposable: Disposable) {

            }
        }

        object ValidationCompleteCallback : Function0<Unit> {

            override fun invoke() {

            }
        }
    }

    object ValidatePhoneResultTracker : Function1<Any?, Unit> {

        override fun invoke(any: Any?) {
            // The value must be a non-null VkAuthValidatePhoneResult; anything else, including
            // null, makes this cast throw.
            val result = any as VkAuthValidatePhoneResult

            // Overwrites any sid stored earlier, so the funnel tracker keeps only the latest
            // validation.
            RegistrationFunnelsTracker.sid = result.sid
        }
    }
}
