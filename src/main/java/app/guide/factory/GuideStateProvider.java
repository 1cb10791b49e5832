/*
 * Hands out a new InDestinations on each get(). GuideViewModelFactory uses
 * SingletonHolder.instance as its guide state source.
 */
package app.guide.factory;

public final class GuideStateProvider implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final GuideStateProvider instance = new GuideStateProvider();
    }

    @Override
    public final Object get() {
        return new InDestinations();
    }
}
