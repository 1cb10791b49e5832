/*
 * Injects a TrainingsHistoryFragment with the base fields, a training history adapter and
 * trainingsHistoryHolder. The adapter combines a new item callback factory, a DurationFormatter on
 * the application context, new DateFormatters, and a TrainingStatesCache. That cache is built over
 * a FavoriteTrainingsHolder wrapping the favorite trainings storage.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.history.TrainingsHistoryFragment;
import app.trainings.history2.TrainingHistoryAdapter;
import app.trainings.deeplink.DateFormatters;
import trainings.state.TrainingStatesCache;
import app.ui.snackbar.SnackbarHelper;
import diffutil.DiffUtilItemCallbackFactory;

public final class TrainingsHistoryFragmentMembersInjector implements AndroidInjector<TrainingsHistoryFragment> {
    public final AppComponent component;

    public TrainingsHistoryFragmentMembersInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final TrainingsHistoryFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        instance.snackBarHelper = new SnackbarHelper();
        instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        instance.trainingsHistoryAdapter = new TrainingHistoryAdapter(new DiffUtilItemCallbackFactory(),
                new app.trainings.deeplink.DurationFormatter(component.provideApplicationContext()),
                new TrainingStatesCache(new trainings.state.FavoriteTrainingsHolder(component.favoriteTrainingsStorageProvider.get())), new DateFormatters());
        // trainingsHistoryHolder is set from screenResolutionProvider(), the same method other
        // injectors use for their itemAppearHelper field.
        instance.trainingsHistoryHolder = component.screenResolutionProvider();
    }
}
