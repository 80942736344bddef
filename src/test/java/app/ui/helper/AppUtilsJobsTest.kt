/*
 * Tests the AppUtils helpers for resuming coroutines, opening the equalizer panel, theming the
 * fast scroller, finding Koin and lifecycle scopes, and taking input hints from parents, all on a
 * FragmentActivity run by Robolectric. The file-level suppression lets the tests reach members
 * that Kotlin would otherwise reject as invisible from here. Continuations record each result into
 * lists, so tests can check what was resumed, in what order and whether it waited for the main
 * looper. Koin is started inside one test and stopped after every test, so no global context
 * carries over from one test to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.helper

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.audiofx.AudioEffect
import android.os.Looper
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOverlay
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.WithHint
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ui.helper.AppUtils.applyThemedColors
import app.ui.helper.AppUtils.getKoinScope
import app.ui.helper.AppUtils.getLifecycleScope
import app.ui.helper.AppUtils.setHintFromParent
import code.name.monkey.retromusic.service.MusicService
import code.name.monkey.retromusic.service.Playback
import com.harvey186.leos.music.R
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.scope.Scope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ui.binding.RecyclerScreenBinding

@RunWith(RobolectricTestRunner::class)
class AppUtilsJobsTest {
    /**
     * The controller is kept so that a test can destroy the activity and check what ends with it.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()

    /**
     * startKoin sets global state that outlives the test instance, so it is cleared after each
     * test.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Builds a continuation with the given context that only appends each result it receives to
     * the list.
     */
    private fun <T> record(context: kotlin.coroutines.CoroutineContext, into: MutableList<Result<T>>) =
        Continuation<T>(context) { into.add(it) }

    @Test
    fun resumeCancellableResumesPlainAndDispatchedContinuations() {
        val got = mutableListOf<Result<Int>>()
        // A continuation with no interceptor is resumed directly, adding success(1) at once.
        AppUtils.resumeCancellable(record(EmptyCoroutineContext, got), Result.success(1), null)
        // on the main thread the immediate dispatcher resumes on the spot
        AppUtils.resumeCancellable(Dispatchers.Main.immediate.interceptContinuation(record(Dispatchers.Main.immediate, got)), Result.success(2), null)
        val failure = IOException("failed")
        // A failure is passed through unchanged as the same exception object.
        AppUtils.resumeCancellable(Dispatchers.Main.immediate.interceptContinuation(record(Dispatchers.Main.immediate, got)), Result.failure<Int>(failure), null)
        assertEquals(listOf(Result.success(1), Result.success(2), Result.failure<Int>(failure)), got)
        // the plain main dispatcher needs dispatching: nothing happens until the looper runs
        AppUtils.resumeCancellable(Dispatchers.Main.interceptContinuation(record(Dispatchers.Main, got)), Result.success(3), null)
        assertEquals(3, got.size)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Result.success(3), got[3])
    }

    @Test
    fun resumeCancellableGivesACancelledJobItsCancellation() {
        val got = mutableListOf<Result<Int>>()
        val cancelled = mutableListOf<Throwable>()
        // The context carries a job that is already cancelled before the resume is tried.
        val context = Dispatchers.Main.immediate + Job().apply { cancel() }
        // The success value is replaced by a CancellationException, and that same exception object
        // is also handed to the cancellation callback.
        AppUtils.resumeCancellable(Dispatchers.Main.immediate.interceptContinuation(record(context, got)), Result.success(1)) { cancelled.add(it) }
        assertTrue(got.single().exceptionOrNull() is CancellationException)
        assertSame(got.single().exceptionOrNull(), cancelled.single())
    }

    @Test
    fun resumeCancellableQueuesInsideARunningUnconfinedLoop() {
        val order = mutableListOf<String>()
        val inner = Dispatchers.Main.immediate.interceptContinuation(Continuation<Int>(Dispatchers.Main.immediate) { order.add("inner") })
        val outer = Continuation<Int>(Dispatchers.Main.immediate) {
            AppUtils.resumeCancellable(inner, Result.success(2), null)
            order.add("outer")
        }
        // While outer runs, its own resumeCancellable call for inner is queued rather than run
        // nested, so "outer" is recorded before "inner".
        AppUtils.resumeCancellable(Dispatchers.Main.immediate.interceptContinuation(outer), Result.success(1), null)
        assertEquals(listOf("outer", "inner"), order)
    }

    @Test
    fun openEqualizerOpensThePanelForTheServicePlayback() {
        // Before any service is created here, the panel is still requested, with audio session -1.
        AppUtils.openEqualizer(activity)
        assertEquals(-1, shadowOf(activity).nextStartedActivityForResult.intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, 0))

        // Creating the service runs onCreate, which registers it in MusicPlayerRemote and gives
        // its PlaybackManager a MediaPlayer playback whose session id the intent must carry.
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        AppUtils.openEqualizer(activity)
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL, intent.action)
        assertEquals(service.playbackManager.playback!!.audioSessionId, intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, -1))
        assertEquals(AudioEffect.CONTENT_TYPE_MUSIC, intent.getIntExtra(AudioEffect.EXTRA_CONTENT_TYPE, -1))

        // From now on, starting an activity that nothing handles throws, and openEqualizer answers
        // with the no_equalizer toast instead.
        shadowOf(activity.application).checkActivities(true)
        AppUtils.openEqualizer(activity)
        assertEquals(activity.getString(R.string.no_equalizer), ShadowToast.getTextOfLatestToast())

        // Session -4 gives the no_audio_ID toast even though activities are still checked, so the
        // session id is judged before any start is tried.
        service.playbackManager.playback = object : Playback { override val audioSessionId = -4 }
        AppUtils.openEqualizer(activity)
        assertEquals(activity.getString(R.string.no_audio_ID), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Draws the drawable into a 100 by 100 bitmap and reads the centre pixel; NATIVE graphics mode
     * makes this real drawing.
     */
    private fun centrePixel(drawable: Drawable): Int {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 100, 100)
        drawable.draw(Canvas(bitmap))
        return bitmap.getPixel(50, 50)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun applyThemedColorsAttachesAThemedFastScroller() {
        // Writing the accent into the default preferences makes ThemeStore.accentColor return
        // yellow instead of the theme colour.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("accent_color", Color.YELLOW).commit()
        val root = LayoutInflater.from(activity).inflate(R.layout.recycler_screen, null)
        val list = RecyclerScreenBinding.bind(root).recyclerView
        // Exactly one item decoration is added, and the scroller's views live in the list's
        // overlay.
        list.applyThemedColors()
        assertEquals(1, list.itemDecorationCount)
        // the scroller's track, thumb and popup stand in the list's overlay
        val overlay = ViewOverlay::class.java.getDeclaredField("mOverlayViewGroup").apply { isAccessible = true }.get(list.overlay) as ViewGroup
        assertEquals(Color.YELLOW, centrePixel(overlay.getChildAt(1).background))
        val popup = overlay.getChildAt(2) as TextView
        // PopupStyle tints the popup's background with the accent.
        assertEquals(Color.YELLOW, centrePixel(popup.background))
        // a light accent takes dark text
        assertEquals(ContextCompat.getColor(activity, R.color.primary_text_default_material_light), popup.currentTextColor)
    }

    /**
     * A component that lazily creates its own Koin scope on first access.
     */
    class ScopedCallbacks : ComponentCallbacks, KoinScopeComponent {
        override val scope: Scope by lazy { createScope(this) }
        override fun onConfigurationChanged(newConfig: Configuration) {}
        override fun onLowMemory() {}
    }

    @Test
    fun getKoinScopeFindsTheComponentOrRootScope() {
        // Before Koin starts, the lookup fails with Koin's not-started message rather than
        // returning null.
        val error = runCatching { activity.getKoinScope() }.exceptionOrNull()
        assertEquals("KoinApplication has not been started", error!!.message)
        startKoin {}
        val root = GlobalContext.get().scopeRegistry.rootScope
        assertSame(root, activity.getKoinScope())
        // A plain KoinComponent with no scope of its own, like the activity, gets the root scope.
        val component = object : ComponentCallbacks by activity, KoinComponent {}
        assertSame(root, component.getKoinScope())
        val scoped = ScopedCallbacks()
        // A KoinScopeComponent gets its own scope, which is distinct from the root.
        assertSame(scoped.scope, scoped.getKoinScope())
        assertNotSame(root, scoped.scope)
    }

    @Test
    fun getLifecycleScopeIsOneMainScopeEndingWithTheOwner() {
        // Repeated calls return the same scope, which resumes on Dispatchers.Main.immediate, and
        // its job stops being active once the activity is destroyed.
        val scope = activity.getLifecycleScope()
        assertSame(scope, activity.getLifecycleScope())
        assertSame(Dispatchers.Main.immediate, scope.coroutineContext[kotlin.coroutines.ContinuationInterceptor])
        controller.destroy()
        assertFalse(scope.coroutineContext[Job]!!.isActive)
    }

    /**
     * A parent that supplies a fixed hint through WithHint.
     */
    class HintFrame(context: Context) : FrameLayout(context), WithHint {
        override fun getHint(): CharSequence = "Title"
    }

    @Test
    fun setHintFromParentTakesTheNearestHint() {
        val field = View(activity)
        // The field sits two levels below the HintFrame, so the search climbs past the plain
        // FrameLayout to the nearest WithHint ancestor.
        HintFrame(activity).addView(FrameLayout(activity).apply { addView(field) })
        val connection = BaseInputConnection(field, false)

        val attrs = EditorInfo()
        // An EditorInfo with no hint gets the parent's hint.
        field.setHintFromParent(attrs, connection)
        assertEquals("Title", attrs.hintText)
        val own = EditorInfo().apply { hintText = "Own" }
        // An existing hint is kept and not overwritten.
        field.setHintFromParent(own, connection)
        assertEquals("Own", own.hintText)
        val none = EditorInfo()
        // Without an input connection nothing is set, so the hint stays null.
        field.setHintFromParent(none, null)
        assertNull(none.hintText)
    }
}
