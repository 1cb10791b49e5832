/*
 * A full-width footer whose only content is a centred title, set from a string resource.
 */
package app.paginated

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes

/** A list footer that tells the list is empty, with a title. */
class EmptyFooterView(context: Context) : FrameLayout(context) {

    private val titleView = TextView(context)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Until this is called, the title view has no text. The argument must be a string resource id.
     */
    fun setTitle(@StringRes title: Int) {
        titleView.setText(title)
    }
}
