/*
 * Radio-group behaviour for CompoundFrameLayout children of a LinearLayout. The checked id can
 * come from the checkedButton attribute, from a child added already checked, from check(), or from
 * a child's own checked change reported through CheckedChangeListener. HierarchyListener attaches
 * that listener to each direct CompoundFrameLayout child when it is added and detaches it on
 * removal. The shared updating flag is raised whenever the group unchecks a child itself, so the
 * listener ignores those callbacks.
 */
package ru.telnotro.widget.exradiolayout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import resources.R
import app.feedback.ui.CompoundFrameLayout as CheckableFrameLayout
import app.feedback.ui.CompoundFrameLayout

class CompoundFrameLayoutRadioGroup constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * CheckedChangeListener returns early while this is true, so changes the group makes itself
     * are not recorded as new selections.
     */
    private var updating = false
    /**
     * -1 means nothing is checked; check(-1) and an unchecking callback both store it.
     */
    private var checkedId: Int = -1
    private var firstChangeListener: FirstChangeListener? = null
    private val checkedChangeListener = CheckedChangeListener()
    /**
     * Installed on the superclass in init. The public setOnHierarchyChangeListener only sets its
     * delegate, so the child wiring stays in place.
     */
    private val hierarchyListener = HierarchyListener()

    init {
        val attributes: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CompoundFrameLayoutRadioGroup,
            android.R.attr.radioButtonStyle,
            0
        )
        // -1 means the attribute is absent. The referenced child does not exist yet, so it is only
        // checked later in onFinishInflate.
        val value: Int = attributes.getResourceId(R.styleable.CompoundFrameLayoutRadioGroup_android_checkedButton, -1)
        if (value != -1) {
            checkedId = value
        }
        orientation = attributes.getInt(R.styleable.CompoundFrameLayoutRadioGroup_android_orientation, VERTICAL)
        attributes.recycle()
        super.setOnHierarchyChangeListener(hierarchyListener)
    }

    private fun setCheckedId(id: Int) {
        checkedId = id
    }

    /**
     * Passing the id that is already checked returns at once, and -1 clears the selection. The old
     * child is unchecked with updating raised, but the new one is checked with it cleared, so
     * CheckedChangeListener also sees that change. Example: with 3 checked, check(5) silently
     * unchecks 3; the listener then finds 3 still recorded, unchecks it again and stores 5.
     */
    fun check(id: Int) {
        if (id != -1 && id == checkedId) {
            return
        }
        updating = true
        if (checkedId != -1) {
            val checked: View? = findViewById(checkedId)
            if (checked is CheckableFrameLayout) {
                checked.isChecked = false
            }
        }
        updating = false

        if (id != -1) {
            val checked: View? = findViewById(id)
            if (checked is CheckableFrameLayout) {
                checked.isChecked = true
            }
        }
        setCheckedId(id)
    }

    /**
     * A child that arrives already checked takes over the selection: the previous child is
     * unchecked silently and the new child's id is recorded before super.addView, which is where
     * HierarchyListener attaches the listener.
     */
    final override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is CheckableFrameLayout && child.isChecked) {
            updating = true
            if (checkedId != -1) {
                val checked: View? = findViewById(checkedId)
                if (checked is CheckableFrameLayout) {
                    checked.isChecked = false
                }
            }
            updating = false
            setCheckedId(child.id)
        }
        super.addView(child, index, params)
    }

    final override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is RadioGroupLayoutParams
    }

    override fun getAccessibilityClassName(): CharSequence {
        return CompoundFrameLayoutRadioGroup::class.java.name
    }

    fun getCheckedRadioButtonId(): Int {
        return checkedId
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {}

    fun setOnFirstChangeListener(listener: FirstChangeListener) {
        firstChangeListener = listener
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        hierarchyListener.delegate = listener
    }

    /**
     * Applies the checkedButton attribute once the inflated children exist. It checks the child
     * with updating raised, so neither the listener nor FirstChangeListener reacts.
     */
    final override fun onFinishInflate() {
        super.onFinishInflate()
        if (checkedId != -1) {
            updating = true
            val checked: View? = findViewById(checkedId)
            if (checked is CheckableFrameLayout) {
                checked.isChecked = true
            }
            updating = false
            setCheckedId(checkedId)
        }
    }

    final override fun generateDefaultLayoutParams(): LayoutParams {
        return RadioGroupLayoutParams()
    }

    final override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return RadioGroupLayoutParams(context, attrs)
    }

    interface OnCheckedChangeListener

    /**
     * A change made while no id is recorded fires FirstChangeListener first. The recorded child is
     * then unchecked silently, and the id of the changed child is stored if it became checked, or
     * -1 if it was unchecked. Example: with 7 recorded, 9 becoming checked unchecks 7 and stores
     * 9; 9 later unchecking stores -1.
     */
    inner class CheckedChangeListener : CompoundFrameLayout.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundFrameLayout, isChecked: Boolean) {
            if (updating) {
                return
            }
            if (getCheckedRadioButtonId() == -1) {
                firstChangeListener?.onFirstChange()
            }
            updating = true
            if (getCheckedRadioButtonId() != -1) {
                val checkedView = findViewById<View>(getCheckedRadioButtonId())
                if (checkedView is CheckableFrameLayout) {
                    checkedView.setChecked(false)
                }
            }
            updating = false
            val id = if (isChecked) buttonView.id else -1
            setCheckedId(id)
        }
    }

    internal inner class HierarchyListener : OnHierarchyChangeListener {
        var delegate: OnHierarchyChangeListener? = null

        /**
         * A child without an id gets a generated one so that findViewById can locate it later. The
         * delegate is told about every child, wired or not.
         */
        override fun onChildViewAdded(parent: View, child: View) {
            if (parent === this@CompoundFrameLayoutRadioGroup && child is CheckableFrameLayout) {
                if (child.id == -1) {
                    child.id = ViewCompat.generateViewId()
                }
                child.setOnCheckedChangeWidgetListener(checkedChangeListener)
            }
            delegate?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@CompoundFrameLayoutRadioGroup && child is CheckableFrameLayout) {
                child.setOnCheckedChangeWidgetListener(null)
            }
            delegate?.onChildViewRemoved(parent, child)
        }
    }

    fun interface FirstChangeListener {
        fun onFirstChange()
    }

    //Параметры лэйаута
    class RadioGroupLayoutParams : LinearLayout.LayoutParams {

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        /**
         * If layout_width or layout_height is missing, it falls back to WRAP_CONTENT, so children
         * may leave them out.
         */
        override fun setBaseAttributes(
            attributes: TypedArray, widthAttr: Int, heightAttr: Int
        ) {
            width = if (attributes.hasValue(widthAttr)) {
                attributes.getLayoutDimension(widthAttr, "layout_width")
            } else {
                WRAP_CONTENT
            }
            height = if (attributes.hasValue(heightAttr)) {
                attributes.getLayoutDimension(heightAttr, "layout_height")
            } else {
                WRAP_CONTENT
            }
        }

        /**
         * Used by generateDefaultLayoutParams; the child wraps its content in both directions.
         */
        constructor() : super(WRAP_CONTENT, WRAP_CONTENT)
    }
}
