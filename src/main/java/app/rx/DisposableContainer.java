/*
 * Contract for a collection of Disposable objects, with add, delete and remove.
 */
package app.rx;

public interface DisposableContainer {
   boolean add(Disposable disposable);

   boolean delete(Disposable disposable);

   boolean remove(Disposable disposable);
}
