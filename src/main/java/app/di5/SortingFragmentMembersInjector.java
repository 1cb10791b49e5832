/*
 * Fills a SortingFragment with the common injected fields from the AppComponent held since
 * construction, plus a new SortAdapter.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.catalog.presentation.sorting.SortAdapter;
import ru.belmevo.catalog.presentation.sorting.SortingFragment;
import app.ui.snackbar.SnackbarHelper;

public final class SortingFragmentMembersInjector implements AndroidInjector<SortingFragment> {
    public final AppComponent component;

    public SortingFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(SortingFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // SortAdapter is given a fresh DiffUtilItemCallbackFactory, so neither the adapter nor
            // its callback factory is shared between fragments filled by this injector.
            arg.sortAdapter = new SortAdapter(new DiffUtilItemCallbackFactory());
    }
}
