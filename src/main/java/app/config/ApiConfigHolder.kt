package app.config

import com.vk.superapp.api.analytics.RegistrationStatFlowType
import com.vk.superapp.api.core.SuperappApiCore

object ApiConfigHolder {

    val cachedItems: ArrayList<*>
        get() {
            SuperappApiCore
            // SuperappApiCore's lateinit config is read before it is set, so this always fails
            throw UninitializedPropertyAccessException("lateinit property config has not been initialized")
        }

    /**
     * Both start at zero and null, and nothing in this object updates them, so callers set them.
     */
    var cacheSize = 0
    var registrationFlowType: RegistrationStatFlowType? = null
}
