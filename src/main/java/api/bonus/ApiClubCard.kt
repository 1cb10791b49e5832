package api.bonus

import com.google.gson.annotations.SerializedName

/**
 * The only parameter has a default, so Kotlin generates a no-arg constructor for Gson.
 */
data class ApiClubCard(
    @SerializedName("qrCode") val qrCode: String? = "qr_loyality_B5EAF28BE54D85678AA1FAFC6E124F0A0429D0AE2C94C87A1D21438F675357787D528B8CC7024706915999A94D54949ADE156F2E048B154C449E158615B6BCF4"
)
