package styleable

import kz.belmevo.android.app.R

/**
 * Attribute sets of the commonui views, read by index with obtainStyledAttributes.
 */
object BadgeViewStyleable {

    /** BadgeView's attributes, by index as BadgeView reads them (see attrs_common.xml). */
    @JvmField
    val ATTRS: IntArray = R.styleable.BadgeView

    /** 0: the strike line colour. */
    @JvmField
    val strikeThroughTextViewAttrs: IntArray = R.styleable.StrikeThroughTextView

    /** 0: required, 1: message when empty, 2: message when malformed, 3: pattern the text must match. */
    @JvmField
    val validationTextInputLayoutAttrs: IntArray = R.styleable.ValidationTextInputLayout

    /** 0: colour of the dimmed area around the target. */
    @JvmField
    val quickStartGuideBackgroundView: IntArray = R.styleable.QuickStartGuideBackgroundView

    /** 0: title text. */
    @JvmField
    val RadioButtonView: IntArray = R.styleable.RadioButtonView

    /** ClickableBannerView: 0 mode, 1 corner radius, 2 ratio height, 3 ratio width (attrs_home.xml). */
    @JvmField
    val BannerView: IntArray = R.styleable.BannerView

    /**
     * SearchView's attributes: 2 hint, 11 toolbar menu (its items' action views are SearchActionButtons), 16 expand on focus.
     * The app's own 17 attributes in their declared order (ascending ids); the generated R.styleable.SearchView also holds
     * the libraries' SearchView attributes, which shifts these indices.
     */
    /** SliderRangeView: 0 thousands separators in its fields, 1 divider shown (attrs_filter.xml). */
    @JvmField
    val sliderRangeViewAttrs: IntArray = R.styleable.SliderRangeView

    @JvmField
    val SearchView: IntArray = intArrayOf(
        R.attr.searchBackground, R.attr.searchElevation, R.attr.searchHint, R.attr.searchHintColor, R.attr.searchIcon,
        R.attr.searchIconTint, R.attr.searchImeOptions, R.attr.searchInputType, R.attr.searchMaxLength, R.attr.searchMaxLines,
        R.attr.searchMenuBackground, R.attr.searchMenuRes, R.attr.searchPaddingEnd, R.attr.searchPaddingStart,
        R.attr.searchTextAppearance, R.attr.searchTextColor, R.attr.searchViewExpandOnFocus,
    )
}
