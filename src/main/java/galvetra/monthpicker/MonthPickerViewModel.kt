package galvetra.monthpicker

import androidx.lifecycle.MutableLiveData
import java.time.LocalDate
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Holds the picked month as a LocalDate. The listeners always set day 1.
 */
class MonthPickerViewModel : BaseViewModel() {

    val mutableDate = MutableLiveData<LocalDate>()
    val date: MutableLiveData<LocalDate> = mutableDate

    fun setSelectedDate(date: LocalDate) {
        mutableDate.i(date)
    }

}
