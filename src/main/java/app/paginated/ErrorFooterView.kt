package app.paginated

import android.content.Context
import android.widget.FrameLayout

/** A list footer that shows a loading error; its retry action goes to the listener set here. */
abstract class ErrorFooterView(context: Context) : FrameLayout(context) {
    abstract fun setRetryClickListener(listener: RetryClickListener?)
}
