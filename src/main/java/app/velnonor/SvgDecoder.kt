/*
 * Glide decoder whose handles accepts every stream, so it parses any stream as SVG. A width or
 * height of Int.MIN_VALUE, which Glide uses for original size, keeps the document's own dimension.
 * Any other value overrides it. Parse errors are rethrown as IOException, so Glide reports them as
 * load failures.
 */
package app.velnonor

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

class SvgDecoder : ResourceDecoder<InputStream?, SVG?> {
    override fun handles(source : InputStream, options : Options) : Boolean {
        return true
    }
    
    override fun decode(source : InputStream, width : Int, height : Int, options : Options) : Resource<SVG?> {
        try {
            val svg = SVG.getFromInputStream(source)
            if (width != Int.MIN_VALUE) {
                svg.setDocumentWidth(width.toFloat())
            }
            if (height != Int.MIN_VALUE) {
                svg.setDocumentHeight(height.toFloat())
            }
            return SimpleResource<SVG?>(svg)
        } catch (ex : SVGParseException) {
            throw IOException("Cannot load SVG from stream", ex)
        }
    }
}
