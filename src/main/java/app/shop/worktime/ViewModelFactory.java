/*
 * Hands out the shared ShopWorkTimeMapper.INSTANCE on every get(), through a single factory held
 * in SingletonHolder.
 */
package app.shop.worktime;

public final class ViewModelFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return ShopWorkTimeMapper.INSTANCE;
    }

    public static final class SingletonHolder {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();
    }
}
