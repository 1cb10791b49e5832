package ru.belmevo.main.analytic.params.pg

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each annotation string repeats its constant's name, so renaming a constant leaves the annotated
 * value unchanged.
 */
enum class PgStoryMethod {

    @b_2("OPEN")
    OPEN,

    @b_2("TAP")
    TAP,

    @b_2("SWIPE")
    SWIPE,

    @b_2("AUTO")
    AUTO,

    @b_2("CUSTOM")
    CUSTOM,
}
