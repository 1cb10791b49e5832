/*
 * Maps a BetsDocumentsBottomSheetFragment to a new BetsDocumentsBottomSheetFragmentInjector over
 * the shared app component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bets.presentation.dashboard.documents.BetsDocumentsBottomSheetFragment;

public final class BetsDocumentsBottomSheetFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BetsDocumentsBottomSheetFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Casting and then calling getClass throws ClassCastException for another type and
     * NullPointerException for null. The fragment is not otherwise used.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((BetsDocumentsBottomSheetFragment) obj).getClass();
        return new BetsDocumentsBottomSheetFragmentInjector(this.component);
    }
}
