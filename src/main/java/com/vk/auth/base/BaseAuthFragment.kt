/*
 * Serves as the shared base for auth screens. In onCreate it builds a presenter from the
 * saved-state bundle, and it then forwards the lifecycle callbacks and activity results to that
 * presenter. In onViewCreated it wires the toolbar, the continue button and an optional client
 * icon, each found by a fixed id in the subclass layout. That layout is usually built through
 * createContentView, which wraps it in a scrollable shell. The AuthView methods turn presenter
 * requests into loading state, toasts and alert dialogs, and the toasts and dialogs are dropped
 * when no activity is attached.
 */
package com.vk.auth.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import vk.auth.ui.FragmentWindowStyler
import app.callbacks6.AuthPresenter
import app.callbacks6.FragmentInsetsListener
import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.ui.VkLoadingButton
import com.vk.auth.utils.AuthUtils
import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.core.view.AppBarShadowView
import com.vk.registration.funnels.EventScreenProvider
import com.vk.registration.funnels.TrackingElement
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.core.extensions.tint
import funnel.FunnelTrackable
import kz.belmevo.android.app.R
import app.theme2.ThemeUtils
import app.auth.ui.AvatarLoader

/**
 * base screen class for other auth library screens
 */
@Suppress("LeakingThis")
abstract class BaseAuthFragment<P : AuthPresenter<*>> : Fragment(), AuthView, FunnelTrackable, EventScreenProvider {

    /**
     * Assigned in onCreate, so reading it before that point throws; every lifecycle forwarder
     * below relies on onCreate having run first.
     */
    lateinit var presenter: P

    /**
     * Built lazily on first use in onHiddenChanged or onResume, by which time the fragment is
     * attached.
     */
    private val bridge: FragmentWindowStyler by lazy {
        FragmentWindowStyler(this)
    }

    /**
     * The getter reads AuthLibBridge on every access instead of caching the manager.
     */
    val authUiManager: AvatarLoader get() = AuthLibBridge.authUiManager

    /**
     * Stays null when the subclass layout has no view with the toolbar id.
     */
    protected var toolbar: VkAuthToolbar? = null

    /**
     * Stays null when the layout has no continue button, which turns setLoading into a no-op.
     */
    protected var continueButton: VkLoadingButton? = null

    var scrollView: NestedScrollView? = null

    /**
     * creates the screen presenter from the saved state bundle
     */
    abstract fun createPresenter(savedInstanceState: Bundle?): P

    /**
     * optional hook, called in [onDestroyView]
     */
    open fun onContentDestroy() = Unit

    /**
     * Subclasses override this to change the navigation icon tint; the default resolves a theme
     * attribute through requireContext, so it may only be called while attached.
     */
    @ColorInt
    open fun getHeaderTintColor(): Int {
        return ThemeUtils.resolveThemeColor(R.attr.vk_header_tint_alternate, requireContext())
    }

    /**
     * Keeping the instance across configuration changes means onCreate and onDestroy, and with
     * them presenter creation and destruction, do not rerun on rotation.
     */
    init {
        retainInstance = true
    }

