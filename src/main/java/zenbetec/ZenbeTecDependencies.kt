/*
 * Holds a Context and an AppScreenArgsStorage, on top of everything NavigationActions provides.
 */
package zenbetec

import android.content.Context
import navigation3.NavigationActions
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

class ZenbeTecDependencies(
    val context: Context,
    val appScreenArgsStorage: AppScreenArgsStorage
) : NavigationActions()
