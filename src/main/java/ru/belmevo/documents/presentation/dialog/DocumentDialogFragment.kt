/*
 * Shows a document in a bottom-sheet dialog with a web view. The navigation URL argument is
 * decoded and split into a page address and an optional anchor. Either inline HTML is pushed
 * straight into the view model's result, or the view model loads the document by URL and id. The
 * result observer switches between the loading and failure views and, on success, feeds the HTML
 * to the web view plugin. The web view client then reveals the content and scrolls to the anchor
 * once, using the shared anchorApplied flag.
 */
package ru.belmevo.documents.presentation.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.document2.Document
import app.document3.DocumentDialogArgs
import app.document3.DocumentDialogViewModel
import app.document3.DocumentLayoutListener
import app.result.Result2 as Result
import app.theme.configureBottomSheet
import app.theme.getColor as getColorCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.documents.databinding.FragmentDocumentDialogBinding
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewClient
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin
import ru.belmevo.commonui.presentation.views.SafeWebView
import feature.documents.BaseDocumentViewModel
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.dialogViewBinding
import dorremex.decode
import org.json.JSONObject

class DocumentDialogFragment : BaseBottomSheetDialogFragment(
    R.layout.fragment_document_dialog
), CommonWebViewPlugin.PluginHost {

    internal val binding by dialogViewBinding { FragmentDocumentDialogBinding.bind(it.requireView()) }
    private val navArgs by navArgs<DocumentDialogArgs>()

    override fun getMenuMarginBottom(): Int? = null

    private val viewModel by appViewModels<DocumentDialogViewModel>()

    /**
     * Set after the anchor script runs, so later page-finished callbacks, such as those after the
     * reload in the observer, do not jump back to the anchor.
     */
    private var anchorApplied = false

    // region url with anchor
    private val url: String by lazy { navArgs.url.decode().split("&anchor=")[0] }
    /**
     * Both values split the same decoded argument on "&anchor=". For "doc?p=1&anchor=sec2" the url
     * is "doc?p=1" and the anchor is "sec2". With no marker the anchor is null, and any text after
     * a second marker is dropped.
     */
    private val anchor: String? by lazy { navArgs.url.decode().split("&anchor=").getOrNull(1) }
    // endregion
    private val screenParams by lazy {
        // Built lazily, so the url split runs no earlier than the first access here.
        ScreenInfo(deepLink = BaseDocumentViewModel.sectionFor(url))
    }

    /**
     * Attached to the web view's view tree observer in setupWithBundle.
     */
    internal val globalLayoutListener = DocumentLayoutListener(this)
    // region plugins

    private val webViewPlugin by lazy { CommonWebViewPlugin(this, viewModelFactory, false, this) }

    /**
     * The plugin host hands back the bound SafeWebView, which the plugin loads content into.
     */
    override fun getWebView(): SafeWebView = binding.webViewDocument

    // endregion

    private val transparentColor by lazy { getColorCompat(android.R.color.transparent, requireContext()) }

    override fun setupViews() {
        // When both the url and the document id are blank, the inline HTML argument is wrapped in
        // a Document with empty other fields and published as a success without any loading.
        if (url.isBlank() && navArgs.documentId.isBlank()) {
            viewModel.result.value = Result.success(Document("", "", navArgs.html.decode(), ""))
        } else {
            viewModel.loadDocument(url, navArgs.documentId)
        }
    }

    override fun initPlugins() {
        // The web view plugin is registered before the base class runs its own plugin setup.
        addPlugin(webViewPlugin)
        super.initPlugins()
    }

    override fun setupObservers() {
        viewModel.apply {
            navigateTo()
            result.observe { result ->
                if (result is Result.Failure) {
                    // Only failures reach the state flipper here; success is reported to it from
                    // onPageFinished instead.
                    binding.stateViewFlipper.showLoadableResult(result)
                }
                if (result !is Result.Success) {
                    binding.apply {
                        // While loading, the root gets a transparent tint, all content views are
                        // hidden and only the progress bar shows. Any other non-success state
                        // clears the tint and shows the views again.
                        root.backgroundTintList = if (result is Result.Loading) {
                            ColorStateList.valueOf(transparentColor)
                        } else {
                            null
                        }
                        webViewDocument.isInvisible = result is Result.Loading
                        stateViewFlipper.isInvisible = result is Result.Loading
                        frameLayoutAppBar.isInvisible = result is Result.Loading
                        imageViewClose.isInvisible = result is Result.Loading
                        progressBar.isVisible = result is Result.Loading
                    }
                }
                if (result !is Result.Failure) {
                    if (result is Result.Success) {
                        with(result.value) {
                            // The base URL points into the app's assets, so relative references in
                            // the HTML, such as the font in getBaseFontFamily, resolve from there.
                            webViewPlugin.loadContent("documentId $id", content, FORMAT_HTML_BASE_URL)
                            binding.webViewDocument.webView?.reload()
                            analytics.track(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty because visibility is driven by the result observer and onPageFinished.
     */
    override fun setStateFromResult(result: Result<*>) {
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.apply {
            imageViewClose.setOnClickListener { dismiss() }
            stateViewFlipper.apply {
                // Retry repeats the same load, using the url without its anchor.
                setRetryMethod { viewModel.loadDocument(url, navArgs.documentId) }
                hideAnimation()
            }
            webViewDocument.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    override fun getScrollYByPage(page: String?): Int? = null

    override fun getWebViewClient(): CommonWebViewClient = object : CommonWebViewClient(true) {

        override fun onPageFinished(webView: WebView, url: String?) {
            binding.apply {
                stateViewFlipper.isInvisible = false
                webViewDocument.isInvisible = false
                imageViewClose.isInvisible = false
                progressBar.isVisible = false
                stateViewFlipper.showLoadableResult(Result.success(Unit))
            }
            // Earlier finish callbacks only reveal the views. The base handling and the anchor
            // jump wait until progress reaches 100.
            if (webView.progress == 100) {
                super.onPageFinished(webView, url)
                if (!anchorApplied) {
                    anchor?.let {
                        // JSONObject.quote turns the anchor into an escaped JavaScript string
                        // literal, so an anchor containing quotes stays inside the assigned
                        // string.
                        val javaScript = "javascript:location.hash = %s;".format(JSONObject.quote(it))
                        webView.evaluateJavascript(javaScript, null)
                        anchorApplied = true
                    }
                }
            }
        }
    }

    /**
     * Requests to open a link in the browser are ignored.
     */
    override fun openInBrowser(uri: Uri) {
        // empty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before onCreateDialog builds the dialog with it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SmUiBottomSheetDialogTheme_NoElevation)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).configureBottomSheet(isHalfAppearanceExpand = true)
        return dialog
    }

    companion object {

        private const val FORMAT_HTML_BASE_URL = "file:///android_asset/"
    }

    /**
     * Returns a CSS block that loads the font from app assets. It sets side margins of 16px, a
     * bottom margin of 24px and no top margin.
     */
    override fun getBaseFontFamily(): String {
        return "\n" +
                "    <style>\n" +
                "        @font-face {\n" +
                "            font-family: MyFont;\n" +
                "            src: url(\"file:///android_asset/font/gothamssm_book.otf\")\n" +
                "        }\n" +
                "        body {\n" +
                "            font-family: MyFont;\n" +
                "            margin-top: 0;\n" +
                "            margin-left: 16px;\n" +
                "            margin-right: 16px;\n" +
                "            margin-bottom: 24px;\n" +
                "        }\n" +
                "    </style>\n"
    }
}
