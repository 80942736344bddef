/*
 * Each test calls AppUtils helpers or their extension forms directly on views, preferences,
 * dialogs, animators and files made from one Robolectric activity, so resources and theme
 * attributes come from the app's own R class. Most tests check a helper by a worked input and its
 * exact expected output rather than by properties. The only shared state is that activity and a
 * temporary folder. No test relies on another having run first.
 */
package app.ui.helper

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.helper.AppUtils.appendIdentity
import app.ui.helper.AppUtils.applyTextColors
import app.ui.helper.AppUtils.coerceToStep
import app.ui.helper.AppUtils.dimenPx
import app.ui.helper.AppUtils.dp
import app.ui.helper.AppUtils.findChildViewById
import app.ui.helper.AppUtils.getStringPref
import app.ui.helper.AppUtils.playWithTotalDuration
import app.ui.helper.AppUtils.resolveColor
import app.ui.helper.AppUtils.resolveDrawable
import app.ui.helper.AppUtils.resolveText
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.signature.ObjectKey
import com.harvey186.leos.music.R
import java.io.File
import java.net.UnknownHostException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric supplies the Android framework on the JVM, so views, resources and shared
 * preferences work here without a device.
 */
@RunWith(RobolectricTestRunner::class)
class AppUtilsHelpersTest {
    /**
     * setup() takes the activity through create, start and resume, so views built on it get a
     * themed, resumed context; JUnit makes a new test instance, and so a new activity, for every
     * test.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun buildFlagsSetsTheCapabilityBits() {
        // Worked values: all six false gives 0, the first four true give 1|2|4|8 = 15, the fifth
        // alone gives 1|4 = 5 and the sixth alone gives 2|8 = 10, so each of the last two
        // arguments sets two bits at once.
        assertEquals(0, AppUtils.buildFlags(false, false, false, false, false, false))
        assertEquals(1 or 2 or 4 or 8, AppUtils.buildFlags(true, true, true, true, false, false))
        assertEquals(1 or 4, AppUtils.buildFlags(false, false, false, false, true, false))
        assertEquals(2 or 8, AppUtils.buildFlags(false, false, false, false, false, true))
    }

    @Test
    fun applyPaddingSetsOnlyTheSidesGiven() {
        val view = View(activity).apply { setPadding(1, 2, 3, 4) }
        // Left and bottom are not passed, and the assertion expects them to keep 1 and 4, so an
        // omitted side keeps the view's current padding instead of becoming zero.
        AppUtils.applyPadding(view, top = 10, right = 30)
        assertEquals(listOf(1, 10, 30, 4), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        // A null view must be accepted; the test passes simply by not throwing here.
        AppUtils.applyPadding(null, left = 5)
    }

    @Test
    fun objectArraysAreNullFilledAndNeverNegative() {
        assertArrayEquals(arrayOfNulls<Any?>(3), AppUtils.newObjectArray(3))
        // A negative size is expected to fail as IllegalArgumentException specifically, not as any
        // other exception.
        assertThrows(IllegalArgumentException::class.java) { AppUtils.newObjectArray(-1) }
        val array = arrayOf<Any?>("a", "b", "c", "d")
        // The range is start inclusive and end exclusive: indices 1 and 2 are cleared, leaving "a"
        // at 0 and "d" at 3.
        AppUtils.fillNulls(1, 3, array)
        assertArrayEquals(arrayOf<Any?>("a", null, null, "d"), array)
    }

    @Test
    fun appendIdentityNamesTheObject() {
        assertEquals("null", StringBuilder().also { null.appendIdentity(it) }.toString())
        val text = "x"
        // The expected text is the simple class name, an opening brace and the identity hash in
        // hex, with no closing brace.
        assertEquals("String{" + Integer.toHexString(System.identityHashCode(text)),
            StringBuilder().also { text.appendIdentity(it) }.toString())
        // an anonymous class has no simple name: the last part of its name stands in
        val anonymous = object {}
        // Only the prefix is checked, because the compiler-given suffix of the anonymous class
        // name is not fixed.
        assertTrue(StringBuilder().also { anonymous.appendIdentity(it) }.startsWith("AppUtilsHelpersTest$"))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun dimensionsAreInPixels() {
        val view = View(activity)
        // xhdpi has a density of 2, so the 112 pixels expected here come from a 56 dp dimension,
        // and 10.dp gives 20 pixels as a float.
        assertEquals(112, R.dimen.abc_action_bar_default_height_material.dimenPx(view))
        assertEquals(20f, 10.dp(view), 0f)
    }

    @Test
    fun findChildViewByIdSearchesTheChildren() {
        val inner = View(activity).apply { id = R.id.title }
        val group = FrameLayout(activity).apply { addView(FrameLayout(activity).apply { addView(inner) }) }
        // The match sits two levels down, so the search descends through nested groups.
        assertSame(inner, R.id.title.findChildViewById(group))
        assertNull(R.id.image.findChildViewById(group))
        // Called on a plain View, the search finds nothing even though that view has the id, so
        // only descendants are matched, never the view itself.
        assertNull(R.id.title.findChildViewById(inner))
    }

    @Test
    fun imageFilesAreMadeInTheirFolder() {
        // A path with no extension gets ".jpg"; an existing extension is returned with its leading
        // dot.
        assertEquals(".jpg", AppUtils.getFileExtension(Uri.parse("file:///music/cover")))
        assertEquals(".png", AppUtils.getFileExtension(Uri.parse("file:///music/cover.png")))
        val dir = File(folder.root, "covers")
        // The covers folder does not exist beforehand, so createImageFile must create it before
        // making the empty file inside it.
        val file = AppUtils.createImageFile(dir, ".png")!!
        assertTrue(file.exists())
        assertEquals(0L, file.length())
        assertEquals(dir, file.parentFile)
        // The name is IMG_, eight digits, an underscore, nine digits, and then the extension that
        // was passed.
        assertTrue(file.name, file.name.matches(Regex("IMG_\\d{8}_\\d{9}\\.png")))
        assertTrue(AppUtils.createImageFile(dir, null)!!.name.endsWith(".jpg"))
    }

    @Test
    fun coerceToStepEndsWhereKotlinProgressionsEnd() {
        // Every combination is compared with Kotlin's own progressions: 0..10 step 3 ends at 9, 10
        // downTo 0 step 3 ends at 1, and an empty range such as 5..0 step 3 gives its end, 0.
        for (from in -12..12) for (to in -12..12) for (step in 1..5) {
            assertEquals("$from..$to step $step", IntProgression.fromClosedRange(from, to, step).last, from.coerceToStep(to, step))
            assertEquals("$from downTo $to step $step", IntProgression.fromClosedRange(from, to, -step).last, from.coerceToStep(to, -step))
        }
        // A zero step must fail with exactly this message.
        assertEquals("Step is zero.", assertThrows(IllegalArgumentException::class.java) { 1.coerceToStep(5, 0) }.message)
    }

    @Test
    fun getStringPrefFallsBackToTheDefault() {
        val prefs = activity.getSharedPreferences("test", Context.MODE_PRIVATE)
        assertEquals("none", prefs.getStringPref("theme", "none"))
        // commit() writes synchronously, so the read on the next line already sees "dark".
        prefs.edit().putString("theme", "dark").commit()
        assertEquals("dark", prefs.getStringPref("theme", "none"))
    }

    @Test
    fun dialogListenersAndTexts() {
        val dialog = MaterialDialog(activity)
        val calls = mutableListOf<MaterialDialog>()
        // Each listener is called once with the same dialog, in list order.
        AppUtils.invokeAllListeners(arrayListOf({ d -> calls.add(d) }, { d -> calls.add(d) }), dialog)
        assertEquals(listOf(dialog, dialog), calls)
        // With both ids the first one wins; with only the secondary, that one is used; with
        // neither, the result is null.
        assertEquals(activity.getText(R.string.no_equalizer), dialog.resolveText(R.string.no_equalizer, R.string.no_audio_ID))
        assertEquals(activity.getText(R.string.no_audio_ID), dialog.resolveText(secondary = R.string.no_audio_ID))
        assertNull(dialog.resolveText())
    }

    @Test
    fun isColorDarkWeighsBrightness() {
        // 0 and Color.BLACK differ only in alpha, yet only the opaque one counts as dark, so a
        // fully transparent colour is treated as light.
        assertFalse(AppUtils.isColorDark(0.5, 0))
        assertTrue(AppUtils.isColorDark(0.5, Color.BLACK))
        assertTrue(AppUtils.isColorDark(0.5, Color.BLUE))
        assertFalse(AppUtils.isColorDark(0.5, Color.YELLOW))
        assertFalse(AppUtils.isColorDark(0.5, Color.WHITE))
    }

    @Test
    fun playWithTotalDurationLastsAsLongAsTheLongest() {
        // short ends at 100 ms, while late ends at 50 + 200 = 250 ms, the latest end.
        val short = ValueAnimator.ofInt(0, 1).setDuration(100)
        val late = ValueAnimator.ofInt(0, 1).setDuration(200).apply { startDelay = 50 }
        val set = AnimatorSet()
        set.playWithTotalDuration(arrayListOf(short, late))
        // The set gets three children: the two given and, first, one more animator lasting 250 ms,
        // so the whole set lasts exactly as long as the latest end.
        assertEquals(3, set.childAnimations.size)
        assertEquals(250L, set.childAnimations[0].duration)
        assertEquals(250L, set.totalDuration)
    }

    @Test
    fun themeColorsDrawablesAndTextColors() {
        val accent = activity.resolveColor(themeAttr = R.attr.colorAccent)
        assertTrue(accent != 0)
        // currentPageIndicatorColor resolves to nothing in this theme, so the lambda's colour is
        // returned, and without a lambda the result is 0.
        assertEquals(Color.MAGENTA, activity.resolveColor(themeAttr = R.attr.currentPageIndicatorColor) { Color.MAGENTA })
        assertEquals(0, activity.resolveColor(themeAttr = R.attr.currentPageIndicatorColor))
        // Given only a fallback colour resource, that resource's colour is returned.
        assertEquals(activity.getColor(R.color.primary_text_default_material_light), activity.resolveColor(fallback = R.color.primary_text_default_material_light))
        assertNotNull(activity.resolveDrawable(android.R.attr.windowBackground))
        assertNull(activity.resolveDrawable(null))

        val text = TextView(activity).apply { setTextColor(Color.BLUE); setHintTextColor(Color.BLUE) }
        // The text colour takes the accent, while the unresolved hint attribute leaves the
        // existing blue hint as it was instead of setting it to 0.
        text.applyTextColors(activity, R.attr.colorAccent, R.attr.currentPageIndicatorColor)
        assertEquals(accent, text.currentTextColor)
        assertEquals(Color.BLUE, text.currentHintTextColor)
        (null as TextView?).applyTextColors(activity, R.attr.colorAccent, null)
    }

    @Test
    fun lookupResolvesLocalNamesOnly() {
        // Every address returned for localhost must be a loopback address; names under .invalid
        // never resolve, so lookup throws UnknownHostException.
        assertTrue(AppUtils.lookup("localhost").all { it.isLoopbackAddress })
        assertThrows(UnknownHostException::class.java) { AppUtils.lookup("no-such-host.invalid") }
    }

    @Test
    fun mapsAndTheCacheThatKeepsNothing() {
        // The map keeps its keys sorted: "b" is inserted first, but "a" comes out first.
        val map = AppUtils.construct()
        map["b"] = 2
        map["a"] = 1
        assertEquals(listOf("a", "b"), map.keys.toList())
        val key = ObjectKey("song")
        // The writer lambda gets a file to fill, but the later get still returns null, so this
        // cache keeps nothing.
        AppUtils.put(key) { file -> file.createNewFile() }
        assertNull(AppUtils.get(key))
    }

    @Test
    fun styleAttributeSetsNameTheirResources() {
        // Each attribute id is mapped to its resource entry name, so every array is checked by
        // both its names and their order.
        val names = { attrs: IntArray -> attrs.map { activity.resources.getResourceEntryName(it) } }
        assertEquals(listOf("animationDuration", "currentPageIndicatorColor", "dotDiameter", "dotGap", "pageIndicatorColor"), names(AppUtils.pageIndicatorAttrs))
        assertEquals(listOf("layout_parallaxFactor"), names(AppUtils.parallaxAttrs))
        assertEquals(listOf("id", "drawable"), names(AppUtils.idDrawableAttrs))
        assertEquals(listOf("drawable", "toId", "fromId", "reversible"), names(AppUtils.transitionAttrs))
        assertEquals(listOf("dither", "visible", "variablePadding", "constantSize", "enterFadeDuration", "exitFadeDuration"), names(AppUtils.drawableStateAttrs))
    }
}
