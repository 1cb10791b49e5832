/*
 * Quiz answer layouts; each ordinal doubles as a RecyclerView view type.
 */
package ru.belmevo.game.presentation.quiz

enum class AnswersType { TEXT, IMAGE_AND_TEXT, INPUT_TEXT }
