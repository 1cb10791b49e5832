/*
 * Actions the games screen offers: exposing its live data and opening a potential prize, a deep
 * link, a Chrome tab or all prizes.
 */
package app.lorneno

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.Prize

interface GamesView {
    fun getLiveData(): MutableLiveData<*>
    fun openPotentialPrize(prize: Prize)
    fun openDeepLink(command: NavigationCommand)
    fun openChromeTab(uri: Uri)
    fun openAllPrizes(prizes: List<Prize>)
}
