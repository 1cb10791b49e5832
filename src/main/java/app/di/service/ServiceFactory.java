/*
 * Returns a new ServiceImpl on each get() call. Holder.INSTANCE holds one shared factory, created
 * when Holder is first initialized.
 */
package app.di.service;

import dagger.internal.c_2;

public final class ServiceFactory implements c_2 {

    public static final class Holder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    @Override
    public final Object get() {
        return new ServiceImpl();
    }
}
