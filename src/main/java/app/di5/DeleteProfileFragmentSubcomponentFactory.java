/*
 * Produces a DeleteProfileFragmentInjector bound to the app component whenever create receives a
 * DeleteProfileFragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.deleteprofile.DeleteProfileFragment;

public final class DeleteProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeleteProfileFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Only the type check uses the argument: null fails with NullPointerException and another type
     * fails with ClassCastException.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((DeleteProfileFragment) obj).getClass();
        return new DeleteProfileFragmentInjector(this.component);
    }
}
