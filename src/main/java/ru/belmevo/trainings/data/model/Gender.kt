/*
 * Two genders, each mapped to a lowercase string code such as "male".
 */
package ru.belmevo.trainings.data.model

enum class Gender(val code: String) {

    MALE("male"),
    FEMALE("female"),
}
