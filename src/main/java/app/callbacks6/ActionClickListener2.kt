/*
 * Dialog click listener that runs the optional action; mode 1 requires it to be non-null and
 * throws otherwise, while other modes skip a null action.
 */
package app.callbacks6

import android.content.DialogInterface

class ActionClickListener2(
    private val mode: Int,
    private val action: (() -> Unit)?
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (mode) {
            0 -> action?.invoke()
            1 -> action!!.invoke()
            else -> action?.invoke()
        }
    }
}
