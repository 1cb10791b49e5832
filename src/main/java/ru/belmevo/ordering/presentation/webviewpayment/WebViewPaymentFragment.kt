/*
 * Hosts the payment page in a WebView and turns the page's navigations into screen outcomes. The
 * view model resolves a URL from the navigation args and posts it to urlEvent, which this screen
 * loads. handleUrlOverride sorts each requested URL: non-http schemes go to other apps, return
 * URLs either close the screen or start a status check, and some pages leave the WebView. The
 * status check reports through resultEvent, which publishes a fragment result and leaves, or
 * offers a retry. Toolbar and system back both go through handleBack, which depends on the payment
 * mode.
 */
package ru.belmevo.ordering.presentation.webviewpayment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.result.Result2 as Result
import app.theme.showToast
import app.phone.SearchHistoryStore as CoreConfig
import appconfig.AppSettings as AppInfoRepository
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kz.belmevo.android.app.R
import logging.Logger
import ordering.webviewpayment.PaymentUrlHelper
import ordering.webviewpayment.PaymentWebViewClient
import ordering.webviewpayment.WebViewPaymentFragmentArgs as WebViewPaymentArgs
import ordering.webviewpayment.PaymentReturnUrls as WebViewPaymentParamsHelper
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.ordering.databinding.FragmentWebViewPaymentBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import java.net.URISyntaxException
import javax.inject.Inject

class WebViewPaymentFragment : BaseOrderingFragment(R.layout.fragment_web_view_payment) {
    val binding by viewBinding(FragmentWebViewPaymentBinding::bind)
    val viewModel by appViewModels<WebViewPaymentViewModel>()
    val navArgs by navArgs<WebViewPaymentArgs>()

    private val toolbarConfig = ScreenInfo(screenName = "Payment")
    var currentUrl = ""
    var previousUrl = ""

    @Inject
    lateinit var paymentUrlHelper: PaymentUrlHelper

    @Inject
    lateinit var webViewPaymentParamsHelper: WebViewPaymentParamsHelper

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    @Inject
    lateinit var coreConfig: CoreConfig

    override val screenInfo get() = toolbarConfig

    override fun onViewReady() {
        viewModel.loadPaymentUrl(navArgs.params)
    }

