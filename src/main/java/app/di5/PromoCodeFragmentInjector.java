/*
 * Injects the promo code fragment with four base fields and a dateFormatter value taken from
 * component.createInsiderRepository().
 */
package app.di5;

import ru.belmevo.profile.presentation.promocodes.promocode.PromoCodeFragment;
import app.ui.snackbar.SnackbarHelper;

public final class PromoCodeFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public PromoCodeFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // A null target passes this cast and fails on the next line.
        PromoCodeFragment fragment = (PromoCodeFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // The result is not stored.
        AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // dateFormatter is the only field beyond the base set; the component call runs once per
        // injection.
        fragment.dateFormatter = component.createInsiderRepository();
    }
}
