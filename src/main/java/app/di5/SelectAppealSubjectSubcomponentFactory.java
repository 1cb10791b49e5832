/*
 * Dagger-android factory whose create call validates the target and returns a new
 * SelectAppealSubjectBottomSheetFragmentMembersInjector holding the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.createappeal.selectsubject.SelectAppealSubjectBottomSheetFragment;

public final class SelectAppealSubjectSubcomponentFactory implements
        AndroidInjector.Factory {

    public final AppComponent component;

    public SelectAppealSubjectSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // A different fragment type throws ClassCastException at the cast, and null throws
        // NullPointerException; the instance is not retained.
        Objects.requireNonNull((SelectAppealSubjectBottomSheetFragment) instance);
        return new SelectAppealSubjectBottomSheetFragmentMembersInjector(component);
    }
}
