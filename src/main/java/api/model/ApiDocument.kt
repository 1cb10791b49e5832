package api.model

import com.google.gson.annotations.SerializedName

/**
 *
 * Страница сайта
 *
 * @property id - Идентификатор страницы
 * @property name - Название страницы
 * @property content - Контент страницы
 * @property chpu - Человеко-понятный URL страницы
 */
data class ApiDocument(
    @SerializedName("id")
    val id: String? = "0",
    @SerializedName("name")
    val name: String? = "Document name",
    @SerializedName("content")
    val content: String? = "Document content",
    @SerializedName("chpu")
    val chpu: String? = ""
)
