/*
 * Three states for notifications: enabled, disabled, or permission not yet requested.
 */
package ru.belmevo.subscriptions.api.data.model

enum class NotificationEnabledState {
    ENABLED,
    NOT_REQUESTED,
    DISABLED
}
