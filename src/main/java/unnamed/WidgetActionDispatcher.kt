/*
 * Routes three callback interfaces through one class. Dialog clicks are switched on the kind field
 * to static handlers in several screens, and any other kind just dismisses the dialog. apply and
 * onWidgetEvent cast their untyped arguments and forward them to fixed static targets whatever the
 * kind. The companion holds standalone static helpers: a size sum built on a protobuf varint
 * length, pairs that store one remote-view element in a map and return a newly built element,
 * small string, sequence and list helpers, and two routines that release a resource according to
 * its runtime type.
 */
package unnamed

import android.view.View
import com.google.protobuf.CodedOutputStream
import com.raccoon.comm.widget.global.dialog.CommAlertDialog
import com.raccoon.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.raccoon.comm.widget.global.remoteviews.rview.RVImageView
import com.raccoon.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.raccoon.comm.widget.global.remoteviews.rview.RVTextView
import java.io.IOException
import java.util.HashMap

/**
 * kind is fixed at construction and read only by onClick; the MapFunction and WidgetEventListener
 * methods behave the same for every kind.
 */
class WidgetActionDispatcher(@JvmField val kind: Int) : MapFunction, CommAlertDialog.OnClickListener, WidgetEventListener {
    /**
     * dlg and v pass unchanged to the matched handler; only the fallback dereferences dlg, so a
     * null dialog with an unmatched kind throws NullPointerException.
     */
    override fun onClick(dlg: CommAlertDialog?, v: View?) {
        when (kind) {
            5 -> com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment.onAlertDialogClick(
                dlg,
                v
            )

            10 -> com.raccoon.widget.interesting.fragment.HotWordManageFragment.onDialogClick(dlg, v)
            11 -> com.raccoon.widget.sentence.activity.LyricsActivity.onAlertDialogClick(dlg, v)
            16 -> com.example.raccoon.dialogwidget.app.activity.test.TestActivity.onAlertDialogClick(
                dlg,
                v
            )

            else -> dlg!!.dismiss()
        }
    }

    @Throws(IOException::class)
    override fun apply(t: Any?): Any? {
        // A non-null t that is not a LoginResult makes the cast throw ClassCastException before
        // the callee runs.
        return com.raccoon.widget.check.`in`.fragment.CheckInDetailFragment.checkSyncReply(t as LoginResult?)
    }

    override fun onWidgetEvent(eventId: Any?, event: Any?) {
        // Wrong argument types fail the casts with ClassCastException; null values pass through.
        com.raccoon.comm.widget.sdk.AppWidgetCenter.dispatchWidgetEvent(
            eventId as kotlin.String?,
            event as com.raccoon.comm.widget.sdk.WidgetEvent?
        )
    }

