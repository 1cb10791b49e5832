/*
 * Dagger factory that creates a new PlayerScreen per get call, with SingletonHolder keeping one
 * shared factory.
 */
package app.trainings.player;

import dagger.internal.Factory;

public final class ScreenFactory implements Factory {

    public static final class SingletonHolder {
        public static final ScreenFactory INSTANCE = new ScreenFactory();
    }

    @Override
    public final Object get() {
        return new PlayerScreen();
    }
}
