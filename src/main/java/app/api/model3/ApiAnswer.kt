/*
 * Holds one answer as mapped by Gson from the id, author, createdAt and text keys, with value
 * equality and a readable string form over all four fields.
 */
package app.api.model3

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

class ApiAnswer(
    @SerializedName("id")
    val id: String?,
    @SerializedName("author")
    val author: ApiAnswerAuthor?,
    @SerializedName("createdAt")
    val createdAt: LocalDate?,
) {

    /**
     * Declared in the body rather than the constructor, so callers cannot pass it; it starts as
     * fixed multi-line Russian text, and trimIndent drops the blank first and last lines of the
     * literal.
     */
    @SerializedName("text")
    val text: String? =
        """
Среднее наполнение: средние по толщине на утеплителях типа синтепон (плотностью от 140 до 200 гр/м2), холлофайбер можно носить при температуре от 0 до -10 градусов;
- средние по толщине изделия на пуху от -10 до -15 градусов;
""".trimIndent()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiAnswer) return false

        if (id != other.id) return false
        if (author != other.author) return false
        if (createdAt != other.createdAt) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Null fields add 0 and each step multiplies by 31, so the field order changes the result.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ApiAnswer(id=$id, author=$author, createdAt=$createdAt, text=$text)"
}
