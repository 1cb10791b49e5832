/*
 * Shows a user's bonus program screen: the header, the cashback and promo blocks, a content list
 * and bonus history, all filled from the view model's loadable result. restoreState wires the
 * insets, the toolbars, the list adapters and the collapsing MotionLayout, and onViewReady starts
 * loading. Each result emission updates the loading toolbar and the state flipper, and on success
 * it rebinds every header view and both adapters. The status bar is set light only while the data
 * has loaded and the MotionLayout progress is below 0.5. The view model keeps the top inset and
 * the MotionLayout progress across view recreation.
 */
package ru.belmevo.profile.presentation.bonuses

import analyticsevents.MyBonusPageVisitEvent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bonus.ui.BonusProgramViewModel
import app.format.RuIntegerFormat.formatIntegerRu
import adapter.GalveTraAdapter as BonusHistoryAdapter
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.plugins.StatusBarPlugin
import profile.ProfileDateFormatter
import profileevents.BonusProgramOpenEvent
import app.result.Result2 as LoadableResult
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.profile.data.model.bonus.BonusAmountItem
import ru.belmevo.profile.data.model.bonus.BonusLevelCode
import ru.belmevo.profile.data.model.bonus.PrivatePersonType
import ru.belmevo.profile.databinding.FragmentBonusProgramBinding
import ru.belmevo.profile.presentation.bonuses.content.BonusContentAdapter
import screen.tracking.ScreenInfo
import app.theme.addDividerDecoration
import app.theme.getColorFromAttr
import by.kirich1409.viewbindingdelegate.viewBinding

class BonusProgramFragment : BaseFragment(R.layout.fragment_bonus_program) {

    private val binding by viewBinding(FragmentBonusProgramBinding::bind)

    override val screenInfo by lazy {
        ScreenInfo(screenName = "Bonuses", deepLink = "exampleapp://profile/bonuses")
    }
    private val viewModel: BonusProgramViewModel by appViewModels()
    override val isNestedFragment = true

    @Inject
    lateinit var dateFormatter: ProfileDateFormatter

    @Inject
    lateinit var contentAdapter: BonusContentAdapter

    @Inject
    lateinit var historyAdapter: BonusHistoryAdapter

    private var appBarCallback: StatusBarPlugin? = null

