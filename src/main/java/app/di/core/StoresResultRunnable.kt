/*
 * Runnable that, when run, shows the given result in the fragment's state view flipper, passing
 * false as the second flag.
 */
package app.di.core

import app.result.Result2
import ru.belmevo.stores.presentation.favorite.FavoriteStoresFragment

class StoresResultRunnable(
    private val fragment: FavoriteStoresFragment,
    private val result: Result2<*>
) : Runnable {
    override fun run() {
        fragment.binding.stateViewFlipper.showResult(result, false)
    }
}
