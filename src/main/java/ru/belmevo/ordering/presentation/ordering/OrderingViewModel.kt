/*
 * Holds checkout screen state: the full cart as LiveData built from a flow, plus one-shot events
 * for sign-in state, validation errors and the results of the submit, date/time, courier address
 * and service toggle requests. makeOrder checks sign-in, validates the current cart snapshot and
 * submits it only when no validation error is found. updateCourierAddress depends on
 * pendingObtainPointId being set before it is called and consumes that id. Each request flow is
 * handed to launchLoadData together with the event that receives its result, and navigation goes
 * through navigate with commands built from the injected destinations.
 */
package ru.belmevo.ordering.presentation.ordering

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AppInfoProvider
import app.ordering.cart2.OrderSimpleModel
import app.ordering.factories.OrderingDependencies
import app.ordering.factories.SavedStatesHolder
import livedata.MutableLiveEvent
import kotlinx.coroutines.launch
import app.ordering.courier.InDestinations
import app.ordering.courier.ObtainPointActions
import app.media.metadata.InstanceHolder
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.DeliveryInfoVariant
import ru.belmevo.ordering.data.model.ObtainPoint
import ru.belmevo.ordering.domain.RemoveCartOrderReceiverUseCase
import ru.belmevo.ordering.domain.SetObtainPointCourierAddressUseCase
import ru.belmevo.ordering.domain.SetObtainPointDateTimeUseCase
import ru.belmevo.ordering.domain.SubmitCartUseCase
import ru.belmevo.ordering.domain.ToggleCartItemServiceSelectionUseCase
import ru.belmevo.ordering.presentation.ordering.validation.CartFullHelperWrapper as OrderingValidator
import app.ordering.factories.ActionOrderingToSeldeVo
import ru.belmevo.ordering.presentation.ordering.validation.OrderingValidationError
import app.slider.ScrollStateRestorer
import app.payment.AuthorizedUserUseCase
import app.payment.GetFullCartUseCase