    /**
     * Each emission of the result is rendered in full, so a later Success overwrites every header
     * field, colour and block visibility set by an earlier one.
     */
    override fun onBindViewModel() {
        navigate(viewModel)

        observeLiveData(viewModel.result) { result ->
            appBarCallback?.setLightStatusBar(result is LoadableResult.Success)
            binding.toolbarLoading.isVisible = result !is LoadableResult.Success
            renderLoadableResult(binding.stateViewFlipper, result, false)
            if (result is LoadableResult.Success) {
                val item = result.value
                val bonusInfo = item.bonusInfo
                val context = binding.root.context
                val bonusLevel = bonusInfo.bonusLevel

                binding.constraintLayoutHeader.setBackgroundColor(getColorFromAttr(bonusLevel.code.primaryColor, context))

                val secondaryColor = getColorFromAttr(bonusLevel.code.secondaryColor, context)
                binding.bonusInfoBlockLeft.setCardBackgroundColor(secondaryColor)
                binding.bonusInfoBlockRight.setCardBackgroundColor(secondaryColor)

                // SPORTSMAN users see their person-type title instead of the level name; every
                // other type shows bonusLevel.name.
                val name: String = if (bonusInfo.privatePersonType.value == PrivatePersonType.Type.SPORTSMAN) {
                    bonusInfo.privatePersonType.title
                } else {
                    bonusLevel.name
                }

                binding.textViewName.text = name

                // Built from up to two parts: STANDARD users get the without-cashback text, and a
                // non-null cashLevel adds the template text unless the level is EMPLOYEE. For
                // example, STANDARD with cashLevel 5 gives the first text plus ", " plus the
                // template filled with 5, and a non-STANDARD user with a null cashLevel gets an
                // empty description.
                var descriptionText = ""
                if (bonusInfo.privatePersonType.value == PrivatePersonType.Type.STANDARD) {
                    descriptionText = getString(R.string.bonus_description_without_cashback)
                }
                if (bonusInfo.cashLevel != null && bonusLevel.code != BonusLevelCode.EMPLOYEE) {
                    descriptionText += (if (descriptionText.isNotBlank()) ", " else "") +
                            getString(R.string.bonus_description_template, bonusInfo.cashLevel)
                }

                binding.textViewDescription.text = descriptionText

                binding.textViewBonusValue.run {
                    // The text is cleared and the formatted total is set only in the pre-draw
                    // callback, so the new value first appears at the view's next draw pass.
                    val bonusValue = formatIntegerRu(bonusInfo.totalAmount)
                    text = ""
                    doOnPreDraw { text = bonusValue }
                }

                // totalAmount picks the plural form of the label, so the label's wording follows
                // the count.
                binding.textViewBonusLabel.text = binding.root.resources.getQuantityString(R.plurals.bonuses, bonusInfo.totalAmount)

                // Кэш показываем в левом блоке, Промо - в правом; если Кэша нет, Промо показываем в левом блоке
                binding.bonusInfoBlockLeft.visibility = View.GONE
                binding.bonusInfoBlockRight.visibility = View.GONE
                if (bonusInfo.cashAmount != 0) {
                    binding.bonusInfoBlockLeft.apply {
                        visibility = View.VISIBLE
                        bindData(
                            titleRes = R.string.bonuses_cashback,
                            amount = bonusInfo.cashAmount,
                            item = bonusInfo.details.find { it.bonusType == BonusAmountItem.Type.CASHBACK },
                            dateFormatter = dateFormatter
                        )
                    }
                    if (bonusInfo.promoAmount != 0) {
                        binding.bonusInfoBlockRight.apply {
                            visibility = View.VISIBLE
                            bindData(
                                titleRes = R.string.bonuses_promo,
                                amount = bonusInfo.promoAmount,
                                item = bonusInfo.details.find { it.bonusType == BonusAmountItem.Type.PROMO },
                                dateFormatter = dateFormatter
                            )
                        }
                    }
                } else if (bonusInfo.promoAmount != 0) {
                    binding.bonusInfoBlockLeft.apply {
                        visibility = View.VISIBLE
                        bindData(
                            titleRes = R.string.bonuses_promo,
                            amount = bonusInfo.promoAmount,
                            item = bonusInfo.details.find { it.bonusType == BonusAmountItem.Type.PROMO },
                            dateFormatter = dateFormatter
                        )
                    }
                }

                // The whole loaded item becomes the single entry of the content adapter, while its
                // history list goes to the history adapter.
                contentAdapter.submitList(listOf(item))
                historyAdapter.bindData(item.history)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Applies the top inset saved by an earlier inset pass, so the toolbars are placed before
        // new insets are dispatched.
        applyToolbarTopPadding(viewModel.selectedTab)

        // The top system-bar inset is taken out of the returned insets (top set to 0, left, right
        // and bottom kept) and is instead applied to the toolbars and saved in the view model.
        binding.root.fitInsetsWithPadding { _, insets, _ ->
            val systemBarsInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewModel.selectedTab = systemBarsInsets.top
            applyToolbarTopPadding(systemBarsInsets.top)
            WindowInsetsCompat.Builder()
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom)
                )
                .build()
        }

        // All three toolbars go back through the activity, so navigation works in the loading,
        // collapsed and expanded states alike.
        listOf(
            binding.toolbarLoading,
            binding.toolbarHeader,
            binding.toolbarScrolling
        ).forEach {
            it.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // Retry from the error state reruns the same load that onViewReady starts.
        binding.stateViewFlipper.setRetryMethod { viewModel.loadData() }

        contentAdapter.onAboutClick = viewModel::openAboutScreen
        contentAdapter.onAllHistoryClick = viewModel::openGalveTra

        // Content rows come first and history rows follow them in one scrolling list.
        binding.recyclerView.adapter = ConcatAdapter(
            contentAdapter,
            historyAdapter
        )
        binding.recyclerView.addDividerDecoration(skipEdgeStart = 1)

        // Restores the collapse state saved in onDestroyView before the listener is attached.
        binding.motionLayout.progress = viewModel.scrollOffset
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(layout: MotionLayout?, id: Int, next: Int) = Unit
            // Progress below 0.5 makes the status bar light; for example, 0.3 gives light and 0.7
            // gives dark.
            override fun onTransitionChange(layout: MotionLayout, id: Int, next: Int, progress: Float) {
                appBarCallback?.setLightStatusBar(progress < 0.5f)
            }

            override fun onTransitionCompleted(layout: MotionLayout, id: Int) {
                appBarCallback?.setLightStatusBar(layout.progress < 0.5f)
            }

            override fun onTransitionTrigger(layout: MotionLayout?, id: Int, next: Boolean, progress: Float) = Unit
        })

        // Scrolling checks the current progress again, so the status bar follows the header even
        // when no transition callback fires.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                appBarCallback?.setLightStatusBar(binding.motionLayout.progress < 0.5f)
            }
        })

        // Taken from the plugins as the first StatusBarPlugin, or null if there is none; the
        // listeners and the result observer read this field at call time, so every status-bar call
        // is skipped while it is null.
        appBarCallback = plugins.filterIsInstance<StatusBarPlugin>().firstOrNull()

        viewModel.analyticViewModel.analyticTracker.track(BonusProgramOpenEvent)
    }

    private fun applyToolbarTopPadding(top: Int) {
        binding.toolbarLoading.updatePadding(top = top)
        binding.toolbarScrolling.updatePadding(top = top)
        binding.toolbarHeader.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(top = top)
        }
    }

    override fun onDestroyView() {
        // The progress is read before super.onDestroyView, while the binding still refers to the
        // view, and restoreState applies it on the next view.
        viewModel.scrollOffset = binding.motionLayout.progress
        super.onDestroyView()
    }

    /**
     * Loading starts here, and the result observer set up in onBindViewModel renders it.
     */
    override fun onViewReady() {
        viewModel.loadData()
        viewModel.analyticViewModel.analyticTracker.track(MyBonusPageVisitEvent)
    }

    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        // The padding update waits until the lifecycle is at least STARTED before it touches the
        // RecyclerView.
        lifecycleScope.launchWhenStarted {
            binding.recyclerView.updatePadding(
                bottom = bottomPadding
            )
        }
    }
}
