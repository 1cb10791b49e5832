/*
 * Groups disposables so they can be disposed together, reading a volatile disposed flag before
 * taking this object's lock and again inside it. The list is created on the first add and detached
 * on dispose. After disposal, add disposes its argument at once, while delete and remove return
 * false.
 */
package rx.disposables;

import app.rx.Disposable;
import app.rx.DisposableContainer;

import common.PresetGalleryRepository;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.schedulers.ScheduledRunnable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Null before the first add and after dispose; read and written only under this object's lock.
     */
    public LinkedList resources;
    public volatile boolean disposed;

    @Override
    public final boolean remove(Disposable disposable) {
        // Disposes the item only when delete actually removed it, so an item never added stays
        // undisposed.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList linkedList = resources;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        resources = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean delete(Disposable disposable) {
        LinkedList linkedList;
        // Runs before the disposed check, so null throws even on a disposed group.
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed || (linkedList = resources) == null || !linkedList.remove(disposable)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void dispose() {
        LinkedList linkedList;
        if (disposed) {
            return;
        }
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            LinkedList linkedList2 = this.resources;
            this.resources = null;
            linkedList = linkedList2;
        }
        // Items are disposed outside the lock, and the loop keeps going past failures, collecting
        // them.
        if (linkedList != null) {
            ArrayList arrayList = null;
            Iterator it = linkedList.iterator();
            while (it.hasNext()) {
                try {
                    ((Disposable) it.next()).dispose();
                } catch (Throwable th) {
                    PresetGalleryRepository.throwIfFatal(th);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(th);
                }
            }
            if (arrayList != null) {
                // A single failure is rethrown through ExceptionHelper.wrapOrThrow; two or more,
                // for example two of three items failing, become one CompositeException.
                if (arrayList.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) arrayList.get(0));
                }
                throw new CompositeException(arrayList);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
