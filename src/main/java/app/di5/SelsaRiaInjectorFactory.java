/*
 * Injects a SelsaRiaFragment with the common base fields and a phone formatter. The argument is
 * cast first, so a wrong type throws ClassCastException and leaves all fields unset.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.phone.PhoneMaskFormatter;
import ru.belmevo.ordering.presentation.selsaria.SelsaRiaFragment;
import support.FragmentSupportHelper;

public final class SelsaRiaInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public SelsaRiaInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final SelsaRiaFragment typedFragment = (SelsaRiaFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // PhoneMaskFormatter.INSTANCE is one static object, so every SelsaRiaFragment injected
        // here receives that same formatter.
        typedFragment.phoneFormatter = PhoneMaskFormatter.INSTANCE;
    }
}
