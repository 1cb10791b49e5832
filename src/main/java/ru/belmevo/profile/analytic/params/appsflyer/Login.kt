/*
 * Login event parameters for AppsFlyer, adding nothing to the inherited general parameters.
 */
package ru.belmevo.profile.analytic.params.appsflyer

import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

class Login : AfGeneralParameters()
