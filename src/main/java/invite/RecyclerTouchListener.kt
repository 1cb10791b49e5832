package invite

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.theme.hideKeyboard
import ru.belmevo.profile.presentation.invitesportsman.InviteSportsmanFragment

/** A touch on the contacts list hides the keyboard of the search; the touch goes on to the list. */
internal class RecyclerTouchListener(
    private val fragment: InviteSportsmanFragment,
    private val list: View
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) fragment.hideKeyboard()
        return false
    }
}
