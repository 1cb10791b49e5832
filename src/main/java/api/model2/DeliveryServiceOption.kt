/*
 * Gson-mapped delivery service option with an id, name, availability flag and an icon for each
 * availability state.
 */
package api.model2

import com.google.gson.annotations.SerializedName

class DeliveryServiceOption {
    /**
     * Setters are private, so outside code can only read these values, while Gson still fills them
     * by reflection.
     */
    @SerializedName("id") var id: Int? = null
        private set
    @SerializedName("name") var name: String? = null
        private set
    @SerializedName("availability") var availability: Boolean? = null
        private set
    @SerializedName("availableIcon") var availableIcon: String? = null
        private set
    @SerializedName("unavailableIcon") var unavailableIcon: String? = null
        private set
}
