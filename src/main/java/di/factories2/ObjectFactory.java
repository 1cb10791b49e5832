/*
 * Dagger factory that builds a new ProvidedObject on each get(); InstanceHolder keeps one shared
 * factory instance.
 */
package di.factories2;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory {
   @Override
   public final Object get() {
      return new ProvidedObject();
   }

   public static final class InstanceHolder {
      public static final ObjectFactory INSTANCE = new ObjectFactory();

   }
}
