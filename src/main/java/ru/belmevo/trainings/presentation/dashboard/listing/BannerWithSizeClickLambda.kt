/*
 * Adapts a banner click into the holder's onItemClick callback, adding the holder's absolute
 * adapter position read at click time.
 */
package ru.belmevo.trainings.presentation.dashboard.listing

import app.trainings.ui.TrainingsBannerWithSize

internal class BannerWithSizeClickLambda(private val holder: TrainingsDashboardBannerWithSizeViewHolder) : (TrainingsBannerWithSize) -> Unit {
    override fun invoke(mainBanner: TrainingsBannerWithSize) {
        holder.onItemClick(mainBanner, holder.absoluteAdapterPosition)
    }
}
