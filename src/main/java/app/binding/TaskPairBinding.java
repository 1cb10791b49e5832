/*
 * Exposes two task-view fields that bind fills with the same root view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.bday.presentation.tasks.TaskView;

public final class TaskPairBinding implements ViewBinding {
	@NonNull
	public final TaskView firstTask;

	@NonNull
	public final TaskView secondTask;

	public TaskPairBinding(
			@NonNull TaskView firstTask,
			@NonNull TaskView secondTask
	) {
		this.firstTask = firstTask;
		this.secondTask = secondTask;
	}

	/**
	 * Returns firstTask, which is the same object as secondTask when built by bind.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return firstTask;
	}

	/** Binds res/layout/bday_item_task.xml: one task view, the root, shown as both tasks. */
	@NonNull
	public static TaskPairBinding bind(@NonNull View rootView) {
		// Throws ClassCastException if the root is not a TaskView.
		return new TaskPairBinding((TaskView) rootView, (TaskView) rootView);
	}
}
