/*
 * Fills a FilterFragment's fields: the view-model factory, analytics plugin, error handler and
 * screen-args storage come from the component, while the snackbar helper and filter groups adapter
 * are built locally.
 */
package app.di5;

import app.factory2.ValviNixFilterManager;
import diffutil.DiffUtilItemCallbackFactory;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.filter.FilterFragment;
import ru.belmevo.catalog.presentation.filter.adapter.FilterGroupsAdapter;

public final class FilterFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public FilterFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Passing any type other than FilterFragment throws ClassCastException; a null argument
        // fails with NullPointerException on the first field write.
        FilterFragment filterFragment = (FilterFragment) obj;
        filterFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        filterFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        filterFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        filterFragment.snackBarHelper = new SnackbarHelper();
        filterFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // The callback factory and the ValviNixFilterManager are new per injection, so neither
        // is shared.
        filterFragment.filterAdapter = new FilterGroupsAdapter(new DiffUtilItemCallbackFactory(), new ValviNixFilterManager());
    }
}
