/*
 * A SurveyData callback that shows the survey's script as an error in the presenter's view, and
 * does nothing when script is null.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import app.superapp.miniapp.MiniAppView
import app.survey.model.SurveyData

internal class SurveyErrorHostLambda(val presenter: MiniAppView.Host) : (SurveyData) -> Unit {
    override fun invoke(data: SurveyData) {
        val script = data.script
        if (script != null) presenter.view.showError(script)
    }
}
