/*
 * Upload state of a picked photo; only DONE photos go with a question.
 */
package ru.belmevo.catalog.presentation.questions.askquestion

enum class PhotoUploadStatus { UPLOADING, DONE, FAILURE }
