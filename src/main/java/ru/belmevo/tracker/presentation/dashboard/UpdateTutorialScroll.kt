package ru.belmevo.tracker.presentation.dashboard

import app.binding3.QuickStartGuideBinding

internal class UpdateTutorialScroll(private val scrollY: Int) : (QuickStartGuideBinding) -> Unit {

    override fun invoke(binding: QuickStartGuideBinding) {
        // Jumps straight to the position; the animator supplies the intermediate values.
        binding.guideBinding.scrollView.scrollY = scrollY
    }
}
