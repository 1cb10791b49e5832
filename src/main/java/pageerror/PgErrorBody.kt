package pageerror

import com.google.gson.annotations.SerializedName

/**
 * Only id has a default (empty); name and text must always be given.
 */
public data class PgErrorBody(
    /**
     * Идентификатор (код) ошибки.
     */
    @SerializedName("id")
    public val id: String = "",
    /**
     * Наименование ошибки.
     */
    @SerializedName("name")
    public val name: String,
    /**
     * Техническое описание ошибки.
     */
    @SerializedName("text")
    public val text: String,
)
