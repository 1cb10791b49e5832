package trainingitem

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.trainings.deeplink.DurationFormatter
import bridemex.TrainingSelectionCallback
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.presentation.views.BadgeView
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.presentation.bridemex.TrainingState

/**
 * A training in a list (a catalog row or a compilation's plate): its image, name, duration and level, and the
 * favourite button, which shows a progress while the change is being saved. The subclasses give the views of
 * their layouts; they are read only in [bind], after the subclass has set them.
 */
abstract class TrainingItemViewHolder(
    itemView: View,
    private val dataTypeFormatter: DurationFormatter,
    private val onItemClick: (Training) -> Unit,
    private val brideMexClickListener: TrainingSelectionCallback,
) : RecyclerView.ViewHolder(itemView) {

    abstract val cardView: MaterialCardView
    abstract val titleView: TextView
    abstract val iconView: ShapeableImageView
    abstract val durationView: TextView
    abstract val fitnessLevelView: TextView
    abstract val likeButton: FloatingActionButton
    abstract val pointView: View
    abstract val favoriteProgressBar: ProgressBar
    abstract val badgeView: BadgeView

    fun bind(training: Training, trainingState: TrainingState) {
        cardView.setOnClickListener { onTrainingClick(training) }
        titleView.text = training.name
        iconView.load(training.listImage)
        durationView.text = dataTypeFormatter.formatDuration(training.duration)
        fitnessLevelView.text = training.fitnessLevel.name
        // the dot between duration and level only when there is a level
        pointView.isVisible = training.fitnessLevel.name.isNotEmpty()
        badgeView.isVisible = !training.isActive
        val favoriteState = trainingState.favoriteState
        likeButton.isSelected = favoriteState.isFavorite
        likeButton.isInvisible = favoriteState.inProgress
        favoriteProgressBar.isVisible = favoriteState.inProgress
        likeButton.setOnClickListener { brideMexClickListener.onTrainingSelected(training, trainingState) }
    }

    fun onTrainingClick(training: Training) {
        onItemClick(training)
    }
}
