/*
 * Shows a success screen for a chosen sport. The title is filled from the sport name in the
 * navigation arguments, and the toolbar back icon and the enter button both dispatch a back press.
 * Web content passed in the arguments is loaded through a lazily created web view plugin. The
 * plugin is registered in initPlugins before the base class's own plugin setup runs, and the view
 * model is handed to navigate in setupViews.
 */
package ru.belmevo.wellator.presentation.sportkindsuccess

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.wellator.databinding.FragmentRalveVanSuccessBinding
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin
import screen.tracking.ScreenInfo
import app.ralvevan.RalveVanSuccessFragmentArgs
import app.ralvevan.RalveVanSuccessFragment2 as RalveVanSuccessViewModel

public class RalveVanSuccessFragment : BaseFragment(R.layout.fragment_sport_kind_success) {
    private val args by navArgs<RalveVanSuccessFragmentArgs>()

    /**
     * The view model lives in this fragment's own store, so it is scoped to the fragment rather
     * than shared with the activity.
     */
    private val viewModel by createViewModelLazy(
        RalveVanSuccessViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory },
    )
    val binding by viewBinding(FragmentRalveVanSuccessBinding::bind)
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "FavoriteSport")
    }

    private val contentWebViewPlugin by lazy {
        CommonWebViewPlugin(
            fragment = this,
            viewModelFactory = viewModelFactory,
            useAppFont = false,
            host = RalveVanSuccessWebPlugin(fragment = this),
        )
    }

    override val isCustomBackEnabled: Boolean = true

    override fun initPlugins() {
        addPlugin(contentWebViewPlugin)

        // The web plugin is added ahead of the base class's own initPlugins work.
        super.initPlugins()
    }

    override fun setupViews() {
        navigate(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.textViewTitle.text = getString(R.string.success_fav_sport_title_template, args.sport.name)
        binding.buttonEnter.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The content name includes the sport id, so each sport's content gets its own label.
        contentWebViewPlugin.loadContent(
            contentName = "Sport ${args.sport.id}",
            content = args.successWellaTorContent,
        )
    }

    override fun onViewReady() {
    }
}