class OrderingViewModel(
    getFullCartUseCase: GetFullCartUseCase,
    internal val inDestinations: InDestinations,
    internal val outDestinations: ObtainPointActions?,
    internal val removeCartOrderReceiverUseCase: RemoveCartOrderReceiverUseCase,
    internal val submitCartUseCase: SubmitCartUseCase,
    internal val signInUseCase: AuthorizedUserUseCase,
    internal val orderingValidator: OrderingValidator,
    internal val setObtainPointDateTimeUseCase: SetObtainPointDateTimeUseCase,
    internal val setObtainPointCourierAddressUseCase: SetObtainPointCourierAddressUseCase,
    internal val authorizedManager: AppInfoProvider,
    internal val toggleCartItemServiceSelectionUseCase: ToggleCartItemServiceSelectionUseCase,
    internal val analyticViewModel: OrderingDependencies,
) : BaseViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has an active observer, so its value
     * stays null until the first emission arrives.
     */
    internal val fullCart = getFullCartUseCase.buildFlow(InstanceHolder).asLiveData()

    internal val mutableUnitEvent = MutableLiveEvent<Result2<Unit>>()
    val unitEvent: MutableLiveEvent<Result2<Unit>> = mutableUnitEvent

    internal val mutableSubmitResult = MutableLiveEvent<Result2<List<OrderSimpleModel>>>()
    val submitResult: MutableLiveEvent<Result2<List<OrderSimpleModel>>> = mutableSubmitResult

    internal val mutableAuthState = MutableLiveEvent<Boolean>()
    val authState: MutableLiveEvent<Boolean> = mutableAuthState

    internal val mutableValidationError = MutableLiveEvent<OrderingValidationError?>()
    val validationError: MutableLiveEvent<OrderingValidationError?> = mutableValidationError

    internal val mutableDateTimeResult = MutableLiveEvent<Result2<Unit>>()
    val dateTimeResult: MutableLiveEvent<Result2<Unit>> = mutableDateTimeResult

    internal val mutableCourierAddressResult = MutableLiveEvent<Result2<Unit>>()
    val courierAddressResult: MutableLiveEvent<Result2<Unit>> = mutableCourierAddressResult

    internal val mutableServiceToggleResult = MutableLiveEvent<Result2<Unit>>()
    val serviceToggleResult: MutableLiveEvent<Result2<Unit>> = mutableServiceToggleResult

    val savedStatesHolder = SavedStatesHolder()
    val scrollStateRestorer = ScrollStateRestorer()

    /**
     * Keeps the last courier address request, including addressId and the fallback flag that are
     * not sent with the request, so they remain readable after the result arrives.
     */
    internal var setAddressRequestParams: OrderingViewModel.SetAddressRequestParams? = null
    /**
     * Must be set before updateCourierAddress is called, otherwise that call returns without doing
     * anything.
     */
    internal var pendingObtainPointId: String? = null

    data class SetAddressRequestParams(
        val obtainPointId: String,
        val addressId: String,
        val addressInfo: DeliveryAddressInfo,
        val fallbackScreenIsList: Boolean,
    )

    fun makeOrder(addPrivacy: Boolean, clubRulesAgreed: Boolean) {
        viewModelScope.launch {
            // Sign-in status is fetched anew on each order attempt rather than read from
            // authState.
            val authorized = signInUseCase.execute(InstanceHolder)
            // Only sent for users who are not signed in
            val agreeToReceiveNews = clubRulesAgreed.takeUnless { authorized }

            // If the cart has not loaded yet the attempt ends silently and no event is emitted.
            val cartFull = fullCart.value ?: return@launch
            val error = orderingValidator.validate(cartFull, authorized, addPrivacy)

            if (error != null) {
                // On a validation error nothing is submitted; the screen learns of it only through
                // validationError.
                mutableValidationError.value = error
            } else {
                val v = submitCartUseCase.executeFlow(
                    SubmitCartUseCase.Params(cartFull.version, agreeToReceiveNews),
                    null
                )
                launchLoadData(mutableSubmitResult, v)
            }
        }
    }

    fun updateCourierAddress(addressId: String, addressInfo: DeliveryAddressInfo, fallbackScreenIsList: Boolean) {
        val obtainPointId = pendingObtainPointId ?: return
        // Cleared right away, so a second call without a newly set id is ignored.
        pendingObtainPointId = null
        // Stored before the request starts, so the parameters are already in place when
        // courierAddressResult fires.
        setAddressRequestParams = SetAddressRequestParams(obtainPointId, addressId, addressInfo, fallbackScreenIsList)
        val v = setObtainPointCourierAddressUseCase.executeFlow(
            SetObtainPointCourierAddressUseCase.Params(obtainPointId, addressInfo),
            null
        )
        launchLoadData(mutableCourierAddressResult, v)
    }

    internal fun updateDateTime(
        it: ObtainPoint,
        time: DeliveryInfoVariant,
        dataType: SetObtainPointDateTimeUseCase.DataType,
    ) {
        val v = setObtainPointDateTimeUseCase.executeFlow(
            SetObtainPointDateTimeUseCase.Params(
                it.obtainPointId,
                time.dateFrom,
                time.dateTo,
                time.timeSlot,
                time.timeSlotId,
                time.deliveryServiceLevelId ?: 0,
                dataType
            ),
            null
        )
        launchLoadData(mutableDateTimeResult, v)
    }

    /** After the submit: the submitted orders (to pay those that need prepayment). */
    fun navigateToSeldeVo(orders: List<OrderSimpleModel>) =
        navigate(NavigationCommand.To(ActionOrderingToSeldeVo(orderNumbers = orders.map { it.orderNumber }.toTypedArray())))

    fun openOrderReceiver(obtainPoint: ObtainPoint) {
        val action = inDestinations.toOrderReceiver(
            obtainPoint.potentialOrder.id,
            obtainPoint.potentialOrder.receiver,
            obtainPoint.deliveryInfo.extPickup?.isRussianPost == true
        )
        navigate(NavigationCommand.To(action))
    }

    init {
        viewModelScope.launch {
            // Sign-in state is published once, when the view model is created; later changes are
            // not pushed to authState here.
            mutableAuthState.value = signInUseCase.execute(InstanceHolder)
        }
    }
}
