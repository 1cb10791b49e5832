/*
 * Binds a task card view that inflates its layout into a given parent and then reads views from
 * that parent. The fields cover the task image, date and time, title, message, a RepeatCountView,
 * a list of currency rewards, a progress message, a button and a plain View with id viewSuccess.
 * getRoot returns the parent passed to inflate.
 */
package ru.belmevo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import ru.belmevo.game.presentation.task.RepeatCountView;

/** Binding for res/layout/game_view_task.xml. */
public final class GameViewTaskBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView imageViewTask;
    @NonNull
    public final TextView textViewTaskDateTimeStart;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewMessage;
    @NonNull
    public final RepeatCountView repeatCountViewTask;
    /**
     * A RecyclerView for currency rewards. The binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerViewCurrencyRewards;
    @NonNull
    public final TextView textViewTaskProgressMessage;
    @NonNull
    public final MaterialButton buttonTaskToBeCompleted;
    /**
     * Bound as a plain View, so the layout may use any widget type under this id.
     */
    @NonNull
    public final View viewSuccess;

    private GameViewTaskBinding(@NonNull View rootView, @NonNull ImageView imageViewTask, @NonNull TextView textViewTaskDateTimeStart, @NonNull TextView textViewTitle, @NonNull TextView textViewMessage, @NonNull RepeatCountView repeatCountViewTask, @NonNull RecyclerView recyclerViewCurrencyRewards, @NonNull TextView textViewTaskProgressMessage, @NonNull MaterialButton buttonTaskToBeCompleted, @NonNull View viewSuccess) {
        this.rootView = rootView;
        this.imageViewTask = imageViewTask;
        this.textViewTaskDateTimeStart = textViewTaskDateTimeStart;
        this.textViewTitle = textViewTitle;
        this.textViewMessage = textViewMessage;
        this.repeatCountViewTask = repeatCountViewTask;
        this.recyclerViewCurrencyRewards = recyclerViewCurrencyRewards;
        this.textViewTaskProgressMessage = textViewTaskProgressMessage;
        this.buttonTaskToBeCompleted = buttonTaskToBeCompleted;
        this.viewSuccess = viewSuccess;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GameViewTaskBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Attaches the inflated content to parent directly and keeps no separate root, so parent
        // must be the view this binding is meant to describe.
        inflater.inflate(R.layout.game_view_task, parent);
        // Looks up every id from parent. If parent already held views with the same ids,
        // findViewById returns the first one it finds.
        return bind(parent);
    }

    @NonNull
    public static GameViewTaskBinding bind(@NonNull View rootView) {
        // Takes any View as root without a narrowing cast. The nine children are found by id
        // beneath it and cast to their parameter types, so each id must exist with a matching
        // widget class.
        return new GameViewTaskBinding((View) rootView, rootView.findViewById(R.id.imageViewTask), rootView.findViewById(R.id.textViewTaskDateTimeStart), rootView.findViewById(R.id.textViewTitle), rootView.findViewById(R.id.textViewMessage), rootView.findViewById(R.id.repeatCountViewTask), rootView.findViewById(R.id.recyclerViewCurrencyRewards), rootView.findViewById(R.id.textViewTaskProgressMessage), rootView.findViewById(R.id.buttonTaskToBeCompleted), rootView.findViewById(R.id.viewSuccess));
    }
}
