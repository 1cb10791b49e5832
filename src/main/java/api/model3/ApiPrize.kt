/*
 * Holds a prize record whose JSON keys are bound through Gson SerializedName annotations, with
 * four values taken from the constructor and six more given fixed defaults in the class body. The
 * hand-written equals, hashCode and toString walk the same ten properties in the same order. Any
 * property that is added or removed must be changed in all three, so that equal objects still hash
 * alike.
 */
package api.model3

import com.google.gson.annotations.SerializedName

class ApiPrize(
    @SerializedName("id") val id: Long?,
    @SerializedName("listImage") val listImage: String?,
    @SerializedName("detailedImage") val detailedImage: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?
) {
    /**
     * Title, animation, description, text colour, logo and more-info path have no constructor
     * parameter. Every instance made in code therefore starts with the same six values, and only
     * id, the two images and the background colour can tell two such instances apart.
     */
    @SerializedName("title")
    val title: String? = "1 месяц бесплатно +20% скидка продление подписки"
    @SerializedName("animation")
    val animation: String? = "https://assets7.lottiefiles.com/packages/lf20_faekxpkq.json"
    @SerializedName("description")
    val description: String? = "Не суммируется с другими скидками и бонусами. Если скидка по акции составляет не более 30% от стоимости покупки. Срок действия до 21 сентября 2022"
    @SerializedName("textColor")
    val textColor: String? = "#FFFFFF"
    @SerializedName("logo")
    val logo: String? = "https://i.postimg.cc/RhVQCY7f/image-975.png"
    @SerializedName("moreInfoUrl")
    val moreInfoUrl: String? = "/promo"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiPrize) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (listImage != other.listImage) return false
        if (detailedImage != other.detailedImage) return false
        if (animation != other.animation) return false
        if (description != other.description) return false
        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (logo != other.logo) return false
        if (moreInfoUrl != other.moreInfoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Builds a null-safe hash with multiplier 31 over the properties equals checks, where a
        // null counts as 0. An instance whose four constructor values are all null still gets a
        // non-zero hash from the six defaults.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (listImage?.hashCode() ?: 0)
        result = 31 * result + (detailedImage?.hashCode() ?: 0)
        result = 31 * result + (animation?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (moreInfoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiPrize(id=$id, title=$title, listImage=$listImage, detailedImage=$detailedImage, animation=$animation, description=$description, backgroundColor=$backgroundColor, textColor=$textColor, logo=$logo, moreInfoUrl=$moreInfoUrl)"
    }

}
