/*
 * Dagger-android factory whose create call validates the target and returns a new
 * PromoBonusDialogFragmentMembersInjector holding the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.promocodes.bonuses.detail.PromoBonusDialogFragment;

public final class PromoBonusDialogSubcomponentFactory implements
        AndroidInjector.Factory {

    public final AppComponent component;

    public PromoBonusDialogSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // A non-PromoBonusDialogFragment argument throws ClassCastException, and a null one throws
        // NullPointerException from requireNonNull.
        Objects.requireNonNull((PromoBonusDialogFragment) instance);
        return new PromoBonusDialogFragmentMembersInjector(component);
    }
}
