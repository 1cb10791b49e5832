/*
 * Maps a ChangeProfileDialogFragment key to a ChangeProfileMembersInjector over the same
 * AppComponent, after checking the key's type and that it is not null.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.tracker.presentation.settings.changeprofile.ChangeProfileDialogFragment;

public final class ChangeProfileInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ChangeProfileInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of the wrong type throws ClassCastException here.
        ChangeProfileDialogFragment changeProfileDialogFragment = (ChangeProfileDialogFragment) key;
        // A null key gets through the cast and is rejected here.
        Objects.requireNonNull(changeProfileDialogFragment);
        return new ChangeProfileMembersInjector(this.component);
    }
}
