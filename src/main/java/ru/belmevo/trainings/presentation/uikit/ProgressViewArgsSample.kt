package ru.belmevo.trainings.presentation.uikit

import app.trainings.ui.ProgressViewArgs

/**
 * The progress view's arguments under the names the UI kit sample screen (TrainingsUiKitSampleFragment) gives them:
 * the current and total progress, the icon and the label.
 */
internal fun ProgressViewArgs(currentProgress: Int, totalProgress: Int, iconImage: Int?, label: String): ProgressViewArgs =
    ProgressViewArgs(currentValue = currentProgress, targetValue = totalProgress, icon = iconImage, description = label)
