package api.model

import com.google.gson.annotations.SerializedName

/**
 *
 * Категория обращения
 *
 * @property title - Название категории обращения
 * @property code - Код категории обращения
 */
data class ApiAppealTypeItem(
    @SerializedName("code")
    val code: String? = "1234",
    @SerializedName("title")
    val title: String? = "test appeal"
)
