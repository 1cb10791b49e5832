// Stands in for the VK super-app kit's browser UI router (com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter,
// not served): the tree's StackSuperrappUiRouter over the browser's fragments, as the kit's JS commands cast the
// router bridge to it. [showImages] opens the kit's image preview (VkImagesPreviewActivity) at image [index]; false
// when no browser fragment is attached.
package com.vk.superapp.browser.ui.router

import android.content.Intent
import androidx.fragment.app.Fragment
import com.vk.superapp.api.dto.app.WebImage
import com.vk.superapp.browser.ui.VkImagesPreviewActivity

abstract class BaseBrowserSuperrappUiRouter : StackSuperrappUiRouter<Fragment>() {
    /** The browser fragment on top, if one is attached; [showToast] shows [text] as a toast (the router's [r]). */
    val fragment: Fragment? get() = g()

    fun showToast(text: String) = r(text)

    /** Opens the story editor for the page's story box [data] ([json] as sent); [onError] is told a failure. No story
     *  editor is in the app, so nothing opens. */
    @Suppress("UNUSED_PARAMETER")
    fun openStoryBox(json: org.json.JSONObject, data: app.webdata.WebStoryBoxData, onError: (Throwable) -> Unit) = Unit

    /** Opens the clip editor for the page's clip box [data]. No clip editor is in the app, so nothing opens. */
    @Suppress("UNUSED_PARAMETER")
    fun openClipBox(data: com.vk.superapp.api.dto.clips.WebClipBox) = Unit

    fun showImages(index: Int, images: List<WebImage>): Boolean {
        val context = g()?.context ?: return false
        context.startActivity(
            Intent(context, VkImagesPreviewActivity::class.java)
                .putParcelableArrayListExtra("images", ArrayList(images))
                .putExtra("startIndex", index)
        )
        return true
    }
}
