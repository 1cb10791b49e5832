/*
 * Keeps a slider's text field in range. On focus loss it clamps the text to minBound–maxBound with
 * digits through SliderRangeView, then calls crossFieldCorrect. On focus gain it invokes
 * onChangeEditState.
 */
package app.slider

import android.view.View
import android.widget.EditText
import ru.belmevo.commonui.presentation.views.SliderRangeView

class SliderFieldFocusListener(
    private val sliderRangeView: SliderRangeView,
    private val editText: EditText,
    private val minBound: Int,
    private val maxBound: Int,
    private val digits: Int,
    private val crossFieldCorrect: () -> Unit,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            with(sliderRangeView) { editText.clampEditText(minBound, maxBound, digits) }
            crossFieldCorrect()
        } else {
            sliderRangeView.onChangeEditState.invoke()
        }
    }
}
