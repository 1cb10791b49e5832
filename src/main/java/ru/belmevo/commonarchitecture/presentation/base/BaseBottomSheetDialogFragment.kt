/*
 * Base for bottom-sheet dialog fragments that inflate a given layout and pass their lifecycle
 * steps to plugins as FragmentEvents. onCreate builds the plugin list, first the view-binding
 * plugin and then a progress-dialog plugin, dispatches events around super.onCreate, then calls
 * setupViews. onViewCreated sets the sheet background, dispatches OnViewCreatedEvent, then calls
 * setupWithBundle and setupObservers in that order. The class fills SnackBarHandler and
 * FragmentHost from its injected fields and adds helpers for observing LiveData, navigation,
 * loadable results and error snackbars.
 */
package ru.belmevo.commonarchitecture.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.plugins.LoadableProgressDialogPlugin
import app.views.ProgressDialogHolder2 as ProgressDialogHolder
import ui.events.EventHandler
import ui.events.FragmentEvent
import ui.events.FragmentEvent.BeforeOnCreateEvent
import ui.events.FragmentEvent.OnCreateEvent
import ui.events.FragmentEvent.OnDestroyEvent
import ui.events.FragmentEvent.OnDestroyViewEvent
import ui.events.FragmentEvent.OnPauseEvent
import ui.events.FragmentEvent.OnResumeEvent
import ui.events.FragmentEvent.OnStartEvent
import ui.events.FragmentEvent.OnStopEvent
import ui.events.FragmentEvent.OnViewCreatedEvent
import support.BackPressHelper
import fragment.args.FragmentHost
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper
import app.ui.snackbar.SnackbarHelper
import screen.tracking.ScreenChangeListener
import ui.viewbinding.ViewBindingPlugin

/**
 * Базовый класс для диалогов BottomSheetDialogFragment.
 */
