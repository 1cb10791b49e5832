/*
 * Dagger factory returning a fresh OrderingFeatureImpl per get(), with one shared factory instance
 * in InstanceHolder.
 */
package ordering.di;

import dagger.internal.Factory;

public final class ImplFactory implements Factory {
   @Override
   public final Object get() {
      return new OrderingFeatureImpl();
   }

   public static final class InstanceHolder {
      public static final ImplFactory INSTANCE = new ImplFactory();

   }
}
