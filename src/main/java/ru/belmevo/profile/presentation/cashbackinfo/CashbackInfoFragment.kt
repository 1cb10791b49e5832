package ru.belmevo.profile.presentation.cashbackinfo

import android.os.Bundle
import kz.belmevo.android.app.R
import sysafen.SysaFenViewModel
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.profile.databinding.FragmentCashbackInfoBinding
import by.kirich1409.viewbindingdelegate.dialogViewBinding

/**
 * Bottom sheet built from the fragment_cashback_info layout; the only interaction it wires up is
 * closing.
 */
class CashbackInfoFragment : BaseBottomSheetDialogFragment(R.layout.fragment_cashback_info) {

    private val viewModel by appViewModels<SysaFenViewModel>()
    /**
     * Binds through requireView(), so the binding is usable only once the view exists, as in
     * setupWithBundle; earlier access throws.
     */
    private val binding by dialogViewBinding { FragmentCashbackInfoBinding.bind(requireView()) }

    override fun setupViews() {
    }

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        // The close icon dismisses the sheet
        binding.imageViewClose.setOnClickListener { dismiss() }
    }
}
