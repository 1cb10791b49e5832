/*
 * Creates the VerificationFragment members injector from the held AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.verification.presentation.verification.VerificationFragment;

public final class VerificationFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public VerificationFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((VerificationFragment) obj).getClass();
        // The cast above throws for a wrong type or null; only the component goes into the new
        // injector.
        return new VerificationFragmentMembersInjector(this.appComponent);
    }
}
