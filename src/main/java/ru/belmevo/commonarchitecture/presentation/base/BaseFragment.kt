/*
 * Base screen that forwards its lifecycle callbacks to an ordered list of EventHandler plugins and
 * offers helpers for observing view-model data, reporting errors and sizing content around a
 * host's bottom container. onCreate builds the plugin list through initPlugins, then each callback
 * dispatches a FragmentEvent to the plugins in insertion order until onDestroy clears the list.
 * onViewCreated runs a fixed sequence: plugins, restoreState, bottom padding for nested screens,
 * onSetupLayout, setupViews and finally onBindViewModel. The injected lateinit collaborators must
 * be assigned before onCreate, since initPlugins reads analyticPlugin while plugins are enabled.
 */
package ru.belmevo.commonarchitecture.presentation.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.error4.ErrorInfo
import app.plugins.LoadableProgressDialogPlugin
import app.plugins.StatusBarPlugin
import app.result.Result2
import app.ui.snackbar.SnackbarHelper
import app.ui.snackbar.SnackbarHost
import app.views.ProgressDialogHolder2
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper
import ui.events.EventHandler
import ui.events.FragmentEvent
import ui.events.ImeHidingEventHandler
import ui.viewbinding.ViewBindingPlugin
import fragment.args.FragmentHost
import screen.tracking.ScreenChangeListener
import screen.tracking.ScreenInfo
import screen.tracking.ScreenTrackingListener
import logging.Logger as Logger2
import support.BackPressHelper

