package views

import android.view.View
import androidx.core.view.doOnLayout

/** Runs [task] once the view is laid out: at once when it already is, else after its next layout. */
fun View.runOnViewLaidOut(task: Runnable) = doOnLayout { task.run() }
