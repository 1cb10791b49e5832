/*
 * Declares a non-suspending call that applies bonuses per a flag and returns an ActionResult.
 */
package ru.belmevo.ordering.domain

import result.ActionResult

interface BonusesRepository {

    fun applyBonuses(params: Params): ActionResult

    data class Params(
        val applyBonuses: Boolean,
    )
}
