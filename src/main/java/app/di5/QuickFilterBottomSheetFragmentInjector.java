/*
 * Prepares a QuickFilterBottomSheetFragment for use. The component supplies its shared services
 * and catalog config, and each inject call builds two adapters of its own, one for nested facet
 * items and one for filter groups.
 */
package app.di5;

import app.factory2.ValviNixFilterManager;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.catalog.presentation.filter.adapter.FilterGroupsAdapter;
import ru.belmevo.catalog.presentation.filter.list.NestedFacetItemsAdapter;
import ru.belmevo.catalog.presentation.products.quickfilter.bottomsheet.QuickFilterBottomSheetFragment;
import app.ui.snackbar.SnackbarHelper;

public final class QuickFilterBottomSheetFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public QuickFilterBottomSheetFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Fails with ClassCastException for any object that is not a
        // QuickFilterBottomSheetFragment.
        QuickFilterBottomSheetFragment quickFilterBottomSheetFragment = (QuickFilterBottomSheetFragment) obj;
        quickFilterBottomSheetFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(this.component);
        quickFilterBottomSheetFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        // Uses the app.ui.snackbar SnackbarHelper.
        quickFilterBottomSheetFragment.snackBarHelper = new SnackbarHelper();
        quickFilterBottomSheetFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // itemAdapter has the same NestedFacetItemsAdapter type that FilterNestedFragmentInjector
        // creates, here one new instance per bottom sheet.
        quickFilterBottomSheetFragment.itemAdapter = new NestedFacetItemsAdapter();
        // ValviNixFilterManager and the diff callback factory take no arguments here, so this adapter needs
        // nothing from the component.
        quickFilterBottomSheetFragment.filterAdapter = new FilterGroupsAdapter(new DiffUtilItemCallbackFactory(), new ValviNixFilterManager());
        // The catalog config is read last from catalogConfigProvider, after both adapters exist.
        quickFilterBottomSheetFragment.catalogRemoteConfigManager = this.component.catalogConfigProvider.get();
    }
}
