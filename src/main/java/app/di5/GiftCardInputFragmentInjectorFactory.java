/*
 * Confirms the argument is a GiftCardInputFragment, then creates a GiftCardInputFragmentInjector
 * holding this factory's component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputFragment;

public final class GiftCardInputFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GiftCardInputFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null throws NullPointerException, other types ClassCastException; the fragment is discarded.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((GiftCardInputFragment) instance).getClass();
        return new GiftCardInputFragmentInjector(component);
    }
}
