/*
 * Injects a JalraLinFilterFragment with the common base fields, then the two pickpoint adapters
 * and the filter helper. The cast to JalraLinFilterFragment runs first, so a wrong argument type
 * throws ClassCastException and leaves the fragment untouched. Every inject call creates both
 * adapters anew, while the filter helper field receives the same object each time.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ordering.PickpointFilterUtils;
import ru.belmevo.ordering.presentation.jalralin.filter.JalraLinFilterFragment;
import ru.belmevo.ordering.presentation.jalralin.filter.PickpointServicesAdapter;
import ru.belmevo.ordering.presentation.jalralin.filter.PickpointTypesAdapter;
import support.FragmentSupportHelper;

public final class JalraLinFilterInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public JalraLinFilterInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        // The concrete type is kept because the adapter and filter-helper fields below are not on
        // the base class.
        final JalraLinFilterFragment typedFragment = (JalraLinFilterFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Each adapter gets its own DiffUtil factory, so the types adapter and the services adapter
        // share no mapper instance.
        typedFragment.typesAdapter = new PickpointTypesAdapter(new diffutil.DiffUtilItemCallbackFactory());
        // The services adapter is constructed like the types adapter, with its own
        // DiffUtilItemCallbackFactory.
        typedFragment.servicesAdapter = new PickpointServicesAdapter(new diffutil.DiffUtilItemCallbackFactory());
        // The filter helper is the one PickpointFilterUtils object.
        typedFragment.jalraLinFilterHelper = PickpointFilterUtils.INSTANCE;
    }
}
