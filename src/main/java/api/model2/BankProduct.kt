package api.model2

import com.google.gson.annotations.SerializedName

/** The cart's bank products (instalment, credit, BNPL) as the cart API sends them. */
data class BankProduct(
    @SerializedName("installmentBanner") val installmentBanner: Banner?,
    @SerializedName("creditBanner") val creditBanner: Banner?,
    @SerializedName("isCreditAvailable") val isCreditAvailable: Boolean?,
    @SerializedName("isInstallmentAvailable") val isInstallmentAvailable: Boolean?,
    @SerializedName("bnplSovcombankBanner") val bnplSovcombankBanner: Banner?,
    @SerializedName("isBnplSovcombankAvailable") val isBnplSovcombankAvailable: Boolean?
)
