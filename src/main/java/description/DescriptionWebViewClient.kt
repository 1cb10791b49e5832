/*
 * When the description page finishes loading, it notifies the fragment's informationListener of a
 * tab height change. The tab is identified by the fragment's index in its parent manager.
 */
package description

import android.webkit.WebView
import android.webkit.WebViewClient
import ru.belmevo.catalog.presentation.product.information.description.ProductTabDescriptionFragment

internal class DescriptionWebViewClient(private val fragment: ProductTabDescriptionFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.informationListener?.let {
            val position = fragment.parentFragmentManager.fragments.indexOf(fragment)
            it.onTabHeightChanged(
                if (position >= 0) {
                    position
                } else {
                    0
                },
                true,
            )
        }
    }
}
