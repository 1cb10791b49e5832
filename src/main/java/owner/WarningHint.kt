package owner

import android.widget.TextView
import androidx.core.view.isVisible

/** The owner row's Russian Post hint: the warning text, shown only when asked and not blank. */
fun TextView.setWarning(warning: String?, visible: Boolean) {
    text = warning
    isVisible = visible && !warning.isNullOrBlank()
}
