/*
 * Creates SbpBottomSheetFragmentMembersInjector instances that share the AppComponent given to
 * this factory.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.sbp.presentation.spb.SbpBottomSheetFragment;

public final class SbpBottomSheetFragmentInjectorFactory implements AndroidInjector.Factory<SbpBottomSheetFragment> {
    public final AppComponent component;

    public SbpBottomSheetFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<SbpBottomSheetFragment> create(SbpBottomSheetFragment sbpBottomSheetFragment) {
        // Null is rejected with NullPointerException, and the sheet itself is not handed to the
        // injector.
        Objects.requireNonNull(sbpBottomSheetFragment);
        return new SbpBottomSheetFragmentMembersInjector(component);
    }
}
