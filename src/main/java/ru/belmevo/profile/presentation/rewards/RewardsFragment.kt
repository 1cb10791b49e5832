/*
 * Shows the rewards screen: it asks the view model to load data, then fills a balance counter, a
 * header coloured by bonus level and two pager pages of rewards split by their claimed flag. Loads
 * start from onViewReady, onStart, the retry button and the fragment-result listener, and their
 * results return through screenDataLiveData into one observer that chooses between a state view,
 * the rendered data or opening the about page. Exchange results arrive separately through
 * actionEventsFlow and start another load. Two view-model flags shared with the observer,
 * hasRewardsLoaded and hasBonusesLoaded, decide whether data is rendered and whether a one-off
 * activation snackbar appears.
 */
package ru.belmevo.profile.presentation.rewards

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentRewardsBinding
import app.binding2.RewardsBinding as ProfileRewardsPrimaryBonusBinding
import app.format.RuIntegerFormat.formatIntegerRu
import javax.inject.Inject
import kotlin.math.abs
import kz.belmevo.android.app.R
import app.profile.model.RewardsData
import app.result.Result2 as Result
import rewards.RewardsActionListener
import rewards.RewardsViewModel
import app.rewards.RewardsTabAdapter
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.showParsedErrorSnackbarDefaults
import ru.belmevo.commonarchitecture.presentation.base.showSnackBarInfoDefaults
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import app.theme.getColorFromAttr
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class RewardsFragment : BaseFragment(R.layout.fragment_rewards) {

    @Inject
    lateinit var rewardsTabAdapter: RewardsTabAdapter

    val viewModel by viewModels<RewardsViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentRewardsBinding::bind)
    val showsBackButton: Boolean = true
    val isEdgeToEdge: Boolean = true
    /**
     * Built lazily once per fragment instance and then reused.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "Rewards",
            deepLink = "shopapp://rewards"
        )
    }

    override fun onViewReady() {
        viewModel.loadRewardsScreen()
    }

    override fun onBindViewModel() = with(viewModel) {
        navigate(this)

        // Loading and error results only reach renderState, which hides the balance and header and
        // lets the flipper show the state.
        observeLiveData(screenDataLiveData) { result ->
            if (result !is Result.Success) {
                // Показываем состояния загрузки и ошибки
                renderState(result)
            }
            if (result is Result.Success) {
                val rewardsData = result.value
                // Data is rendered only after the first-load flag is set or when the data says
                // rewards were already opened. Otherwise the else branch sets the flag and opens
                // the about page instead, so onStart reloads and renders on return.
                if (viewModel.hasRewardsLoaded || rewardsData.isRewardsAlreadyOpened) {
                    // The same points amount, converted to Int, is shown in both the body counter
                    // and the header counter.
                    binding.bonusesCountView.text = formatIntegerRu(
                        rewardsData.currencyBalance.pointsAmount.toInt()
                    )
                    binding.header.bonusesCountViewHeader.text = formatIntegerRu(
                        rewardsData.currencyBalance.pointsAmount.toInt()
                    )
                    binding.header.setUpHeader(rewardsData)
                    binding.header.rewardBonusesConverterView.bindRewards(rewardsData)
                    // Page 0 receives unclaimed rewards and page 1 claimed ones. filter keeps the
                    // original order inside each list.
                    rewardsTabAdapter.submitList(
                        arrayListOf(
                            rewardsData.list.filter { !it.claimed },
                            rewardsData.list.filter { it.claimed }
                        )
                    )
                    // Called after the views are filled, so the flipper switches to content that
                    // already holds the new values.
                    renderState(result)
                    if (viewModel.hasBonusesLoaded) {
                        // Cleared before showing the snackbar, so later successful loads do not
                        // repeat it. The action scrolls to itemCount - 1, which with two lists is
                        // page 1, the claimed page.
                        viewModel.hasBonusesLoaded = false

                        showSnackBarInfoDefaults(
                            message = getString(R.string.rewards_activate_success),
                            actionText = getString(R.string.rewards_show),
                            action = {
                                binding.viewPagerRewards.setCurrentItem(
                                    rewardsTabAdapter.itemCount - 1,
                                    true
                                )
                            }
                        )
                    }
                } else {
                    // При первом открытии сразу показываем страницу «О наградах»
                    viewModel.hasRewardsLoaded = true
                    // If no screen data is available nothing opens, but the flag stays set.
                    viewModel.getCurrentScreenData()?.let { screenData ->
                        viewModel.openUrl(screenData.aboutRewards)
                    }
                }
            }
        }

        // Every exchange result goes to the converter view first. A failure shows a parsed error,
        // while a success reloads so the balances reflect the exchange.
        observeLiveData(actionEventsFlow) { result ->
            binding.header.rewardBonusesConverterView.showExchangeResult(result)
            if (result is Result.Failure) {
                showParsedErrorSnackbarDefaults(result.error)
            }
            if (result is Result.Success) {
                loadRewardsScreen()

                showSnackBarInfoDefaults(
                    message = getString(R.string.rewards_exchange_success)
                )
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) = with(binding) {
        // The existing top padding plus the system-bar or IME top inset goes to both the toolbar
        // and the header, e.g. 8 plus 24 gives 32. The returned insets keep only left and right,
        // so children do not apply the top or bottom again.
        root.fitInsetsWithPadding { _, insets, paddings ->
            val mainInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
            toolbar.setPadding(
                toolbar.paddingLeft,
                paddings.top + mainInsets.top,
                toolbar.paddingRight,
                toolbar.paddingBottom
            )
            header.root.setPadding(
                header.root.paddingLeft,
                paddings.top + mainInsets.top,
                header.root.paddingRight,
                header.root.paddingBottom
            )
            // Верхний и нижний отступы уже учтены, дальше передаём только боковые
            WindowInsetsCompat.Builder()
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(mainInsets.left, 0, mainInsets.right, 0)
                )
                .build()
        }

        bonusesCountView.setTextColor(
            root.context.getColorFromAttr(R.attr.colorOnSurface)
        )
        toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

        // Устанавливаем параметры заголовка
        with(header) {
            cardViewBeta.setOnClickListener {
                // The link is read from the current screen data at click time, not from the data
                // that was rendered.
                viewModel.openUrl(viewModel.getCurrentScreenData()?.aboutRewards ?: "")
            }
            imageViewClose.setOnClickListener {
                // Only hides the view; no state is stored.
                binding.header.cardViewBeta.isVisible = false
            }
            bonusesCountViewHeader.setTextColor(
                root.context.getColorFromAttr(R.attr.colorOnPrimary)
            )
            rewardBonusesConverterView.onExchangeClick = viewModel::onExchangeClick
        }

        with(binding) {
            // Настройка State Flipper
            stateViewFlipper.setRetryMethod { viewModel.loadRewardsScreen() }

            // Настраиваем адаптер и Tab Layout
            viewPagerRewards.offscreenPageLimit = 2
            // The adapter calls this lambda when it needs the value, and a null margin becomes 0.
            rewardsTabAdapter.getMenuMarginBottom = { getMenuMarginBottom() ?: 0 }

            rewardsTabAdapter.rewardItemsActions = RewardsActionListener(this@RewardsFragment)
            viewPagerRewards.adapter = rewardsTabAdapter
            // Подключаем медиатор к ViewPager2
            TabLayoutMediator(
                tabLayoutRewards,
                viewPagerRewards
            ) { _, _ -> }.attach()

            appBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
                    val scrollRange = appBar.totalScrollRange
                    // The guard avoids dividing by zero when the app bar cannot scroll. With a
                    // range of 200 and an offset of -50, alpha is 0.75, and when fully collapsed
                    // at -200 it is 0.
                    if (scrollRange > 0) {
                        header.root.alpha = 1f - abs(verticalOffset).toFloat() / scrollRange
                    }
                }
            )
        }

        // A result under this key sets the flag before reloading, so the next successful render
        // shows the activation snackbar.
        setFragmentResultListener("request_key_reward_activated") { _, _ ->
            with(viewModel) {
                hasBonusesLoaded = true
                loadRewardsScreen()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Once hasRewardsLoaded is true, every later onStart reloads this screen, including the
        // return from the about page opened on first load.
        if (viewModel.hasRewardsLoaded) {
            viewModel.loadRewardsScreen()
        }
    }

    /**
     * A no-op, so the padding passed in is never applied to any view here.
     */
    override fun applyBottomPadding(padding: Int, view: View) = Unit

    /**
     * Функция рендеринга UI
     *
     * [result] - чем скрывать и показывать
     */
    private fun renderState(result: Result<RewardsData>) = with(binding) {
        // Debug error details are never shown.
        stateViewFlipper.showResult(result, showDebugError = false)
        bonusesCountView.isVisible = result is Result.Success
        header.root.isVisible = result is Result.Success
        if (result !is Result.Success) {
            // This resets the root colour that setUpHeader sets from the bonus level.
            root.setBackgroundColor(
                requireContext().getColorFromAttr(R.attr.colorSurface)
            )
        }
    }

    /**
     * Установить данные по блоку бонусов.
     */
    private fun ProfileRewardsPrimaryBonusBinding.setUpHeader(rewardsData: RewardsData) {
        val bonusLevel = rewardsData.bonusLevel
        // binding.root is the fragment's root view, not the header's, so the whole screen takes
        // the level's colour attribute.
        val primaryColor = bonusLevel.code.primaryColor
        binding.root.setBackgroundColor(
            requireContext().getColorFromAttr(primaryColor)
        )
        // This Int drives both the formatted number and the plural form chosen for the subtitle.
        val lastValueSafe = rewardsData.currencyBalance.bonusAmount.toInt()

        val safeName = bonusLevel.name
        textViewBonusLevelName.text = safeName
        textViewBonusesValue.text = formatIntegerRu(lastValueSafe)
        textViewBonusesSubtitle.text = resources.getQuantityText(R.plurals.bonuses, lastValueSafe)
        // These handlers capture the rewardsData from this render, and each successful render
        // replaces them.
        buttonPromotionRules.setOnClickListener {
            viewModel.openUrl(rewardsData.promotionRules)
        }
        buttonAboutRewards.setOnClickListener {
            viewModel.openUrl(rewardsData.aboutRewards)
        }
    }
}
