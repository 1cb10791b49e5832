/*
 * Creates CartReceiverFragmentInjector instances for CartReceiverFragment, each holding the same
 * app component this factory was given.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.cartreceiver.CartReceiverFragment;

public final class CartReceiverFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CartReceiverFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The argument is only type-checked: a wrong type throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((CartReceiverFragment) obj).getClass();
        return new CartReceiverFragmentInjector(this.component);
    }
}
