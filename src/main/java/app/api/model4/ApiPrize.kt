/*
 * Gson-mapped prize with list and detail images, animation, description, colors, logo and a
 * more-info path.
 */
package app.api.model4

import com.google.gson.annotations.SerializedName

/**
 * Six of the eleven fields carry fixed defaults, among them textColor as white #FFFFFF; id,
 * listImage, detailedImage, description-free backgroundColor and the rest without defaults must be
 * passed by any Kotlin caller.
 */
data class ApiPrize(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String? = "1 месяц бесплатно +20% скидка продление подписки",
    @SerializedName("listImage")
    val listImage: String?,
    @SerializedName("detailedImage")
    val detailedImage: String?,
    @SerializedName("animation")
    val animation: String? = "https://assets7.lottiefiles.com/packages/lf20_faekxpkq.json",
    @SerializedName("description")
    val description: String? = "Не суммируется с другими скидками и бонусами. Если скидка по акции составляет не более 30% от стоимости покупки. Срок действия до 21 сентября 2022",
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("textColor")
    val textColor: String? = "#FFFFFF",
    @SerializedName("logo")
    val logo: String? = "https://i.postimg.cc/RhVQCY7f/image-975.png",
    @SerializedName("moreInfoUrl")
    val moreInfoUrl: String? = "/promo"
)