    fun createContentView(inflater: LayoutInflater, container: ViewGroup?, @LayoutRes layoutId: Int): View {
        // Inflated with attachToRoot false so that the caller can return the result from
        // onCreateView.
        val outerContent = inflater.inflate(R.layout.vk_auth_base_scrollable_fragment, container, false)
        outerContent.findViewById<AppBarShadowView>(R.id.appbar_shadow).setSeparatorAllowed(false)
        val stub = outerContent.findViewById<ViewStub>(R.id.base_auth_scrollable_content_stub)
        // The stub's layout resource must be set before inflate(), otherwise there is nothing to
        // inflate.
        stub.layoutResource = layoutId
        // The insets listener goes on the inflated inner content, not on the outer shell.
        stub
            .inflate()
            .setOnApplyWindowInsetsListener(FragmentInsetsListener(this))
        return outerContent
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When the presenter consumes the result, a flag extra is written into the same Intent so
        // that later readers can tell it was handled; a null intent is left unmarked.
        if (presenter.onActivityResult(requestCode, resultCode, data)) {
            data?.putExtra("VkAuthLib__activityResultHandled", true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fails fast when the auth library config has not been set up
        AuthLibBridge.config
        // Runs after the config check above; savedInstanceState is null on a first creation.
        presenter = createPresenter(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        // The subclass hook runs before super.onDestroyView, so its views are still reachable.
        onContentDestroy()
        presenter.onCreate()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        bridge.updateStyleOnVisibility(hidden)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Window insets are refreshed before the presenter is told about the resume.
        bridge.refreshWindowInsets()
        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.restoreState(outState)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        toolbar?.apply {
            // The keyboard is hidden before the back press so that it does not outlive the screen.
            setNavigationOnClickListener {
                AuthUtils.hideKeyboard(it.context)
                activity?.onBackPressed()
            }
            setTitleTextAppearance(R.style.VkAuth_ToolbarTitleTextAppearance)
            navigationIcon?.tint(getHeaderTintColor())
            setPicture(authUiManager.placeholder(requireContext()))
        }
        continueButton = view.findViewById(R.id.continue_btn)
        // Looked up as nullable because layouts without a client icon are allowed; loading is
        // skipped in that case.
        val clientIcon = view.findViewById<ImageView?>(R.id.client_icon)
        val clientDataLoader = AuthLibBridge.config.clientDataLoader
        clientIcon?.let {
            clientDataLoader.loadIcon(it)
        }
    }

    override fun setLoading(value: Boolean) {
        continueButton?.isLoading = value
    }

    override fun showToast(value: String) {
        activity?.let { Toast.makeText(it, value, Toast.LENGTH_LONG).show() }
    }

    override fun showAlertDialog(
        title: String,
        message: String,
        positiveButton: String,
        onPositiveButtonClick: Function0<Unit>?,
        negativeButton: String?,
        onNegativeButtonClick: Function0<Unit>?,
        isCancellable: Boolean,
        onCancel: Function0<Unit>?,
        onDismiss: Function0<Unit>?
    ) {
        // With no attached activity this returns silently, and none of the callbacks ever run.
        val activity = activity ?: return
        VkBaseAlertDialog.Builder(activity)
            .apply {
                setCanCancel(isCancellable)
                setTitle(title)
                setMessage(message)
                setPositiveButton(positiveButton) { _, _ -> onPositiveButtonClick?.invoke() }
                setOnCancelListener { onCancel?.invoke() }
                setOnDismissListener { onDismiss?.invoke() }

                // The negative button is added only when a label is given; otherwise
                // onNegativeButtonClick is ignored.
                if (negativeButton != null) {
                    setNegativeButton(negativeButton) { _, _ -> onNegativeButtonClick?.invoke() }
                }
            }
            .show()
    }

    /**
     * Relies on the defaults: a cancellable dialog with only an OK button that does nothing on
     * click.
     */
    override fun showErrorDialog(errorMessage: String) {
        showAlertDialog(
            title = getString(R.string.vk_auth_error),
            message = errorMessage,
            positiveButton = getString(R.string.vk_ok),
            onPositiveButtonClick = null
        )
    }

    /**
     * Open so that subclasses can supply another delegate; requireContext makes it valid only
     * while attached.
     */
    open fun createCommonErrorViewDelegate() = DefaultCommonApiErrorViewDelegate(requireContext())

    /**
     * By default the screen reports as NOWHERE with no tracking elements; subclasses override both
     * to join funnel tracking.
     */
    override fun getEventScreen() = SchemeStatSak.EventScreen.NOWHERE

    override fun getTrackingElements() = emptyList<Pair<TrackingElement.Registration, () -> String?>>()
}
