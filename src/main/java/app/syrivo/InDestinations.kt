package app.syrivo

import androidx.navigation.NavDirections

/** Where the analytics tags screen leads: the sheet that edits (or, for an empty value, adds) a tag. */
class InDestinations {
    fun toEditTag(tagValue: String): NavDirections = ActionSyriVoFragmentToEditNorvaBexTagBottomSheetFragment(tagValue)
}
