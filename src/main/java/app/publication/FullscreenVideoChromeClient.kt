/*
 * Shows a WebView's fullscreen custom view over the activity and puts the screen back afterwards.
 * onShowCustomView saves the current orientation and, below Android R, the system UI flags. It
 * then hides the bars, forces landscape and adds the view to the decor view. onHideCustomView
 * removes the view and restores what was saved. The four fields carry this state between the two
 * calls, so a hide must follow its matching show.
 */
package app.publication

import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

open class FullscreenVideoChromeClient(val activity: FragmentActivity) : WebChromeClient() {

    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Both originals hold meaningful values only after a show, and originalSystemUiVisibility is
     * saved only below R.
     */
    var originalOrientation: Int = 0
    var originalSystemUiVisibility: Int = 0

    override fun onHideCustomView() {
        val activity = this.activity
        (activity.window.decorView as FrameLayout).removeView(customView)
        customView = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.decorView.windowInsetsController
                ?.show(WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars())
        } else {
            // Below R the saved flags are written back; from R on the bars are simply shown again.
            activity.window.decorView.systemUiVisibility = originalSystemUiVisibility
        }
        activity.requestedOrientation = originalOrientation
        val customViewCallback = this.customViewCallback
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden()
        }
        // Cleared so a later hide does not notify the old callback a second time.
        this.customViewCallback = null
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // A second show while one is up hides the current view and tells the new one's callback
        // that it is hidden.
        if (customView != null) {
            onHideCustomView()
            callback?.onCustomViewHidden()
            return
        }
        customView = view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.decorView.windowInsetsController
                ?.hide(WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars())
        } else {
            originalSystemUiVisibility = activity.window.decorView.systemUiVisibility
            // Stable layout with the status bar hidden
            activity.window.decorView.systemUiVisibility = 260
        }
        // Saved before landscape is forced on the next line, so the hide can restore it.
        originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        customViewCallback = callback
        (activity.window.decorView as FrameLayout).addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }
}
