/*
 * Checks that a BaseFragment carries out the navigation commands emitted by its view model. A
 * two-destination graph is built in code inside a NavHostFragment. The catalog screen's view model
 * issues a ToDirection command that names only an action id, and the fragment follows that action
 * to the product screen. The test application supplies the Dagger injector that
 * BaseFragment.onAttach uses, which fills the fragment's view-model factory and analytics plugin.
 * The main looper is idled after each step, because fragment transactions and command delivery are
 * posted to it.
 */
package ru.belmevo.commonarchitecture.presentation.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.di4.HasInjector
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import screen.tracking.ScreenInfo
import screen.tracking.ScreenTrackingListener
import ui.events.FragmentEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseFragmentNavigationTest.TestApp::class)
class BaseFragmentNavigationTest {

    /**
     * openProduct names only the action id. The destination comes from the action the graph
     * defines on the current destination, which here is PRODUCT.
     */
    class CatalogViewModel : BaseViewModel() {
        fun openProduct() = navigate(NavigationCommand.ToDirection(ActionOnlyNavDirections(ACTION_TO_PRODUCT)))
    }

    /**
     * onCreateView is overridden with a bare FrameLayout, so the screen needs no layout resource.
     */
    class CatalogFragment : BaseFragment(0) {
        val viewModel by appViewModels<CatalogViewModel>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        /**
         * navigate(viewModel) ties the fragment to its view model's commands. The other two hooks
         * have nothing to do in this test.
         */
        override fun setupViews() = navigate(viewModel)
        override fun restoreState(savedState: Bundle?) = Unit
        override fun onViewReady() = Unit
    }

    /**
     * A plain Fragment that is never injected, so the injector map below needs no entry for it.
     */
    class ProductFragment : Fragment()

    /** The application's injector, as BaseFragment.onAttach asks it to inject the screen. */
    class TestApp : Application(), HasInjector {
        /**
         * Only CatalogFragment has a factory. Dagger's dispatching injector throws for any class
         * with no entry. The second, empty map is the string-keyed one.
         */
        private val injector: DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
            mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
                CatalogFragment::class.java to Provider {
                    AndroidInjector.Factory<CatalogFragment> {
                        AndroidInjector { fragment ->
                            fragment.viewModelFactory = ViewModelProvider.NewInstanceFactory()
                            // A no-op tracker, because the test checks only navigation.
                            fragment.analyticPlugin = object : ScreenTrackingListener {
                                override var screenNameAction: () -> ScreenInfo = { ScreenInfo() }
                                override fun handle(event: FragmentEvent) = Unit
                            }
                        }
                    }
                }
            ),
            emptyMap()
        )

        override fun androidInjector(): DispatchingAndroidInjector<Any> = injector
    }

    @Test
    fun fragmentFollowsTheNavigationCommandOfItsViewModel() {
        // setup() takes the activity through create, start and resume, so commitNow can attach the
        // host at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val navController = host.navController
        val provider = navController.navigatorProvider
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        // The graph is set only after commitNow, once the host has a controller. The ids come from
        // the companion object.
        navController.graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = GRAPH
            addDestination(FragmentNavigator.Destination(fragments).apply {
                id = CATALOG
                setClassName(CatalogFragment::class.java.name)
                putAction(ACTION_TO_PRODUCT, NavAction(PRODUCT))
            })
            addDestination(FragmentNavigator.Destination(fragments).apply {
                id = PRODUCT
                setClassName(ProductFragment::class.java.name)
            })
            setStartDestination(CATALOG)
        }
        // Lets the start destination's fragment be created and attached before it is read below.
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment of the current destination is the primary navigation fragment of the host's
        // child manager.
        val catalog = host.childFragmentManager.primaryNavigationFragment as CatalogFragment

        // Called on the view model directly, as a click handler in the screen would call it.
        catalog.viewModel.openProduct()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PRODUCT, navController.currentDestination?.id)
        // the command was an event: going back to the list does not replay it
        navController.popBackStack()
        // When the catalog is shown again its view is rebuilt and setupViews subscribes again. If
        // the command were delivered again, the controller would move back to PRODUCT.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CATALOG, navController.currentDestination?.id)
    }

    /**
     * The values only need to be distinct within this graph. ACTION_TO_PRODUCT is an action id,
     * not a destination.
     */
    private companion object {
        const val GRAPH = 100
        const val CATALOG = 1
        const val PRODUCT = 2
        const val ACTION_TO_PRODUCT = 3
    }
}
