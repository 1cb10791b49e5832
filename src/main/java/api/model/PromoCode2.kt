package api.model

import java.time.LocalDate
import com.google.gson.annotations.SerializedName as b_2

/**
 * Each field is read from the JSON key in its b_2 annotation. All fields are nullable, and the
 * text defaults apply only when a Kotlin constructor call omits that argument.
 */
data class PromoCode2(

    @b_2("issueDate")
    val issueDate: LocalDate?,

    @b_2("startDate")
    val startDate: LocalDate?,

    @b_2("endDate")
    val endDate: LocalDate?,

    @b_2("actionName")
    val actionName: String? = "#Скидка 20% по промокоду & на хоккейные коньки",

    @b_2("couponId")
    val couponId: String?,

    @b_2("image")
    val image: String?,

    @b_2("textLegal")
    val textLegal: String? = "Промокод одноразовый, на товары с розничной скидкой от 30% до 49%.",

    @b_2("textDetail")
    val textDetail: String?,

    @b_2("refDetail")
    val refDetail: String? = "https://www.store.example/news/5685760/",

    @b_2("color")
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
