package app.paginated

import androidx.recyclerview.widget.RecyclerView

/** Makes a paginated list's error footer rows. */
open class ErrorFooterFactory {

    /** A row holding an [ErrorFooterView]. */
    open class ErrorHolder(view: ErrorFooterView) : RecyclerView.ViewHolder(view)

    /** A row holding a [DefaultErrorFooterView] that tells [retryListener] on retry. */
    class DefaultErrorHolder(view: DefaultErrorFooterView, retryListener: RetryClickListener?) : ErrorHolder(view) {
        init {
            view.setRetryClickListener(retryListener)
        }
    }
}
