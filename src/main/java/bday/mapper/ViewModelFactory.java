/*
 * Dagger factory returning a new UserAnswerMapper on each get call, with SingletonHolder holding
 * one shared factory.
 */
package bday.mapper;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {

    public static final class SingletonHolder {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();
    }

    @Override
    public final Object get() {
        return new UserAnswerMapper();
    }
}
