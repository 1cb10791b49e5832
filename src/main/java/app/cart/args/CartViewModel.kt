package app.cart.args

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import result.ActionResult
import ru.belmevo.ordering.presentation.cart.ApplyBonusesAction
import app.payment.CartObserver
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.BonusesRepository
import ru.belmevo.ordering.domain.CartSnapshotRepository
import ru.belmevo.ordering.domain.CreateCartSnapshotUseCase
import ru.belmevo.ordering.domain.PromoCodeRepository
import ru.belmevo.ordering.presentation.cart.analytic.CartAnalyticViewModel
import usecase.EmptyParams

/**
 * Holds the cart request use cases and the one-shot events the screen observes. Each public event
 * name refers to the same mutable instance as its mutable twin.
 */
class CartViewModel(
    val applyPromoCodeUseCase: PromoCodeRepository,
    val deletePromoCodesUseCase: CartObserver,
    val applyCartSnapshotUseCase: CartSnapshotRepository,
    val createCartSnapshotUseCase: CreateCartSnapshotUseCase,
    val applyBonusesUseCase: BonusesRepository,
    val cartAnalyticViewModel: CartAnalyticViewModel
) : BaseViewModel()
{
	val mutableApplyPromoCodeEvent = MutableLiveEvent<Result2<Unit>>()
	val applyPromoCodeEvent = mutableApplyPromoCodeEvent

	val mutableDeletePromoCodesEvent = MutableLiveEvent<Result2<Unit>>()
	val deletePromoCodesEvent = mutableDeletePromoCodesEvent

	/**
	 * Carries a String payload, unlike the other request events, which carry Unit.
	 */
	val mutableCreateCartSnapshotEvent = MutableLiveEvent<Result2<String>>()
	val createCartSnapshotEvent = mutableCreateCartSnapshotEvent

	val mutableApplyCartSnapshotEvent = MutableLiveEvent<Result2<Unit>>()
	val applyCartSnapshotEvent = mutableApplyCartSnapshotEvent

	val mutableApplyBonusesEvent = MutableLiveEvent<Result2<Unit>>()
	val applyBonusesEvent = mutableApplyBonusesEvent

	val mutableCartPromoMessage = MutableLiveEvent<String>()
	val cartPromoMessage = mutableCartPromoMessage

	/** The screen's names for the request events it shows. */
	val applyPromoCodeResult = applyPromoCodeEvent
	val deletePromoCodesResult = deletePromoCodesEvent
	val applyBonusesResult = applyBonusesEvent
	val applyCartSnapshotResult = applyCartSnapshotEvent

	/** A product the screen is asked to open, by its id. */
	val openProductEvent = MutableLiveEvent<String>()

	/** Applies the cart snapshot the screen was opened with (a shared cart's link), if any. */
	fun handleArgs(args: CartFragmentArgs) {
		args.specificationId?.let { snapshotUrl ->
			launchRequest(mutableApplyCartSnapshotEvent, applyCartSnapshotUseCase.applySnapshot(CartSnapshotRepository.Params(snapshotUrl)))
		}
	}

	fun getResultHandler() = ResultHandler()

	/** The share menu: a snapshot of the cart is made and its link posted (the String request event). */
	fun createSnapshot() = mutableCreateCartSnapshotEvent.launchLoadData(createCartSnapshotUseCase.executeFlow(EmptyParams))

	/** The bonuses switch: spend bonuses on the cart or not. */
	fun applyBonuses(enable: Boolean) = ApplyBonusesAction(this)(enable)

	/** Runs a cart request and posts each of its results (loading, then success or failure) to [event]. */
	@Suppress("UNCHECKED_CAST")
	fun <T> launchRequest(event: MutableLiveData<Result2<T>>, request: ActionResult) {
		viewModelScope.launch {
			request.collect { event.value = it as Result2<T> }
		}
	}
}
