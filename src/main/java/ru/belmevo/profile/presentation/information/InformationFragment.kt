/*
 * Shows an information screen with a call-center phone view, a list of social links, buttons that
 * hand navigation to the view model, and a bottom sheet for picking an appeal type. The
 * fragment-scoped view model drives it: onViewReady starts the profile, phone and socials loads,
 * and onBindViewModel observes the resulting Result streams and maps Loading, Failure and Success
 * onto views. onSetupLayout sends clicks back into the view model, so data flows from view model
 * to views and events flow the other way. Both adapters are lateinit and are never assigned here,
 * so they must be set before setup and binding run.
 */
package ru.belmevo.profile.presentation.information

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.createViewModelLazy
import app.appeal2.AppealInformationViewModel
import app.result.Result2 as Result
import app.theme.createBottomSheetDialog
import app.theme.dialPhone
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.profile.databinding.AppealTypeBottomDialogBinding
import ru.belmevo.profile.databinding.FragmentInformationBinding
import ru.belmevo.profile.presentation.information.appeal.AppealTypeListAdapter
import ru.belmevo.profile.presentation.information.social.SocialAdapter
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

internal class InformationFragment : BaseFragment(R.layout.fragment_information) {

    private val binding by viewBinding(FragmentInformationBinding::bind)
    /**
     * Scoped to this fragment's own viewModelStore, so the view model lives as long as the
     * fragment does.
     */
    private val viewModel by createViewModelLazy(
        AppealInformationViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    /**
     * Reading either adapter before something outside this class assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appealTypeListAdapter: AppealTypeListAdapter
    lateinit var socialAdapter: SocialAdapter
    /**
     * Never reassigned, so isNestedFragment always returns true.
     */
    private val showsNavigation: Boolean = true
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Info")
    }

    /**
     * The padding is the 16 dimension plus the inset. For example, if the dimension resolves to 48
     * px and the inset is 126 px, the bottom padding is 174 px.
     */
    override fun applyBottomPadding(bottomInset: Int, view: View) {
        binding.constraintLayoutContent.updatePadding(
            bottom = resources.getDimensionPixelSize(
                R.dimen.sm_ui_padding_16
            ) + bottomInset
        )
    }

    override fun onViewReady() {
        viewModel.loadProfile()
        viewModel.loadCallCenterPhone()
        viewModel.loadSocials()
    }

    override val isNestedFragment: Boolean get() = showsNavigation

    override fun onBindViewModel() {
        navigate(viewModel)
        val progressDialog = getLoadableProgressDialog()
        // Loading only updates the progress dialog. Failure shows a snackbar, and Success opens a
        // new bottom sheet, so each Success emission shows another sheet.
        observe(viewModel.appealTypes) { state ->
            progressDialog.applyLoadState(state)
            val isLoading = state is Result.Loading
            if (!isLoading) {
                if (state is Result.Failure) {
                    errorSnackbar(state.error)
                } else if (state is Result.Success) {
                    val appealTypesList = state.value
                    appealTypeListAdapter.submitList(appealTypesList)
                    val binding = AppealTypeBottomDialogBinding.inflate(layoutInflater).apply {
                        root.adapter = appealTypeListAdapter
                    }
                    val dialog = createBottomSheetDialog(binding.root)
                    dialog.show()

                    // Set after show, and it captures this emission's dialog, so a click dismisses
                    // the sheet that is currently open.
                    appealTypeListAdapter.onAppealTypeClickListener = { item ->
                        viewModel.onAppealTypeClick(item)
                        dialog.dismiss()
                    }
                }
            }
        }
        observe(viewModel.message) { result ->
            binding.callCenterView.apply {
                setStateFromResult(result)
                val isLoading = result is Result.Loading
                if (!isLoading) {
                    if (result is Result.Failure) {
                        // The qualifier sends the call to the fragment rather than to the view
                        // that apply uses as its receiver.
                        this@InformationFragment.showError(result.error)
                    } else if (result is Result.Success) {
                        setTextView(result.value)
                    }
                }
            }
        }

        observe(viewModel.socials) { result ->
            binding.recyclerViewSocials.isVisible = result is Result.Success
            binding.textViewSocial.isVisible = result is Result.Success
            val isLoading = result is Result.Loading
            if (!isLoading) {
                if (result is Result.Success) {
                    val socialsList = result.value
                    socialAdapter.submitList(socialsList)
                }
            }
        }
        observe(viewModel.profile) {}
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        // Must run before the adapter is attached so that the first rows already forward clicks.
        socialAdapter.onSocialClick = viewModel::openSocial
        binding.recyclerViewSocials.adapter = socialAdapter
        binding.infoButtonHelp.setOnClickListener { viewModel.openHelp() }
        binding.infoButtonClubProgram.setOnClickListener { viewModel.openClubProgram() }
        binding.infoButtonPaymentDelivery.setOnClickListener { viewModel.openPaymentDelivery() }
        binding.infoButtonAbout.setOnClickListener { viewModel.openAbout() }
        binding.infoButtonContacts.setOnClickListener { viewModel.openContacts() }
        binding.callCenterView.apply {
            // The click is tracked before the dialer opens.
            onPhoneClickListener = { phone ->
                viewModel.analytics.trackCallCenterClick()
                dialPhone(phone)
            }
            // Only the call center phone is reloaded on retry
            setRetryMethod { viewModel.loadCallCenterPhone() }
        }
        viewModel.analytics.trackPageVisit()
    }
}
