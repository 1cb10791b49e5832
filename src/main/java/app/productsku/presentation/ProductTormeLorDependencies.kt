/*
 * Carries a Context and an AppScreenArgsStorage alongside the behaviour inherited from
 * NavigationActions.
 */
package app.productsku.presentation

import android.content.Context
import navigation3.NavigationActions
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

class ProductTormeLorDependencies(
    val context: Context,

    val appScreenArgsStorage: AppScreenArgsStorage
) : NavigationActions()
