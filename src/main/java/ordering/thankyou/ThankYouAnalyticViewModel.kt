package ordering.thankyou

import app.analytics6.ViewActionBatch
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/** Вью модель аналитики экрана "Спасибо" для заказа */
class ThankYouAnalyticViewModel(
    private val analyticTracker: ViewActionBatch
) : BaseViewModel()
