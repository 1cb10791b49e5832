package ru.belmevo.bday.data.remote.model

import pe.b_2

/**
 * Each b_2 value repeats its constant name; keep both in step.
 */
enum class ApiTaskStatus {
    @b_2("IDLE")
    IDLE,

    @b_2("IN_PROGRESS")
    IN_PROGRESS,

    @b_2("SUCCESS")
    SUCCESS,
}
