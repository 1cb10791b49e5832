package api.model

import com.google.gson.annotations.SerializedName

/**
 *
 * Категория обращения
 *
 * @property title - Название категории обращения
 * @property code - Код категории обращения
 * @property subjects - Список кодов подкатегорий обращения
 * @property hasOrderField - Признак необходимости указания номера заказа
 * @property subjectPlaceholder - Текст выпадающего списка подкатегорий обращения
 * @property subjectListTitle - Заголовок выпадающего списка подкатегорий обращения
 * @property hasSendToManagerOption - Возможно ли создание обращения чата с сотрудником Службы поддержки клиентов
 */
data class ApiAppealType(
    @SerializedName("code")
    val code: String? = "code",
    @SerializedName("title")
    val title: String? = "Test appeal",
    @SerializedName("subjects")
    val subjects: List<ApiAppealSubject>?,
    @SerializedName("hasOrderField")
    val hasOrderField: Boolean?,
    @SerializedName("subjectPlaceholder")
    val subjectPlaceholder: String? = "Test Placeholder",
    @SerializedName("subjectListTitle")
    val subjectListTitle: String? = "Test Title",
    @SerializedName("hasSendToManagerOption")
    val hasSendToManagerOption: Boolean?
)
