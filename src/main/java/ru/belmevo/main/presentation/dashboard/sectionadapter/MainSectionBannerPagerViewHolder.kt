package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemMainSectionBannerPagerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import ui.listeners.MainScreenListener
import ui.listeners.ProductListRenderer
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.main.presentation.dashboard.bannerpager.BannerPagerAdapter
import app.main.sectionbanner.BannerPageSelectListener
import app.main.sectionbanner.LifecycleListener
import app.main.block.MainBlock
import app.main.sectionbanner.SectionViewHolder
import app.slider.Refreshable
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * ViewHolder класс который необходим для отображения слайдера
 */
class MainSectionBannerPagerViewHolder(
    parent: ViewGroup,
    private val mainRemoteConfigManager: MainRemoteConfigManager,
    private val lifecycleScope: CoroutineScope,
    private val bannerClickListener: MainScreenListener,
    val onItemsAppearListener: ProductListRenderer,
    onPageChange: (bannerId: String, page: Int) -> Unit
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_banner_pager)),
    Refreshable, LifecycleListener {

    /**
     * A banner tap is forwarded with the tapped item and its position in the pager.
     */
    val pagerAdapter = BannerPagerAdapter().apply {
        onItemClick = { item, position ->
            bannerClickListener.onBannerClicked(item, position)
        }
    }

    var bannerKey: String? = null

    /** Корутина таймер слайдера */
    private var rerunTimerJob: Job? = null

    val binding by viewBinding(ItemMainSectionBannerPagerBinding::bind)

    init {
        // Nested scrolling is turned off only when the pager's first child is a RecyclerView. The
        // as? cast leaves other children untouched.
        binding.pager.apply {
            /** Отключить вложенный скроллинг слайдера */
            (getChildAt(0) as? RecyclerView)?.apply { isNestedScrollingEnabled = false }

            /** установить adapter для отображения баннеров */
            adapter = pagerAdapter

            /** установить page callback */
            registerOnPageChangeCallback(
                BannerPageSelectListener(
                    holder = this@MainSectionBannerPagerViewHolder,
                    onBannerSelected = onPageChange
                )
            )
        }
    }


    /** При refresh останавливается таймер слайдера */
    override fun refresh() {
        rerunTimerJob?.cancel()
    }

    /**
     * Метод необходимый для старта автоматического перелистывания страниц (Слайдер)
     */
    fun startRerunTimer() {
        // Cancels any earlier timer so that only one auto-scroll loop runs per holder.
        if (rerunTimerJob != null) {
            rerunTimerJob?.cancel()
        }
        // The loop runs in lifecycleScope, so cancelling that scope also ends it.
        rerunTimerJob = lifecycleScope.launch {
            while (true) {
                // bannerSliderTimer is multiplied by 1000 to get milliseconds, so a value of 5
                // waits 5000 ms between pages.
                delay(mainRemoteConfigManager.getConfiguration().bannerSliderTimer.toLong() * 1000L)
                /**
                 * Листать, только пока ячейка прикреплена к списку
                 */
                if (itemView.parent != null) {
                    /**
                     * Следующая страница; при выходе за конец - переход к середине списка
                     */
                    var page = binding.pager.currentItem + 1
                    // Past the end, the page jumps to the middle of the adapter plus an offset.
                    // For example, with itemCount 300, items.size 3 and page 300, the result is
                    // 150 + 300 % 3 = 150.
                    if (page >= pagerAdapter.itemCount) {
                        page = (pagerAdapter.itemCount / 2) +
                                page % pagerAdapter.items.size
                    }

                    /** плавно переключить страницу на следующую */
                    binding.pager.setCurrentItem(page, true)
                }
            }
        }
    }

    /**
     * The timer restarts each time the lifecycle starts. onStop and refresh cancel it.
     */
    override fun onStart() {
        startRerunTimer()
    }

    override fun onStop() {
        rerunTimerJob?.cancel()
    }

    /**
     * One page dot per banner; the pager opens on the page saved for this block, or in the middle
     * of its long run of pages so it can be swiped both ways.
     */
    fun bind(block: MainBlock.MainBannerBlock, currentItem: Int?) {
        bannerKey = block.id.first
        pagerAdapter.submitList(block.entities)
        binding.tabLayout.removeAllTabs()
        block.entities.forEach { _ -> binding.tabLayout.addTab(binding.tabLayout.newTab()) }
        if (block.entities.isNotEmpty()) {
            binding.pager.setCurrentItem(currentItem ?: (pagerAdapter.itemCount / 2 - (pagerAdapter.itemCount / 2) % block.entities.size), false)
        }
    }
}
