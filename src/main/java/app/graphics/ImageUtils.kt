/*
 * Gathers static helpers in the companion of an abstract class whose five abstract hooks are left
 * to subclasses; every helper is @JvmStatic, so Java callers reach it as a static method. The
 * helpers cover several areas: packing floats into a Long, reading a Ktor response body as a
 * channel or as decoded text, checking a navigation type parsed from XML, picking a scale factor,
 * turning a Drawable into a Bitmap, and mapping between Kotlin and Java class objects. Only
 * addTrimmedEntry calls another helper here, substringTrimmed.
 */
package app.graphics

import Jc.H_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.navigation.NavType
import app.player.ScaleMode
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HeaderValueParam
import io.ktor.http.charset
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.charsets.decode
import java.nio.charset.Charset
import kotlinx.io.Source
import org.xmlpull.v1.XmlPullParserException
import s.O0_2
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

abstract class ImageUtils {
    abstract fun compareEntries(manager: AdsManager, e1: Entry?, e2: Entry?): Boolean

    abstract fun compareObjects(manager: AdsManager, o1: Any?, o2: Any?): Boolean

    abstract fun compareNodes(manager: AdsManager, n1: ConsentRetryAction?, n2: ConsentRetryAction?): Boolean

    abstract fun onNodeChanged(n1: ConsentRetryAction, n2: ConsentRetryAction?)

    abstract fun onThreadChanged(node: ConsentRetryAction, thread: Thread)

