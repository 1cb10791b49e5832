/*
 * Fills the dependency fields of a FilterCategoriesFragment from the shared component. After the
 * cast, the common base fields are set first and the tag-plate adapter last, and a failed cast
 * throws before any field changes.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import ru.belmevo.trainings.presentation.filters.categories.FilterCategoriesFragment;
import ru.belmevo.trainings.presentation.filters.musclegroups.FilterTagPlateAdapter;

public final class FilterCategoriesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public FilterCategoriesFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        FilterCategoriesFragment target = (FilterCategoriesFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        // A new FragmentSupportHelper per injection, so no two fragments share one.
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The categories list uses the adapter class from the muscle-groups filter, created new
        // for each fragment.
        target.filtersCategoriesAdapter = new FilterTagPlateAdapter();
    }
}
