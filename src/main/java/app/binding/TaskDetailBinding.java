/*
 * Binds a task view's children by id through bind, which passes the given root unchanged and looks
 * up the button, image, reward list, repeat counter, title, success view and three texts. The
 * constructor stores them, and getRoot returns that same root view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.belmevo.bday.presentation.task.RepeatCountView;
import ru.belmevo.bday.presentation.task.TaskStatusSuccessView;
import ru.belmevo.commonui.presentation.views.NonTouchableRecyclerView;

public final class TaskDetailBinding implements ViewBinding {

	/**
	 * Корневое представление.
	 * */

	@NonNull
	public final View rootView;

	@NonNull
	public final MaterialButton actionButton;

	@NonNull
	public final ShapeableImageView imageView;

	@NonNull
	public final NonTouchableRecyclerView tasksList;

	@NonNull
	public final RepeatCountView repeatCountView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TaskStatusSuccessView successView;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	@NonNull
	public final TextView thirdText;

	/**
	 * rootView is typed as plain View because bind passes the root through without a cast.
	 */
	public TaskDetailBinding(
			@NonNull View rootView,
			@NonNull MaterialButton actionButton,
			@NonNull ShapeableImageView imageView,
			@NonNull NonTouchableRecyclerView tasksList,
			@NonNull RepeatCountView repeatCountView,
			@NonNull TextView titleText,
			@NonNull TaskStatusSuccessView successView,
			@NonNull TextView firstText,
			@NonNull TextView secondText,
			@NonNull TextView thirdText
	) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.imageView = imageView;
		this.tasksList = tasksList;
		this.repeatCountView = repeatCountView;
		this.titleText = titleText;
		this.successView = successView;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	/** Binds res/layout/bday_view_task.xml, merged into a task card. */
	@NonNull
	public static TaskDetailBinding bind(@NonNull View rootView) {
		// Argument order maps ids to fields: recyclerViewCurrencyRewards fills tasksList,
		// textViewMessage fills firstText, textViewTaskProgressMessage fills secondText and
		// textViewTaskDateTimeStart fills thirdText. The three texts share TextView, so a swap
		// compiles. Each id must exist at or below rootView, because findViewById returns null
		// otherwise, and a found view of another type makes the inferred cast throw.
		return new TaskDetailBinding(rootView, rootView.findViewById(R.id.buttonTaskToBeCompleted),
				rootView.findViewById(R.id.imageViewTask), rootView.findViewById(R.id.recyclerViewCurrencyRewards),
				rootView.findViewById(R.id.repeatCountView), rootView.findViewById(R.id.textViewTitle),
				rootView.findViewById(R.id.successView), rootView.findViewById(R.id.textViewMessage),
				rootView.findViewById(R.id.textViewTaskProgressMessage), rootView.findViewById(R.id.textViewTaskDateTimeStart));
	}
}
