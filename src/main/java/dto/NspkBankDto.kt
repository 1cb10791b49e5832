package dto

import com.google.gson.annotations.SerializedName

/**
 * One bank of the SBP (NSPK) members dictionary (proxyapp/c2bmembers.json): its name, logo, the
 * URL scheme of its app and the app's package.
 */
data class NspkBankDto(
    @SerializedName("bankName") val name: String?,
    @SerializedName("logoURL") val icon: String?,
    @SerializedName("schema") val host: String?,
    @SerializedName("package_name") val packageName: String?
)
