/*
 * Injects a PromoCodesFragment. After the cast, the common base fields come from the component or
 * from new helpers. The tabAdapter gets a new PromoCodesTabAdapter with no arguments, so it
 * depends on nothing from the component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import ru.belmevo.profile.presentation.promocodes.PromoCodesFragment;
import ru.belmevo.profile.presentation.promocodes.tab.PromoCodesTabAdapter;

public final class PromoCodesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PromoCodesFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        // Casting first means a wrong argument throws before any field is written.
        PromoCodesFragment target = (PromoCodesFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        target.tabAdapter = new PromoCodesTabAdapter();
    }
}
