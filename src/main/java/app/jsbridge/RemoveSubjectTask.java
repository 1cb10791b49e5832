package app.jsbridge;

import io.reactivex.rxjava3.functions.Action;

/**
 * Represents a task to remove a subject from the registry.
 */
public final class RemoveSubjectTask implements Action {

    public final long appId;

    public RemoveSubjectTask(long appId) {
        this.appId = appId;
    }

    @Override
    public final void run() {
        // Drops the subject for this id; does nothing if none is registered.
        SubjectRegistry.subjects.remove(appId);
    }
}
