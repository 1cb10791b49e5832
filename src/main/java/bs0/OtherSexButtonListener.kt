/*
 * When the listened button becomes checked, secondButton is unchecked; unchecking does nothing, so
 * both buttons can end up unchecked.
 */
package bs0

import app.binding2.TwoButtonBinding
import com.google.android.material.button.MaterialButton

class OtherSexButtonListener(private val binding: TwoButtonBinding) : MaterialButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: MaterialButton, checked: Boolean) {
        if (checked) binding.secondButton.isChecked = false
    }
}
