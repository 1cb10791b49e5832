/*
 * Declares a non-suspending call that applies a snapshot by its URL and returns an ActionResult.
 */
package ru.belmevo.ordering.domain

import result.ActionResult

interface CartSnapshotRepository {

    fun applySnapshot(params: Params): ActionResult

    data class Params(
        val snapshotUrl: String,
    )
}
