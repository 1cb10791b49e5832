/*
 * Produces the injector for an AnimationDebugFragment after checking the seed, handing on only the
 * AppComponent it was built with.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment;

public final class AnimationDebugFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AnimationDebugFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((AnimationDebugFragment) seedInstance).getClass();
        // A null seed stops at getClass() and a wrong type stops at the cast, so this line runs
        // only for a real AnimationDebugFragment.
        return new AnimationDebugFragmentInjector(component);
    }
}
