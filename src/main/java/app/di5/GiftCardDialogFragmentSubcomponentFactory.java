/*
 * Makes GiftCardDialogFragment injectors. create() null-checks the fragment and otherwise ignores
 * it. It returns a new GiftCardDialogFragmentMembersInjector over the same component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.giftcard.info.GiftCardDialogFragment;

public final class GiftCardDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<GiftCardDialogFragment> {
    public final AppComponent component;

    public GiftCardDialogFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<GiftCardDialogFragment> create(final GiftCardDialogFragment instance) {
        Objects.requireNonNull(instance);
        return new GiftCardDialogFragmentMembersInjector(component);
    }
}
