/*
 * Sets up a FilterDurationFragment: the shared base fields come from the AppComponent, then a
 * duration formatter is attached. A wrong argument type is rejected by the cast with
 * ClassCastException before any field changes.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.filters.duration.FilterDurationFragment;
import support.FragmentSupportHelper;

public final class FilterDurationInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public FilterDurationInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final FilterDurationFragment typedFragment = (FilterDurationFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The formatter is made fresh per inject call and is given the application context
        // supplied by the component, not anything taken from the fragment.
        typedFragment.dataTypeFormatter = new app.trainings.deeplink.DurationFormatter(component.provideApplicationContext());
    }
}
