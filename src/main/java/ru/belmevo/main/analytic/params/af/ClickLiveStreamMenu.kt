/*
 * A field-less AfGeneralParameters subclass; only its class identifies this event.
 */
package ru.belmevo.main.analytic.params.af

import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

class ClickLiveStreamMenu : AfGeneralParameters()
