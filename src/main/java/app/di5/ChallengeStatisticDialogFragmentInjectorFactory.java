/*
 * Validates a ChallengeStatisticDialogFragment and creates a
 * ChallengeStatisticDialogFragmentInjector from the stored component; the injector receives no
 * reference to the dialog.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.challenge.statistic.ChallengeStatisticDialogFragment;

public final class ChallengeStatisticDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ChallengeStatisticDialogFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A null argument throws NullPointerException; any other class throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((ChallengeStatisticDialogFragment) instance).getClass();
        return new ChallengeStatisticDialogFragmentInjector(component);
    }
}
