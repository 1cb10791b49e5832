/*
 * Lists the three states a task's status can take.
 */
package ru.belmevo.game.data.model

enum class TaskStatus {
    IDLE,
    IN_PROGRESS,
    SUCCESS
}
