/*
 * Declares a single-method contract that is handed a ChallengeTargetMapper.
 */
package app.navigation.contract

import app.tracker.mapping.ChallengeTargetMapper

interface NavigationHandler {
    fun handle(challengeTargetMapper: ChallengeTargetMapper)
}
