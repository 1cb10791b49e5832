/*
 * Creates the members injector for the bday AnimationDebugFragment from the AppComponent this
 * factory holds.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment;

public final class BdayAnimationDebugFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public BdayAnimationDebugFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((AnimationDebugFragment) obj).getClass();
        // The cast above rejects other types and null; the instance itself is not passed to the
        // injector.
        return new AnimationDebugFragmentMembersInjector(this.appComponent);
    }
}
