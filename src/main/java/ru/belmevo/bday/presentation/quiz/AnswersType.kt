/*
 * Lists the answer layouts a quiz question can use.
 */
package ru.belmevo.bday.presentation.quiz

enum class AnswersType {
    TEXT,
    IMAGE_AND_TEXT,
    INPUT_TEXT
}
