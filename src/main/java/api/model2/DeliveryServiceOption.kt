package api.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field starts null and can be assigned only inside this class, so callers must null-check
 * all five.
 */
class DeliveryServiceOption {
    @b_2("id") var id: Int? = null
        private set
    @b_2("name") var name: String? = null
        private set
    @b_2("availability") var availability: Boolean? = null
        private set
    @b_2("availableIcon") var availableIcon: String? = null
        private set
    @b_2("unavailableIcon") var unavailableIcon: String? = null
        private set
}
