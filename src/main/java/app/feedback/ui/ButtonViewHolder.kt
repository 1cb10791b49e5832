/*
 * Base holder for one Button; subclasses supply setActive, while setVisible toggles the assigned
 * view between VISIBLE and GONE.
 */
package app.feedback.ui

import android.view.View
import ru.ixrenia.sdk.api.network.entities.Button
import ru.ixrenia.sdk.api.network.entities.Design

abstract class ButtonViewHolder (
    val button: Button
) {

    /**
     * Must be assigned before setVisible runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var view: View
    internal var presenter: FieldsButtonsController? = null
    internal var design: Design? = null
    fun setVisible(value: Boolean) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    abstract fun setActive(value: Boolean)
}
