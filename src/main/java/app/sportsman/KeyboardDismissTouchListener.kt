/*
 * On any touch, takes focus off the search field and hides the keyboard.
 */
package app.sportsman

import android.view.MotionEvent
import android.view.View
import ru.belmevo.profile.databinding.FragmentMySportsmanListBinding as SearchToolbarBinding
import ru.belmevo.commonui.extensions.hideKeyboard
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView

class KeyboardDismissTouchListener(
    private val viewModel: SearchToolbarBinding,
    private val recyclerView: EmptyRecyclerView,
) :
    View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        viewModel.searchView.editText.clearFocus()
        recyclerView.hideKeyboard()
        // Returning false leaves the event unconsumed, so the touched view still handles it as
        // usual.
        return false
    }
}
