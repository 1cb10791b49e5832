/*
 * Populates a CompilationFragment with the shared fragment services, a trainings catalog adapter
 * and an analytics tracker, all taken from or built around the AppComponent at injection time.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.compilation.CompilationFragment;
import ru.belmevo.trainings.presentation.listing.TrainingsCatalogAdapter;
import support.FragmentSupportHelper;
import trainings.state.TrainingStatesCache;

public final class CompilationFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public CompilationFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        CompilationFragment compilationFragment = (CompilationFragment) injectee;
        AppComponent appComponent = this.component;

        compilationFragment.viewModelFactory = appComponent.viewModelFactory.get();
        compilationFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        compilationFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        compilationFragment.snackBarHelper = new FragmentSupportHelper();
        compilationFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // This is the same adapter wiring as CatalogFragmentInjector, but with
        // TrainingsCatalogAdapter: a fresh DiffUtil factory, a duration formatter on the
        // application context, and a state cache over a new favorites holder.
        compilationFragment.trainingsCatalogAdapter = new TrainingsCatalogAdapter(new diffutil.DiffUtilItemCallbackFactory(), new app.trainings.deeplink.DurationFormatter(appComponent.provideApplicationContext()), new TrainingStatesCache(new trainings.state.FavoriteTrainingsHolder(appComponent.favoriteTrainingsStorageProvider.get())));
        // The analyticsTracker field is filled from screenResolutionProvider(), the same call that
        // other injectors here store as itemAppearHelper.
        compilationFragment.analyticsTracker = appComponent.screenResolutionProvider();
    }
}
