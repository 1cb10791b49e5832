/*
 * Dagger factory with no inputs that returns a new CartItemIdMapper on every get call; Holder
 * keeps one shared factory.
 */
package app.di.factories2;

import dagger.internal.Factory;

public final class SessionProviderFactory implements Factory {
   @Override
   public final Object get() {
      return new CartItemIdMapper();
   }

   public static final class Holder {
      public static final SessionProviderFactory INSTANCE = new SessionProviderFactory();
   }
}
