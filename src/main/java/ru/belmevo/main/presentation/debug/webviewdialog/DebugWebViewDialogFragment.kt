/*
 * Debug screen whose buttons start app flows with hand-built arguments. One button navigates to
 * the payment nested graph through a Directions action. Five buttons build a ProfileBlockEntity
 * and pass it to a block click listener, whose callback reports the returned widget and value in a
 * snackbar. The remaining buttons only show a snackbar. All listeners are attached in
 * restoreState, which reads the binding and so needs the fragment's view to exist, while
 * setupViews only hands the view model to the base class's navigate.
 */
package ru.belmevo.main.presentation.debug.webviewdialog

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import debugwebview.DebugWebViewDialogViewModel
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.documents.databinding.FragmentDebugWebviewDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class DebugWebViewDialogFragment : BaseFragment(R.layout.fragment_debug_webview_dialog) {

    /**
     * The binding is created lazily from the fragment's root view through requireView, so reading
     * it before the view exists throws IllegalStateException.
     */
    private val binding by viewBinding { FragmentDebugWebviewDialogBinding.bind(it.requireView()) }

    private val viewModel by appViewModels<DebugWebViewDialogViewModel>()

    override fun setupViews() {
        navigate(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.toolbar.fitTopInsetsWithPadding()
        // The toolbar's navigation icon returns to the previous destination with navigateUp.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.buttonEgc.setOnClickListener {
            // Every argument is a fixed literal, so each tap opens the same form URL, token,
            // status URL, image, activity name, title and description.
            val action = DebugWebViewDialogFragmentDirections.actionDebugWebViewDialogFragmentToPayewNavGraph(
                formUrl = "https://payments.example/payment?paymentIdHash=<PAYMENT_ID_HASH>&signature=<SIGNATURE>&applicationSign=demoapp",
                jwtToken = "<JWT_TOKEN>",
                paymentStatusUrl = "https://payments.example/api/v1/payments/<PAYMENT_ID>/sign",
                imageResId = R.drawable.bg_error_api,
                activityName = "ru.belmevo.savepurchase.presentation.apply.PromocodeActivity",
                title = "title",
                description = "description"
            )
            // showVia receives this fragment's NavController to perform the action.
            action.showVia(findNavController())
        }

        // These three buttons only show a fixed message on the root view. No navigation happens.
        binding.buttonProductCard.setOnClickListener { binding.root.showSnackbar("Product card in not implemented") }

        binding.buttonProfileEdit.setOnClickListener { binding.root.showSnackbar("Profile edit in not implemented") }

        binding.buttonOrder.setOnClickListener { binding.root.showSnackbar("Order in not implemented") }
        // Replaces the listener set just above.
        binding.buttonOrder.setOnClickListener { binding.root.showSnackbar("Order in not implemented") }

        binding.buttonReferral.setOnClickListener {
            // Each tap builds a new entity and a new listener, then calls onClick with the tapped
            // button, so no state carries over between taps. This block is disabled (isEnabled is
            // false), carries a disabledMessage and a SHARE action, and has the COPY_LINK type.
            ProfileBlockEntity(
                id = "id",
                title = "title",
                backgroundImage = null,
                link = null,
                action = ActionButtonEntity(
                    actions = listOf(ActionButtonEntity.ActionsEntity(ActionButtonTypeEntity.fromJava(ActionButtonType.SHARE))),
                    text = "text",
                ),
                mobileVisibility = ProfileBlockEntity.MobileVisibilityEntity.GONE,
                type = ProfileBlockEntity.ProfileBlockTypeEntity.fromJava(ProfileBlockType.COPY_LINK),
                trackEvent = null,
                params = emptyMap(),
                isEnabled = false,
                disabledMessage = """У этого куска кода нет тестов и он не систематизирован. Его поддержка сопряжена со сложным поиском причин проблем.
                |Для дублирования бизнес-логики используется условная компиляция, а не наследование/переопределение/композиция.
                """.trimMargin()
            ).let { block ->
                BlockClickListener(block = block, itemActionCallback = object : ItemActionCallback {
                    override fun invoke(widget: String, value: String?) {
                        // The snackbar shows only the widget when value is null; otherwise it
                        // joins widget and value with a space. For example, widget "share" with
                        // value "abc" shows "share abc".
                        val toastText = if (value == null) {
                            widget
                        } else {
                            "$widget $value"
                        }
                        binding.root.showSnackbar(toastText)
                    }
                }).onClick(view = it)
            }
        }
        binding.buttonReferralNotAvailable.setOnClickListener {
            // The entity matches the referral button's field for field, so any difference in
            // behaviour comes from PromoRulesButtonClickListener alone.
            ProfileBlockEntity(
                id = "id",
                title = "title",
                backgroundImage = null,
                link = null,
                action = ActionButtonEntity(
                    actions = listOf(ActionButtonEntity.ActionsEntity(ActionButtonTypeEntity.fromJava(ActionButtonType.SHARE))),
                    text = "text",
                ),
                mobileVisibility = ProfileBlockEntity.MobileVisibilityEntity.GONE,
                type = ProfileBlockEntity.ProfileBlockTypeEntity.fromJava(ProfileBlockType.COPY_LINK),
                trackEvent = null,
                params = emptyMap(),
                isEnabled = false,
                disabledMessage = """У этого куска кода нет тестов и он не систематизирован. Его поддержка сопряжена со сложным поиском причин проблем.
                |Для дублирования бизнес-логики используется условная компиляция, а не наследование/переопределение/композиция.
                """.trimMargin()
            ).let { block ->
                PromoRulesButtonClickListener(block = block, itemActionCallback = object : ItemActionCallback {
                    override fun invoke(widget: String, value: String?) {
                        // The text follows the same rule as the referral callback: widget alone,
                        // or widget and value joined by a space.
                        val toastText = if (value == null) {
                            widget
                        } else {
                            "$widget $value"
                        }
                        binding.root.showSnackbar(toastText)
                    }
                }).onClick(view = it)
            }
        }

        binding.buttonWellaTor.setOnClickListener {
            // Unlike the blocks above, this one is enabled, uses a LINK action and maps
            // KEY_SPORT_POSITION to the string "5". disabledMessage is not passed.
            ProfileBlockEntity(
                id = "id",
                title = "title",
                backgroundImage = null,
                link = null,
                action = ActionButtonEntity(
                    actions = listOf(ActionButtonEntity.ActionsEntity(ActionButtonTypeEntity.fromJava(ActionButtonType.LINK))),
                    text = "text",
                ),
                mobileVisibility = ProfileBlockEntity.MobileVisibilityEntity.GONE,
                type = ProfileBlockEntity.ProfileBlockTypeEntity.fromJava(ProfileBlockType.COPY_LINK),
                trackEvent = null,
                params = mapOf(KEY_SPORT_POSITION to "5"),
                isEnabled = true,
            ).let { block ->
                SportMenuBlockClickListener(block = block, itemActionCallback = object : ItemActionCallback {
                    override fun invoke(widget: String, value: String?) {
                        // The text follows the same widget-or-widget-plus-value rule as the other
                        // callbacks.
                        val toastText = if (value == null) {
                            widget
                        } else {
                            "$widget $value"
                        }
                        binding.root.showSnackbar(toastText)
                    }
                }).onClick(view = it)
            }
        }

        binding.buttonInstallmentPlan.setOnClickListener {
            // This is an enabled SHARE block with empty params, handed to
            // InstallmentPlanBlockClickListener.
            ProfileBlockEntity(
                id = "id",
                title = "title",
                backgroundImage = null,
                link = null,
                action = ActionButtonEntity(
                    actions = listOf(ActionButtonEntity.ActionsEntity(ActionButtonTypeEntity.fromJava(ActionButtonType.SHARE))),
                    text = "text",
                ),
                mobileVisibility = ProfileBlockEntity.MobileVisibilityEntity.GONE,
                type = ProfileBlockEntity.ProfileBlockTypeEntity.fromJava(ProfileBlockType.COPY_LINK),
                trackEvent = null,
                params = emptyMap(),
                isEnabled = true,
            ).let { block ->
                InstallmentPlanBlockClickListener(block = block, itemActionCallback = object : ItemActionCallback {
                    override fun invoke(widget: String, value: String?) {
                        val toastText = if (value == null) {
                            widget
                        } else {
                            "$widget $value"
                        }
                        binding.root.showSnackbar(toastText)
                    }
                }).onClick(view = it)
            }
        }

        binding.buttonCredit.setOnClickListener {
            // The entity matches the installment plan button's. Only the listener differs, here
            // CreditBlockClickListener.
            ProfileBlockEntity(
                id = "id",
                title = "title",
                backgroundImage = null,
                link = null,
                action = ActionButtonEntity(
                    actions = listOf(ActionButtonEntity.ActionsEntity(ActionButtonTypeEntity.fromJava(ActionButtonType.SHARE))),
                    text = "text",
                ),
                mobileVisibility = ProfileBlockEntity.MobileVisibilityEntity.GONE,
                type = ProfileBlockEntity.ProfileBlockTypeEntity.fromJava(ProfileBlockType.COPY_LINK),
                trackEvent = null,
                params = emptyMap(),
                isEnabled = true,
            ).let { block ->
                CreditBlockClickListener(block = block, itemActionCallback = object : ItemActionCallback {
                    override fun invoke(widget: String, value: String?) {
                        val toastText = if (value == null) {
                            widget
                        } else {
                            "$widget $value"
                        }
                        binding.root.showSnackbar(toastText)
                    }
                }).onClick(view = it)
            }
        }
    }

    /**
     * Nothing runs once the view is ready, because all setup happens in setupViews and
     * restoreState.
     */
    override fun onViewReady() = Unit
}
