package catalogtabs

import app.factory2.AnalyticHelper
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/** The catalog tab pages' view model: the menu analytics (entry opened, entries seen). */
class CatalogAnalyticViewModel(
    val analyticState: AnalyticHelper,
) : BaseViewModel()
