/*
 * Fills a TrainingFragment's fields from AppComponent under the dagger-android injector contract.
 * The view-model factory and screen-args storage come from component providers, and the analytics
 * helpers come from static AppComponent functions. The badge, tags, exercise and recommendation
 * adapters, the duration formatter and the training-states cache are all created on every inject
 * call. No adapter instance is therefore shared between two fragments.
 */
package app.di5

import app.ui.snackbar.SnackbarHelper
import dagger.android.AndroidInjector
import ru.belmevo.recommendations.api.presentation.embedded.EmbeddedRecommendationsGroupsAdapter
import ru.belmevo.trainings.presentation.training.TrainingFragment
import ru.belmevo.trainings.presentation.training.tags.TrainingTagsAdapter
import trainings.badge.TrainingBadgeAdapter
import trainings.exercise.ExerciseAdapter
import trainings.state.TrainingStatesCache
import app.trainings.deeplink.DurationFormatter

class TrainingFragmentInjector(
    private val component: AppComponent
) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        // Passing any other instance makes this cast throw ClassCastException.
        val fragment = instance as TrainingFragment
        fragment.viewModelFactory = component.viewModelFactoryProvider.get()
        fragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component)
        fragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component)
        fragment.snackBarHelper = SnackbarHelper()
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get()
        fragment.trainingBadgeAdapter = TrainingBadgeAdapter()
        fragment.tagsAdapter = TrainingTagsAdapter()
        fragment.durationFormatter = DurationFormatter(component.provideApplicationContext())
        fragment.exerciseAdapter = ExerciseAdapter()
        fragment.recommendationsAdapter = EmbeddedRecommendationsGroupsAdapter(
            groupViewHolderProvider = component.createRecommendationGroupsFactory()
        )
        // The cache object is new on each injection, but its dependency is obtained from
        // AppComponent and may be shared with other fragments.
        fragment.trainingStatesStorage = TrainingStatesCache(AppComponent.provideTrainingStatesCacheDependency(component))
    }
}
