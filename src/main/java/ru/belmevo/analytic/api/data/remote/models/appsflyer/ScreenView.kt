/*
 * AppsFlyer screen-view payload that carries only the shared general parameters.
 */
package ru.belmevo.analytic.api.data.remote.models.appsflyer

import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

class ScreenView : AfGeneralParameters()
