package app.api.model4

import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults apply only when a Kotlin call omits the argument. backgroundColor has no default, but
 * textColor falls back to white "#FFFFFF".
 */
data class ApiPrize(
    @b_2("id")
    val id: Long?,
    @b_2("title")
    val title: String? = "1 месяц бесплатно +20% скидка продление подписки",
    @b_2("listImage")
    val listImage: String?,
    @b_2("detailedImage")
    val detailedImage: String?,
    @b_2("animation")
    val animation: String? = "https://assets7.lottiefiles.com/packages/lf20_faekxpkq.json",
    @b_2("description")
    val description: String? = "Не суммируется с другими скидками и бонусами. Если скидка по акции составляет не более 30% от стоимости покупки. Срок действия до 21 сентября 2022",
    @b_2("backgroundColor")
    val backgroundColor: String?,
    @b_2("textColor")
    val textColor: String? = "#FFFFFF",
    @b_2("logo")
    val logo: String? = "https://i.postimg.cc/RhVQCY7f/image-975.png",
    @b_2("moreInfoUrl")
    val moreInfoUrl: String? = "/promo"
)
