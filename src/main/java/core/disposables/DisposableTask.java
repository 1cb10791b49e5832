/*
 * Disposable whose cleanup hook onDispose runs at most once: the atomic flag lets only the first
 * dispose call through, which runs the hook inline on the main thread or else hands it off through
 * kr.a_2 as a DispatchRunnable.
 */
package core.disposables;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.rx.b_2;
import app.callbacks9.DispatchRunnable;

public abstract class DisposableTask implements b_2 {
  public final AtomicBoolean disposed = new AtomicBoolean();

  @Override
  public final void dispose() {
    if (disposed.compareAndSet(false, true)) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        onDispose();
      } else {
        kr.a_2.a().b(new DispatchRunnable(this, 8));
      }
    }
  }

  /**
   * This reports true as soon as the flag flips, even while cleanup from a background thread is
   * still queued.
   */
  @Override
  public final boolean isDisposed() {
    return disposed.get();
  }

  public abstract void onDispose();
}
