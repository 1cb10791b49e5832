/*
 * Reports usage to the host's view for the span from the host's start time to endTime, with the
 * payload.
 */
package com.vk.superapp.browser.internal.bridges.js

import app.superapp.miniapp.MiniAppView

class ReportUsageTask(
    private val host: MiniAppView.Host,
    private val endTime: Long,
    private val payload: String
) : () -> Unit {
    override fun invoke() {
        // The host's startTime is read when the task runs, not when it is built.
        host.view.reportUsage(host.startTime, endTime, payload)
    }
}
