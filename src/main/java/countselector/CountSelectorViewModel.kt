/*
 * Publishes the chosen count as a live event; value and valueEvent name one instance, which
 * applyValue sets.
 */
package countselector

import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class CountSelectorViewModel : BaseViewModel() {

    val value = MutableLiveEvent<Int>()

    val valueEvent: MutableLiveEvent<Int> = value

    /** The count the sheet's apply button commits. */
    fun applyValue(count: Int) {
        value.value = count
    }

}
