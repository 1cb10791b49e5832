/*
 * Holds two task view references, the root and firstTask, fixed at construction. getRoot returns
 * the root.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.game.presentation.tasks.TaskView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a TaskView root and a second TaskView reference.
 */
public final class TaskPairBinding implements ViewBinding {

    @NonNull
    public final TaskView rootView;

    /**
     * Nothing here requires this to differ from rootView, so both may name the same task view.
     */
    @NonNull
    public final TaskView firstTask;

    public TaskPairBinding(
        @NonNull TaskView rootView,
        @NonNull TaskView firstTask
    ) {
        this.rootView = rootView;
        this.firstTask = firstTask;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
