/*
 * Image state: idle, or in progress for a possibly null URL.
 */
package ru.belmevo.main.presentation.notification

internal sealed interface ImageState {
    object Idle : ImageState
    data class InProgress(val imageUrl: String?) : ImageState
}
