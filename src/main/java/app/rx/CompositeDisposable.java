/*
 * Thread-safe container that holds Disposables in an OpenHashSet created on first add. A volatile
 * flag, once set by dispose, never resets. After that, add disposes its argument instead of
 * storing it, and delete and remove return false. clear disposes the current members but leaves
 * the container open for more. Each mutating method checks the flag without locking, then rechecks
 * inside synchronized(this). Disposal of members always happens after the lock is released.
 */
package app.rx;

import app.glue.ErrorLogger;
import app.rx.util.OpenHashSet;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
   public OpenHashSet<Disposable> disposables;
   public volatile boolean disposed;

   /**
    * Disposes every Disposable slot in the key array, even after one throws, and logs each
    * failure. Null and non-Disposable slots are skipped. One error is rethrown through
    * ExceptionHelper; two or more are wrapped in a single CompositeException. A null set does
    * nothing.
    */
   public static void disposeAll(OpenHashSet<Disposable> set) {
      if (set == null) {
         return;
      }
      Object[] keys = set.keys;
      List<Throwable> errors = null;
      for (Object key : keys) {
         if (key instanceof Disposable) {
            try {
               ((Disposable)key).dispose();
            } catch (Throwable error) {
               ErrorLogger.logError(error);
               if (errors == null) {
                  errors = new ArrayList<>();
               }

               errors.add(error);
            }
         }
      }

      if (errors != null) {
         if (errors.size() == 1) {
            throw ExceptionHelper.e(errors.get(0));
         }
         throw new CompositeException(errors);
      }
   }

   @Override
   public final boolean remove(Disposable disposable) {
      if (delete(disposable)) {
         disposable.dispose();
         return true;
      }
      return false;
   }

   @Override
   public final boolean add(Disposable disposable) {
      Objects.requireNonNull(disposable, "disposable is null");
      // If an add races with dispose, the recheck under the lock means the argument either enters
      // the set before dispose detaches it or is disposed here by add itself.
      if (!this.disposed) {
         synchronized (this) {
            if (!this.disposed) {
               OpenHashSet<Disposable> set = this.disposables;
               if (set == null) {
                  set = new OpenHashSet<>();
                  this.disposables = set;
               }
               set.add(disposable);
               return true;
            }
         }
      }
      // Reached only once the container is disposed; disposing the argument keeps a late add from
      // staying live.
      disposable.dispose();
      return false;
   }

   @Override
   public final boolean delete(Disposable disposable) {
      Objects.requireNonNull(disposable, "disposable is null");
      if (this.disposed) {
         return false;
      }
      synchronized (this) {
         if (this.disposed) {
            return false;
         }
         OpenHashSet<Disposable> set = this.disposables;
         if (set != null) {
            Object[] keys = set.keys;
            int mask = set.mask;
            // spread the hash, then probe linearly for the entry
            int hash = disposable.hashCode() * -1640531527;
            int index = (hash ^ hash >>> 16) & mask;
            Object current = keys[index];
            // Linear probing: the walk wraps through the mask and ends at the first empty slot,
            // which closes the chain for this hash.
            if (current != null) {
               if (current.equals(disposable)) {
                  set.removeEntry(index, mask, keys);
                  return true;
               }
               while (true) {
                  index = index + 1 & mask;
                  current = keys[index];
                  if (current == null) {
                     break;
                  }
                  if (current.equals(disposable)) {
                     set.removeEntry(index, mask, keys);
                     return true;
                  }
               }
            }
         }
         return false;
      }
   }

   public final void clear() {
      if (this.disposed) {
         return;
      }
      OpenHashSet<Disposable> set;
      synchronized (this) {
         if (this.disposed) {
            return;
         }
         set = this.disposables;
         // Detaching the set under the lock lets disposeAll run outside the monitor. disposed
         // stays false, so later adds start a fresh set.
         this.disposables = null;
      }
      disposeAll(set);
   }

   @Override
   public final void dispose() {
      if (this.disposed) {
         return;
      }
      OpenHashSet<Disposable> set;
      synchronized (this) {
         if (this.disposed) {
            return;
         }
         // Setting the flag before detaching the set makes every later add dispose its argument
         // rather than store it.
         this.disposed = true;
         set = this.disposables;
         this.disposables = null;
      }
      disposeAll(set);
   }

   @Override
   public final boolean isDisposed() {
      return this.disposed;
   }
}
