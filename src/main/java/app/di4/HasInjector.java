/*
 * Narrows the return type of androidInjector to DispatchingAndroidInjector<Object> for
 * implementors.
 */
package app.di4;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public interface HasInjector extends HasAndroidInjector {

    DispatchingAndroidInjector<Object> androidInjector();

}
