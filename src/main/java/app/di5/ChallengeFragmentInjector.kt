/*
 * Fills a ChallengeFragment's fields from AppComponent when dagger-android asks to inject it.
 * Shared pieces such as the view-model factory, screen-args storage and fitness manager come from
 * the component's providers and static functions. The snackbar helper, both formatters, the
 * recommendations adapter and the sign-in result are created anew on each call.
 */
package app.di5

import app.ui.snackbar.SnackbarHelper
import dagger.android.AndroidInjector
import ru.belmevo.app.presentation.profile.SignInResultImpl
import ru.belmevo.recommendations.api.presentation.embedded.EmbeddedRecommendationsGroupsAdapter
import ru.belmevo.tracker.presentation.challenge.ChallengeFragment
import tracker.DateFormatter
import tracker.TrackerTextFormatter

class ChallengeFragmentInjector(
    private val component: AppComponent
) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        // Passing any instance other than ChallengeFragment makes this cast throw
        // ClassCastException.
        val fragment = instance as ChallengeFragment
        fragment.viewModelFactory = component.viewModelFactoryProvider.get()
        fragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component)
        fragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component)
        fragment.snackBarHelper = SnackbarHelper()
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get()
        fragment.dataTypeFormatter = TrackerTextFormatter(component.provideApplicationContext())
        fragment.dateFormatter = DateFormatter()
        // The adapter receives the component's recommendation group factory through its
        // groupViewHolderProvider parameter, so it is built from a freshly created factory each
        // time.
        fragment.embeddedRecommendationsAdapter = EmbeddedRecommendationsGroupsAdapter(
            groupViewHolderProvider = component.createRecommendationGroupsFactory()
        )
        fragment.signInResult = SignInResultImpl()
        fragment.googleFitManager = component.googleFitManagerProvider.get()
    }

}
