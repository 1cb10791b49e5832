package app.api.model

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

/** A checked gift card: its nominal and how it compares with the sum to pay. */
data class ApiValidateGiftCardData(
    @SerializedName("giftCardNominal") val giftCardNominal: ApiMoney? = null,
    @SerializedName("comparisonResultText") val comparisonResultText: String? = null
)
