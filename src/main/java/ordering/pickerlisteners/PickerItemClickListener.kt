/*
 * Handles a tap on a picker list item for one of three host fragments, chosen by the constructor's
 * position rather than by the tapped row. For 0, the picked WebCity goes back to the activity as
 * an OK result with the extra "city", and the activity then finishes. For 1 or any other value,
 * the picked house is stored in the host view model's selectedHouse.
 */
package ordering.pickerlisteners

import ordering.pickerlisteners.d_2
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import androidx.fragment.app.Fragment
import app.address2.House
import app.profile.model.House as ProfileHouse
import com.vk.superapp.api.dto.identity.WebCity
import ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment

class PickerItemClickListener(
    private val fragment: Fragment,
    private val position: Int
) : AdapterView.OnItemClickListener {
    /**
     * The position parameter is the tapped row and shadows the field, so the field is read as
     * this.position.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // selects which host fragment this listener serves
        when (this.position) {
            0 -> {
                // These casts throw ClassCastException if the host or the item is not of the
                // expected type, and the result is set only when a is non-null.
                fragment as d_2

                val adapter = (fragment.b as ListAdapter).getItem(position)
                val city = adapter as WebCity
                val callback = fragment.a
                callback?.apply {
                    val intent = Intent().apply {
                        putExtra("city", city)
                    }

                    fragment.activity?.apply {
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }

            1 -> {
                fragment as DeliveryAddressFragment
                val address = parent.getItemAtPosition(position)
                // A row that is not a House leaves selectedHouse unchanged.
                if (address is House) {
                    fragment.viewModel.apply {
                        selectedHouse = address
                    }
                }
            }

            else -> {
                fragment as EditProfileFragment
                val address = parent.getItemAtPosition(position)
                if (address is ProfileHouse) {
                    fragment.viewModel.apply {
                        selectedHouse = address
                    }
                }
            }
        }
    }
}
