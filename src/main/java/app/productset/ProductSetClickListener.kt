package app.productset

import android.view.View

// type picks the view the click comes from; every one just runs the callback
class ProductSetClickListener constructor(
        val type: Int,
        val callback: () -> Unit
) : View.OnClickListener {
    /**
     * Every branch runs the same callback, so type does not change behaviour.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                callback.invoke()
            }
            1 -> {
                callback.invoke()
            }
            2 -> {
                callback.invoke()
            }
            else -> {
                callback.invoke()
            }
        }
    }
}
