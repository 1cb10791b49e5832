package app.prize

import ru.belmevo.bday.data.model.Prize
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Keeps outDestinations private; its one action opens a prize's more-info page.
 */
class PotentialPrizeViewModel(
    private val outDestinations: OutDestinations
) : BaseViewModel() {
    /** Opens the prize's "more info" page. */
    fun onBottomSheetButtonClick(prize: Prize) {
        prize.moreInfoUrl?.let { navigate(outDestinations.createPrizeScreen(it)) }
    }
}
