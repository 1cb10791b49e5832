/*
 * Base screen that shows a chat in a web view, with a toolbar and a state flipper switching
 * between content, error and empty states. Subclasses supply the view model: onBindViewModel wires
 * its navigation and intent events, and onSetupLayout sets up insets, back handling and web
 * settings, then shows content. The show methods use the binding, so they work only while the view
 * exists.
 */
package ru.belmevo.chat.presentation.basechat

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import chatbinding.SherlockChatBinding
import deeplink3.ExternalLinkViewModel
import com.google.android.material.appbar.MaterialToolbar
import app.error4.ErrorMessage
import kz.belmevo.android.app.R
import app.result.Result2
import logging.Logger as Logger2
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.commonui.presentation.views.SafeWebView
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding

abstract class BaseChatFragment : BaseFragment(R.layout.fragment_base_chat) {

    /**
     * Checks the required views in order and keeps the ID of the last one tried; the root must be
     * a LinearLayout or the cast throws.
     */
    private val viewBindingDelegate: ViewBindingProperty<BaseChatFragment, SherlockChatBinding> = viewBinding { fragment: BaseChatFragment ->
        val view = fragment.requireView()
        var id = R.id.stateViewFlipper
        val stateViewFlipper = view.findViewById<StateViewFlipper>(id)
        if (stateViewFlipper != null) {
            id = R.id.toolbar
            val toolbar = view.findViewById<MaterialToolbar>(id)
            if (toolbar != null) {
                id = R.id.webView
                val webView = view.findViewById<SafeWebView>(id)
                if (webView != null) {
                    return@viewBinding SherlockChatBinding(
                        root = view as LinearLayout,
                        stateViewFlipper = stateViewFlipper,
                        toolbar = toolbar,
                        webView = webView
                    )
                }
            }
        }
        // id names the first missing view, e.g. the toolbar if the flipper exists but the toolbar
        // does not.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    val binding: SherlockChatBinding by viewBindingDelegate

    abstract val viewModel: ExternalLinkViewModel

    override fun onBindViewModel() {
        val viewModel: ExternalLinkViewModel = this.viewModel
        navigate(viewModel)

        // An intent that no app can handle is logged and shown as a snackbar instead of crashing.
        observeLiveData(viewModel.intentEvents) {
            try {
                startActivity(it.intent)
            } catch (e: ActivityNotFoundException) {
                Logger2.logger.error(e)
                errorSnackbar(
                    message = getString(R.string.support_chat_no_messenger),
                )
            }
        }
    }

    override fun onSetupLayout(bundle: Bundle?) {
        binding.apply {
            root.fitKeyboardInsetsWithPadding()

            // Removed with the view lifecycle; back first steps through the web view history and
            // leaves the screen only when there is none.
            activity
                ?.onBackPressedDispatcher
                ?.addCallback(viewLifecycleOwner) {
                    if (binding.webView.canGoBack()) binding.webView.goBack()
                    else viewModel.navigateBack()
                }

            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

            webView.settings.apply {
                webSettings?.loadWithOverviewMode = true
                webSettings?.setDomStorageEnabled(true)
            }
        }
        showContent()
    }

    /**
     * Does nothing once the fragment is detached, because activity is then null.
     */
    fun runOnUi(action: () -> Unit) {
        activity?.runOnUiThread { action() }
    }

    fun showError(errorCodeText: String) {
        binding.apply {
            val errorCode = errorCodeText.toIntOrNull()
            // Code -6 is ignored and keeps the current state; non-numeric text becomes null, which
            // is not in the list, so it is rendered as an error.
            if (errorCode !in listOf(-6)) {
                toolbar.visibility = View.VISIBLE
                val state = Result2.FACTORY.failure<Unit>(
                    throwable = Throwable("Empty Error"),
                    error = ErrorMessage(
                        response = errorCodeText,
                        message = ""
                    )
                )
                renderLoadableResult(stateViewFlipper, state, false)
            }
        }
    }

    fun showContent() {
        binding.apply {
            toolbar.visibility = View.VISIBLE
            val state = Result2.Loading(Unit)
            renderLoadableResult(stateViewFlipper, state, false)
        }
    }

    fun showEmpty() {
        binding.apply {
            // Only the empty state hides the toolbar.
            toolbar.visibility = View.GONE
            val state = Result2.FACTORY.success(Unit)
            renderLoadableResult(stateViewFlipper, state, false)
        }
    }

    /**
     * final, so no subclass can skip swapping in a default client before the view is destroyed.
     */
    final override fun onDestroyView() {
        binding.webView.webViewClient = app.di.trainings.DefaultWebViewClient()
        super.onDestroyView()
    }
}
