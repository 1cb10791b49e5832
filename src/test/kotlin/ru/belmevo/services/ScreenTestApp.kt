package ru.belmevo.services

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.di4.HasInjector
import app.ui.snackbar.SnackbarHelper
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import kz.belmevo.android.app.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import screen.tracking.ScreenChangeListener
import screen.tracking.ScreenInfo
import screen.tracking.ScreenTrackingListener
import ui.events.FragmentEvent
import viewmodel.ViewModelFactory

/**
 * The application for screen tests: injects every screen a test names with the common members (as the di5
 * injectors do) and a view-model factory over the view models the test builds.
 */
class ScreenTestApp : Application(), HasInjector {

    override fun androidInjector(): DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
        screens.associateWith<Class<*>, Provider<AndroidInjector.Factory<*>>> {
            Provider { AndroidInjector.Factory<Any> { AndroidInjector { screen -> injectScreen(screen) } } }
        },
        emptyMap(),
    )

    private fun injectScreen(screen: Any) {
        val factory = ViewModelFactory(viewModels)
        val errors = object : ScreenChangeListener {
            override fun onScreenChanged(screenName: String, pageType: String) = Unit
        }
        injectMembers(screen)
        when (screen) {
            is BaseFragment -> {
                screen.viewModelFactory = factory
                screen.analyticPlugin = object : ScreenTrackingListener {
                    override var screenNameAction: () -> ScreenInfo = { ScreenInfo() }
                    override fun handle(event: FragmentEvent) = Unit
                }
                screen.analyticErrorHandler = errors
                screen.snackBarHelper = SnackbarHelper()
            }
            is BaseBottomSheetDialogFragment -> {
                screen.viewModelFactory = factory
                screen.analyticErrorHandler = errors
                screen.snackBarHelper = SnackbarHelper()
            }
        }
    }

    companion object {
        /** The screens to inject, and the view models their factory makes. */
        val screens = mutableListOf<Class<*>>()
        val viewModels = mutableMapOf<Class<out ViewModel>, Provider<ViewModel>>()

        /** Sets a screen's own injected members (beyond the common ones). */
        var injectMembers: (Any) -> Unit = {}

        /**
         * Shows [graph] in a NavHostFragment of a themed activity, starting at its start destination with
         * [startArgs]. Destinations whose screens are not built yet show as blank fragments.
         */
        fun host(graph: Int, startArgs: Bundle? = null): NavController {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java)
            controller.get().setTheme(R.style.SmUiAppTheme)
            val activity = controller.setup().get()
            activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    try {
                        super.instantiate(classLoader, className)
                    } catch (e: Fragment.InstantiationException) {
                        Fragment()
                    }
            }
            val host = NavHostFragment.create(graph, startArgs).also { shownHost = it }
            // the host sits in a container of its own, as in the app, so that a snackbar finds the activity's content view
            val container = android.widget.FrameLayout(activity).apply { id = android.view.View.generateViewId() }
            activity.setContentView(container)
            activity.supportFragmentManager.beginTransaction().add(container.id, host).setPrimaryNavigationFragment(host).commitNow()
            return host.navController
        }

        private var shownHost: NavHostFragment? = null

        /** The screen shown by the last [host]. */
        fun screen(): Fragment? = shownHost?.childFragmentManager?.primaryNavigationFragment

        /** Runs the main looper until [done] holds (background work of the screens meanwhile), at most 30 s (a loaded machine runs a start from a link slowly). */
        fun idleUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * Taps [button], once shown, again every 5 s until [done]. A screen ignores a tap until its data is loaded,
         * though performClick reaches the hidden row: the cart's "to checkout" while a stored cart's new emission is
         * Loading (CartCheckoutListener), "place the order" before the order screen's cart.
         */
        fun tapUntil(button: () -> View?, done: () -> Boolean) {
            var tapped = 0L
            idleUntil {
                if (System.currentTimeMillis() - tapped > 5000) {
                    button()?.takeIf { it.isShown }?.let { tapped = System.currentTimeMillis(); it.performClick() }
                }
                done()
            }
        }
    }
}
