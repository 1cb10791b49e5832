package app.product.ui

import android.content.Context
import app.factory2.AnalyticHelper
import navigation3.NavigationActions
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

/**
 * Bundles the screen's context, analytics helper and screen-argument storage, and inherits its
 * navigation actions from NavigationActions.
 */
class ProductScreenDependencies(
    val context: Context,
    val analyticHelper: AnalyticHelper,
    val appScreenArgsStorage: AppScreenArgsStorage
) :
    NavigationActions()
