package galvetra.monthpicker

import androidx.lifecycle.MutableLiveData
import java.time.LocalDate
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Holds the picked month as a LocalDate. The listeners always set day 1.
 */
class MonthPickerViewModel : BaseViewModel() {

    val mutableDate = MutableLiveData<LocalDate>()
    val date: MutableLiveData<LocalDate> = mutableDate

    fun setSelectedDate(date: LocalDate) {
        mutableDate.value = date
    }

    /** The month chosen, handed to the bonus history as the dialog closes. */
    val selected = MutableLiveEvent<LocalDate>()

    fun apply() {
        date.value?.let { selected.value = it }
        navigate(NavigationCommand.Back)
    }

    /** Back to the current month. */
    fun reset() {
        setSelectedDate(LocalDate.now())
        apply()
    }

}
