package app.paginated

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Makes a paginated list's loading footer rows. */
open class LoadingFooterFactory {

    /** A row holding the loading view, laid out with [params]. */
    class LoadingHolder(view: View, params: RecyclerView.LayoutParams) : RecyclerView.ViewHolder(view) {
        init {
            view.layoutParams = params
        }
    }
}