    companion object {
        @JvmStatic
        fun packFloats(f: Float, f1: Float): Long {
            val lbits = f.toRawBits().toLong()
            val hbits = f1.toRawBits().toLong()
            // Infix shl and or share one precedence and bind left to right, so this is (lbits shl
            // 32) or masked. The mask is needed because a negative f1 sign-extends when widened:
            // -1f is 0xBF800000, toLong makes it 0xFFFFFFFFBF800000, and without the mask those
            // ones would overwrite f's half.
            val result = lbits shl 32 or (hbits and 0xFFFFFFFFL)
            val holderValue = r0.a_2.b
            return result
        }

        @JvmStatic
        suspend fun getByteReadChannel(client: HttpResponse): ByteReadChannel {
            // If typeOf throws, the TypeInfo is built with only the KClass and a null Kotlin type.
            val type = try {
                typeOf<ByteReadChannel>()
            } catch (_: Throwable) {
                null
            }
            // A null body makes this cast to the non-null ByteReadChannel throw.
            return client.call.bodyNullable(TypeInfo(ByteReadChannel::class, type)) as ByteReadChannel
        }

        @JvmStatic
        suspend fun decodeText(client: HttpResponse, supported: Charset): String {
            // A charset declared by the response wins; supported is used only when none is
            // declared.
            val charset = client.charset() ?: supported
            val decoder = charset.newDecoder()
            val type = try {
                typeOf<Source>()
            } catch (_: Throwable) {
                null
            }
            val charset2 = client.call.bodyNullable(TypeInfo(Source::class, type)) as Source
            // Passing Int.MAX_VALUE as the character limit lets the whole body be decoded in one
            // call.
            return decoder.decode(charset2, Int.MAX_VALUE)
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun resolveNavType(
            value: TypedValue,
            accNavType: NavType<*>?,
            expectedNavType: NavType<*>,
            type: String?,
            foundType: String
        ): NavType<*> {
            // A non-null accNavType must be the very same instance as expectedNavType, or parsing
            // fails with a message built from type, foundType and the raw data; every path that
            // does not throw returns expectedNavType.
            val resolved = if (accNavType is NavType<*>) {
                if (accNavType !== expectedNavType) {
                    throw XmlPullParserException("Type is $type but found $foundType: ${value.data}")
                }
                accNavType ?: expectedNavType
            } else {
                expectedNavType
            }
            return resolved ?: expectedNavType
        }

        @JvmStatic
        fun computeScale(width: Int, height: Int, reqWidth: Int, reqHeight: Int, mode: Int): Double {
            // Worked case: a 200x100 source asked for 100x100 gives sx 0.5 and sy 1.0, so index 0
            // returns 1.0, the larger factor, and index 1 returns 0.5, the smaller. A zero width
            // or height gives an infinite or NaN factor, since this is Double division.
            val sx: Double = reqWidth.toDouble() / width
            val sy: Double = reqHeight.toDouble() / height
            // Any index other than 0 or 1 throws NoWhenBranchMatchedException.
            return when (ScaleMode.toIndex(mode)) {
                0 -> max(sx, sy)
                1 -> min(sx, sy)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? {
            return O0_2.b().c(context, resId)
        }

        @JvmStatic
        fun KClass<*>.getJavaClass(): Class<*> {
            return this.java
        }

        @JvmStatic
        fun KClass<*>.getJavaObjectType(): Class<*> {
            val jClass = this.java
            // Int::class.java is the primitive int class, so primitives are mapped by name to
            // their boxed wrappers, e.g. int to Integer; any other class is returned unchanged.
            if (!jClass.isPrimitive) {
                return jClass
            }
            val name = jClass.name
            return when (name) {
                "double" -> java.lang.Double::class.java
                "int" -> Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> jClass
            }
        }

        @JvmStatic
        fun Class<*>.getKotlinClass(): KClass<*> {
            // The unchecked cast only satisfies the generic bound that kotlin needs; the Class
            // object is the same.
            return (this as Class<Any>).kotlin
        }

        @JvmStatic
        fun HttpResponse.getEngineConfig(): HttpRequest {
            return this.call.request
        }

        @JvmStatic
        fun addTrimmedEntry(
            list: Lazy<ArrayList<HeaderValueParam>>,
            text: String,
            startIndex: Int,
            endIndex: Int,
            category: String
        ) {
            // Slices that are empty after trimming are dropped, and the Lazy list is read, and so
            // created, only when there is something to add: the slice " b " of "a; b " adds "b"
            // with category, while "  " adds nothing.
            val trimmed = substringTrimmed(startIndex, endIndex, text)
            if (trimmed.isEmpty()) return
            list.value.add(HeaderValueParam(trimmed, category))
        }

        @JvmStatic
        fun substringTrimmed(startIndex: Int, endIndex: Int, text: String): String {
            // endIndex is exclusive; indices outside text, or a start past the end, throw
            // StringIndexOutOfBoundsException.
            return text.substring(startIndex, endIndex).trim()
        }

        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            var bitmap: Bitmap
            val intrinsicWidth = drawable.getIntrinsicWidth()
            val intrinsicHeight = drawable.getIntrinsicHeight()
            // When the sizes match, the result is the drawable's own bitmap instance; otherwise a
            // filtered bitmap scaled to the intrinsic size is made.
            if (drawable is BitmapDrawable) {
                if (drawable.getBitmap() == null) {
                    throw IllegalArgumentException("bitmap is null")
                }
                if (intrinsicWidth != drawable.getBitmap().getWidth() || intrinsicHeight != drawable.getBitmap().getHeight()) {
                    bitmap = Bitmap.createScaledBitmap(drawable.getBitmap(), intrinsicWidth, intrinsicHeight, true)
                } else {
                    bitmap = drawable.getBitmap()
                }
            } else {
                val bounds = drawable.getBounds()
                val oldLeft = bounds.left
                val oldTop = bounds.top
                val oldRight = bounds.right
                val oldBottom = bounds.bottom
                // Drawables without an intrinsic size report -1, and createBitmap rejects sizes
                // below 1 with IllegalArgumentException.
                bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                // Bounds are set to the full bitmap only for drawing and then put back, so the
                // caller's layout of this drawable stays as it was.
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                val canvas = Canvas(bitmap)
                drawable.draw(canvas)
                drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
            }
            return bitmap
        }

        @JvmStatic
        fun addScaledDifference(secs1: Long, nanos1: Long, secs3: Long, mode: Int): Long {
            // The difference nanos1 - secs3 goes with 1000000 and mode to H_2.U, and that result
            // is added to secs1.
            val difference = nanos1 - secs3
            val scaled = H_2.U(difference, 1000000L, mode)
            return secs1 + scaled
        }
    }
}
