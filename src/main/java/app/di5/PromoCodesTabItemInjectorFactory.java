/*
 * Injects a PromoCodesTabItemFragment with the common base fields and builds its promo-codes
 * adapter. A non-matching argument fails at the cast before any field is written.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.profile.presentation.promocodes.promocodes.PromoCodesAdapter;
import ru.belmevo.profile.presentation.promocodes.promocodes.PromoCodesTabItemFragment;
import support.FragmentSupportHelper;

public final class PromoCodesTabItemInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public PromoCodesTabItemInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final PromoCodesTabItemFragment typedFragment = (PromoCodesTabItemFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The adapter is new on each inject call and gets its own DiffUtilItemCallbackFactory plus
        // the object returned by createInsiderRepository, so no adapter state is shared between
        // fragments.
        typedFragment.promoCodesAdapter = new PromoCodesAdapter(new DiffUtilItemCallbackFactory(), component.createInsiderRepository());
    }
}
