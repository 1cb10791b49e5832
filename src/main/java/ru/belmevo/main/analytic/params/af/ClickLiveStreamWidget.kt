package ru.belmevo.main.analytic.params.af

import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

/**
 * The parameters of the live stream widget click: no fields of its own, only the inherited general parameters.
 */
class ClickLiveStreamWidget : AfGeneralParameters()
