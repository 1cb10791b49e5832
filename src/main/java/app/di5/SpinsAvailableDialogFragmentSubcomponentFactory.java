/*
 * Creates a SpinsAvailableDialogFragmentInjector over the app component for each
 * SpinsAvailableDialogFragment. That injector fills the dialog's common fields.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.spinsavailable.SpinsAvailableDialogFragment;

public final class SpinsAvailableDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SpinsAvailableDialogFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The fragment is only checked for type and null here. Injection itself happens in the
     * returned injector's inject method.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((SpinsAvailableDialogFragment) obj).getClass();
        return new SpinsAvailableDialogFragmentInjector(this.component);
    }
}
