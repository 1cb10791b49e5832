/*
 * Dagger factory returning a new TaskStatusMapper on each get, with one shared factory held in
 * SingletonHolder.
 */
package bday.mapper;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory {

    public static final class SingletonHolder {
        public static final PresenterFactory INSTANCE = new PresenterFactory();
    }

    @Override
    public final Object get() {
        return new TaskStatusMapper();
    }
}
