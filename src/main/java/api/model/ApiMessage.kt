package api.model

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

/**
 *
 * Сообщение
 *
 * @property communicationCode - Идентификатор сообщения
 * @property messageHeader - Заголовок сообщения
 * @property messageText - Текст сообщения
 * @property createdDate - Дата публикации сообщения
 * @property linkMobileApp - Внешняя ссылка, куда направлять из мобильного приложения
 * @property image - Внешняя ссылка на изображение сообщения
 * @property hasBeenRead - Прочитано ли сообщение
 */
class ApiMessage(
    communicationCode: String?,
    createdDate: LocalDate?,
    linkMobileApp: String?,
    image: String?,
    hasBeenRead: Boolean?
) {
    /**
     * Not a data class, so there is no equals or copy. Constructor arguments are stored in
     * same-named properties, except messageHeader and messageText.
     */
    @SerializedName("communicationCode")
    val communicationCode: String? = communicationCode

    /**
     * messageHeader and messageText are not constructor parameters, so every instance built in
     * code carries these fixed texts.
     */
    @SerializedName("messageHeader")
    val messageHeader: String? = "Заказ 57042-476079. В заказе есть последний экземпляр товара"

    @SerializedName("messageText")
    val messageText: String? = "Ждем вас в магазине ТЦ \"Центральный\", ул. Примерная, д. 1 до 03.12.2020 включительно. Дарим 300 бонусов после получения интернет-заказа на сумму от 1000 руб."

    @SerializedName("createdDate")
    val createdDate: LocalDate? = createdDate

    @SerializedName("linkMobileApp")
    val linkMobileApp: String? = linkMobileApp

    @SerializedName("image")
    val image: String? = image

    @SerializedName("hasBeenRead")
    val hasBeenRead: Boolean? = hasBeenRead

}
