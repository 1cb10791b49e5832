/*
 * Runs a 3-D Secure card check in a WebView and sends the user to a success or error screen based
 * on the URLs the bank pages load. onViewCreated sets up the WebView and reads the pending payment
 * status from the activity-scoped EpayViewModel. It pops back if the event, status, data or
 * secure3D block is missing, and otherwise POSTs the MD, PaReq and TermUrl form to the challenge
 * address. The WebViewClient watches each page start for a result marker and then sets
 * hasFinished. After that, shouldOverrideUrlLoading no longer loads redirects.
 */
package com.ss.halykepay.ui.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ss.halykepay.R
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.paymentErrorMessage
import java.net.URLEncoder

class Process3DSecureFragment : Fragment() {

  private lateinit var viewModel: EpayViewModel
  /**
   * Set once a result URL is seen, so later redirects are dropped instead of loaded.
   */
  private var hasFinished: Boolean = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.hb_fragment_process_3d_secure, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
    view.findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true
    view.findViewById<WebView>(R.id.webView).settings.useWideViewPort = true
    view.findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
    // The client is attached before the POST so that the first page load also reaches
    // onPageStarted.
    view.findViewById<WebView>(R.id.webView).webViewClient = webViewClient

    val activity = activity
    if (activity == null) {
      findNavController().popBackStack()
      return
    }

    // The ViewModel is scoped to the activity, so it holds the payment status that earlier screens
    // stored.
    viewModel = ViewModelProvider(activity)[EpayViewModel::class.java]

    val event = viewModel.paymentStatusLiveData.value
    if (event == null) {
      findNavController().popBackStack()
      return
    }

    val status = event.peekContent()
    if (status == null) {
      findNavController().popBackStack()
      return
    }

    val data = status.data
    if (data == null) {
      findNavController().popBackStack()
      return
    }

    val secure3D = data.secure3D
    if (secure3D == null) {
      findNavController().popBackStack()
      return
    }

    // The auth token goes into the Access query parameter of the address where the challenge page
    // returns its result.
    val termUrl = "https://epay-api.northbank.example/payments/cards/confirmPayment?Access=" +
      viewModel.getAuthToken()
    // Builds a form-urlencoded body, encoding each value so characters such as '+', '/' and '='
    // survive, for example "a+b" becomes "a%2Bb".
    val postDataString = "MD=" + URLEncoder.encode(secure3D.MD, UTF_8) +
      "&PaReq=" + URLEncoder.encode(secure3D.paReq, UTF_8) +
      "&TermUrl=" + URLEncoder.encode(termUrl, UTF_8)

    activity.findViewById<WebView>(R.id.webView).postUrl(
      secure3D.action,
      postDataString.toByteArray(Charsets.UTF_8)
    )
  }

  @Keep
  private val webViewClient = object : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      // Uses the fragment's view through safe calls because page callbacks can arrive when there
      // is no view.
      this@Process3DSecureFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      this@Process3DSecureFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
      val uri = Uri.parse(url)
      when {
        // The success marker is checked first, so a URL that contains both markers counts as
        // success.
        url.orEmpty().contains("result=ok") -> {
          hasFinished = true
          // The reference is stored only when the URL carries one.
          uri.getQueryParameter("reference")?.let { paymentRef ->
            viewModel.setPaymentReference(paymentRef)
          }
          // launchWhenStarted holds the navigation until the lifecycle is at least STARTED, so a
          // result that arrives in the background navigates on return.
          lifecycleScope.launchWhenStarted {
            findNavController().navigate(
              R.id.action_process3DSecureFragment_to_paymentSuccessFragment
            )
          }
        }
        url.orEmpty().contains("result=error") -> {
          hasFinished = true
          // A missing or non-numeric errorCode becomes -1, for example "errorCode=abc" gives -1,
          // and paymentErrorMessage maps it to a string resource.
          val errorCode = uri.getQueryParameter("errorCode")?.toIntOrNull() ?: -1
          lifecycleScope.launchWhenStarted {
            findNavController().navigate(
              R.id.action_process3DSecureFragment_to_errorFragment,
              bundleOf(
                "error_title" to getString(R.string.payment_declined),
                "error_description" to getString(paymentErrorMessage(errorCode)),
                "back_btn_name" to getString(R.string.back_to_epay_form)
              )
            )
          }
        }
      }
    }

    // Always returns true so the WebView never follows links by itself. Before a result, the URL
    // is loaded here as a plain GET; after a result, it is ignored.
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
      if (!hasFinished) {
        view?.loadUrl(url.orEmpty())
      }
      return true
    }
  }

  companion object {
    /**
     * Charset name in the String form that URLEncoder.encode(String, String) takes.
     */
    private val UTF_8 = Charsets.UTF_8.name()

    @JvmStatic
    fun newInstance() =
      Process3DSecureFragment()
  }
}
