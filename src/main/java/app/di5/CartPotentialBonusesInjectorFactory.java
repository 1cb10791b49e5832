/*
 * Checks that the key is a non-null CartPotentialBonusesDialogFragment and returns a
 * CartPotentialBonusesMembersInjector that shares this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.cart.potentialbonuses.CartPotentialBonusesDialogFragment;

public final class CartPotentialBonusesInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CartPotentialBonusesInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of any other type throws ClassCastException, but a null key gets through the cast.
        CartPotentialBonusesDialogFragment cartPotentialBonusesDialogFragment = (CartPotentialBonusesDialogFragment) key;
        // A null key is stopped here with NullPointerException.
        Objects.requireNonNull(cartPotentialBonusesDialogFragment);
        return new CartPotentialBonusesMembersInjector(this.component);
    }
}
