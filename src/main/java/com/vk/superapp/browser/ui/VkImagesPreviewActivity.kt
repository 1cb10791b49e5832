/*
 * Full-screen pager that previews the WebImage list passed in the launching intent under "images".
 * It opens at "startIndex", which is 0 when the extras or the key are missing. The theme comes
 * from the design bridge and is set before super.onCreate and setContentView, so the layout
 * inflates with it. Each page gets its own image controller view filling the page, and binding
 * loads the item's largest available size. The cancel button acts like back.
 */
package com.vk.superapp.browser.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vk.core.ui.image.VKBaseImageController
import com.vk.core.ui.image.VKImageController
import com.vk.superapp.api.dto.app.WebImage
import superapp.design.UiDesignBridgeReader as DefaultThemeProvider
import image.glide.GlideImageController as DefaultImageController
import kotlin.math.max
import kz.belmevo.android.app.R
import app.navigation8.SuperappBridges

public class VkImagesPreviewActivity : AppCompatActivity() {

    /**
     * Options shared by every page, using CENTER_INSIDE scaling.
     */
    val imageOptions = VKImageController.a_2(
        scaleType = VKImageController.ScaleType.CENTER_INSIDE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        val themeProvider = SuperappBridges.superappInternalUi
        val designBridge = SuperappBridges.superappUi
        setTheme((themeProvider as DefaultThemeProvider).readDesignFlag(designBridge))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vk_images_preview_activity)

        val images = intent.extras?.getParcelableArrayList<WebImage>("images")
        val startIndex = intent.extras?.getInt("startIndex") ?: 0

        // Without images the adapter stays null and the pager shows no pages.
        val adapter = images?.let { ImagesPagerAdapter(it) }

        findViewById<ViewPager2>(R.id.viewpager).apply {
            this.adapter = adapter
            // Passing false jumps straight to the start page without a scroll animation.
            setCurrentItem(startIndex, false)
        }

        findViewById<ImageButton>(R.id.cancel_action).setOnClickListener { onBackPressed() }
    }

    inner class ImagesPagerAdapter(
        val items: ArrayList<WebImage>
    ) : RecyclerView.Adapter<ImageViewHolder>() {

        /**
         * A new controller is created per holder, and its view is the whole page, sized to match
         * the parent.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            SuperappBridges.superappImage
            return ImageViewHolder(DefaultImageController(parent.context).apply {
                view.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            })
        }

        override fun getItemCount(): Int = items.size

        /**
         * Example: sizes 100x200 and 200x150 both score 200, so the first is used. With no sizes,
         * nothing is loaded.
         */
        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // Largest size by its longer side; the first one wins on ties
            val image = items[position].a.maxByOrNull { max(it.b, it.c) }?.a
            image?.let { (holder.imageController as DefaultImageController).loadUrl(it, imageOptions) }
        }
    }


    inner class ImageViewHolder(imageController: DefaultImageController) :
        RecyclerView.ViewHolder(imageController.view) {
        /**
         * The controller is stored as the base type, so binding casts it back to
         * GlideImageController to call loadUrl.
         */
        val imageController: VKBaseImageController<*> = imageController
    }
}
