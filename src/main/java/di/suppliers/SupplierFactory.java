/*
 * Dagger factory, shared through a holder singleton, that returns a new SupplierImpl on each get
 * call.
 */
package di.suppliers;

public final class SupplierFactory implements dagger.internal.c_2 {

  public static final class SupplierHolder {
    public static final SupplierFactory INSTANCE = new SupplierFactory();
  }

  @Override
  public final Object get() {
    return new SupplierImpl();
  }
}
