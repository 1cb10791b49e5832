/*
 * Fills a SetEmailFragment, viewed as a BaseFragment, with the view-model factory, analytic plugin
 * and error handler, a new FragmentSupportHelper and screen-args storage from the AppComponent. A
 * wrong argument type throws at the cast.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.game.presentation.setemail.SetEmailFragment;
import support.FragmentSupportHelper;

public final class SetEmailInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public SetEmailInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final BaseFragment typedFragment = (SetEmailFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