    override fun onBindViewModel() = with(viewModel) {
        navigate(viewModel)
        // Every non-success state is drawn in the flipper, and only a Success value reaches the
        // WebView.
        observeLiveData(urlEvent) { result ->
            val isSuccess = result is Result.Success
            if (!isSuccess) {
                renderLoadableResult(binding.stateViewFlipper, result)
            }
            if (result is Result.Loading || result is Result.Failure || !isSuccess) return@observeLiveData
            // The cast holds because every other result returned above.
            val url = (result as Result.Success).value
            binding.webView.loadUrl(url)
        }

        // One dialog is created per binding and reused for every status emission.
        val progressDialog = getLoadableProgressDialog()
        observeLiveData(resultEvent) { result ->
            progressDialog.applyLoadState(result)
            val isLoading = result is Result.Loading
            if (isLoading) return@observeLiveData
            // The dialog cannot be dismissed, so the user must either retry from the URL request
            // or leave the screen.
            if (result is Result.Failure) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.card_payment_confirm_failed_body)
                    .setPositiveButton(R.string.card_payment_confirm_failed_button_retry) { _, _ -> loadPaymentUrl(navArgs.params) }
                    .setNegativeButton(R.string.card_payment_confirm_failed_button_cancel) { _, _ -> navigateBack() }
                    .setCancelable(false)
                    .show()
            } else if (result is Result.Success) {
                // The caller receives the "card_payment_success" key with an empty bundle before
                // this screen pops.
                setFragmentResult("card_payment_success", Bundle.EMPTY)
                navigateBack()
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        val binding = binding
        binding.root.fitKeyboardInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { handleBack() }
        // The callback is bound to the view lifecycle, so it goes away with the view, and system
        // back behaves the same as the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { handleBack() }
        // The loading state is shown first, so the error view is replaced before the new request
        // starts.
        binding.stateViewFlipper.setRetryMethod {
            renderLoadableResult(binding.stateViewFlipper, Result.loading(Unit))
            viewModel.loadPaymentUrl(navArgs.params)
        }
        binding.webView.apply {
            settings.webSettings?.javaScriptEnabled = true
            settings.webSettings?.domStorageEnabled = true
            settings.apply {
                val client = appInfoRepository.appUserAgent
                webSettings?.setUserAgentString(client)
            }

            // Card payments render with a hardware layer and every other mode with a software
            // layer.
            when (navArgs.params.mode) {
                WebViewPaymentParams.Mode.CARD_PAYMENT -> setLayerType(View.LAYER_TYPE_HARDWARE, null)
                else -> setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            // The client receives this fragment and the wrapper view.
            webViewClient = PaymentWebViewClient(this@WebViewPaymentFragment, this)
        }
    }

    override fun onDestroyView() {
        // Loading is stopped and the client is swapped, so the payment client receives no further
        // callbacks for a view that is being destroyed.
        binding.webView.webView?.stopLoading()
        binding.webView.webViewClient = EmptyWebViewClient()
        super.onDestroyView()
    }

    override fun onPause() {
        // The WebView pauses before the fragment and resumes after it.
        binding.webView.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.webView?.onResume()
    }

    fun handleUrlOverride(url: String, view: SafeWebView): Boolean {
        // When the page returns to the original payment URL, the back history is cleared, so
        // handleBack cannot step before it.
        if (url == viewModel.urlEvent.value?.valueOrNull()) {
            view.webView?.clearHistory()
        }
        return when {
            // Non-http schemes are never loaded by the WebView itself, which is why this branch
            // always returns true.
            !url.startsWith("http") -> {
                var success = false
                try {
                    // Intent URIs are parsed. Clearing the component and selector and adding
                    // BROWSABLE leaves resolution to activities that accept browsable links.
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    val resolveInfo = context?.packageManager?.resolveActivity(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    if (resolveInfo != null) {
                        startActivity(intent)
                        viewModel.navigateBack()
                    } else {
                        // When nothing matches the parsed intent, the raw URL is tried as a plain
                        // VIEW intent, and the screen is left in either case.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        viewModel.navigateBack()
                    }
                    success = true
                } catch (t: URISyntaxException) {
                    Logger.error(t)
                } catch (t: ActivityNotFoundException) {
                    Logger.error(t)
                }
                // Parse errors and missing activities both arrive here after being logged.
                if (!success) {
                    // Fall back to the https address embedded in the uri
                    val uri = url.toUri()
                    val fallbackUrl = try {
                        val uriString = uri.toString()
                        if (uriString.startsWith("https://")) {
                            uriString.removeSuffix(";end")
                        } else {
                            val startIndex = uriString.indexOf("https://")
                            uriString.substring(startIndex).removeSuffix(";end")
                        }
                    } catch (t: Exception) {
                        Logger.error(t)
                        ""
                    }
                    view.loadUrl(fallbackUrl)
                }
                true
            }

            // URLs are matched with contains, and fail is checked before success, so a URL holding
            // both counts as a failure.
            url.contains(webViewPaymentParamsHelper.failUrl) -> {
                // CARD_PAYMENT and BNPL_PAYMENT share the card failure text.
                val message = when (navArgs.params.mode) {
                    WebViewPaymentParams.Mode.CARD_PAYMENT -> getString(R.string.card_payment_webview_failed)
                    WebViewPaymentParams.Mode.BNPL_PAYMENT -> getString(R.string.card_payment_webview_failed)
                    WebViewPaymentParams.Mode.CREDIT -> getString(R.string.credit_payment_webview_failed)
                    WebViewPaymentParams.Mode.INSTALLMENT -> getString(R.string.installment_payment_webview_failed)
                }
                showToast(message)
                viewModel.navigateBack()
                true
            }

            url.contains(webViewPaymentParamsHelper.successUrl) -> {
                // Credit and installment end at the success URL with a toast. Card and BNPL modes
                // still need the order status confirmed.
                if (navArgs.params.mode == WebViewPaymentParams.Mode.CREDIT || navArgs.params.mode == WebViewPaymentParams.Mode.INSTALLMENT) {
                    val successMessage = when {
                        navArgs.params.mode == WebViewPaymentParams.Mode.CREDIT -> R.string.credit_payment_webview_success
                        else -> R.string.installment_payment_webview_success
                    }

                    showToast(getString(successMessage))
                    viewModel.navigateBack()
                } else {
                    val simpleUrl = url.split('?').first()
                    viewModel.pendingPaymentUrl = simpleUrl
                    viewModel.checkPaymentStatus(navArgs.params.orderNumber)
                }
                true
            }

            // Outside card mode, reaching any page on the app's base domain closes the screen. In
            // card mode such URLs fall through to the checks below.
            url.contains("${coreConfig.getBaseDomain()}/") && navArgs.params.mode != WebViewPaymentParams.Mode.CARD_PAYMENT -> {
                viewModel.navigateBack()
                true
            }

            // Any URL containing "pdf" anywhere is handed to an external viewer, and the WebView
            // stays on its current page.
            url.contains("pdf") -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                viewModel.navigate(NavigationCommand.Activity(intent))
                true
            }

            else -> false
        }
    }

    /**
     * Only card and BNPL modes step back through WebView history. Every other mode, or an empty
     * history, leaves the screen at once.
     */
    fun handleBack() {
        with(binding) {
            if (webView.canGoBack() && (navArgs.params.mode == WebViewPaymentParams.Mode.CARD_PAYMENT || navArgs.params.mode == WebViewPaymentParams.Mode.BNPL_PAYMENT)) {
                webView.goBack()
            } else {
                viewModel.navigateBack()
            }
        }
    }

    // Replaces the payment client once the view is gone
    private class EmptyWebViewClient : WebViewClient()
}
