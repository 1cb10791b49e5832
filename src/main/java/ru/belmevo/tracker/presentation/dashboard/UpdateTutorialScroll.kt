/*
 * Sets one animator frame as the coordinator's vertical scroll position; withBinding skips the
 * frame once the binding is gone.
 */
package ru.belmevo.tracker.presentation.dashboard

import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding

internal class UpdateTutorialScroll(private val scrollY: Int) : (QuickStartGuideBinding) -> Unit {

    override fun invoke(binding: QuickStartGuideBinding) {
        binding.content.coordinator.scrollY = scrollY
    }
}
