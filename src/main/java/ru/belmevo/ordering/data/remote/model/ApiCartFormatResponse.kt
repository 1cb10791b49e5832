package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Возможные значения для формата ответа.
 */

enum class ApiCartFormatResponse {
    /**
     * Annotated strings equal the constant names; keep them in step when renaming.
     */
    @SerializedName("FULL")
    FULL,

    @SerializedName("LITE")
    LITE
}
