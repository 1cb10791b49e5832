/*
 * Dagger factory with no inputs that returns a new PickupAutoInfoFragmentDirections on every get
 * call; Holder keeps one shared factory.
 */
package app.miniapp.factories;

import dagger.internal.Factory;

public final class MiniAppStateFactory implements Factory {
   @Override
   public final Object get() {
      return new PickupAutoInfoFragmentDirections();
   }

   public static final class Holder {
      public static final MiniAppStateFactory INSTANCE = new MiniAppStateFactory();
   }
}
