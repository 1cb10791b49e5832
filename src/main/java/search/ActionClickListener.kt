package search

import android.view.View

class ActionClickListener(val actionType: Int, private val action: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only type 0 tolerates a missing action; the other types require one
        when (actionType) {
            0 -> {
                action?.invoke()
            }
            // Types 1, 2 and any other value throw NullPointerException when action is null.
            1 -> {
                action!!.invoke()
            }
            2 -> {
                action!!.invoke()
            }
            else -> {
                action!!.invoke()
            }
        }
    }
}
