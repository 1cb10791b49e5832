/*
 * Base for activities that inject their dependencies from the Application and pass each lifecycle
 * step to a list of plugins as a FragmentEvent. onCreate requires the Application to implement
 * HasInjector, injects fields, fills the plugin list through initPlugins, and dispatches
 * BeforeOnCreateEvent and OnCreateEvent around super.onCreate before calling onBindViewModel.
 * Later callbacks dispatch their event either before or after the super call, and onDestroy clears
 * the list after the last event. The SnackBarHandler values come from the injected fields, with
 * the window's decor view as the default anchor.
 */
package ru.belmevo.commonarchitecture.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.plugins.AppScreenArgsPlugin
import app.di4.HasInjector
import events.CurrencyBalance
import ui.events.EventHandler
import ui.events.FragmentEvent
import ui.events.FragmentEvent.BeforeOnCreateEvent
import ui.events.FragmentEvent.OnCreateEvent
import ui.events.FragmentEvent.OnDestroyEvent
import ui.events.FragmentEvent.OnPauseEvent
import ui.events.FragmentEvent.OnRestoreInstanceStateEvent
import ui.events.FragmentEvent.OnResumeEvent
import ui.events.FragmentEvent.OnSaveInstanceStateEvent
import ui.events.FragmentEvent.OnStartEvent
import injection.ActivityInjector
import javax.inject.Inject
import locale.LocaleHelper
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import app.ui.snackbar.SnackbarHelper
import screen.tracking.ScreenChangeListener

/**
 * Класс для MVVM Activity.
 */
abstract class BaseActivity : AppCompatActivity(), SnackBarHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analyticErrorHandler: ScreenChangeListener
    @Inject
    lateinit var snackBarHelper: SnackbarHelper
    @Inject
    lateinit var appScreenArgsStorage: AppScreenArgsStorage

    protected val plugins = ArrayList<EventHandler>()

    private val localeHelper = LocaleHelper()

    /**
     * The locale is applied to the base context before the activity uses it, and the override is
     * final so subclasses cannot drop this step.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localeHelper.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = application
        // Fails fast with a message naming the Application class and HasInjector, because the
        // injection below cannot run without it.
        if (app !is HasInjector) {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    app.javaClass.canonicalName,
                    HasInjector::class.java.canonicalName
                )
            )
        }
        // Injection must come before initPlugins: AppScreenArgsPlugin is built from
        // appScreenArgsStorage, and reading that lateinit field earlier would throw
        // UninitializedPropertyAccessException.
        ActivityInjector.inject(this, app)
        initPlugins()
        // Plugins receive the saved state before the superclass restores anything, then again once
        // super.onCreate has finished.
        dispatchEvent(BeforeOnCreateEvent(savedInstanceState))
        super.onCreate(savedInstanceState)
        dispatchEvent(OnCreateEvent(savedInstanceState))
        onBindViewModel()
    }

    final override fun onStart() {
        super.onStart()
        dispatchEvent(OnStartEvent)
    }

    final override fun onResume() {
        // Resume and pause events go out before the super call, while start and restore events go
        // out after it.
        dispatchEvent(OnResumeEvent)
        super.onResume()
    }

    final override fun onPause() {
        dispatchEvent(OnPauseEvent)
        super.onPause()
    }

    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        dispatchEvent(OnRestoreInstanceStateEvent(savedInstanceState))
    }

    /**
     * Not final; an override must still call this method, or plugins stop receiving
     * OnSaveInstanceStateEvent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        dispatchEvent(OnSaveInstanceStateEvent(outState))
        super.onSaveInstanceState(outState)
    }

    final override fun onDestroy() {
        dispatchEvent(OnDestroyEvent)
        // Cleared only after OnDestroyEvent, so every plugin gets the last event and then no
        // further ones.
        plugins.clear()
        super.onDestroy()
    }

    /**
     * Инициализация плагинов; подклассы могут добавлять свои плагины.
     */
    @CallSuper
    protected open fun initPlugins() {
        plugins.add(CurrencyBalance(this))
        plugins.add(AppScreenArgsPlugin(appScreenArgsStorage))
    }

    private fun dispatchEvent(event: FragmentEvent) {
        // Plugins handle each event in insertion order: CurrencyBalance, then AppScreenArgsPlugin,
        // then any that a subclass adds after calling super.
        plugins.forEach { it.handle(event) }
    }

    /** Вызывается в конце [onCreate] */
    protected abstract fun onBindViewModel()

    override val defaultBottomOffset: Int
        get() = 0

    final override val analytics: ScreenChangeListener
        get() = analyticErrorHandler

    /**
     * Null when the activity has no window, so the snackbar gets no anchor view.
     */
    final override val defaultView: View?
        get() = window?.decorView

    final override val snackbarProvider: SnackbarHelper
        get() = snackBarHelper

    /**
     * Observes with the activity as LifecycleOwner, so LiveData removes the observer once the
     * activity is destroyed.
     */
    fun <T> LiveData<T>.observe(block: (T) -> Unit) {
        this.observe(this@BaseActivity) { block(it) }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
