package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Информация о наличии
 */

enum class ApiAvailability {
    /**
     * Annotated strings equal the constant names; keep them in step when renaming.
     */
    @b_2("IN_STOCK")
    IN_STOCK,

    @b_2("SUPPLY")
    SUPPLY
}
