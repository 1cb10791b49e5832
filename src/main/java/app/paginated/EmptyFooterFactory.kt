package app.paginated

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Makes a paginated list's empty footer rows. */
open class EmptyFooterFactory {

    /** A row holding the empty view. */
    class EmptyHolder(view: View) : RecyclerView.ViewHolder(view)
}
