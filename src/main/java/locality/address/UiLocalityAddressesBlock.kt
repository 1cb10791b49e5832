/*
 * Immutable UI state of a saved-addresses block; every field has a default, so an empty
 * constructor gives a hidden, idle block with no addresses, and changes are made with copy.
 */
package locality.address

import ru.belmevo.geo.api.data.models.Locality
import ru.belmevo.geo.presentation.selectlocality.model.UiDeliveryAddress

data class UiLocalityAddressesBlock(
    val addressTitle: String = "",
    val savedAddresses: List<UiDeliveryAddress> = emptyList(),
    val isAllAddressesButtonVisible: Boolean = false,
    val isSavedAddressesBlockVisible: Boolean = false,
    val baseLoadingState: BaseLoadingState = BaseLoadingState.IdleLoadingState,
    val isConvertingAddressStringToLocalityInProgress: Boolean = false,
    val isSaveLocalityInProgress: Boolean = false,
    val rawLocality: Locality? = null
) {
    /**
     * Closed set of loading states: idle, in progress, or Error holding its exception, so a when
     * over it needs no else branch.
     */
    sealed class BaseLoadingState {
        object IdleLoadingState : BaseLoadingState()
        object LoadingInProgressState : BaseLoadingState()
        data class Error(val exception: Exception) : BaseLoadingState()
    }
}