    companion object {
        @JvmStatic
        fun computeSizeSum(a: Int, b: Int, c: Int, d: Int): Int {
            // computeUInt32SizeNoTag gives the varint byte count of a read as unsigned 32-bit, so
            // (300, 1, 2, 3) yields 2 + 6 = 8, and any negative a counts as 5 bytes.
            return CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d
        }

        @JvmStatic
        fun putFrameAndCreateImageView(
            map: HashMap<Int?, Any?>,
            key: Int?,
            parent: RVFrameLayout,
            context: RVContext,
            imageId: Int
        ): RVImageView {
            // Any earlier value under key is replaced; the returned view is built fresh and is not
            // attached to parent here.
            map[key] = parent
            return RVImageView(context, imageId)
        }

        @JvmStatic
        fun putLinearAndCreateImageView(
            map: HashMap<Int?, Any?>,
            key: Int?,
            parent: RVLinearLayout,
            context: RVContext,
            imageId: Int
        ): RVImageView {
            map[key] = parent
            return RVImageView(context, imageId)
        }

        @JvmStatic
        fun putImageAndCreateLinearLayout(
            map: HashMap<Int?, Any?>,
            key: Int?,
            child: RVImageView,
            context: RVContext,
            layoutId: Int
        ): RVLinearLayout {
            // Same pattern with roles swapped: the image is stored and a new linear layout is
            // returned.
            map[key] = child
            return RVLinearLayout(context, layoutId)
        }

        @JvmStatic
        fun putImageAndCreateTextView(
            key: Int,
            map: HashMap<Int?, Any?>,
            child: RVImageView,
            context: RVContext,
            layoutId: Int
        ): RVTextView {
            map[key] = child
            return RVTextView(context, layoutId)
        }

        @JvmStatic
        fun invokeUnsignedElement(arr: IntArray, idx: Int, fn: Function1<*, *>): Any? {
            // fn receives the element reinterpreted as unsigned, so -1 arrives as 4294967295u; an
            // idx outside arr throws ArrayIndexOutOfBoundsException.
            return (fn as Function1<UInt, Any?>).invoke(arr[idx].toUInt())
        }

        @JvmStatic
        fun concatWithInt(prefix: Int, s1: String, s2: String): StringBuilder {
            // Order is s1, then prefix, then s2: (7, "a", "b") gives "a7b".
            return StringBuilder(s1).append(prefix).append(s2)
        }

        @JvmStatic
        fun iterateSequence(
            seq: kotlin.sequences.Sequence<*>,
            label1: String,
            predicate: kotlin.jvm.functions.Function1<*, *>,
            label2: String
        ): Iterator<*> {
            // Returns seq's own iterator, so a sequence constrained to one pass throws
            // IllegalStateException on a second call.
            return seq.iterator()
        }

        @JvmStatic
        fun putListAndCopies(
            items: Array<CalendarEntry>,
            map: MutableMap<String, List<CalendarEntry>>,
            key: String,
            count: Int,
            single: CalendarEntry?
        ): MutableList<CalendarEntry?> {
            // Arrays.asList wraps items without copying, so later writes to the array show in the
            // stored list, whose size is fixed.
            map.put(key, java.util.Arrays.asList(*items))
            // nCopies returns count references to the same single, which may be null; a negative
            // count throws IllegalArgumentException.
            return java.util.Collections.nCopies(count, single)
        }

        @JvmStatic
        @Throws(Exception::class)
        fun closeResource(r: AutoCloseable?) {
            // Each branch returns after its one release step, so only the first matching type is
            // handled; null matches none.
            if (r is java.lang.AutoCloseable) {
                r.close()
                return
            }
            if (r is java.util.concurrent.ExecutorService) {
                // The shared common pool is left running, and an already terminated executor needs
                // nothing.
                r.let { es ->
                    if (es === java.util.concurrent.ForkJoinPool.commonPool()) return
                    var terminated = es.isTerminated
                    if (terminated) return
                    // shutdown refuses new tasks but lets queued ones finish; the loop then waits
                    // a day at a time until termination.
                    es.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            terminated = es.awaitTermination(1, java.util.concurrent.TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            // The first interrupt escalates to shutdownNow to cancel running
                            // tasks; later interrupts are absorbed and waiting continues.
                            if (!interrupted) {
                                es.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    // Catching InterruptedException cleared the thread's flag, so it is set again
                    // for callers.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
                return
            }
            // TypedArray and the two media classes are recycled or released rather than closed.
            if (r is android.content.res.TypedArray) {
                r.recycle()
                return
            }
            if (r is android.media.MediaMetadataRetriever) {
                r.release()
                return
            }
            if (r is android.media.MediaDrm) {
                r.release()
                return
            }
            // Any type that matches no branch, including null, is rejected.
            throw IllegalArgumentException()
        }

        @JvmStatic
        @Throws(Exception::class)
        fun closeObject(r: Any?) {
            if (r is java.lang.AutoCloseable) {
                r.close()
                return
            }
            if (r is java.util.concurrent.ExecutorService) {
                r.let { es ->
                    if (es === java.util.concurrent.ForkJoinPool.commonPool()) return
                    var terminated = es.isTerminated
                    if (terminated) return
                    es.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            terminated = es.awaitTermination(1, java.util.concurrent.TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                es.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
                return
            }
            if (r is android.content.res.TypedArray) {
                r.recycle()
                return
            }
            if (r is android.media.MediaMetadataRetriever) {
                r.release()
                return
            }
            if (r is android.media.MediaDrm) {
                r.release()
                return
            }
            throw IllegalArgumentException()
        }
    }
}
