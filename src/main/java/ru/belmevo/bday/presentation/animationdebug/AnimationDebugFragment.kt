/*
 * Debug screen that loads a pair of Lottie animations through CacheAnimationsViewModel and plays
 * them one after another in an overlay. Each load button passes two paths to loadAnimations, and
 * the observer on viewModel.animations reacts to a successful result by showing the overlay,
 * resetting animationIndex and starting playback. The animator listener then advances
 * animationIndex after each composition ends and calls updateAnimation until the list runs out.
 * animationIndex is shared by the observer and the listener, and a back press closes the overlay
 * before it leaves the screen.
 */
package ru.belmevo.bday.presentation.animationdebug

import android.animation.Animator
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.isVisible
import app.bday.animationdebug.CacheAnimationsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.bday.databinding.BdayFragmentAnimationDebugBinding
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import app.theme.getColorFromAttr
import app.theme.hideKeyboard

class AnimationDebugFragment : BaseBDayFragment(R.layout.bday_fragment_animation_debug) {

    private val viewModel: CacheAnimationsViewModel by appViewModels()

    private val binding by viewBinding(BdayFragmentAnimationDebugBinding::bind)

    /**
     * Index into the loaded composition list. It is reset on each successful load and advanced
     * only by onAnimationEnd.
     */
    private var animationIndex = 0

    override fun onBindViewModel() {
        navigate(viewModel)

        observe(viewModel.animations) { result ->
            binding.buttonLoad.bindResult(result)
            if (result !is Result.Loading) {
                when (result) {
                    is Result.Success -> {
                        hideKeyboard()

                        setAnimationVisible(true)
                        // Resetting here makes a new load start from the first composition even if
                        // a previous sequence stopped partway.
                        animationIndex = 0
                        updateAnimation()
                    }
                    is Result.Failure -> showParsedErrorSnackbar(result.error)
                    else -> Unit
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitKeyboardInsetsWithPadding()

        with(binding) {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

            toolbarAnimation.setNavigationOnClickListener { requireActivity().onBackPressed() }

            buttonLoad.setOnClickListener {
                loadAnimations(editTextSpinUrl.text.toString(), editTextOpenUrl.text.toString())
            }

            // The pairs are fixed, so every button wired to the same pair loads identical
            // animations. Each fixed second path ends in a slash, while the text-field buttons
            // pass whatever was typed.
            val whiteBallSpinUrl = "https://cdn.shop.example/lottie/White_Ball/White_Ball_Rotation_Loop_768x768.json"
            val whiteBallBaseUrl = "https://cdn.shop.example/lottie/White_Ball/"
            button30Bonuses.setOnClickListener { loadAnimations(whiteBallSpinUrl, whiteBallBaseUrl) }
            button60Bonuses.setOnClickListener { loadAnimations(whiteBallSpinUrl, whiteBallBaseUrl) }
            button100Bonuses.setOnClickListener { loadAnimations(whiteBallSpinUrl, whiteBallBaseUrl) }
            // Reads the same two text fields as buttonLoad.
            buttonCert.setOnClickListener {
                loadAnimations(binding.editTextSpinUrl.text.toString(), binding.editTextOpenUrl.text.toString())
            }
            buttonClub.setOnClickListener { loadAnimations(whiteBallSpinUrl, whiteBallBaseUrl) }
            buttonDelivery.setOnClickListener { loadAnimations(whiteBallSpinUrl, whiteBallBaseUrl) }
            buttonPromocode.setOnClickListener { loadAnimations(whiteBallSpinUrl, whiteBallBaseUrl) }

            val yellowBallSpinUrl = "https://cdn.shop.example/lottie/Yellow_Ball/Yellow_Ball_Rotation_Loop_768x768.json"
            val yellowBallBaseUrl = "https://cdn.shop.example/lottie/Yellow_Ball/"
            button1000Bonuses.setOnClickListener { loadAnimations(yellowBallSpinUrl, yellowBallBaseUrl) }
            button2000Bonuses.setOnClickListener { loadAnimations(yellowBallSpinUrl, yellowBallBaseUrl) }
            button3000Bonuses.setOnClickListener { loadAnimations(yellowBallSpinUrl, yellowBallBaseUrl) }
            button10000Bonuses.setOnClickListener { loadAnimations(yellowBallSpinUrl, yellowBallBaseUrl) }
            buttonGiftCard500.setOnClickListener { loadAnimations(yellowBallSpinUrl, yellowBallBaseUrl) }
            buttonGiftCard1000.setOnClickListener { loadAnimations(yellowBallSpinUrl, yellowBallBaseUrl) }
            buttonGiftCard2000.setOnClickListener { loadAnimations(yellowBallSpinUrl, yellowBallBaseUrl) }
            buttonGiftCard4000.setOnClickListener { loadAnimations(yellowBallSpinUrl, yellowBallBaseUrl) }

            // Registered with viewLifecycleOwner, so the callback is removed together with the
            // view. While the overlay is visible, back stops playback and hides the overlay
            // instead of navigating.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                if (frameLayoutAnimation.isVisible) {
                    lottieView.cancelAnimation()

                    setAnimationVisible(false)
                } else {
                    viewModel.navigateBack()
                }
            }

            lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The animation toolbar stays hidden while a composition plays and reappears
                    // when it ends.
                    toolbarAnimation.isVisible = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    toolbarAnimation.isVisible = true
                    // For a list of two, index 0 plays first, then index 1 plays once. After that,
                    // index 2 fails the size check in updateAnimation, so playback stops and the
                    // toolbar stays visible.
                    animationIndex++
                    updateAnimation()
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit

            })
        }
    }

    override fun onViewReady() = Unit

    /**
     * The list order matters. The first path becomes index 0, the composition that gets the repeat
     * count in updateAnimation.
     */
    fun loadAnimations(firstPath: String, secondPath: String) {
        viewModel.cacheAnimations(listOf(firstPath, secondPath))
    }

    private fun setAnimationVisible(visible: Boolean) {
        with(binding) {
            frameLayoutAnimation.isVisible = visible
            // The background is colorPrimary while the overlay is shown and colorSurface
            // otherwise.
            root.setBackgroundColor(getColorFromAttr(if (visible) R.attr.colorPrimary else R.attr.colorSurface, requireContext()))
        }
    }

    private fun updateAnimation() {
        val animationView = binding.lottieView
        // Returns without playing when the latest result carries no value, for example while
        // loading or after a failure.
        val animation = viewModel.animations.value?.valueOrNull?.list ?: return
        animationView.apply {
            // An index past the end does nothing, which is how the sequence finishes.
            if (animationIndex < animation.size) {
                // The first animation is repeated three times, the following ones play once
                repeatCount = if (animationIndex == 0) 3 else 0
                setComposition(animation[animationIndex])
                playAnimation()
            }
        }
    }

    // the debug click listeners (app/bday/animationdebug) call the load under this name
    fun playAnimation(spinUrl: String, openUrl: String) = loadAnimations(spinUrl, openUrl)
}
