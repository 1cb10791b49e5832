/*
 * Creates a ChangePhoneFragment members injector that is bound to the held AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.changephone.ChangePhoneFragment;

public final class ChangePhoneFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ChangePhoneFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ChangePhoneFragment) obj).getClass();
        // The cast above throws on a wrong type or null; the fragment itself is not handed to the
        // injector.
        return new ChangePhoneFragmentMembersInjector(this.appComponent);
    }
}
