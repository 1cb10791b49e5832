package ru.belmevo.geo.presentation.selectlocality

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.geo.api.presentation.SelectGeoMode
import ru.belmevo.geo.presentation.selectlocality.addresses.DeliveryAddressesParams
import ru.belmevo.geo.presentation.selectlocality.model.UiDeliveryAddress

/** The saved addresses handed to the full address list of the locality choice (DeliveryAddressesFragment's params). */
fun LocalityAddressParams(addresses: Array<UiDeliveryAddress>) = DeliveryAddressesParams(addresses.toList())

/** The city list opened from the locality choice (it returns the city as the locality choice does). */
@Parcelize
class SelectCityParams(val mode: SelectGeoMode = SelectGeoMode.GET) : Parcelable

/** The locality choice's actions (geo graph). */
object SelectLocalityFragmentDirections {
    /** The params go to the screen args storage when followed; the list reads them by the key in "argKey". */
    fun actionSelectLocalityFragmentToSelectAddressFragment(params: DeliveryAddressesParams): NavDirections =
        StoredArgsAction(R.id.action_selectLocalityFragment_to_selectAddressFragment, params)

    fun actionSelectLocalityFragmentToSelectCityFragment(params: SelectCityParams): NavDirections =
        Action(R.id.action_selectLocalityFragment_to_selectCityFragment, Bundle().apply { putString("mode", params.mode.name) })

    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    class StoredArgsAction(override val actionId: Int, val params: Parcelable) : NavDirections {
        override val arguments: Bundle get() = Bundle()
    }
}

/** A move along [directions], popping the back stack up to [popUpToDestinationId] first (-1: nothing popped). */
class NavRequest2(val directions: NavDirections, val popUpToDestinationId: Int = -1)

/** Follows [request] when the current destination has its action (as the view models' To commands do). */
internal fun Fragment.navigate(request: NavRequest2) {
    val navController = findNavController()
    if (navController.currentDestination?.getAction(request.directions.actionId) == null) return
    val navOptions = request.popUpToDestinationId.takeIf { it != -1 }
        ?.let { NavOptions.Builder().setPopUpTo(it, false).build() }
    val arguments = (request.directions as? SelectLocalityFragmentDirections.StoredArgsAction)
        ?.let { Bundle().apply { putString("argKey", (this@navigate as BaseFragment).appScreenArgsStorage.put(it.params)) } }
        ?: request.directions.arguments
    navController.navigate(request.directions.actionId, arguments, navOptions)
}
