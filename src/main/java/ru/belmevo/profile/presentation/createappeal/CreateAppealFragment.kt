/*
 * Shows a form for sending an appeal of the type named by the navigation argument appealCode,
 * loads that type through the view model and fills the form as results arrive. onSetupLayout wires
 * the clicks, the privacy text and the subject-picker result; onViewReady starts the load;
 * onBindViewModel observes appeal data, profile, orders, invalid fields, the submit result and
 * privacy errors. The chosen subject id is kept in viewModel.selectedAppealCode, which is written
 * by the picker result or by single-subject appeal types and read when Send is tapped. Loaded
 * orders go into the shared ordersAdapter, which the bottom sheet attaches on open and detaches on
 * dismiss.
 */
package ru.belmevo.profile.presentation.createappeal

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.appeal.CreateAppealFragmentArgs
import app.appeal.CreateAppealScrollListener
import app.auth.AppInfoProvider as AuthorizedManager
import app.result.Result2 as LoadableResult
import app.result.Result2.Failure
import app.result.Result2.Loading
import app.result.Result2.Success
import app.theme.createBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.profile.data.model.AppealSubject
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.data.remoteconfig.ProfileRemoteConfigManagerImpl
import ru.belmevo.profile.databinding.FragmentCreateAppealBinding
import ru.belmevo.profile.databinding.OrdersBottomDialogBinding
import ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper
import screen.tracking.ScreenInfo

class CreateAppealFragment : BaseFragment(R.layout.fragment_create_appeal) {

    override val screenInfo by lazy { ScreenInfo(screenName = "Help") }

