/*
 * Gathers unrelated helpers into one singleton: view padding and lookup, theme color and drawable
 * resolution, image-file naming, Koin and lifecycle scope lookup, an equalizer launcher, step
 * rounding and a cancellable resume routine for coroutine continuations. The object also acts as a
 * Gson ObjectConstructor that builds TreeMaps, an OkHttp Dns that resolves through InetAddress,
 * and a Glide DiskCache that stores nothing. The helpers share no mutable state. resolveColor
 * feeds applyTextColors, and the suppressed visibility diagnostics let resumeCancellable and
 * getLifecycleScope reach library-internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.audiofx.AudioEffect
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import android.widget.Toast

import org.koin.core.context.GlobalContext
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.WithHint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import org.koin.android.scope.AndroidScopeComponent

import code.name.monkey.retromusic.helper.MusicPlayerRemote

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.google.gson.internal.ObjectConstructor
import com.harvey186.leos.music.R

import androidx.core.content.ContextCompat

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.Job
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ThreadLocalEventLoop

import me.zhanghai.android.fastscroll.FastScrollerBuilder

import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TreeMap

import kotlin.coroutines.Continuation

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.MainDispatcherLoader
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

import okhttp3.Dns

import org.koin.core.scope.Scope

import popup.PopupStyle

import themestore.ThemeStore

import themeutil.MaterialValueHelper
import themeutil.TintHelper

/**
 * Being an object, the same instance serves every caller for all three interfaces, so the
 * interface methods must not depend on per-caller state.
 */
object AppUtils: ObjectConstructor<TreeMap<Any, Any>>, Dns, DiskCache {

    val drawableStateAttrs = intArrayOf(
        android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
        android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration
    )

    val idDrawableAttrs = intArrayOf(
        android.R.attr.id, android.R.attr.drawable
    )

    val transitionAttrs = intArrayOf(
        android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible
    )

    val REMOVED_TASK: Symbol = Symbol("REMOVED_TASK")
    val CLOSED_EMPTY: Symbol = Symbol("CLOSED_EMPTY")

    val EMPTY: Symbol = Symbol("EMPTY")
    val OFFER_SUCCESS: Symbol = Symbol("OFFER_SUCCESS")
    val OFFER_FAILED: Symbol = Symbol("OFFER_FAILED")
    val POLL_FAILED: Symbol = Symbol("POLL_FAILED")
    val NO_VALUE: Symbol = Symbol("NO_VALUE")
    val UNDEFINED: Symbol = Symbol("UNDEFINED")
    val REUSABLE_CLAIMED: Symbol = Symbol("REUSABLE_CLAIMED")

    val pageIndicatorAttrs = intArrayOf(
        R.attr.animationDuration, R.attr.currentPageIndicatorColor, R.attr.dotDiameter,
        R.attr.dotGap, R.attr.pageIndicatorColor
    )

    val parallaxAttrs = intArrayOf(
        R.attr.layout_parallaxFactor
    )

