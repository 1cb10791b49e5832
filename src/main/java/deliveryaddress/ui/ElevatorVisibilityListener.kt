/*
 * Shows the binding's radioGroup only while the watched compound button is checked, and hides it
 * otherwise.
 */
package deliveryaddress.ui

import android.widget.CompoundButton
import androidx.core.view.isVisible
import app.binding6.AddressEditBinding

internal class ElevatorVisibilityListener(
    private val binding: AddressEditBinding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.radioGroup.isVisible = isChecked
    }

}
