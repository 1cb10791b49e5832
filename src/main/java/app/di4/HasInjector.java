package app.di4;

import dagger.android.DispatchingAndroidInjector;

public interface HasInjector {

    /**
     * BaseDaggerApplication injects itself on the first call before returning this.
     */
    DispatchingAndroidInjector<Object> androidInjector();

}
