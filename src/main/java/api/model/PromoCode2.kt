package api.model

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

/**
 * Each field is read from the JSON key in its SerializedName annotation. All fields are nullable, and the
 * text defaults apply only when a Kotlin constructor call omits that argument.
 */
data class PromoCode2(

    @SerializedName("issueDate")
    val issueDate: LocalDate?,

    @SerializedName("startDate")
    val startDate: LocalDate?,

    @SerializedName("endDate")
    val endDate: LocalDate?,

    @SerializedName("actionName")
    val actionName: String? = "#Скидка 20% по промокоду & на хоккейные коньки",

    @SerializedName("couponId")
    val couponId: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("textLegal")
    val textLegal: String? = "Промокод одноразовый, на товары с розничной скидкой от 30% до 49%.",

    @SerializedName("textDetail")
    val textDetail: String?,

    @SerializedName("refDetail")
    val refDetail: String? = "https://www.store.example/news/5685760/",

    @SerializedName("color")
    val color: String?,
) {
    /**
     * Labels itself ApiPromoCode and prints the image field under the name imageUrl.
     */
    override fun toString(): String =
        "ApiPromoCode(issueDate=$issueDate, startDate=$startDate, endDate=$endDate, actionName=$actionName, " +
            "couponId=$couponId, imageUrl=$image, textLegal=$textLegal, textDetail=$textDetail, " +
            "refDetail=$refDetail, color=$color)"
}
