/*
 * Six service section kinds, from media articles and banners to training.
 */
package ru.belmevo.main.data.model

enum class ServiceSectionType {
    MEDIA_ARTICLE,
    BANNER,
    STREAM,
    TRAINING,
    BRIBELIA_EVENT,
    TRAINING_NATIVE
}
