/*
 * A stateless Dagger factory that returns a new SbpSelectBankResultImpl on every get() call. Its
 * nested holder keeps one shared factory instance.
 */
package sbp.factory;

import dagger.internal.Factory;

import ru.belmevo.sbp.presentation.SbpSelectBankResultImpl;

public final class SbpSelectBankResultFactory implements Factory {
    @Override
    public final Object get() {
        return new SbpSelectBankResultImpl();
    }

    public static final class SbpSelectBankResultFactoryHolder {
        public static final SbpSelectBankResultFactory INSTANCE = new SbpSelectBankResultFactory();
    }
}
