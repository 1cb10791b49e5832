/*
 * Gives typed access to the views of a task sheet's content: an image with a status badge in a
 * frame, texts about the task's timing, progress and rewards, a repeat counter, a rewards view and
 * an action button. bind() resolves all twelve children by id from one root and hands them to the
 * private constructor, which only stores them. The root must be a NestedScrollView, because bind()
 * casts it and getRoot() returns it with that type. Each reference is fixed at bind time.
 */
package ru.belmevo.bday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import kz.belmevo.android.app.R;
import ru.belmevo.game.presentation.rewards.RewardsView;
import ru.belmevo.bday.presentation.task.RepeatCountView;
import ru.belmevo.bday.presentation.task.TaskStatusSuccessView;

/** Binding for res/layout/bday_layout_task_content.xml (the task sheet's content). */
public final class BdayLayoutTaskContentBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;
    /**
     * This field is typed as FrameLayout, so the view with this id must be one; any other view
     * type throws ClassCastException when bind() passes it in.
     */
    @NonNull
    public final FrameLayout constraintLayoutImageViewAndStatusTask;
    @NonNull
    public final ImageView imageViewTask;
    /**
     * The same rule holds for the custom views here and below. bind() casts the looked-up views to
     * TaskStatusSuccessView, RepeatCountView and RewardsView, so the layout must declare those
     * classes for their ids.
     */
    @NonNull
    public final TaskStatusSuccessView textViewStatusBadgeTask;
    @NonNull
    public final TextView textViewTaskDateTimeStart;
    @NonNull
    public final TextView textViewTaskTitle;
    @NonNull
    public final TextView textViewTaskMessage;
    @NonNull
    public final TextView textViewTaskProgressTitle;
    @NonNull
    public final TextView textViewTaskProgressMessage;
    @NonNull
    public final RepeatCountView repeatCountViewTask;
    @NonNull
    public final TextView textViewTaskRewardsTitle;
    @NonNull
    public final RewardsView rewardsViewTask;
    @NonNull
    public final MaterialButton buttonTaskToBeCompleted;

    /**
     * The parameter order matches the field order and the order of lookups in bind(). If one order
     * changes without the other, views of the same type, such as the TextViews, are swapped
     * without a compile error.
     */
    private BdayLayoutTaskContentBinding(@NonNull NestedScrollView rootView,
            @NonNull FrameLayout constraintLayoutImageViewAndStatusTask, @NonNull ImageView imageViewTask,
            @NonNull TaskStatusSuccessView textViewStatusBadgeTask, @NonNull TextView textViewTaskDateTimeStart,
            @NonNull TextView textViewTaskTitle, @NonNull TextView textViewTaskMessage,
            @NonNull TextView textViewTaskProgressTitle, @NonNull TextView textViewTaskProgressMessage,
            @NonNull RepeatCountView repeatCountViewTask, @NonNull TextView textViewTaskRewardsTitle,
            @NonNull RewardsView rewardsViewTask, @NonNull MaterialButton buttonTaskToBeCompleted) {
        this.rootView = rootView;
        this.constraintLayoutImageViewAndStatusTask = constraintLayoutImageViewAndStatusTask;
        this.imageViewTask = imageViewTask;
        this.textViewStatusBadgeTask = textViewStatusBadgeTask;
        this.textViewTaskDateTimeStart = textViewTaskDateTimeStart;
        this.textViewTaskTitle = textViewTaskTitle;
        this.textViewTaskMessage = textViewTaskMessage;
        this.textViewTaskProgressTitle = textViewTaskProgressTitle;
        this.textViewTaskProgressMessage = textViewTaskProgressMessage;
        this.repeatCountViewTask = repeatCountViewTask;
        this.textViewTaskRewardsTitle = textViewTaskRewardsTitle;
        this.rewardsViewTask = rewardsViewTask;
        this.buttonTaskToBeCompleted = buttonTaskToBeCompleted;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Casts the root to NestedScrollView, then looks up all twelve children on it. A root inflated
     * from another layout either fails the cast or yields null for the ids it lacks.
     */
    @NonNull
    public static BdayLayoutTaskContentBinding bind(@NonNull View rootView) {
        return new BdayLayoutTaskContentBinding((NestedScrollView) rootView,
                rootView.findViewById(R.id.constraintLayoutImageViewAndStatusTask),
                rootView.findViewById(R.id.imageViewTask), rootView.findViewById(R.id.textViewStatusBadgeTask),
                rootView.findViewById(R.id.textViewTaskDateTimeStart), rootView.findViewById(R.id.textViewTaskTitle),
                rootView.findViewById(R.id.textViewTaskMessage), rootView.findViewById(R.id.textViewTaskProgressTitle),
                rootView.findViewById(R.id.textViewTaskProgressMessage), rootView.findViewById(R.id.repeatCountViewTask),
                rootView.findViewById(R.id.textViewTaskRewardsTitle), rootView.findViewById(R.id.rewardsViewTask),
                rootView.findViewById(R.id.buttonTaskToBeCompleted));
    }
}
