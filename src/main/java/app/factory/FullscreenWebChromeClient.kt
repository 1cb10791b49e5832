package app.factory

import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

open class FullscreenWebChromeClient(private val activity: FragmentActivity) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var originalOrientation: Int = 0
    private var originalSystemUiVisibility: Int = 0

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second show request while a view is displayed hides the current one instead of
        // stacking another.
        if (this.customView != null) {
            onHideCustomView()
            callback?.onCustomViewHidden()
            return
        }

        this.customView = view

        // API 30+ hides the bars through WindowInsetsController. Older versions save the
        // systemUiVisibility flags first so hiding can restore them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.decorView.windowInsetsController?.let { insetsController ->
                insetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            }
        } else {
            originalSystemUiVisibility = activity.window.decorView.systemUiVisibility
            activity.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }

        // Saved before landscape is forced so onHideCustomView can return to it.
        originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        customViewCallback = callback
        (activity.window.decorView as FrameLayout).addView(
            view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun onHideCustomView() {
        val decor = activity.window.decorView as FrameLayout
        // Bars and orientation are restored before the WebView is told the view is gone.
        decor.removeView(customView)
        customView = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.decorView.windowInsetsController?.let { insetsController ->
                insetsController.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            }
        } else {
            activity.window.decorView.systemUiVisibility = originalSystemUiVisibility
        }

        activity.requestedOrientation = originalOrientation

        customViewCallback?.onCustomViewHidden()
        // Cleared so the callback fires only once per shown view.
        customViewCallback = null

    }
}
