/*
 * Checks that the injectee is a non-null BetsStartFlowFragment and answers with a new
 * BetsStartFlowFragmentInjector that holds the same AppComponent this factory was given.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.bets.presentation.startflow.BetsStartFlowFragment;

public final class BetsStartFlowFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BetsStartFlowFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        // A null reference passes the cast, so the null check on the next line is what rejects it.
        BetsStartFlowFragment betsStartFlowFragment = (BetsStartFlowFragment) injectee;
        Objects.requireNonNull(betsStartFlowFragment);

        return new BetsStartFlowFragmentInjector(component);
    }
}
