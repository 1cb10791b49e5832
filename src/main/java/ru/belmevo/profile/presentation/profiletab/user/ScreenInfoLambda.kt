/*
 * Builds tracking info for the profile screen, with a fresh list of the profile deep links each
 * call.
 */
package ru.belmevo.profile.presentation.profiletab.user

import profile.ProfileDeepLinks
import screen.tracking.ScreenInfo

object ScreenInfoLambda : () -> ScreenInfo? {
    override fun invoke(): ScreenInfo? {
        return ScreenInfo("Profile", "Profile", deepLinkQueries = ProfileDeepLinks.profileLinks.toList())
    }
}
