/*
 * Looks up the work spec for workSpecId and, when it exists and has constraints, records it in the
 * foreground processor. The spec is stored under its id in f and added to g, and then all of g is
 * passed to h.c.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import w2.WorkSpecEntry;
import w2.WorkSpecStoreImpl;

public final class ForegroundWorkRunnable implements Runnable {
    public final androidx.work.impl.foreground.a_2 foregroundProcessor;
    public final WorkDatabase database;
    public final String workSpecId;

    public ForegroundWorkRunnable(androidx.work.impl.foreground.a_2 processor, WorkDatabase workDatabase, String str) {
        this.foregroundProcessor = processor;
        this.database = workDatabase;
        this.workSpecId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WorkSpecEntry workSpec = ((WorkSpecStoreImpl) this.database.v()).getWorkSpec(this.workSpecId);
        // Only work specs with constraints are tracked
        if (workSpec == null || !workSpec.hasConstraints()) {
            return;
        }
        // All three steps run while holding foregroundProcessor.c, so they happen as one block
        // relative to any other code synchronized on that object.
        synchronized (this.foregroundProcessor.c) {
            this.foregroundProcessor.f.put(this.workSpecId, workSpec);
            this.foregroundProcessor.g.add(workSpec);
            androidx.work.impl.foreground.a_2 processor = this.foregroundProcessor;
            processor.h.c(processor.g);
        }
    }
}
