/*
 * Dagger factory returning a new CurrencyMapper on each get, with one shared factory held in
 * SingletonHolder.
 */
package bday.mapper;

import dagger.internal.Factory;

public final class CacheFactory implements Factory {

    public static final class SingletonHolder {
        public static final CacheFactory INSTANCE = new CacheFactory();
    }

    @Override
    public final Object get() {
        return new CurrencyMapper();
    }
}
