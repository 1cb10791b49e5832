/*
 * Builds deep-link navigation commands for the geo screens by formatting string resource templates
 * into URIs. checkCity stores its params in AppScreenArgsStorage and formats the returned value
 * into the check-city template. The two select methods share buildSelectLink, which fills a
 * template with the mode's name and adds pop-up options only when a destination id is given.
 * selectGeoForResult uses the locality template when the injected BooleanAction returns true and
 * otherwise falls back to selectGeo.
 */
package app.geo.deeplink

import android.content.Context
import android.net.Uri
import geo.BooleanAction
import geo.select.GeoPicker
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.CheckCityParams
import ru.belmevo.geo.api.presentation.SelectGeoMode

class GeoScreenFactory(
    private val context: Context,
    private val appScreenArgsStorage: AppScreenArgsStorage,
    private val isGeoFencesEnabledUseCase: BooleanAction
) : GeoPicker {

    override fun checkCity(params: CheckCityParams): NavigationCommand.DeepLink {
        // The value returned by put, not the params themselves, is what gets formatted into the
        // link.
        val args = appScreenArgsStorage.put(params)
        return NavigationCommand.DeepLink(
            NavDeepLinkRequest(Uri.parse(context.getString(R.string.deep_link_to_check_city_dialog_template, args)), null, null),
            null
        )
    }

    override fun selectGeo(
        mode: SelectGeoMode,
        popUpTo: Int?,
        inclusive: Boolean
    ): NavigationCommand.DeepLink {
        return buildSelectLink(mode, popUpTo, inclusive, R.string.deep_link_to_select_city_template)
    }

    override fun selectGeoForResult(
        mode: SelectGeoMode,
        popUpTo: Int?,
        inclusive: Boolean
    ): NavigationCommand.DeepLink {
        // The flag is evaluated on every call, so the chosen template follows its current value.
        return if (isGeoFencesEnabledUseCase.execute()) {
            buildSelectLink(mode, popUpTo, inclusive, R.string.deep_link_to_select_locality_template)
        } else {
            selectGeo(mode, popUpTo, inclusive)
        }
    }

    private fun buildSelectLink(
        mode: SelectGeoMode,
        popUpTo: Int?,
        inclusive: Boolean,
        linkFormatRes: Int
    ): NavigationCommand.DeepLink {
        // The template is filled with mode's name, so renaming a mode changes the produced URI.
        val uri = Uri.parse(context.getString(linkFormatRes, mode.name))
        // Navigation options are only needed when a back stack target is given
        val navOptions = popUpTo?.let {
            NavOptions.Builder().setPopUpTo(it, inclusive).build()
        }
        return NavigationCommand.DeepLink(NavDeepLinkRequest(uri, null, null), navOptions)
    }
}
