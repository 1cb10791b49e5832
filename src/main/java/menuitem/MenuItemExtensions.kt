package menuitem

import android.view.MenuItem
import app.slider.FunctionClickListener

/** A menu item's click, with the app's 450 ms debounce (FunctionClickListener): a quick second tap is dropped. */
fun MenuItem.setSafeOnMenuItemClickListener(action: () -> Unit) {
    val listener = FunctionClickListener(action)
    setOnMenuItemClickListener {
        listener.onClick(null)
        true
    }
}
