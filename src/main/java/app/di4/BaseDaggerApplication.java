/*
 * Injects the application lazily and at most once: both onCreate and androidInjector go through
 * ensureInjected, which asks the subclass's component to fill in the injector field.
 */
package app.di4;

import android.app.Application;

import app.di5.AppComponent;

import dagger.android.DispatchingAndroidInjector;

public abstract class BaseDaggerApplication extends Application implements HasInjector {

    /**
     * Volatile so that the unlocked null check in ensureInjected sees a fully published injector.
     */
    public volatile DispatchingAndroidInjector<Object> injector;

    @Override
    public final DispatchingAndroidInjector<Object> androidInjector() {
        ensureInjected();
        return injector;
    }

    public final void ensureInjected() {
        if (injector == null) {
            synchronized (this) {
                if (injector == null) {
                    // inject is expected to set the injector field; the check below rejects a
                    // component that did not set it.
                    applicationInjector().inject(this);
                    if (injector == null) {
                        throw new IllegalStateException("The AndroidInjector returned from applicationInjector() did not "
                                + "inject the DaggerApplication");
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ensureInjected();
    }

    /**
     * Returns the application-level component that injects this {@link BaseDaggerApplication}.
     */
    public abstract AppComponent applicationInjector();

}
