package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding4.TabPagerBinding
import com.google.android.material.tabs.TabLayout
import information.ApiQuestionAnswer
import kz.belmevo.android.app.R
import logging.Logger
import ru.belmevo.catalog.presentation.views.SwipeChangeableViewPager
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import utils.findChildViewById
import app.slider.restoreState
import app.slider.saveState
import java.lang.ref.WeakReference

class ProductInformationView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val binding: TabPagerBinding

    var pagerAdapter: ApiQuestionAnswer? = null
    var parentFragment: WeakReference<BaseFragment>? = null

    /**
     * Saved and restored with contentHashCode and selectedSkuId; pendingSkuId is not part of the
     * saved state.
     */
    private var currentInformationTab: Int = 0
    var pendingSkuId: String = ""

    var selectedSkuId: String? = null

    /**
     * Exposed to Java as a plain field instead of a getter and setter.
     */
    @JvmField
    var contentHashCode: Int = 0

    fun setPagerSwipeEnabled(value: Boolean) {
        binding.viewPager.setUserInputEnabled(value)
    }

    /**
     * Sizes the pager to the natural height of the page at position, so the pager wraps that
     * page's content.
     */
    fun updateViewPagerHeight(position: Int) {
        Logger.log("UPDATE HEIUGHT vp childs ${binding.viewPager.childCount}, adapter size = ${pagerAdapter?.count ?: 0}")
        // Nothing happens until the pager has children and pagerAdapter reports at least one item.
        if (binding.viewPager.childCount > 0 && (pagerAdapter?.count ?: 0) > 0) {

            // Pages are found by a tag equal to the simple class name of the adapter item; with no
            // such page the call returns without resizing.
            val currentPosition = pagerAdapter?.getItem(position)?.javaClass?.simpleName ?: return
            val child = binding.viewPager.findViewWithTag<View?>(currentPosition) ?: return

            // Exact current width with unspecified height yields the page's full content height.
            val matchParentMeasureSpec: Int =
                MeasureSpec.makeMeasureSpec(child.width, MeasureSpec.EXACTLY)
            val wrapContentMeasureSpec: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(matchParentMeasureSpec, wrapContentMeasureSpec)

            // Only a changed height triggers a relayout, so repeated calls for the same page do no
            // layout work.
            if (binding.viewPager.layoutParams.height != child.measuredHeight) {
                Logger.log("UPDATED HEIGHT by position $position = ${child.measuredHeight}")
                binding.viewPager.layoutParams = (binding.viewPager.layoutParams)
                    .also { it.height = child.measuredHeight }
                // Measured now and again in a posted callback, after the parent's layout request
                // has been queued.
                measure(matchParentMeasureSpec, wrapContentMeasureSpec)
                parent.requestLayout()
                post { measure(matchParentMeasureSpec, wrapContentMeasureSpec) }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoreState(
            state = state,
            onSuperStateChange = { super.onRestoreInstanceState(it) },
            onThisStateChange = { savedState: SavedState ->
                currentInformationTab = savedState.currentInformationTab
                contentHashCode = savedState.contentHashCode
                selectedSkuId = savedState.selectedSkuId
            }
        )
    }

    override fun onSaveInstanceState(): Parcelable {
        return saveState(super.onSaveInstanceState()) {
            SavedState(
                currentInformationTab = currentInformationTab,
                contentHashCode = contentHashCode,
                selectedSkuId = selectedSkuId,
            )
        }
    }

    data class SavedState(
        val currentInformationTab: Int,
        val contentHashCode: Int,
        val selectedSkuId: String?,
    ) : Parcelable {
        /**
         * Reads in the order writeToParcel writes: tab, hash code, SKU id; readString may return
         * null, matching the nullable selectedSkuId.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(currentInformationTab)
                writeInt(contentHashCode)
                writeString(selectedSkuId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel) = SavedState(parcel)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    /**
     * Property initializers above run before this block, so none of them may use binding.
     */
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_product_information, this)
        orientation = VERTICAL

        val root = this
        // A layout missing tabLayout or viewPager fails here at construction, naming the missing
        // resource.
        val tabLayout = findChildViewById<TabLayout>(R.id.tabLayout, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tabLayout)}")
        val viewPager = findChildViewById<SwipeChangeableViewPager>(R.id.viewPager, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.viewPager)}")
        binding = TabPagerBinding(root, tabLayout, viewPager)
    }
}
