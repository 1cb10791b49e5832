package app.view2

import android.view.View
import androidx.core.view.doOnLayout

/** Runs [action] once, as soon as this view is laid out (at once when it already is). */
fun View.runOnceOnLayout(action: Runnable) = doOnLayout { action.run() }
