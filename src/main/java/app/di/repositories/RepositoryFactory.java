/*
 * Creates a new EmptyCallbacks on each get(); the one shared factory instance sits in a lazily
 * loaded holder class.
 */
package app.di.repositories;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory {

    public static final class SingletonHolder {
        public static final RepositoryFactory INSTANCE = new RepositoryFactory();
    }

    @Override
    public final Object get() {
        return new EmptyCallbacks();
    }
}
