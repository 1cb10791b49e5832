package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Возможные значения для формата ответа.
 */

enum class ApiCartFormatResponse {
    /**
     * Annotated strings equal the constant names; keep them in step when renaming.
     */
    @b_2("FULL")
    FULL,

    @b_2("LITE")
    LITE
}
