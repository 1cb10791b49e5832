/*
 * Forwards clicks in an adapter-backed list to the edit-profile fragment's view model. The clicked
 * item is read from the adapter by position, and only a Street reaches selectItem; any other item
 * is ignored.
 */
package app.profile.di

import android.view.View
import android.widget.AdapterView
import app.profile.model.Street
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment

class EditProfileItemClickListener(
    private val fragment: EditProfileFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val item = parent.getItemAtPosition(position)

        when (item) {
            is Street -> fragment.viewModel.selectItem(item)
            else -> {}
        }
    }
}
