/*
 * Accepts only a GiftCardTypeDialogFragment seed and answers with a
 * GiftCardTypeDialogFragmentInjector that shares the AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment;

public final class GiftCardTypeDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GiftCardTypeDialogFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((GiftCardTypeDialogFragment) seedInstance).getClass();
        // Reached after the cast and getClass() have thrown for any null or differently typed
        // seed.
        return new GiftCardTypeDialogFragmentInjector(component);
    }
}
