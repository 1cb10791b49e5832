/*
 * Fills a GameStartFragment's base-class fields from the AppComponent when inject runs: view-model
 * factory, analytic plugin, error handler, a new FragmentSupportHelper and screen-args storage.
 * Casting first means a wrong type throws before any field is set.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.game.presentation.startflow.GameStartFragment;
import support.FragmentSupportHelper;

public final class GameStartInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public GameStartInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final BaseFragment typedFragment = (GameStartFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
