/*
 * Fills a CatalogFragment's fields from the AppComponent: the shared fragment services plus a
 * paging adapter for the training catalog, a quick-filter adapter and an item appear helper. The
 * fields are assigned directly from the app.di5 package, so the fragment must declare them public.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.catalog.CatalogFragment;
import support.FragmentSupportHelper;
import trainings.TrainingFilterAdapter;
import app.trainings.adapter.TrainingsCatalogAdapter2;
import trainings.state.TrainingStatesCache;

public final class CatalogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public CatalogFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        CatalogFragment catalogFragment = (CatalogFragment) injectee;
        AppComponent appComponent = this.component;

        catalogFragment.viewModelFactory = appComponent.viewModelFactory.get();
        catalogFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        catalogFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        catalogFragment.snackBarHelper = new FragmentSupportHelper();
        catalogFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // The paging adapter is assembled on every call from a new DiffUtil factory, a duration
        // formatter over the application context, and a training state cache that wraps a
        // favorites holder over the component's favorite storage.
        catalogFragment.catalogPagingAdapter = new TrainingsCatalogAdapter2(new diffutil.DiffUtilItemCallbackFactory(), new app.trainings.deeplink.DurationFormatter(appComponent.provideApplicationContext()), new TrainingStatesCache(new trainings.state.FavoriteTrainingsHolder(appComponent.favoriteTrainingsStorageProvider.get())));
        catalogFragment.quickFiltersTrainingAdapter = new TrainingFilterAdapter();
        // The itemAppearHelper field receives whatever screenResolutionProvider() returns.
        catalogFragment.itemAppearHelper = appComponent.screenResolutionProvider();
    }
}
