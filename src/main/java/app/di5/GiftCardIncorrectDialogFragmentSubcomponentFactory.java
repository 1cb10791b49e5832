/*
 * Creates the injector for a GiftCardIncorrectDialogFragment, built from this factory's
 * AppComponent once the argument passes its checks.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectDialogFragment;

public final class GiftCardIncorrectDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public GiftCardIncorrectDialogFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A null argument throws NullPointerException on getClass(), and a wrong type throws
     * ClassCastException on the cast.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((GiftCardIncorrectDialogFragment) instance).getClass();
        return new GiftCardIncorrectDialogFragmentInjector(component);
    }
}
