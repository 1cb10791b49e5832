/*
 * View model exposing an AnalyticState, holding its tracker and tracking flag.
 */
package analytics.view

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class AnalyticViewModel(
    val analyticViewModel: AnalyticState
) : BaseViewModel()
