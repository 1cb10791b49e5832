/*
 * Robolectric tests of the community picker activity running under the app's own Application
 * class, with no @Config override. openPicker starts the picker with two communities in the
 * "groups" extra. pick lays out the list and taps a row, then idles the looper. Tapping an addable
 * community shows a bottom-sheet dialog whose confirm button finishes the picker with RESULT_OK
 * and the picked id and push choice. Tapping the other one shows a toast and leaves the picker
 * open with no result.
 */
package com.vk.superapp.browser.internal.ui.communitypicker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vk.superapp.api.dto.app.AppsGroupsContainer
import com.vk.superapp.api.dto.app.AppsGroupsContainer.CheckboxState
import com.vk.superapp.api.dto.group.WebGroup
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.belmevo.app.BelmevoApplication

/**
 * The kit's community picker starts in the app: the app's start (BelmevoApplication -> ProfileDependencies.init) sets
 * the kit's design bridge and theme reader, which the picker reads for its theme before anything else. It lists the
 * communities the mini-app browser hands it (AdminCommunitiesHandler's extra) and returns the one the user confirms.
 */
@RunWith(RobolectricTestRunner::class)
class VkCommunityPickerActivityTest {

    /**
     * The cast fails unless Robolectric uses the application named in the manifest, which this
     * class does not override.
     */
    private val app = RuntimeEnvironment.getApplication() as BelmevoApplication

    /**
     * runners can be confirmed. readers differs in its boolean flag, its role text and a HIDDEN
     * checkbox state, and tapping it is refused.
     */
    private val runners = AppsGroupsContainer(WebGroup(0, 42L, "Runners", ""), true, "Admin", CheckboxState.AVAILABLE)
    private val readers = AppsGroupsContainer(WebGroup(0, 43L, "Readers", ""), false, "Editor", CheckboxState.HIDDEN)

    private fun openPicker(): VkCommunityPickerActivity {
        val intent = Intent(app, VkCommunityPickerActivity::class.java)
            .putParcelableArrayListExtra("groups", arrayListOf(runners, readers))
        return Robolectric.buildActivity(VkCommunityPickerActivity::class.java, intent).setup().get()
    }

    private fun VkCommunityPickerActivity.pick(position: Int) {
        // Without a measure and a layout, a RecyclerView in a test has no bound rows, and
        // findViewHolderForAdapterPosition would return null.
        val list = findViewById<RecyclerView>(R.id.recycler)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The !! fails the test if the row at that position was not laid out inside the 1080x1920
        // box.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aConfirmedCommunityIsReturnedWithItsNotificationChoice() {
        val picker = openPicker()
        assertEquals(2, picker.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)

        picker.pick(0)
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The dialog text is the format string filled with the community name.
        assertEquals(app.getString(R.string.vk_add_mini_app_to_community, "Runners"),
            dialog.findViewById<TextView>(R.id.community_text)!!.text.toString())
        // Unchecking the box makes the result differ from the default true passed to
        // getBooleanExtra below, so a false can only come from the picker.
        dialog.findViewById<CheckBox>(R.id.push_check_box)!!.isChecked = false
        dialog.findViewById<TextView>(R.id.positive_button)!!.performClick()

        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // 42 is the id of the Runners group, so the picker returns the tapped row's community.
        assertEquals(42L, result.getLongExtra("picked_group_id", 0))
        assertFalse(result.getBooleanExtra("should_send_push", true))
    }

    @Test
    fun aCommunityTheAppCantBeAddedToIsRefused() {
        val picker = openPicker()

        picker.pick(1)

        assertEquals(app.getString(R.string.vk_apps_cant_add_app_to_community), ShadowToast.getTextOfLatestToast())
        // A refused row leaves the picker open, with no result set.
        assertFalse(picker.isFinishing)
        assertNull(shadowOf(picker).resultIntent)
    }
}
