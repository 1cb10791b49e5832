// Stands in for the outside payment SDK's page (its payew_nav_graph; no registry serves the SDK), which the web-view
// dialogs debug screen opens with a payment form's URL, a JWT, the payment's status URL, a result picture, the
// activity to return to and a title and description. A plain page: a web view that loads the form's URL; the SDK's
// token, status polling and result screen are not made.
package payew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

class PayewWebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as WebView).loadUrl(requireArguments().getString("formUrl").orEmpty())
    }
}
