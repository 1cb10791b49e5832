/*
 * Gson model for ordering settings: installment, russianPost and cartSnapshot sections plus four
 * standalone flags, each mapped to its own JSON key. Every field is nullable, so a key missing
 * from the JSON reads as null.
 */
package ordering.config2

import com.google.gson.annotations.SerializedName

class OrderingConfig(
    @SerializedName("installment")
    val installment: InstallmentConfig?,
    @SerializedName("russianPost")
    val russianPost: RussianPostConfig?,
    @SerializedName("cartSnapshot")
    val cartSnapshot: CartSnapshotConfig?,
    @SerializedName("orderPrivacyTextEnabled")
    val orderPrivacyTextEnabled: Boolean?,
    @SerializedName("pickupAvailabilityTimeEnabled")
    val pickupAvailabilityTimeEnabled: Boolean?,
    @SerializedName("cart2Enabled")
    val cart2Enabled: Boolean?,
    @SerializedName("epayEnabled")
    val epayEnabled: Boolean?
)
