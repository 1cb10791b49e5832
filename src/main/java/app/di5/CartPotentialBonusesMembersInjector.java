/*
 * Sets the dependencies of a CartPotentialBonusesDialogFragment. The view-model factory and
 * screen-args storage come from AppComponent providers, and the error handler from a static
 * AppComponent call. A new snackbar helper and a new list adapter are made on each call.
 * CartPotentialBonusesInjectorFactory creates this injector for each key it gets.
 */
package app.di5;

import ru.belmevo.ordering.presentation.cart.potentialbonuses.CartPotentialBonusesDialogFragment;
import app.ui.snackbar.SnackbarHelper;
import cart.potentialbonuses.adapter.CartPotentialBonusesAdapter;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;

public final class CartPotentialBonusesMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public CartPotentialBonusesMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object instance) {
        // Any other type throws ClassCastException here, and null gets through to fail on the next
        // field write.
        CartPotentialBonusesDialogFragment cartPotentialBonusesDialogFragment = (CartPotentialBonusesDialogFragment) instance;
        cartPotentialBonusesDialogFragment.viewModelFactory = this.component.viewModelFactory.get();
        // The analytic plugin is built but not assigned to the dialog.
        AppComponent.createAnalyticPlugin(this.component);
        cartPotentialBonusesDialogFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        cartPotentialBonusesDialogFragment.snackBarHelper = new SnackbarHelper();
        cartPotentialBonusesDialogFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // Each inject call builds a new adapter with its own DiffUtilItemCallbackFactory, so every
        // dialog gets its own adapter instance.
        cartPotentialBonusesDialogFragment.adapter = new CartPotentialBonusesAdapter(new DiffUtilItemCallbackFactory());
    }
}
