/*
 * Dagger factory returning a new ProductBigRowViewHolder on each get, with one shared factory held
 * in SingletonHolder.
 */
package bday.mapper;

import dagger.internal.Factory;

public final class ApiFactory implements Factory {

    public static final class SingletonHolder {
        public static final ApiFactory INSTANCE = new ApiFactory();
    }

    @Override
    public final Object get() {
        return new ProductBigRowViewHolder();
    }
}
