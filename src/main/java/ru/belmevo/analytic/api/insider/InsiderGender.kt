/*
 * Three gender options used by the insider analytics package.
 */
package ru.belmevo.analytic.api.insider

enum class InsiderGender {
    MALE, FEMALE, OTHER
}