    private val navArgs by navArgs<CreateAppealFragmentArgs>()
    private val binding by viewBinding(FragmentCreateAppealBinding::bind)
    internal val viewModel by appViewModels<CreateAppealViewModel>()
    /**
     * These four lateinit fields must be assigned before onSetupLayout or onBindViewModel reads
     * them, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var ordersAdapter: OrderListAdapter
    lateinit var authorizedManager: AuthorizedManager
    lateinit var profileRemoteConfigManager: ProfileRemoteConfigManagerImpl
    lateinit var privacyPolicyCheckboxHelper: PrivacyPolicyCheckboxHelper

    override fun onViewReady() {
        // The retry handler set on stateViewFlipper repeats this same call with the same
        // appealCode.
        viewModel.loadAppealData(navArgs.appealCode)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.run {
            root.fitKeyboardInsetsWithPadding()
            toolbar.setNavigationOnClickListener { handleBackNavigation() }
            stateViewFlipper.setRetryMethod { viewModel.loadAppealData(navArgs.appealCode) }

            content.apply {
                // Exactly one privacy control is shown here: the linked text when
                // profilePrivacyTextEnabled is on, the checkbox when it is off. The appeal-data
                // observer later hides both for REGISTERED profiles.
                val isRegistered =
                    profileRemoteConfigManager.getConfiguration().profilePrivacyTextEnabled
                checkBoxPrivacyPolicy.isVisible = !isRegistered
                textViewPrivacyPolicy.isVisible = isRegistered

                if (!isRegistered) {
                    val content = privacyPolicyCheckboxHelper.buildCheckboxTextWithPrivacyPolicy(
                        root.context,
                        viewModel::openUserAgreement,
                        viewModel::openPrivacyPolicy,
                        viewModel::openBonusProgramInfo
                    )
                    checkBoxPrivacyPolicy.setText(content)
                } else {
                    // Without LinkMovementMethod the clickable spans built by the helper would not
                    // react to taps.
                    textViewPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
                    textViewPrivacyPolicy.text = privacyPolicyCheckboxHelper.buildSimpleTextWithPrivacyPolicy(
                        root.context,
                        buttonSend.text.toString(),
                        viewModel::openUserAgreement,
                        viewModel::openPrivacyPolicy,
                        viewModel::openBonusProgramInfo
                    )
                }
                // A null orderNumber argument leaves the field empty; otherwise it is prefilled.
                navArgs.orderNumber?.let { editTextOrderNumber.setText(it) }

                // The orders picker is offered only to signed-in users, matching the appeal-data
                // observer, which fetches orders only when signed in.
                buttonOrders.isVisible = authorizedManager.isSignedIn()
                buttonOrders.setOnClickListener { showOrdersDialog() }
                viewSubjectClickableArea.setOnClickListener {
                    viewModel.openAppealSubjects()
                }
                // Tapping anywhere in the row toggles the checkbox, not just the box itself.
                linearLayoutCheckbox.setOnClickListener { checkboxSendToManager.toggle() }
                editTextMessage.setHint(R.string.create_appeal_your_message)
                buttonSend.setOnClickListener {
                    // Here this is the content binding, so getData reads the form fields together
                    // with the chosen subject id and the screen's appeal code.
                    viewModel.createAppeal(
                        viewModel.getData(
                            this,
                            viewModel.selectedAppealCode,
                            navArgs.appealCode
                        )
                    )
                }
            }
            // The request key and the "selected_subject_id" bundle key must match the ones the
            // subject screen sends. A missing subject changes nothing.
            setFragmentResultListener("select_appeal_subject_request") { _, bundle ->
                val result = bundle.getParcelable<AppealSubject>("selected_subject_id")
                result?.let {
                    viewModel.selectedAppealCode = it.id
                    content.editTextAppealSubject.setText(it.title)
                }
            }
        }
    }

    override fun onBindViewModel() {
        viewModel.run {
            navigate(this)

            observeLiveData(appealData) { result ->
                with(result) {
                    // Success is kept out here because the flipper switches to content only after
                    // the order-field branch below. When signed in it then follows the orders result
                    // instead.
                    if (result !is Success) renderLoadableResult(binding.stateViewFlipper, result, false)

                    // Only Success reaches the form; Loading and Failure were already rendered on
                    // the flipper above.
                    if (this !is Loading && this !is Failure && this is Success) {
                        val appealType = value.appealType
                        with(binding.content) {
                            binding.toolbar.title = appealType.title
                            // Subject count picks the layout: with 1 the response info is shown
                            // and the picker hidden, with more than 1 the picker is shown, and
                            // with 0 both are hidden and no subject is preselected.
                            textViewResponseInfo.isVisible = appealType.subjects.size == 1
                            constraintLayoutAppealSubject.isVisible = appealType.subjects.size > 1
                            // The placeholder gets a required marker, for example "Topic" becomes
                            // "Topic*".
                            appealType.subjectPlaceholder?.let { editTextAppealSubject.hint = "$it*" }

                            // A single subject is chosen automatically. For example subjects = [
                            // {id A, title "Delivery"} ] fills the field with "Delivery" and sets
                            // selectedAppealCode to A, so Send works without opening the picker.
                            if (appealType.subjects.size == 1) {
                                editTextAppealSubject.setText(appealType.subjects.first().title)
                                viewModel.selectedAppealCode =
                                    appealType.subjects.first().id
                            }

                            frameLayoutOrderNumber.isVisible = appealType.hasOrderField
                            if (appealType.hasOrderField) textInputLayoutOrderNumber.setEmptyError(getString(R.string.sm_ui_empty_field_error))
                            if (appealType.hasOrderField) {
                                // Orders are fetched only when signed in. The orders observer then
                                // drives the flipper, so content is not forced visible here.
                                if (authorizedManager.isSignedIn()) {
                                    viewModel.launchLoadData(
                                        viewModel.ordersMutable,
                                        viewModel.getOrdersForAppealUseCase.getOrders()
                                    )
                                } else {
                                    // Nothing else will switch the flipper for this path, so
                                    // content is shown here with a Unit success.
                                    renderLoadableResult(
                                        binding.stateViewFlipper,
                                        LoadableResult.success(Unit),
                                        false
                                    )
                                }
                            } else {
                                // Same as above: without an order field no orders load follows, so
                                // content is shown directly.
                                renderLoadableResult(
                                    binding.stateViewFlipper,
                                    LoadableResult.success(Unit),
                                    false
                                )
                            }

                            linearLayoutCheckbox.isVisible = appealType.hasSendToManagerOption
                            val profile = value.profile
                            // Registered profiles see neither privacy control, which overrides the
                            // visibility chosen in onSetupLayout.
                            if (profile?.type == Profile.Type.REGISTERED) {
                                binding.content.checkBoxPrivacyPolicy.isVisible = false
                                binding.content.textViewPrivacyPolicy.isVisible = false
                            }
                        }
                    }
                }
            }

            // A null profile leaves the name, phone and email fields as they are.
            observeLiveData(profile) {
                if (it != null) {
                    val profile = it
                    with(profile) {
                        with(binding.content) {
                            editTextName.setText(welsarix?.firstName)

                            val phone = phone
                            // The phone is written only when the national number is not blank.
                            // Country code and national number are joined with no separator, so
                            // "7" and "7011234567" give "77011234567" to setFormattedText.
                            if (!phone?.nationalNumber.isNullOrBlank()) {
                                editTextPhone.setFormattedText("${phone?.countryCode}${phone?.nationalNumber}")
                            }
                            editTextEmail.setText(email?.email)
                        }
                    }
                }
            }
            observeLiveData(orders) { result ->
                with(result) {
                    // Every orders state drives the flipper. A failed load shows the error state,
                    // and its retry reloads the appeal data, which then requests orders again when
                    // signed in.
                    renderLoadableResult(binding.stateViewFlipper, result, false)
                    if (this !is Loading && this !is Failure && this is Success) {
                        // The list goes into the adapter that showOrdersDialog attaches to its
                        // RecyclerView.
                        ordersAdapter.submitList(value)
                    }
                }
            }

            // Scrolls to the field whose layout id was reported
            observeLiveData(wrongFieldId) { fieldId ->
                val scrollPos = when (fieldId) {
                    // Each branch uses the view's top, which is its offset inside its parent.
                    R.id.textInputLayoutAppealSubject -> {
                        binding.content.textInputLayoutAppealSubject.top
                    }

                    R.id.textInputLayoutName -> {
                        binding.content.textInputLayoutName.top
                    }

                    R.id.textInputLayoutPhone -> {
                        binding.content.textInputLayoutPhone.top
                    }

                    R.id.textInputLayoutEmail -> {
                        binding.content.textInputLayoutEmail.top
                    }

                    // For the order number the whole frameLayoutOrderNumber container is the
                    // scroll target.
                    R.id.textInputLayoutOrderNumber -> {
                        binding.content.frameLayoutOrderNumber.top
                    }

                    R.id.textInputLayoutMessage -> {
                        binding.content.textInputLayoutMessage.top
                    }

                    else -> {
                        // An unknown id scrolls to the very top.
                        0
                    }
                }

                binding.nestedScrollView.smoothScrollTo(0, scrollPos)
            }

            observeLiveData(submitResult) { result ->
                with(result) {
                    binding.content.buttonSend.bindResult(this)

                    if (this !is Loading && this !is Failure && this is Success) {
                        // The dialog can close by its button or by any other dismiss. Both paths
                        // reach the dismiss listener, so the screen is left only after the dialog
                        // closes.
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(R.string.create_appeal_dialog_created_title)
                            .setMessage(R.string.create_appeal_dialog_created_body)
                            .setPositiveButton(R.string.create_appeal_dialog_created_button) { d, _ ->
                                d.dismiss()
                            }
                            .setOnDismissListener {
                                handleBackNavigation()
                            }
                            .show()
                    }

                    if (this !is Loading) {
                        // Failures show the parsed error. Loading shows nothing here beyond the
                        // button state.
                        if (this is Failure) showParsedErrorSnackbar(error)
                        else if (this is Success) Unit
                    }
                }
            }

            observeLiveData(privacyPolicyError) {
                // The emitted value is ignored, and each emission shows the same fixed message.
                errorSnackbar(getString(R.string.privacy_policy_error))
            }
        }
    }

    /** Leaves the screen (the toolbar's back, and once the created appeal's dialog closes). */
    private fun handleBackNavigation() = viewModel.navigateBack()

