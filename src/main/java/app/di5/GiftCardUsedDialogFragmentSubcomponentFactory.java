/*
 * Creates a GiftCardUsedDialogFragment members injector from the AppComponent given at
 * construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.giftcard.used.GiftCardUsedDialogFragment;

public final class GiftCardUsedDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public GiftCardUsedDialogFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((GiftCardUsedDialogFragment) obj).getClass();
        // The cast above rejects other types and null; each call builds a separate injector around
        // the same component.
        return new GiftCardUsedDialogFragmentMembersInjector(this.appComponent);
    }
}
