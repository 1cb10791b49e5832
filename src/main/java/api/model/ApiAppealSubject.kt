package api.model

import com.google.gson.annotations.SerializedName

/**
 *
 * Предмет обращения
 *
 * @property id - Идентификатор предмета обращения
 * @property title - Название подкатегории обращения
 */
data class ApiAppealSubject(
    @SerializedName("id")
    val id: String? =  "1",
    @SerializedName("title")
    val title: String? = "Test Subject"
)
