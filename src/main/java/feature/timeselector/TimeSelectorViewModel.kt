/*
 * Holds one MutableLiveEvent of LocalTime, which is exposed under two names that refer to the same
 * object.
 */
package feature.timeselector

import livedata.MutableLiveEvent
import java.time.LocalTime
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class TimeSelectorViewModel : BaseViewModel() {

    val _selectedTime = MutableLiveEvent<LocalTime>()
    val selectedTime: MutableLiveEvent<LocalTime> = _selectedTime
}
