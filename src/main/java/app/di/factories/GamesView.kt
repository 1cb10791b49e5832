/*
 * Lists what a games screen offers: its event stream, a navigation message, opening a URL, and
 * showing one prize or a list of them.
 */
package app.di.factories

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface GamesView {

    fun getEvents(): MutableLiveData<*>

    fun showMessage(msg: NavigationCommand)

    fun openUrl(url: Uri)

    fun showPrizes(prizes: List<Prize>)

    fun showPrize(prize: Prize)
}
