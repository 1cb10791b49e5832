/*
 * Binding for a layout that is a single TaskView, exposed both as the root and as taskView, which
 * are one object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.game.presentation.tasks.TaskView;

/** Binding for res/layout/game_item_task.xml. */
public final class GameItemTaskBinding implements ViewBinding {

    @NonNull
    private final TaskView rootView;
    @NonNull
    public final TaskView taskView;

    private GameItemTaskBinding(@NonNull TaskView rootView, @NonNull TaskView taskView) {
        this.rootView = rootView;
        this.taskView = taskView;
    }

    @Override
    @NonNull
    public TaskView getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemTaskBinding bind(@NonNull View rootView) {
        // No lookup is done: the root itself is cast twice, so any root that is not a TaskView
        // throws ClassCastException.
        return new GameItemTaskBinding((TaskView) rootView, (TaskView) rootView);
    }
}
