/*
 * Glide transcoder that renders a decoded SVG into a Picture and wraps it in a PictureDrawable.
 * Rendering without size arguments uses the SVG's document width and height, such as those
 * SvgDecoder sets.
 */
package app.velnonor

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

class SvgToPictureTranscoder : ResourceTranscoder<SVG?, PictureDrawable?> {
    override fun transcode(toTranscode : Resource<SVG?>, options : Options) : Resource<PictureDrawable?> {
        val svg = toTranscode.get()
        val picture = svg.renderToPicture()
        val drawable = PictureDrawable(picture)
        return SimpleResource<PictureDrawable?>(drawable)
    }
}
