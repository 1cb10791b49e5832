/*
 * Extends the fullscreen video client to keep the publication WebView's scroll position across
 * fullscreen. Showing stores the saved position for the current url (0 if there is none) in the
 * fragment's pendingScrollValue. Hiding scrolls back to it after a delay and then clears it.
 */
package app.publication

import android.view.View
import android.webkit.WebChromeClient
import androidx.fragment.app.FragmentActivity
import ru.belmevo.documents.databinding.FragmentPublicationBinding as PublicationBinding
import ru.belmevo.documents.presentation.publication.PublicationFragment

class PublicationFragmentChromeClient(
    val fragment: PublicationFragment,
    val binding: PublicationBinding,
    activity: FragmentActivity?
) : FullscreenVideoChromeClient(activity!!) {

    override fun onHideCustomView() {
        super.onHideCustomView()
        val fragment = this.fragment
        val pendingScrollValue = fragment.pendingScrollValue
        if (pendingScrollValue != null) {
            val scrollY: Int = pendingScrollValue
            val binding = this.binding
            val webView = binding.webView
            // Restore the scroll position once the page is back in place
            webView.postDelayed({
                // The fragment's view may be gone after the 300 ms delay, in which case the scroll
                // is skipped, but the pending value is still cleared.
                if (fragment.view != null) {
                    binding.webView.scrollTo(0, scrollY)
                }
                fragment.pendingScrollValue = null
            }, 300L)
        }
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        fragment.pendingScrollValue =
            fragment.viewModel.scrollPositionsByUrl.getOrDefault(binding.webView.url, 0)
    }
}
