/*
 * Fills the injectable fields of a FilterEquipmentFragment from the AppComponent given at
 * construction. The view model factory and screen-args storage come from the component's
 * providers, the analytics plugin and error handler from static AppComponent methods, and the
 * snackbar helper and equipment adapter are new objects.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.filters.equipment.FilterEquipmentFragment;
import trainings.filter.equipment.FiltersEquipmentAdapter;

public final class FilterEquipmentFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public FilterEquipmentFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Casting first means an argument of another type throws ClassCastException before any
        // field is touched.
        FilterEquipmentFragment injectedInstance = (FilterEquipmentFragment) instance;
        injectedInstance.viewModelFactory = component.viewModelFactoryProvider.get();
        injectedInstance.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        injectedInstance.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        injectedInstance.snackBarHelper = new SnackbarHelper();
        injectedInstance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // A new FiltersEquipmentAdapter per inject call, so two fragments injected here never
        // receive the same adapter.
        injectedInstance.filtersEquipmentAdapter = new FiltersEquipmentAdapter();
    }
}