    /**
     * A new view and bottom sheet are built on every call, and all of them share the single
     * ordersAdapter.
     */
    private fun showOrdersDialog() {
        val view = layoutInflater.inflate(R.layout.orders_bottom_dialog, null, false)
        val dialogBinding = OrdersBottomDialogBinding.bind(view)
        // The pair is destructured to get the close button and the RecyclerView under short names.
        val (closeButton, listView) = dialogBinding.let { it.imageViewClose to it.recyclerViewOrders }

        with(dialogBinding) {
            listView.adapter = ordersAdapter
            val dialog = createBottomSheetDialog(dialogBinding.root)
            dialog.show()

            closeButton.setOnClickListener { dialog.dismiss() }
            // The adapter is detached on dismiss so no closed sheet keeps holding it, and the next
            // call attaches it again.
            dialog.setOnDismissListener { listView.adapter = null }
            listView.addOnScrollListener(CreateAppealScrollListener(dialogBinding, this@CreateAppealFragment))

            // The listener is replaced on every open, so a tap always dismisses the sheet from the
            // latest call after copying the order number into the form.
            ordersAdapter.onOrderClickListener = {
                binding.content.run {
                    editTextOrderNumber.setText(it.orderNumber)
                    dialog.dismiss()
                }
            }
        }
    }
}
