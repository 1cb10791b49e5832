/*
 * Pairs a display title with one of four private person kinds.
 */
package ru.belmevo.profile.data.model.bonus

data class PrivatePersonType(
    val title: String,
    val value: Type,
) {

    enum class Type { STANDARD, EMPLOYEE, TRAINER, SPORTSMAN }
}
