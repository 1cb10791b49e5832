/*
 * Sets a StreamFragment's injected fields from AppComponent. The view-model factory, screen-args
 * storage and out-destinations come from component providers, and the analytics come from static
 * functions. A new snackbar helper and sign-in result are built on each call.
 */
package app.di5

import app.ui.snackbar.SnackbarHelper
import dagger.android.AndroidInjector
import ru.belmevo.app.presentation.profile.SignInResultImpl
import ru.belmevo.stream.presentation.stream.StreamFragment

class StreamFragmentInjector(
    private val component: AppComponent
) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        // Passing any instance other than StreamFragment makes this cast throw ClassCastException.
        val fragment = instance as StreamFragment
        fragment.viewModelFactory = component.viewModelFactoryProvider.get()
        fragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component)
        fragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component)
        fragment.snackBarHelper = SnackbarHelper()
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get()
        component.appInfoProvider2.get()
        component.createAppInfoRepository()
        fragment.outDestinations = component.streamOutDestinationsProvider.get()
        component.createAppInfoRepository()
        component.createEventsTracker()
        fragment.signInResult = SignInResultImpl()
    }
}
