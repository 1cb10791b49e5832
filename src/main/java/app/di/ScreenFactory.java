/*
 * Provides a Dagger factory that builds a new BonusesInfo on every get call, with one shared
 * factory instance in the nested Holder.
 */
package app.di;

import document.BonusesInfo;

public final class ScreenFactory implements dagger.internal.Factory {

    @Override
    public Object get() {
        return new BonusesInfo();
    }

    public static final class Holder {
        public static final ScreenFactory instance = new ScreenFactory();
    }
}
