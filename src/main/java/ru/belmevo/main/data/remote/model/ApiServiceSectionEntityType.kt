package ru.belmevo.main.data.remote.model

/**
 * entityType of a v1/services/sections section of the services hub.
 */
enum class ApiServiceSectionEntityType {
    FEED,
    BANNER,
    MEDIA_ARTICLE,
    STREAM,
    TRAINING,
    NATIVE_TRAINING,
    TRAINING_NATIVE,
    BRIBELIA_EVENT
}
