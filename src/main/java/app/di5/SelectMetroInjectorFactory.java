/*
 * Injects a SelectMetroFragment with the common base fields from the AppComponent and a metro
 * station list adapter. The cast to SelectMetroFragment fails on any other object before any field
 * changes.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.deliveryaddresses.presentation.selectmetro.SelectMetroFragment;
import ui.selectmetro.MetroStationAdapter;
import support.FragmentSupportHelper;

public final class SelectMetroInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public SelectMetroInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final SelectMetroFragment typedFragment = (SelectMetroFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Each inject call builds a new MetroStationAdapter with a new
        // DiffUtilItemCallbackFactory, so two fragments never share an adapter instance.
        typedFragment.adapter = new MetroStationAdapter(new DiffUtilItemCallbackFactory());
    }
}
