/*
 * Turns an AddressSuggestsBottomSheetDialog seed into an injector bound to the shared
 * AppComponent; the seed is only type-checked, never kept.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.geo.presentation.selectlocality.addressessuggests.AddressSuggestsBottomSheetDialog;

public final class AddressSuggestsBottomSheetDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AddressSuggestsBottomSheetDialogSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((AddressSuggestsBottomSheetDialog) seedInstance).getClass();
        // Reached only for a non-null AddressSuggestsBottomSheetDialog, since the cast throws
        // ClassCastException and getClass() throws NullPointerException otherwise.
        return new AddressSuggestsBottomSheetDialogInjector(component);
    }
}
