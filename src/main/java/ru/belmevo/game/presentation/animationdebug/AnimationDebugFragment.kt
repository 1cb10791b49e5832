/*
 * A debug screen that downloads pairs of animation files through the shared view model and plays
 * them back in sequence in a full-screen overlay. Each load button sends an open and a spin
 * address to loadAnimations, and the view model's result drives the screen: errors show a
 * snackbar, and success opens the overlay and starts playback at the first animation. Playback is
 * a chain: showCurrentAnimation starts the entry at animationIndex, and the animator listener
 * advances the index when that animation ends and calls showCurrentAnimation again. The index and
 * the overlay's visibility are the state shared between the fragment, its listener and the back
 * handler.
 */
package ru.belmevo.game.presentation.animationdebug

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import animation.debug.CacheAnimationsViewModel
import app.result.Result2
import app.theme.getColorFromAttr
import app.theme.hideKeyboard
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.game.databinding.GameFragmentAnimationDebugBinding
import ru.belmevo.game.presentation.base.BaseGameFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class AnimationDebugFragment : BaseGameFragment(R.layout.game_fragment_animation_debug) {

    private val viewModel: CacheAnimationsViewModel by appViewModels()
    private val binding: GameFragmentAnimationDebugBinding by viewBinding(GameFragmentAnimationDebugBinding::bind)

    /**
     * Position in the loaded composition list of the animation to play next. It is reset to 0
     * before each new run, and only the listener's end callback advances it.
     */
    private var animationIndex = 0

    override fun onViewReady() {
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            // The load button reflects every result state through bindResult, so Loading needs no
            // extra handling here.
            observeLiveData(result) { result ->
                with(binding) {
                    buttonLoad.bindResult(result)
                    if (result is Result2.Loading) {
                    } else if (result is Result2.Error) {
                        showParsedErrorSnackbar(result.error)
                    } else if (result is Result2.Success) {
                        // On success the keyboard is closed first, because the addresses may have
                        // been typed into the edit fields.
                        hideKeyboard()
                        setAnimationVisible(true)
                        // The index is reset before playback, so a reload after a finished or
                        // interrupted run starts again from the first composition.
                        animationIndex = 0
                        showCurrentAnimation()
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitKeyboardInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            toolbarAnimation.setNavigationOnClickListener { viewModel.navigateBack() }
            buttonLoad.setOnClickListener {
                // Uses whatever the two fields hold. Empty text is passed on unchanged, and how it
                // fails is up to the view model.
                loadAnimations(
                    editTextOpenUrl.text.toString(),
                    editTextSpinUrl.text.toString()
                )
            }
            button30Bonuses.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/White_Ball/White_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/White_Ball/"
                )
            }
            button60Bonuses.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/White_Ball/White_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/White_Ball/"
                )
            }
            button100Bonuses.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/White_Ball/White_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/White_Ball/"
                )
            }
            buttonCert.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/White_Ball/White_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/White_Ball/"
                )
            }
            // Replays whatever result the view model already holds, without loading. If there is
            // no successful result, the overlay opens but showCurrentAnimation plays nothing.
            buttonClub.setOnClickListener {
                setAnimationVisible(true)
                animationIndex = 0
                showCurrentAnimation()
            }
            buttonDelivery.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/White_Ball/White_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/White_Ball/"
                )
            }
            buttonPromocode.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/White_Ball/White_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/White_Ball/"
                )
            }
            button1000Bonuses.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/Yellow_Ball/Yellow_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/Yellow_Ball/"
                )
            }
            button2000Bonuses.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/Yellow_Ball/Yellow_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/Yellow_Ball/"
                )
            }
            button3000Bonuses.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/Yellow_Ball/Yellow_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/Yellow_Ball/"
                )
            }
            button10000Bonuses.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/Yellow_Ball/Yellow_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/Yellow_Ball/"
                )
            }
            buttonGiftCard500.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/Yellow_Ball/Yellow_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/Yellow_Ball/"
                )
            }
            buttonGiftCard1000.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/Yellow_Ball/Yellow_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/Yellow_Ball/"
                )
            }
            buttonGiftCard2000.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/Yellow_Ball/Yellow_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/Yellow_Ball/"
                )
            }
            buttonGiftCard4000.setOnClickListener {
                loadAnimations(
                    "https://cdn.shop.example/animations/Yellow_Ball/Yellow_Ball_Rotation_Loop_768x768.json",
                    "https://cdn.shop.example/animations/Yellow_Ball/"
                )
            }
            // The callback is tied to the view lifecycle, so it is removed with the view. Back
            // first closes an open overlay and only navigates away when the overlay is already
            // hidden.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                if (frameLayoutAnimation.visibility == View.VISIBLE) {
                    // Playback is cancelled before the overlay is hidden, so no animation keeps
                    // running behind the hidden frame.
                    lottieView.cancelAnimation()
                    setAnimationVisible(false)
                } else {
                    viewModel.navigateBack()
                }
            }
            // Registered once per layout setup. This single listener carries every run, because
            // each end callback starts the next composition on the same view.
            lottieView.addAnimatorListener(ToolbarAnimationListener(binding, this@AnimationDebugFragment))
        }
    }

    /**
     * The list order is fixed: the open address comes first and the spin address second.
     * showCurrentAnimation plays the compositions in this order.
     */
    fun loadAnimations(open: String, spin: String) {
        viewModel.loadData(listOf(open, spin))
    }

    private fun setAnimationVisible(isVisible: Boolean) {
        with(binding) {
            frameLayoutAnimation.isVisible = isVisible
            // The root background follows the overlay: colorPrimary while it is shown and
            // colorSurface otherwise.
            root.setBackgroundColor(
                getColorFromAttr(
                    if (isVisible) R.attr.colorPrimary
                    else R.attr.colorSurface,
                    requireContext()
                )
            )
        }
    }

    /**
     * Holds the binding and the fragment so that it can toggle the toolbar and step the shared
     * animationIndex from animator callbacks.
     */
    private class ToolbarAnimationListener(
        private val binding: GameFragmentAnimationDebugBinding,
        private val fragment: AnimationDebugFragment
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The overlay toolbar is hidden while an animation plays and shown again between
            // animations and after the last one.
            binding.toolbarAnimation.isVisible = false
        }

        override fun onAnimationEnd(animation: Animator) {
            binding.toolbarAnimation.isVisible = true
            // Advancing and then calling showCurrentAnimation continues the chain. Once the index
            // passes the last entry, nothing more is started and the toolbar stays visible.
            fragment.animationIndex++
            fragment.showCurrentAnimation()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    private fun showCurrentAnimation() {
        val animationView = binding.lottieView
        // Reads the latest value straight from the LiveData. Any value without a successful list,
        // such as Loading or Error, plays nothing.
        viewModel.result.value?.valueOrNull()?.list?.let { animations ->
            if (animationIndex < animations.size) {
                // Only the first composition loops. With repeatCount 3 it plays four times in all,
                // and every later entry plays once. For a two-item list, the open animation runs
                // four times and then the spin animation runs once.
                animationView.repeatCount = if (animationIndex == 0) 3 else 0
                animationView.setComposition(animations[animationIndex])
                animationView.playAnimation()
            }
        }
    }

    // the debug click listeners (app/bday/animationdebug) call the load under this name
    fun playAnimation(spinUrl: String, openUrl: String) = loadAnimations(spinUrl, openUrl)
}
