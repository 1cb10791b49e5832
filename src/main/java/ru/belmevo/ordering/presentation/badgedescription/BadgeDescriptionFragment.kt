/*
 * Bottom sheet that explains a badge passed in through navigation args. setupViews puts the badge
 * into the view model's badgeLiveData, and setupObservers watches badgeData to show its
 * description. The close icon dismisses the sheet.
 */
package ru.belmevo.ordering.presentation.badgedescription

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.badgedescription.BadgeDescriptionFragmentArgs
import app.badgedescription.BadgeDescriptionViewModel
import databinding.FragmentBadgeDescriptionBinding
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.base.BaseOrderingBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class BadgeDescriptionFragment : BaseOrderingBottomSheetDialogFragment(R.layout.fragment_badge_description) {

    private val binding by viewBinding(FragmentBadgeDescriptionBinding::bind)

    private val navArgs by navArgs<BadgeDescriptionFragmentArgs>()
    private val viewModel by viewModels<BadgeDescriptionViewModel> { viewModelFactory }

    override fun setupViews() {
        // The badge from the nav args is the only source of this screen's content. It is written
        // again on each setupViews call.
        viewModel.badgeLiveData.value = navArgs.badge
    }

    override fun setupObservers() {
        viewModel.run {
            navigateTo()
            // A null description is shown as empty text instead of keeping whatever text was there
            // before.
            badgeData.observe { badge ->
                binding.textViewDescription.text = badge.description.orEmpty()
            }
        }
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.imageViewClose.setOnClickListener { dismiss() }
    }
}
