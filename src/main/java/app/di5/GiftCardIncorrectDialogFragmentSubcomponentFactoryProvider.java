/*
 * Builds a new GiftCardIncorrectDialogFragmentSubcomponentFactory on each get() from the
 * component's provideTrackingHelper field and returns it as Object, so callers must cast it.
 */
package app.di5;

public final class GiftCardIncorrectDialogFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;
    public GiftCardIncorrectDialogFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GiftCardIncorrectDialogFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
