/*
 * Loads delivery addresses into addresses, keeps a chosen address for the ordering flow, and
 * deletes addresses while keeping the loaded list up to date. Both use cases are lateinit and must
 * be assigned before loadDeliveryAddresses or deleteAddress runs. The selection is read and
 * written on the main dispatcher, and select emits addressInfo only after an address has been
 * chosen, either automatically during loading or through setAddressSelectedState.
 */
package ru.belmevo.deliveryaddresses.presentation.list

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import livedata.MutableLiveEvent
import app.deliveryaddress.ui.DeliveryAddressActions
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.deliveryaddresses.domain.DeleteDeliveryAddressUseCase
import usecases.GetDeliveryAddressesUseCase

abstract class BaseDeliveryAddressListViewModel(
    val inDestinations: DeliveryAddressActions
) : BaseViewModel() {

    /**
     * Assigned from outside after construction; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getDeliveryAddressesUseCase: GetDeliveryAddressesUseCase

    lateinit var deleteDeliveryAddressUseCase: DeleteDeliveryAddressUseCase

    private val mutableAddresses = MutableLiveData<Result<List<DeliveryAddress>>>()
    val addresses: MutableLiveData<Result<List<DeliveryAddress>>>
        get() = mutableAddresses

    private val mutableDeleteResult = MutableLiveEvent<Result<DeliveryAddress>>()
    val deleteResult: MutableLiveEvent<Result<DeliveryAddress>>
        get() = mutableDeleteResult

    private val mutableAddressInfo = MutableLiveEvent<DeliveryAddressInfo>()
    val addressInfo: MutableLiveEvent<DeliveryAddressInfo>
        get() = mutableAddressInfo

    private val mutableSelectedAddress = MutableLiveEvent<DeliveryAddress>()
    val selectedAddress: MutableLiveEvent<DeliveryAddress>
        get() = mutableSelectedAddress

    /**
     * forceRefresh is passed on as useLocalGeo. The block's last expression, the fetched list, is
     * the value handed to launchLoadData.
     */
    fun loadDeliveryAddresses(params: DeliveryAddressListParams, forceRefresh: Boolean) {
        mutableAddresses.launchLoadData {
            val addresses = getDeliveryAddressesUseCase.execute(
                GetDeliveryAddressesUseCase.DeliveryAddressesParams(
                    useLocalGeo = forceRefresh
                )
            )
            // The selection and the close navigation are set with value, so they run on the main
            // dispatcher.
            withContext(dispatcherProvider.main) {
                when {
                    addresses.isNotEmpty() -> {
                        if (params is DeliveryAddressListParams.Ordering) {
                            // Keep the current selection, otherwise pick the address matching the order's one
                            mutableSelectedAddress.value =
                                    mutableSelectedAddress.value ?: run {
                                        // An existing selection survives reloads. Otherwise the
                                        // first address matching the order is used, or else the
                                        // first address in the list.
                                        val addressInfo = params.deliveryAddressInfo
                                        addresses.find {
                                            with(it.deliveryAddressInfo) {
                                                // Empty optional order fields count as null, and a
                                                // floor of "0" also counts as null. For example, an
                                                // order with apartment "" and floor "0" matches a
                                                // stored address whose apartment and floor are null;
                                                // all other fields must be equal.
                                                territoryName == addressInfo.territoryName && street == addressInfo.street && house == addressInfo.house && apartment == addressInfo.apartment?.takeIf { value -> value.isNotEmpty() } && entrance == addressInfo.entrance?.takeIf { value -> value.isNotEmpty() } && floor == addressInfo.floor.takeIf { value ->
                                                    value != "0"
                                                } && doorPhoneCode == addressInfo.doorPhoneCode?.takeIf { value -> value.isNotEmpty() }
                                            }
                                        } ?: addresses.first()
                                    }
                        }
                    }
                    // An empty list after a forced refresh closes the screen. An empty list
                    // without a refresh changes nothing.
                    forceRefresh -> {
                        navigate(inDestinations.getCloseAction())
                    }
                }
            }
            addresses
        }
    }

    /** Marks [address] as the chosen one (ordering). */
    fun setAddressSelectedState(address: DeliveryAddress) {
        mutableSelectedAddress.value = address
    }

    /** Hands the chosen address on (ordering); nothing is chosen yet, nothing happens. */
    fun select() {
        mutableSelectedAddress.value?.let { mutableAddressInfo.value = it.deliveryAddressInfo }
    }

    fun deleteAddress(address: DeliveryAddress) {
        mutableDeleteResult.launchLoadData(
            deleteDeliveryAddressUseCase.executeFlow(DeleteDeliveryAddressUseCase.Params(address))
                .map { result ->
                    if (result is Result.Success) {
                        // Drop the deleted address from the loaded list
                        val deletedAddress = result.value
                        // If no list is loaded yet or it holds an error, the update starts from an
                        // empty list, so addresses becomes an empty success.
                        val remainingAddresses =
                            (mutableAddresses.value?.valueOrNull() ?: emptyList()).toMutableList()
                        // Removes only the first element that is equal to the deleted address. If
                        // no element matches, the list keeps its contents but is still posted
                        // again.
                        remainingAddresses.remove(deletedAddress)
                        mutableAddresses.value = Result.success(remainingAddresses)
                    }
                    // The result is passed on unchanged, so deleteResult receives both successes
                    // and failures.
                    result
                }
        )
    }
}
