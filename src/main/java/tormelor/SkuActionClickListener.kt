package tormelor

import android.view.View

// Shared by several screens; every action type just runs its callback.
class SkuActionClickListener(private val actionType: Int, private val action: () -> Unit) : View.OnClickListener {

    /**
     * The clicked view is never read, so a null v is accepted.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> action()
            1 -> action()
            2 -> action()
            else -> action()
        }
    }
}
