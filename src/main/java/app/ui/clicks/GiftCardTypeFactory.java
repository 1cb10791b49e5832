/*
 * Dagger factory that builds a new GiftCardTypeDestinations on every get call, while
 * InstanceHolder keeps the one shared factory instance for reuse.
 */
package app.ui.clicks;

import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDestinations;

public final class GiftCardTypeFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new GiftCardTypeDestinations();
    }

    public static final class InstanceHolder {

        public static final GiftCardTypeFactory instance = new GiftCardTypeFactory();
    }
}
