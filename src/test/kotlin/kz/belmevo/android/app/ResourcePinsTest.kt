/*
 * Checks that resource ids used as raw numbers match the resources this build produced. One test
 * reads each "name = hex" line of build/stable-ids.txt and compares it with the name the runtime
 * resources give that id. Another walks every nested class of the halykepay R class, and a third
 * gathers the int[] attribute holders and literal drawable ids. The last parses attrs.xml and
 * resolves its colour and reference attributes in six themes. All four read the same Application's
 * resources and need no order among them.
 */
package kz.belmevo.android.app

import android.app.Application
import android.graphics.BitmapFactory
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.ss.halykepay.R as HalykR

/**
 * The ids the code writes as numbers (com.ss.halykepay.R, int[] attr holders, literal drawables) must name the
 * resources aapt2 gave them (build/stable-ids.txt), and the themes must give every theme attribute a colour resource.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePinsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val res = ctx.resources

    @Test
    fun everyPinnedIdNamesItsResource() {
        val pins = File("build/stable-ids.txt").readLines().filter { it.isNotBlank() }
        // More than 600 pins are required, so an emptied or truncated file cannot pass by checking
        // nothing.
        assertTrue(pins.size > 600)
        for (line in pins) {
            // A line without " = " splits into a one-element list and the destructuring throws, so
            // every non-blank line must have exactly that form.
            val (name, hex) = line.split(" = ")
            // Long.decode reads the 0x prefix, and toInt keeps the 32-bit pattern even for a value
            // above Int.MAX_VALUE, where Integer.decode would throw.
            val id = java.lang.Long.decode(hex).toInt()
            // The hex string is the failure message; an id with no resource makes getResourceName
            // throw instead of failing the assertion.
            assertEquals(hex, name, res.getResourceName(id))
        }
    }

    @Test
    fun halykepayRClassMatchesTheResources() {
        for (type in HalykR::class.java.declaredClasses) {
            // ViewIds and id both hold view ids, so both are compared against the "id" type; every
            // other nested class must be named after its resource type.
            val typeName = if (type == HalykR.ViewIds::class.java || type == HalykR.id::class.java) "id" else type.simpleName
            for (field in type.fields) {
                val id = field.getInt(null)
                // Dots in an entry name become underscores to match the R field name, so entry a.b
                // is compared as a_b.
                assertEquals("R.${type.simpleName}.${field.name}", "$typeName/${field.name}",
                    "${res.getResourceTypeName(id)}/${res.getResourceEntryName(id).replace('.', '_')}")
            }
        }
        // Both holders must give navHostFragment the same id.
        assertEquals(HalykR.ViewIds.navHostFragment, HalykR.id.navHostFragment)
    }

    @Test
    fun literalAttrAndDrawableIdsWork() {
        // every attr id in the int[] holders is an attr of this package
        val holders = listOf(
            styleattrs.ThemeAttrs::class.java, app.ui.resources.StyleableAttrs::class.java, ui.attrs.AttrIds::class.java,
            app.attributes.StyleableIds::class.java, app.attrs.AttrIds::class.java, ui.styleable.StyleableIds::class.java,
            app.theme3.ThemeAttrs::class.java, app.paginated.AttrIds::class.java, ui.attrs2.ThemeAttributes::class.java,
            resources2.ResourceIds::class.java,
        )
        // Only int[] fields are read, as statics, and flattened; duplicates across holders are
        // kept here and removed by distinct below.
        val ids = holders.flatMap { h -> h.fields.filter { it.type == IntArray::class.java }.flatMap { (it.get(null) as IntArray).toList() } }
        // 100 literal ids and the own attributes of AvailabilityView and DeliveryInfoItemView (StyleableIds, from R)
        assertEquals(103, ids.filter { it ushr 16 == 0x7f04 }.distinct().size)
        // ushr 24 keeps only the package byte of an id, so ids of other packages, such as android
        // attrs, are skipped.
        ids.filter { it ushr 24 == 0x7f }.forEach { assertEquals("attr", res.getResourceTypeName(it)) }
        // GradientRaysView reads R.styleable.AttrGradientRaysView_* out of ThemeAttributes
        assertArrayEquals(R.styleable.AttrGradientRaysView, ui.attrs2.ThemeAttributes.attrs)
        // InformationButtonView: its label is index 0 of ATTRS_PRIMARY
        val set = Robolectric.buildAttributeSet().addAttribute(R.attr.buttonName, "Delivery").build()
        // The holder array sets the index: the buttonName value comes back at index 0 only if
        // ATTRS_PRIMARY starts with R.attr.buttonName.
        val array = ctx.obtainStyledAttributes(set, app.theme3.ThemeAttrs.ATTRS_PRIMARY)
        assertEquals("Delivery", array.getString(0))
        array.recycle()
        // TrainingProgressView reads its attrs by index 0..4
        assertArrayEquals(
            intArrayOf(R.attr.activeIndicatorColor, R.attr.activeTextColor, R.attr.bigTextSizeAllowed, R.attr.inactiveIndicatorColor, R.attr.inactiveTextColor),
            R.styleable.TrainingProgressView,
        )
        // LocaleConfig's "kk" flag and JalsaVelUiInfoLoader's bitmap
        assertEquals("ic_country_kz", res.getResourceEntryName(0x7f0802d8))
        // decodeResource returns null instead of throwing when the id does not decode to a bitmap,
        // hence assertNotNull; getDrawable below throws on an unknown id.
        assertNotNull(BitmapFactory.decodeResource(res, 0x7f0804c4))
        assertNotNull(ContextCompat.getDrawable(ctx, 0x7f08045a))
    }

    @Test
    fun themeAttributesResolveToColours() {
        // Relative path, resolved against the test process's working directory.
        val attrsXml = File("src/main/res/values/attrs.xml").readText()
        // Only attrs declared before the first declare-styleable, in exactly this self-closing
        // form, are matched. The listed names are appended and must also exist as attrs of this
        // package, because getIdentifier below looks them up there.
        val colorAttrs = Regex("""<attr name="(\w+)" format="color" />""").findAll(attrsXml.substringBefore("<declare-styleable"))
            .map { it.groupValues[1] }.toList() +
            listOf("colorPrimary", "colorSecondary", "colorSurface", "colorError", "colorOnPrimary", "colorOnSecondary",
                "colorOnSurface", "colorOnBackground", "colorControlNormal")
        val styleAttrs = Regex("""<attr name="(\w+)" format="reference" />""").findAll(attrsXml.substringBefore("<declare-styleable")).map { it.groupValues[1] }.toList()
        // Guards the regexes: if the file's layout changes and they match too few attrs, the test
        // fails instead of checking almost nothing.
        assertTrue(colorAttrs.size > 80 && styleAttrs.size > 10)
        // the text appearances' fonts load (TypefaceLoader.getFont, loadTypeface)
        assertNotNull(ResourcesCompat.getFont(ctx, R.font.sm_ui_gotham_bold))
        assertNotNull(ResourcesCompat.getFont(ctx, R.font.sm_ui_gotham_medium))
        // Every theme must resolve every attribute; each assertion's message is the attribute
        // name.
        for (theme in listOf(R.style.SmUiAppTheme, R.style.TrackerAppTheme, R.style.TrainingsTheme, R.style.StreamAppTheme,
            R.style.SmUiAppTheme_Renlatra, R.style.VkSuperappkit_Light)) {
            val context = ContextThemeWrapper(ctx, theme)
            for (name in colorAttrs) {
                val value = TypedValue()
                // getIdentifier returns 0 for an unknown name, and resolving 0 fails, so a listed
                // name missing from the package fails here; resolveRefs true follows references to
                // the final value.
                assertTrue(name, context.theme.resolveAttribute(res.getIdentifier(name, "attr", ctx.packageName), value, true))
                // what getColorFromAttr does: resolveAttribute(...).resourceId, then getColor
                assertNotEquals(name, 0, value.resourceId)
                // getColor throws if the resolved id is not a colour resource, so the call alone
                // is the check.
                ContextCompat.getColor(context, value.resourceId)
            }
            // framework attrs the code reads with getColorFromAttr
            for (attr in listOf(android.R.attr.colorPrimary, android.R.attr.textColor, android.R.attr.textColorSecondary,
                android.R.attr.colorBackground, android.R.attr.colorControlNormal, android.R.attr.colorControlHighlight)) {
                val value = TypedValue()
                // For framework attrs, resolving and the getColor call are the only checks.
                assertTrue(res.getResourceName(attr), context.theme.resolveAttribute(attr, value, true))
                ContextCompat.getColor(context, value.resourceId)
            }
            for (name in styleAttrs) {
                val value = TypedValue()
                assertTrue(name, context.theme.resolveAttribute(res.getIdentifier(name, "attr", ctx.packageName), value, true))
                // Each reference-format attr must lead to a style resource in every theme.
                assertEquals(name, "style", res.getResourceTypeName(value.resourceId))
            }
        }
    }
}
