package glue

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The descendant of [root] with [id] (the root itself excluded), as the typed view the caller
 * expects; null when there is none.
 */
fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)
