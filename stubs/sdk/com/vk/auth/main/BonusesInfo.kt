// Stands in for the VK ID kit's step after a confirmed phone that offers the host's bonuses (com.vk.auth.main, not
// served): the host app offers none, so the step never handles a confirmed phone itself and the sign-up goes on with
// the same strategy and delegate.
package com.vk.auth.main

import android.content.Context
import app.auth.events.PhoneConfirmedInfo
import authflow.AuthDelegate

class BonusesInfo(
    private val context: Context,
    private val dataHolder: SignUpDataHolder,
    private val router: SignUpRouter,
    private val strategyInfo: StrategyInfo,
) {
    internal fun phoneConfirmedFlow(info: PhoneConfirmedInfo): Result =
        Result(false, SignUpStrategy(context, dataHolder, router, strategyInfo), info.authDelegate)

    /** Whether the step took the confirmed phone over ([handle] then goes on), else the strategy and delegate the
     *  sign-up goes on with. */
    class Result(val isHandled: Boolean, val strategy: SignUpStrategy, val delegate: AuthDelegate) {
        fun handle() {}
    }
}
