/*
 * Groups the analytic helper and the screen-args storage into one NavigationActions subclass,
 * which SolneBexViewModel takes as one constructor argument.
 */
package app.solnebex

import app.factory2.AnalyticHelper
import navigation3.NavigationActions
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

class CategoryAnalyticArgs(
    val analyticHelper: AnalyticHelper,
    val appScreenArgsStorage: AppScreenArgsStorage
) : NavigationActions()
