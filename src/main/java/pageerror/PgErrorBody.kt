package pageerror

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only id has a default (empty); name and text must always be given.
 */
public data class PgErrorBody(
    /**
     * Идентификатор (код) ошибки.
     */
    @b_2("id")
    public val id: String = "",
    /**
     * Наименование ошибки.
     */
    @b_2("name")
    public val name: String,
    /**
     * Техническое описание ошибки.
     */
    @b_2("text")
    public val text: String,
)
