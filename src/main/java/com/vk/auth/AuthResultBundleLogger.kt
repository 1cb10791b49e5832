/*
 * Reports an auth result through the superapp analytics bridge. It first logs a bundle event
 * carrying the user id under USER_ID, then reports a user visit for that same id.
 */
package com.vk.auth

import android.os.Bundle
import app.navigation8.SuperappBridges
import com.vk.auth.api.models.AuthResult

private object AuthResultBundleLogger : Function1<AuthResult, Unit> {
    override fun invoke(it: AuthResult) {
        val analytics = SuperappBridges.superappAnalytics
        analytics.logBundleEvent(
            Bundle().apply {
                putParcelable("USER_ID", it.userId)
            }
        )
        SuperappBridges.superappAnalytics.reportUserVisit(it.userId)
    }
}
