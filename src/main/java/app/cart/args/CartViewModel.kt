package app.cart.args

import livedata.MutableLiveEvent
import app.payment.CartObserver
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.BonusesRepository
import ru.belmevo.ordering.domain.CartSnapshotRepository
import ru.belmevo.ordering.domain.CreateCartSnapshotUseCase
import ru.belmevo.ordering.domain.PromoCodeRepository
import ru.belmevo.ordering.presentation.cart.analytic.CartAnalyticViewModel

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
	val mutableApplyBonusesErrorEvent = MutableLiveEvent<Result2<String>>()
	val applyBonusesErrorEvent = mutableApplyBonusesErrorEvent

	val mutableApplyCartSnapshotEvent = MutableLiveEvent<Result2<Unit>>()
	val applyCartSnapshotEvent = mutableApplyCartSnapshotEvent

	val mutableApplyBonusesEvent = MutableLiveEvent<Result2<Unit>>()
	val applyBonusesEvent = mutableApplyBonusesEvent

	val mutableCartPromoMessage = MutableLiveEvent<String>()
	val cartPromoMessage = mutableCartPromoMessage
}
