/*
 * Contract for dashboard operations on prize views and tutorial state.
 */
package app.miravan

import android.view.View

interface DashboardActions {

    fun getPrizes(): ArrayList<View>
    fun refreshPrizes()

    fun isTutorialShown(): Boolean
    fun clearTutorial()
}