abstract class BaseBottomSheetDialogFragment(
    @LayoutRes
    private val layoutRes: Int,
) : BottomSheetDialogFragment(), SnackBarHandler, FragmentHost {

    /**
     * These fields are read through router, analytics and snackbarProvider, so they must be set
     * before those getters run; reading a lateinit field early throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analyticErrorHandler: ScreenChangeListener
    @Inject
    lateinit var snackBarHelper: SnackbarHelper
    @Inject
    lateinit var appScreenArgsStorage: AppScreenArgsStorage
    /**
     * Assigned in initPlugins, so createLoadableProgressDialog throws if it is called before
     * onCreate.
     */
    lateinit var loadableProgressDialogPlugin: LoadableProgressDialogPlugin

    /**
     * Protected so subclasses can reach the binding plugin; initPlugins registers it ahead of
     * every other plugin.
     */
    protected val screenPlugin: ViewBindingPlugin = ViewBindingPlugin()

    private val plugins = ArrayList<EventHandler>()

    /**
     * Добавляет новый плагин в список плагинов
     *
     * @param plugin объект [EventHandler], который добавляется
     */
    protected fun addPlugin(plugin: EventHandler) {
        plugins.add(plugin)
    }

    private fun dispatchEvent(event: FragmentEvent) {
        // Plugins handle each event in the order they were added.
        plugins.forEach { it.handle(event) }
    }

    /**
     * Инициализация плагинов; подклассы могут добавлять свои плагины.
     */
    @CallSuper
    protected open fun initPlugins() {
        addPlugin(screenPlugin)
        // requireContext throws when the fragment is not attached; initPlugins runs in onCreate,
        // which follows onAttach, so a context is available.
        loadableProgressDialogPlugin = LoadableProgressDialogPlugin(requireContext())
        addPlugin(loadableProgressDialogPlugin)
    }

    final override fun onAttach(context: Context) {
        // Runs on every attach, before the superclass attach.
        BackPressHelper.attach(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initPlugins()
        dispatchEvent(BeforeOnCreateEvent(savedInstanceState))
        super.onCreate(savedInstanceState)
        dispatchEvent(OnCreateEvent(savedInstanceState))
        // onCreate precedes onCreateView, so setupViews runs before the layout is inflated and
        // getView() is still null there.
        setupViews()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutRes, container, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background is set before plugins receive OnViewCreatedEvent.
        view.setBackgroundResource(R.drawable.sm_ui_bg_base_bottom_sheet_dialog)
        dispatchEvent(OnViewCreatedEvent(view, savedInstanceState))
        // setupWithBundle runs first so that the observers registered in setupObservers see the
        // state restored from the bundle.
        setupWithBundle(savedInstanceState)
        setupObservers()
    }

    override fun onResume() {
        // Unlike the activity base, resume and pause events go out after the super call here.
        super.onResume()
        dispatchEvent(OnResumeEvent)
    }

    final override fun onPause() {
        super.onPause()
        dispatchEvent(OnPauseEvent)
    }

    override fun onStart() {
        super.onStart()
        dispatchEvent(OnStartEvent)
    }

    override fun onStop() {
        super.onStop()
        dispatchEvent(OnStopEvent(this))
    }

    override fun onDestroyView() {
        // Dispatched before super.onDestroyView, so plugins still see the view while they handle
        // the event.
        dispatchEvent(OnDestroyViewEvent(this))
        super.onDestroyView()
    }

    override fun onDestroy() {
        dispatchEvent(OnDestroyEvent)
        // Cleared after OnDestroyEvent, so no plugin receives events from this instance again.
        plugins.clear()
        super.onDestroy()
    }

    /**
     * Вызывается в конце [onViewCreated], после [setupWithBundle]
     */
    protected abstract fun setupObservers()

    /**
     * Вызывается в [onViewCreated], перед [setupObservers]
     */
    protected abstract fun setupWithBundle(savedInstanceState: Bundle?)

    /**
     * Вызывается в конце [onCreate]
     */
    protected abstract fun setupViews()

    final override val lifecycle2: Lifecycle
        get() = lifecycle

    final override val defaultBottomOffset: Int
        get() = 0

    final override val router: AppScreenArgsStorage
        get() = appScreenArgsStorage

    final override val analytics: ScreenChangeListener
        get() = analyticErrorHandler

    /**
     * Null when the dialog or its window does not exist yet or no longer exists.
     */
    final override val defaultView: View?
        get() = dialog?.window?.decorView

    final override val snackbarProvider: SnackbarHelper
        get() = snackBarHelper

    final override val fragmentActivity: FragmentActivity?
        get() = activity

    fun <T> LiveData<T>.observe(block: (T) -> Unit) {
        // viewLifecycleOwner is only valid between onCreateView and onDestroyView and throws
        // IllegalStateException outside that range; setupObservers runs inside it.
        this.observe(viewLifecycleOwner) { block(it) }
    }

    fun BaseViewModel.navigateTo() {
        // Calls observeFragmentNavigation with this fragment as receiver and the view model as
        // argument.
        this@BaseBottomSheetDialogFragment.observeFragmentNavigation(this)
    }

    fun StateViewFlipper.showLoadableResult(loadableResult: Result2<*>) {
        // A failure is reported to analytics with its message and error code before the flipper
        // shows the result.
        if (loadableResult is Result2.Failure) {
            val code = loadableResult.error.code
            val msg = loadableResult.error.message
            analytics.onScreenChanged(msg, code)
        }
        showResult(loadableResult, false)
    }

    /** An error snackbar [bottomOffset] above the screen's bottom: the error's message, or the data's title without one. */
    fun showErrorSnackbar(data: snackbar.ErrorSnackbarData, bottomOffset: Int) {
        // Example: message null and title "Oops" gives "Oops" both in analytics, which gets an
        // empty code, and in the snackbar, which uses the error background attribute and an empty
        // callback.
        analytics.onScreenChanged(data.message ?: data.title, "")
        snackbarProvider.showLimited(defaultView, data.message ?: data.title, null, bottomOffset, R.attr.smUiErrorSnackbarBackgroundColor) {}
    }

    fun createLoadableProgressDialog(): ProgressDialogHolder =
        loadableProgressDialogPlugin.showProgressDialog(null)

    internal companion object {
        const val DEFAULT_VALUE = 0
    }
}
