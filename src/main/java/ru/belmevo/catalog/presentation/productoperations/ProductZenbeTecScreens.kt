/*
 * Builds bottom-sheet navigation commands for two product screens that both take
 * ProductZenbeTecFragment.Params. Each method puts the params into AppScreenArgsStorage, wraps the
 * returned key in that screen's args class, and writes the key and a navigation_by_new_instance
 * flag set to true into a fresh fragment's arguments. The fragment is then returned inside
 * NavigationCommand.BottomSheet with a name string.
 */
package ru.belmevo.catalog.presentation.productoperations

import android.content.Context
import android.os.Bundle
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecFragment
import ru.belmevo.catalog.presentation.tormelor.bottomsheet.ProductTormeLorFragment
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.productsku.presentation.ProductTormeLorFragmentArgs
import zenbetec.ProductZenbeTecFragmentArgs

class ProductZenbeTecScreens(
    val context: Context,
    val appScreenArgsStorage: AppScreenArgsStorage
) {
    fun productZenbeTecScreen(params: ProductZenbeTecFragment.Params): NavigationCommand.BottomSheet {
        // Only the storage key goes into the Bundle; the params object itself is never placed in
        // the arguments.
        val args = ProductZenbeTecFragmentArgs(appScreenArgsStorage.put(params))
        val fragment = ProductZenbeTecFragment()
        fragment.arguments = Bundle().apply {
            putString("argsKey", args.argsKey)
            putBoolean("navigation_by_new_instance", true)
        }
        return NavigationCommand.BottomSheet(fragment, "ProductZenbeTecFragment")
    }

    /**
     * Follows the same steps as productZenbeTecScreen, but uses ProductTormeLorFragmentArgs and
     * ProductTormeLorFragment.
     */
    fun productTormeLorScreen(params: ProductZenbeTecFragment.Params): NavigationCommand.BottomSheet {
        val args = ProductTormeLorFragmentArgs(appScreenArgsStorage.put(params))
        val fragment = ProductTormeLorFragment()
        fragment.arguments = Bundle().apply {
            putString("argsKey", args.argsKey)
            putBoolean("navigation_by_new_instance", true)
        }
        return NavigationCommand.BottomSheet(fragment, "ProductTormeLorFragment")
    }
}
