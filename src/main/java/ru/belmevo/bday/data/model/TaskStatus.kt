/*
 * Task progress states. Task parcels them by constant name.
 */
package ru.belmevo.bday.data.model

/**
 * Статус задания
 */
enum class TaskStatus {
    IDLE,
    IN_PROGRESS,
    SUCCESS
}
