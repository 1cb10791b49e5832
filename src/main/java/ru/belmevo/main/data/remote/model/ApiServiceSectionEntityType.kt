package ru.belmevo.main.data.remote.model

/**
 * entityType of a v1/services/sections section of the services hub.
 */
enum class ApiServiceSectionEntityType {
    BANNER,
    MEDIA_ARTICLE,
    STREAM,
    TRAINING,
    TRAINING_NATIVE,
    BRIBELIA_EVENT
}
