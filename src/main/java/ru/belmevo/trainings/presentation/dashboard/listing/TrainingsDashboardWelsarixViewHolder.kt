/*
 * Shows the questionnaire card on the training dashboard, and a tap on its action button calls
 * onQuestionnaireClick.
 */
package ru.belmevo.trainings.presentation.dashboard.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.ui.binding3.CardButtonBinding
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

internal class TrainingsDashboardWelsarixViewHolder(
    parent: ViewGroup,
    onQuestionnaireClick: () -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_training_dashboard_questionnaire)) {
    private val binding by viewBinding(CardButtonBinding::bind)

    init {
        // Set once at creation, so every later bind of this holder keeps the constructor's
        // callback.
        binding.actionButton.setOnClickListener { onQuestionnaireClick() }
    }
}
