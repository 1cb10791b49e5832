/*
 * Plain holder for an optional saved bottom sheet layout: heights, offsets, ratio and state.
 */
package ru.belmevo.profile.presentation.profiletab.user

class BottomSheetStateHolder(
    val state: BottomSheetState?
) {

    data class BottomSheetState(
        val layoutParamsHeight: Int,
        val expandedOffset: Int,
        val halfExpandedRatio: Float,
        val peekHeight: Int,
        val state: Int
    )
}
