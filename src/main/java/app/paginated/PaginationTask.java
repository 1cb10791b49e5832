/*
 * Runs one presenter step chosen by the cancelled flag. When the flag is set, it removes queued
 * what-0 messages from the presenter's Handler field a and sends a what-1 message. Otherwise it
 * reads field g: if g is null or its a() check returns true, the view in field j gets l(), else it
 * gets j(). A null view skips the call.
 */
package app.paginated;

import android.os.Handler;
import android.os.Message;

import com.vk.lists.AbstractPaginatedView;
import com.vk.lists.RecyclerPaginatedView;
import com.vk.lists.b_2;

public final class PaginationTask implements Runnable {

    public final b_2 presenter;
    public final boolean cancelled;

    public PaginationTask(b_2 presenter) {
        this.presenter = presenter;
        cancelled = false;
    }

    @Override
    public void run() {
        if (cancelled) {
            presenter.a.removeMessages(0);
            Handler handler = presenter.a;
            handler.sendMessage(Message.obtain(handler, 1));
        } else {
            b_2.b_3 dataInfo = presenter.g;
            if (dataInfo == null || ((RecyclerPaginatedView.b_2) dataInfo).a()) {
                b_2.e_2 view = presenter.j;
                if (view != null) {
                    ((AbstractPaginatedView) view).l();
                }
            } else {
                b_2.e_2 view = presenter.j;
                if (view != null) {
                    ((AbstractPaginatedView) view).j();
                }
            }
        }

    }
}