abstract class BaseFragment(contentLayoutId: Int) :
    Fragment(contentLayoutId), SnackBarHandler, FragmentHost {

    /**
     * Added first by initPlugins, so it receives each event before the other plugins.
     */
    protected val defaultPlugin = ViewBindingPlugin()
    /**
     * Dispatch follows insertion order; the list is emptied in onDestroy, after which
     * dispatchPluginEvent does nothing.
     */
    protected val plugins: MutableList<EventHandler> = mutableListOf()

    /**
     * Set from outside the class; reading any of these before assignment throws
     * UninitializedPropertyAccessException. loadableProgressDialogPlugin is the exception,
     * assigned by initPlugins.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analyticPlugin: ScreenTrackingListener
    lateinit var analyticErrorHandler: ScreenChangeListener
    lateinit var snackBarHelper: SnackbarHelper
    lateinit var appScreenArgsStorage: AppScreenArgsStorage
    lateinit var loadableProgressDialogPlugin: LoadableProgressDialogPlugin

    protected open val isPluginsEnabled: Boolean = true
    /**
     * Runs from onCreate before super.onCreate, while attached, so requireActivity and
     * requireContext succeed; an override that skips super loses the default plugins and leaves
     * loadableProgressDialogPlugin unassigned.
     */
    protected open fun initPlugins() {
        addPlugin(defaultPlugin)
        addPlugin(StatusBarPlugin(requireActivity(), this))
        addPlugin(ImeHidingEventHandler())
        loadableProgressDialogPlugin = LoadableProgressDialogPlugin(requireContext())
        addPlugin(loadableProgressDialogPlugin)
        // When false, analyticPlugin is not read here and may stay unassigned.
        if (isPluginsEnabled) {
            // The lambda is evaluated on each call, so overrides of screenInfo and
            // resolveScreenInfo take effect.
            addPlugin(analyticPlugin.apply {
                screenNameAction = {
                    this@BaseFragment.resolveScreenInfo(this@BaseFragment.screenInfo)
                }
            })
        }
    }

    /**
     * Fills blank fields only: on a ProfileFragment, screenName "" becomes "ProfileFragment" and a
     * pageType of "  " becomes "Other", while non-blank values are kept.
     */
    protected open fun resolveScreenInfo(screenInfo: ScreenInfo) = screenInfo.copy(
        screenName = screenInfo.screenName.ifBlank { this@BaseFragment::class.java.simpleName },
        pageType = screenInfo.pageType.ifBlank { UNKNOWN_PAGE_TYPE }
    )

    protected fun addPlugin(plugin: EventHandler) {
        plugins.add(plugin)
    }

    /**
     * Handlers run synchronously in turn; an exception from one stops delivery to those after it.
     */
    protected fun dispatchPluginEvent(event: FragmentEvent) = plugins.forEach { it.handle(event) }

    open fun setupViews() = Unit

    open fun restoreState(savedState: Bundle?) = Unit

    /** Sets up the views of the created layout; called in onViewCreated after restoreState. */
    open fun onSetupLayout(savedInstanceState: Bundle?) = Unit

    /** Subscribes the views to the view model; called last in onViewCreated. */
    open fun onBindViewModel() = Unit

    /**
     * this::class resolves to the runtime subclass, so the default name is the concrete screen's
     * class name.
     */
    open val screenInfo = ScreenInfo(this::class.java.simpleName, UNKNOWN_PAGE_TYPE)

    open val isCustomBackEnabled: Boolean
        get() = false

    /**
     * Stays null unless the attaching context implements SnackbarHost. Then defaultBottomOffset is 0.
     */
    var screenHost: SnackbarHost? = null

    override val defaultBottomOffset: Int
        get() = screenHost?.containerHeight ?: 0

    /**
     * Launched from onCreate through launchWhenStarted, so by the time it runs onViewCreated and
     * its hooks have completed.
     */
    abstract fun onViewReady()

    /**
     * BackPressHelper is attached before super.onAttach; screenHost is set only when the attaching
     * context implements SnackbarHost.
     */
    override fun onAttach(context: Context) {
        BackPressHelper.attach(this)
        if (context is SnackbarHost) screenHost = context
        super.onAttach(context)
    }

    /**
     * Plugins are built and get BeforeOnCreateEvent before super.onCreate, then OnCreateEvent
     * after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initPlugins()
        dispatchPluginEvent(FragmentEvent.BeforeOnCreateEvent(savedInstanceState))
        super.onCreate(savedInstanceState)
        dispatchPluginEvent(FragmentEvent.OnCreateEvent(savedInstanceState))
        // Tied to the fragment lifecycle: runs once, at the first start, when the view exists.
        lifecycleScope.launchWhenStarted { onViewReady() }
        Logger2.logger.v("onCreate $this")
    }

    /**
     * Plugins see the view first, restoreState runs before layout setup, and onBindViewModel comes
     * last so observers attach to set-up views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.logger.v("onViewCreated $this")
        dispatchPluginEvent(FragmentEvent.OnViewCreatedEvent(view, savedInstanceState))
        // Re-applied in onStart as well, so returning to this screen restores the host's
        // visibility.
        screenHost?.setVisible(isNestedFragment)
        restoreState(savedInstanceState)

        // Вложенный фрагмент получает нижний отступ по высоте контейнера хоста
        if (isNestedFragment) {
            // Nothing happens without a host or without a container.
            screenHost?.container?.also {
                when {
                    // A measured container applies at once: height 56, top margin 8 and bottom
                    // margin 0 add 64 to the bottom padding; margins count only for
                    // MarginLayoutParams.
                    it.height > 0 -> {
                        applyBottomPadding(
                            it.height +
                                ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                                ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0),
                            view
                        )
                    }
                    else -> {
                        // A container still at height 0 is read just before its next draw, once
                        // measured; ViewMarginRunnable skips the work if the view is gone by then.
                        OneShotPreDrawListener.add(
                            it,
                            ViewMarginRunnable(it, this, view, it)
                        )
                    }
                }
            }
        }
        onSetupLayout(savedInstanceState)
        setupViews()
        onBindViewModel()
    }

    /**
     * Adds to the existing bottom padding instead of replacing it, so calls stack: 16 plus 64
     * gives 80, and another 64 gives 144.
     */
    open fun applyBottomPadding(value: Int, view: View) {
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            view.paddingBottom + value
        )
    }

    /**
     * Both observe helpers bind to viewLifecycleOwner, so they must be called while the view
     * exists, for example from onBindViewModel; otherwise viewLifecycleOwner throws.
     */
    protected inline fun <reified T> observe(data: LiveData<T>, crossinline block: (T) -> Unit) {
        data.observe(viewLifecycleOwner, Observer { block.invoke(it) })
    }

    /** Observes [data] for as long as the view exists (the view lifecycle owner). */
    protected fun <T> observeLiveData(data: LiveData<T>, block: (T) -> Unit) {
        data.observe(viewLifecycleOwner) { block(it) }
    }

    /** A failed load's error as an error snackbar, raised by [bottomMargin] (by the host's offset when null). */
    fun showParsedErrorSnackbar(error: ErrorInfo, bottomMargin: Int? = null) {
        // Reported to analytics before the snackbar; an explicit 0 margin is kept, while null
        // falls back to defaultBottomOffset.
        analytics.onScreenChanged(error.message, error.code)
        snackbarProvider.showLimited(defaultView, error.message, null, bottomMargin ?: defaultBottomOffset,
            kz.belmevo.android.app.R.attr.smUiErrorSnackbarBackgroundColor) {}
    }

    /** Height of the host's bottom container with its margins (the bottom menu), 0 without a host. */
    fun getHostOffset(): Int = screenHost?.container?.let {
        // Same sum as the nested padding, e.g. 56 + 8 + 0 = 64; it reads the container view,
        // whereas defaultBottomOffset reads the host's containerHeight.
        it.height + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
            ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
    } ?: 0

    /** Bottom offset for snackbars and pop-ups over this screen; screens may override it. */
    open fun getMenuMarginBottom(): Int? = getHostOffset()

    /**
     * Walks up through BaseFragment parents: true only when some ancestor overrides it to true; a
     * parent that is not a BaseFragment, or no parent, gives false.
     */
    open val isNestedFragment: Boolean
        get() = (parentFragment as? BaseFragment)?.isNestedFragment ?: false

    fun navigate(viewModel: BaseViewModel) {
        observeFragmentNavigation(viewModel)
    }

    /**
     * A failure is reported to analytics before the flipper shows it; other states only reach the
     * flipper.
     */
    fun <T> renderLoadableResult(
        flipper: StateViewFlipper,
        loadableResult: Result2<T>,
        showDebugError: Boolean = false,
    ) {
        if (loadableResult is Result2.Failure) showError(loadableResult.error)
        flipper.showResult(loadableResult, showDebugError)
    }

    /**
     * Only reports to analytics; no snackbar is shown.
     */
    fun showError(parsedError: ErrorInfo) {
        analytics.onScreenChanged(parsedError.message, parsedError.code)
    }

    override val analytics: ScreenChangeListener
        get() = analyticErrorHandler

    override val lifecycle2: Lifecycle
        get() = lifecycle

    fun getHostLayoutResId(): Int = defaultBottomOffset

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dispatchPluginEvent(FragmentEvent.ActivityResultEvent(requestCode, resultCode, data))
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Host visibility is set after super.onStart and before plugins get OnStartEvent.
     */
    override fun onStart() {
        super.onStart()
        screenHost?.setVisible(isNestedFragment)
        dispatchPluginEvent(FragmentEvent.OnStartEvent)
    }

    override fun onResume() {
        dispatchPluginEvent(FragmentEvent.ResetEvent)
        super.onResume()
    }

    override fun onPause() {
        dispatchPluginEvent(FragmentEvent.OnResumeEvent)
        super.onPause()
    }

    /**
     * super runs first, so plugins write into outState after the fragment's own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dispatchPluginEvent(FragmentEvent.OnSaveInstanceStateEvent(outState))
    }

    override fun onStop() {
        dispatchPluginEvent(FragmentEvent.OnStopEvent(this))
        super.onStop()
    }

    /**
     * Plugins get the event before super.onDestroyView, while the view is still available.
     */
    override fun onDestroyView() {
        dispatchPluginEvent(FragmentEvent.OnDestroyViewEvent(this))
        Logger2.logger.v("onDestroyView $this")
        super.onDestroyView()
    }

    override fun onDestroy() {
        dispatchPluginEvent(FragmentEvent.OnPauseEvent)
        Logger2.logger.v("onDestroy $this")
        // Cleared after the final dispatch, so no later event reaches a plugin.
        plugins.clear()
        super.onDestroy()
    }

    override val router: AppScreenArgsStorage
        get() = appScreenArgsStorage

    override val snackbarProvider: SnackbarHelper
        get() = snackBarHelper

    override val defaultView: View?
        get() = view

    override val fragmentActivity: FragmentActivity?
        get() = activity

    /** Whether the status bar behind this screen is light (dark icons); see StatusBarPlugin. */
    open fun isLightStatusBar(): Boolean = true

    companion object {
        const val DEFAULT_INT = 0

        private const val UNKNOWN_PAGE_TYPE = "Other"

        /**
         * Needs loadableProgressDialogPlugin from initPlugins, so it works only after onCreate.
         */
        fun BaseFragment.getLoadableProgressDialog(): ProgressDialogHolder2 =
            loadableProgressDialogPlugin.showProgressDialog(null)
    }
}
