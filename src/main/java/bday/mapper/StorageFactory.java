/*
 * Dagger factory returning a new OnBoardingMapper from the mappers package on each get, with
 * SingletonHolder keeping one factory instance.
 */
package bday.mapper;

import dagger.internal.Factory;
import mappers.OnBoardingMapper;

public final class StorageFactory implements Factory {

    public static final class SingletonHolder {
        public static final StorageFactory INSTANCE = new StorageFactory();
    }

    @Override
    public final Object get() {
        return new OnBoardingMapper();
    }
}
