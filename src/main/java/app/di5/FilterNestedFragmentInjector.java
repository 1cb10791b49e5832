/*
 * Wires a FilterNestedFragment from the app component, using provideAnalyticPlugin,
 * provideAnalyticErrorHandler and a catalog config from catalogConfigProvider. A SnackbarHelper
 * and a NestedFacetItemsAdapter are created new for every fragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.filter.list.FilterNestedFragment;
import ru.belmevo.catalog.presentation.filter.list.NestedFacetItemsAdapter;
import app.ui.snackbar.SnackbarHelper;

public final class FilterNestedFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public FilterNestedFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        FilterNestedFragment filterNestedFragment = (FilterNestedFragment) obj;
        filterNestedFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        filterNestedFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        filterNestedFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        // This SnackbarHelper is the app.ui.snackbar one, not the FragmentSupportHelper that
        // several other injectors use.
        filterNestedFragment.snackBarHelper = new SnackbarHelper();
        filterNestedFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // The nested facet adapter takes no arguments, so it depends on nothing in the component.
        filterNestedFragment.itemAdapter = new NestedFacetItemsAdapter();
        filterNestedFragment.catalogRemoteConfigManager = this.component.catalogConfigProvider.get();
    }
}
