package app.di.factories

import android.net.Uri
import androidx.lifecycle.MutableLiveData as f0_2
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Screen contract; prizes can be shown either as a list or as a single prize.
 */
interface GamesView {

    fun getEvents(): f0_2<*>

    fun showMessage(msg: NavigationCommand)

    fun openUrl(url: Uri)

    fun showPrizes(prizes: List<Prize>)

    fun showPrize(prize: Prize)
}