    /**
     * Resumes a continuation under cancellable-mode rules. A continuation that is not a
     * DispatchedContinuation is simply resumed. Otherwise it is either handed to its dispatcher,
     * queued on the thread's unconfined event loop, or run right here, checking the Job first.
     */
    fun <T> resumeCancellable(continuation: Continuation<T>, resumeResult: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
        if (continuation !is DispatchedContinuation) {
            continuation.resumeWith(resumeResult)
        }
        else {
            var result: Any? = null
            val exc = resumeResult.exceptionOrNull()
            if (exc == null) {
                // On success with a cancellation handler, the value is wrapped in
                // CompletedWithCancellation so the handler can still run if the job turns out to
                // be cancelled. A failure is wrapped as CompletedExceptionally.
                result = if (onCancellation != null) CompletedWithCancellation(resumeResult.getOrNull(), onCancellation) else resumeResult.getOrNull()
            } else {
                result = CompletedExceptionally(exc, false)
            }

            val dispatched: DispatchedContinuation<T> = continuation
            val resumeMode = MODE_CANCELLABLE
            // The loop body always ends in a return or a dispatch followed by the return at its
            // end, so it runs at most once.
            while (true) {
                val dispatcher = dispatched.dispatcher
                val context = dispatched.context

                if (dispatcher.isDispatchNeeded(context)) {
                    // State and mode must be stored before dispatch, because the dispatcher later
                    // runs the continuation as a task and reads them from it.
                    dispatched._state = result
                    dispatched.resumeMode = resumeMode
                    dispatcher.dispatch(dispatched.context, dispatched)
                } else {
                    val eventLoop = ThreadLocalEventLoop.eventLoop
                    // an unconfined event loop is already running on this thread: queue instead of nesting
                    if (eventLoop.isUnconfinedLoopActive) {
                        // The queued task reads _state and resumeMode later, so they are set
                        // before enqueueing, just as in the dispatch branch.
                        dispatched._state = result
                        dispatched.resumeMode = resumeMode
                        eventLoop.dispatchUnconfined(dispatched)
                        return
                    }
                    // Marks the event loop as in use for unconfined work until the matching
                    // decrementUseCount in the finally block.
                    eventLoop.incrementUseCount(true)

                    try {
                        var handled: Boolean = false

                        val job = dispatched.context[Job.Key]
                        // A job that is no longer active resumes with its cancellation exception
                        // instead of the value. cancelCompletedResult gives any
                        // CompletedWithCancellation handler in result its chance to run.
                        if (job != null && !job.isActive) {
                            val cancellation = job.getCancellationException()
                            dispatched.cancelCompletedResult(result, cancellation)
                            dispatched.resumeWith(Result.failure(cancellation))
                            handled = true
                        }

                        if (!handled) {
                            val delegate = dispatched.continuation
                            val context = delegate.context
                            // Installs the continuation's thread-context elements for the duration
                            // of the resume. oldValue is what restoreThreadContext puts back
                            // afterwards.
                            val oldValue = updateThreadContext(context, dispatched.countOrElement)
                            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) delegate.updateUndispatchedCompletion(
                                context,
                                oldValue
                            ) else null

                            try {
                                delegate.resumeWith(resumeResult)
                            } finally {
                                // The context is restored unless an undispatched completion
                                // reports it must stay installed for now.
                                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                    restoreThreadContext(context, oldValue)
                                }
                            }
                        }

                        // Drains any unconfined tasks queued during the resume, so they run on
                        // this frame instead of nesting deeper.
                        while (true) {
                            if (eventLoop.processUnconfinedEvent()) continue

                            return
                        }
                    } catch (allEx: Throwable) {
                        // Any throwable from the inline resume or the draining is reported through
                        // handleFatalException instead of propagating to the caller.
                        dispatched.handleFatalException(allEx, null)
                    } finally {
                        eventLoop.decrementUseCount(true)
                    }
                }
                return
            }
        }
    }

    /**
     * Packs capability booleans into a bit mask: 1 is backward seek, 2 is forward seek, 4 is pause
     * and 8 is drag-to-seek. For example, only isAnimationPlaying true sets bits 1 and 4, giving
     * 5. Only isAnimationContinuouslyPlaying true gives 2 or 8, which is 10.
     */
    fun buildFlags(
        canSeekBackwards: Boolean,
        canSeekForward: Boolean,
        canPause: Boolean,
        canDragToSeek: Boolean,
        isAnimationPlaying: Boolean,
        isAnimationContinuouslyPlaying: Boolean
    ): Int {
        var flags = 0

        flags = flags or if (canSeekBackwards || isAnimationPlaying) 1 else 0
        flags = flags or if (canSeekForward || isAnimationContinuouslyPlaying) 2 else 0
        flags = flags or if (canPause || isAnimationPlaying) 4 else 0
        flags = flags or if (canDragToSeek || isAnimationContinuouslyPlaying) 8 else 0

        return flags
    }

    /**
     * Each omitted side defaults to the view's current padding, so callers can change one side
     * only. setPadding is called only when at least one side differs, and a null view does
     * nothing.
     */
    fun applyPadding(
        view: View?,
        left: Int = view?.paddingLeft ?: 0,
        top: Int = view?.paddingTop ?: 0,
        right: Int = view?.paddingRight ?: 0,
        bottom: Int = view?.paddingBottom ?: 0
    ) {
        if (view != null
            && (left != view.paddingLeft || top != view.paddingTop || right != view.paddingRight || bottom != view.paddingBottom)
        ) {
            view.setPadding(left, top, right, bottom)
        }
    }

    fun newObjectArray(capacity: Int): Array<Any?> {
        // A negative capacity throws IllegalArgumentException before any allocation. Zero yields
        // an empty array.
        require(capacity >= 0) { "capacity must be non-negative." }
        return arrayOfNulls<Any?>(capacity)
    }

    /**
     * Appends a short identity tag: the class's simple name, an opening brace and the identity
     * hash code in hex. A null receiver appends just "null".
     */
    fun Any?.appendIdentity(builder: StringBuilder) {
        var simpleName: String

        if (this == null) {
            builder.append("null")
        }
        else {
            simpleName = this.javaClass.simpleName

            // Anonymous classes have an empty simple name. For them the binary name is cut after
            // its last dot, so "a.b.Foo$1" becomes "Foo$1".
            if (simpleName.length <= 0) {
                simpleName = this.javaClass.name

                val lastDotIndex: Int = simpleName.lastIndexOf('.')

                if (lastDotIndex > 0) {
                    simpleName = simpleName.substring(lastDotIndex + 1)
                }
            }

            builder.append(simpleName).append('{')

            builder.append(Integer.toHexString(System.identityHashCode(this)))
        }
    }

    /**
     * Attaches a fast scroller whose thumb and popup use the theme accent color.
     */
    fun RecyclerView.applyThemedColors() {
        val accentColor: Int = ThemeStore.accentColor(this.context)

        // The flag is true when one minus the accent's weighted luminance is below 0.4, which is
        // when the accent is light. Pure white has luminance 1, so 1 - 1 = 0 and the flag is true.
        // Pure black gives 1, so the flag is false.
        val textColor: Int = MaterialValueHelper.getPrimaryTextColor(
            this.context,
            1 - (Color.blue(accentColor) * 0.114 + (Color.green(accentColor) * 0.587 + Color.red(accentColor) * 0.299)) / 255 < 0.4
        )

        val popupStyle = PopupStyle(accentColor, textColor, this.context)
        val originalThumb = ContextCompat.getDrawable(this.context, R.drawable.afs_md2_thumb)
        val themedThumb: Drawable? = TintHelper.createTintedDrawable(originalThumb, accentColor)

        FastScrollerBuilder(this).useMd2Style().setThumbDrawable(themedThumb!!).setPopupStyle(popupStyle).build()
    }

    /**
     * The receiver is a dimension resource id. The platform rounds the dimension to whole pixels.
     */
    fun Int.dimenPx(view: View): Int {
        return view.context.resources.getDimensionPixelSize(this)
    }

    /**
     * Treats the receiver as dp and converts it to pixels with the view's display density. For
     * example, 16 at density 2.0 gives 32f.
     */
    fun Int.dp(view: View): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            view.resources.displayMetrics
        )
    }

    /**
     * Searches each direct child's subtree, in child order, for the receiver id. The container
     * itself is never matched. A null or non-ViewGroup view yields null.
     */
    fun Int.findChildViewById(view: View?): View? {
        if (view !is ViewGroup) {
            return null
        }

        val count: Int = view.childCount

        for (i in 0 until count) {
            val child = view.getChildAt(i)

            val targetView = child.findViewById<View?>(this)

            if (targetView != null) {
                return targetView
            }
        }

        return null
    }

    /**
     * Returns the text after the last dot of the URI path, with a leading dot, or ".jpg" when
     * there is none. "/x/photo.png" gives ".png", while "/x/photo" and "/x/photo." both give
     * ".jpg". Any exception while reading the path also falls back to ".jpg".
     */
    fun getFileExtension(fileUri: Uri): String {
        val ext: String? = try {
            val path = fileUri.path
            if (path != null && path.lastIndexOf(".") != -1) {
                path.substring(path.lastIndexOf(".") + 1)
            } else {
                null
            }
        } catch (ex: Exception) {
            null
        }

        return "." + if (ext.isNullOrEmpty()) "jpg" else ext
    }

    /**
     * The extension is appended as is, so it must carry its own dot, as getFileExtension returns
     * it. Null means ".jpg".
     */
    fun createImageFile(fileDir: File, extension: String?): File? {
        val ext: String = extension ?: ".jpg"

        try {
            // Millisecond precision in the timestamp keeps names distinct for files created in
            // quick succession.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())

            val imageFileName: String = "IMG_$timeStamp$ext"

            // Créer le répertoire s'il n'existe pas
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }

            val imageFile = File(fileDir, imageFileName)

            // The boolean result of createNewFile is not checked, so the File is returned even
            // when a file of that name already existed.
            imageFile.createNewFile()

            return imageFile
        } catch (ex: IOException) {
            // Only IOException is caught. The stack trace is printed and null is returned.
            ex.printStackTrace()
            return null
        }
    }

    /**
     * Picks the first match in this order: the component's own Android scope, its Koin scope, its
     * Koin root scope, then the global Koin root scope. The last case throws IllegalStateException
     * when Koin has not been started.
     */
    fun ComponentCallbacks.getKoinScope() : Scope {
        return when (this) {
            is AndroidScopeComponent -> scope
            is KoinScopeComponent -> scope
            is KoinComponent -> getKoin().scopeRegistry.rootScope
            else -> {
                val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
                koin.scopeRegistry.rootScope
            }
        }
    }

    /**
     * Lazily creates one coroutine scope per lifecycle, published through a compare-and-set on the
     * lifecycle's internal reference. If another thread wins the race, the loop re-reads and
     * returns that thread's scope, and only the winning scope is registered.
     */
    fun LifecycleOwner.getLifecycleScope(): LifecycleCoroutineScopeImpl {
        while (true) {
            val existing = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }

            // A SupervisorJob keeps one failed child from cancelling the rest. The immediate main
            // dispatcher skips redispatching when already on the main thread.
            val newScope = LifecycleCoroutineScopeImpl(
                lifecycle,
                SupervisorJob() + MainDispatcherLoader.dispatcher.immediate
            )

            if (lifecycle.internalScopeRef.compareAndSet(null, newScope)) {
                newScope.register()
                return newScope
            }
        }
    }

    /**
     * With a positive step, returns the largest value not above `to` that is congruent to the
     * receiver modulo step. For 3.coerceToStep(10, 4): 10 mod 4 = 2 and 3 mod 4 = 3, (2 - 3) mod 4
     * = 3, so the result is 7. A receiver at or beyond `to` returns `to`.
     */
    fun Int.coerceToStep(to: Int, step: Int): Int {
        if (step > 0) {
            if (this >= to) return to
            return to - (to.mod(step) - this.mod(step)).mod(step)
        } else if (step < 0) {
            // This mirrors the positive case: the smallest value not below `to` in the receiver's
            // residue class. For 10.coerceToStep(3, -4) the offset is (2 - 3) mod 4 = 3, so the
            // result is 6.
            if (this <= to) return to
            return to + (this.mod(-step) - to.mod(-step)).mod(-step)
        } else {
            throw IllegalArgumentException("Step is zero.")
        }
    }

    /**
     * Guarantees a non-null result even when getString returns null.
     */
    fun SharedPreferences.getStringPref(key: String, defValue: String): String {
        return this.getString(key, defValue) ?: defValue
    }

    /**
     * Calls listeners in list order. An exception stops the remaining ones, and changing the list
     * during the loop makes the ArrayList iterator throw ConcurrentModificationException.
     */
    fun invokeAllListeners(list: ArrayList<(MaterialDialog) -> Unit>, dialog: MaterialDialog) {
        for (listener in list) {
            listener(dialog)
        }
    }

    /**
     * Darkness is one minus the weighted luminance over 255, compared against minBrightness. Mid
     * gray (128, 128, 128) gives about 0.498, so it counts as dark only for a threshold of 0.498
     * or lower. A color of 0 is always reported as not dark.
     */
    fun isColorDark(minBrightness: Double, @ColorInt color: Int): Boolean {
        if (color == 0) {
            return false
        } else {
            val r: Double = 0.299 * Color.red(color)
            val g: Double = 0.587 * Color.green(color)
            val b: Double = 0.114 * Color.blue(color)
            // weight sum: 0.299 + 0.587 + 0.114 = 1.0
            val intensity = r + g + b

            return 1 - intensity / 255 >= minBrightness
        }
    }

    /**
     * Fills an editor's empty hint from the nearest ancestor implementing WithHint. It does
     * nothing when there is no input connection or a hint is already set.
     */
    fun View.setHintFromParent(outAttrs: EditorInfo, connection: InputConnection?) {
        if (connection == null || outAttrs.hintText != null) {
            return
        }

        var parent = this.parent
        // The walk stops at the first non-View parent, such as the view root.
        while (parent is View) {
            if (parent is WithHint) {
                outAttrs.hintText = parent.hint
                return
            }

            parent = parent.parent
        }
    }

    fun openEqualizer(activity: FragmentActivity) {
        // The session id is -1 when no music service exists, and 0 when the service has no
        // playback.
        val audioSessionId = MusicPlayerRemote.musicService?.let { it.playbackManager.playback?.audioSessionId ?: 0 } ?: -1

        if (audioSessionId == -4) {
            Toast.makeText(activity, R.string.no_audio_ID, Toast.LENGTH_LONG).show()
        }
        else {
            try {
                val effects = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
                effects.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, audioSessionId)
                effects.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)

                // ActivityNotFoundException means no app handles the audio-effect panel, which the
                // catch below reports with a toast.
                activity.startActivityForResult(effects, 0)
            }
            catch (notFound: ActivityNotFoundException) {
                Toast.makeText(activity, R.string.no_equalizer, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Makes the set last as long as its longest child, measured as start delay plus duration. For
     * children with (delay 100, duration 200) and (0, 250), that is 300 ms.
     */
    fun AnimatorSet.playWithTotalDuration(playWithAnimators: ArrayList<Animator>) {
        var animatorSetDuration: Long = 0L

        repeat(playWithAnimators.size) {
            val anim: Animator = playWithAnimators[it]

            animatorSetDuration = maxOf(
                animatorSetDuration, anim.startDelay + anim.duration
            )
        }

        // A 0-to-0 animator changes nothing visible and only holds the computed length. It is
        // inserted at the front of the caller's list, so the list is changed in place.
        ValueAnimator.ofInt(0, 0).apply {
            duration = animatorSetDuration
        }.also {
            playWithAnimators.add(0, it)
            this.playTogether(playWithAnimators)
        }
    }

    /**
     * Nulls the half-open range from `from` to `to`. Nothing happens when from >= to, and indexes
     * outside the array throw.
     */
    fun fillNulls(from: Int, to: Int, array: Array<Any?>) {
        var i = from

        while (i < to) {
            array[i] = null
            i++
        }
    }

    /**
     * themeAttr takes priority, and fallback is read only when themeAttr is null. A resolved color
     * of 0 is treated as unset, so transparent black falls through to defaultColor and then to 0.
     */
    fun Context.resolveColor(@ColorRes fallback: Int? = null, @AttrRes themeAttr: Int? = null, defaultColor: (() -> Int)? = null): Int {
        return when {
            themeAttr != null -> {
                val a = this.theme.obtainStyledAttributes(intArrayOf(themeAttr))
                try {
                    a.getColor(0, 0).takeIf { it != 0 }
                        ?: defaultColor?.invoke()
                        ?: 0
                } finally {
                    // The TypedArray is recycled in finally so it is returned even if reading the
                    // color throws.
                    a.recycle()
                }
            }

            else -> {
                ContextCompat
                    .getColor(this, fallback ?: 0)
            }
        }
    }

    /**
     * Returns null for a null attr, or whatever the theme yields for it, which is null when the
     * attribute is not set.
     */
    fun Context.resolveDrawable(@AttrRes attr: Int?): Drawable? {
        return when {
            attr != null -> {
                val a = this.theme.obtainStyledAttributes(intArrayOf(attr))
                try {
                    a.getDrawable(0)
                } finally {
                    a.recycle()
                }
            }
            else -> null
        }
    }

    fun MaterialDialog.resolveText(primary: Int? = null, secondary: Int? = null): CharSequence? {
        // Only null falls through to secondary, so primary = 0 with secondary = 5 still yields
        // null.
        val finalResource = primary ?: secondary ?: 0

        return if (finalResource != 0) this.windowContext.resources.getText(finalResource) else null
    }

    /**
     * The writer is never invoked, so nothing is stored, and get below reports every key as
     * absent.
     */
    override fun put(key: Key, writer: DiskCache.Writer) {
    }

    /**
     * A NullPointerException from the system resolver is rethrown as UnknownHostException with the
     * original as cause, so callers that handle I/O failures also catch it.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (npe: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply { initCause(npe) }
        }
    }

    override fun get(key: Key): File? {
        return null
    }

    override fun delete(key: Key) {
    }

    override fun clear() {
    }

    /**
     * A new, empty TreeMap is returned on each call. With natural ordering, its keys must be
     * mutually Comparable.
     */
    override fun construct() : TreeMap<Any, Any> = TreeMap()

    /**
     * Applies theme-attribute colors to a text view. Each color is set only when its attribute is
     * given and resolves to a non-zero color, so the view keeps its current color otherwise.
     */
    fun TextView?.applyTextColors(
        context: Context,
        @AttrRes textColor: Int?,
        @AttrRes hintColor: Int?
    ) {
        this ?: return

        if (textColor == null && hintColor == null) return

        if (textColor != null) {
            val resolvedTextColor = context.resolveColor(themeAttr = textColor)
            if (resolvedTextColor != 0) {
                setTextColor(resolvedTextColor)
            }
        }

        if (hintColor != null) {
            val resolvedHintColor = context.resolveColor(themeAttr = hintColor)
            if (resolvedHintColor != 0) {
                setHintTextColor(resolvedHintColor)
            }
        }
    }
}
