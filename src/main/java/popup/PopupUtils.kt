/*
 * Gathers unrelated helpers behind one abstract class: five abstract operations over s4 types that
 * subclasses implement, and a companion of static functions. Two composable functions record which
 * arguments changed as bit flags in a dirty mask, then either call Q() or do their work. One
 * builds and refreshes a popup container, and the other emits a layout node around content. Both
 * end by assigning a lambda over the same arguments to the scope returned by u(). The remaining
 * functions stand alone: flattening a Throwable into key/value attributes, overflow-checked and
 * saturating long arithmetic, rounded integer division, a binary gcd, NaN-aware double comparison,
 * drawing an Int from a range, and parsing a comma-separated media type where the last entry wins.
 */
package popup

import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.compose.ui.platform.LocalView
import java.io.PrintWriter
import java.io.StringWriter
import java.math.RoundingMode
import java.util.UUID

abstract class PopupUtils {

    abstract fun compareAndSetEntry(future: s4.h_2, expect: s4.c_2?, update: s4.c_2?): Boolean

    abstract fun compareAndSetValue(future: s4.h_2, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiter(future: s4.h_2, expect: s4.g_2?, update: s4.g_2?): Boolean

    abstract fun setNext(waiter: s4.g_2, next: s4.g_2?)

    abstract fun setThread(waiter: s4.g_2, thread: Thread?)

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun PopupContent(
            content: Function0<Unit>,
            properties: ActivityHost?,
            content2: g0.l_2,
            composer: Y.m_2,
            changed: Int,
            debug: Int
        ) {
            val currentComposer = composer as Y.q_2
            currentComposer.Y(-2032877254)

            // The low bits of dirty hold one slot per parameter. For content, 4 means h(content)
            // reported a change and 2 means it did not. Properties use 32/16 and content2 uses
            // 256/128. A slot the caller already filled in changed is kept as it is.
            var dirty = if ((changed and 6) == 0) {
                (if (currentComposer.h(content)) 4 else 2) or changed
            } else {
                changed
            }
            // Bit 1 of debug marks properties as defaulted. In that case slot 0x30 is filled
            // without checking, and ActivityHost(7) replaces the argument in the else branch.
            val propertiesDefaulted = debug and 2
            var popupProperties = properties
            if (propertiesDefaulted != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (currentComposer.f(properties)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (currentComposer.h(content2)) 256 else 128)
            }

            // The mask 0x93 reads bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set with bit 0
            // clear, which matches slots of 2, 16 and 128. If content changed, slot 0 holds 4 and
            // bit 1 is clear, so the body below runs instead of Q().
            if ((dirty and 0x93) == 146 && currentComposer.C()) {
                currentComposer.Q()
            } else {
                if (propertiesDefaulted != 0) {
                    popupProperties = ActivityHost(7)
                }
                val view = currentComposer.k(LocalView) as View
                val density = currentComposer.k(L0.n0_2.f) as f1.b_2
                val layoutDirection = currentComposer.k(L0.n0_2.l) as f1.k_2
                val parentContext = Y.d_2.N(currentComposer)
                val parent = Y.d_2.O(content2, currentComposer)
                val id = q5.a_2.L(
                    arrayOf<Any>(), null, null, PopupIdFactory.randomUuid, currentComposer, 3072, 6
                ) as UUID

                // The popup container is recreated when the host view or density changes
                val viewOrDensityChanged = currentComposer.f(view) or currentComposer.f(density)
                var parentComposition = currentComposer.L()
                val empty = Y.l_2.a
                // A value read back by L() is reused unless the view or density changed or the
                // read returned the Y.l_2.a marker. In those cases a new PopupContainer is wired
                // up: parent context first, then the content holder and contentSet, and
                // invalidateCall() last. It is then passed to g0 and used in place of the read
                // value.
                if (viewOrDensityChanged || parentComposition === empty) {
                    val container = PopupContainer(content, popupProperties, view, layoutDirection, density, id)
                    val composableContent = g0.l_2(488261145, V.m_2(3, parent), true)
                    val composeView = container.composeView
                    composeView.setParentCompositionContext(parentContext)
                    composeView.content.value = composableContent
                    composeView.contentSet = true
                    composeView.invalidateCall()
                    currentComposer.g0(container)
                    parentComposition = container
                }
                val popupLayout = parentComposition as PopupContainer

                val layoutChanged = currentComposer.h(popupLayout)
                var disposeSpec = currentComposer.L()
                // A ScopeUpdate of kind 0 is rebuilt only when h(popupLayout) reports a change or
                // L() returned the marker. Either way, it is handed with popupLayout to Y.d_2.d.
                if (layoutChanged || disposeSpec === empty) {
                    disposeSpec = ScopeUpdate(popupLayout, 0)
                    currentComposer.g0(disposeSpec)
                }
                Y.d_2.d(popupLayout, disposeSpec as Function1<Any?, Any?>, currentComposer)

                // The B.Q_2 value is rebuilt when the layout, the content (slot 0 equal to 4), the
                // properties (slot 1 equal to 32) or the layout direction changed. With flags 2
                // and 16 and the same layout and direction, the value read by L() is reused.
                val contentChanged = currentComposer.h(popupLayout) or
                    ((dirty and 0xe) == 4) or
                    ((dirty and 0x70) == 32) or
                    currentComposer.f(layoutDirection)
                var paramsUpdaterSpec = currentComposer.L()
                if (contentChanged || paramsUpdaterSpec === empty) {
                    paramsUpdaterSpec = B.Q_2(4, popupLayout, content, popupProperties, layoutDirection)
                    currentComposer.g0(paramsUpdaterSpec)
                }
                Y.d_2.i(paramsUpdaterSpec as Function0<Any?>, currentComposer)
            }
            val scope = currentComposer.u()
            if (scope != null) {
                // The original changed and debug, not dirty, are captured together with the three
                // arguments, and this happens only when u() returns a scope.
                scope.d = I.x_2(content, popupProperties, content2, changed, debug, 3)
            }
        }

        @JvmStatic
        fun buildErrorAttributes(throwable: Throwable, errorReason: la.b_2?): Array<Any?> {
            // Capacity 3 is only the starting size. With a stack trace and an errorReason, four
            // pairs are added and the list grows.
            val list = ArrayList<Pair<String, Any?>>(3)
            list.add(Pair<String, Any?>("exception_name", throwable.javaClass.simpleName))
            // message may be null, so the description value in the result can be null.
            list.add(Pair<String, Any?>("description", throwable.message))
            val writer = StringWriter()
            throwable.printStackTrace(PrintWriter(writer))
            val stackTrace = writer.buffer.toString()
            // The stack_trace pair is added only when printStackTrace wrote some text.
            if (!TextUtils.isEmpty(stackTrace)) {
                list.add(Pair<String, Any?>("stack_trace", stackTrace))
            }
            if (errorReason != null) {
                list.add(Pair<String, Any?>("error_code", errorReason.b))
            }
            // Flattened as key, value, key, value, ...
            val attributes = arrayOfNulls<Any>(list.size * 2)
            // Keys go to even indexes and values to the odd index after each one. With four pairs
            // the array has 8 slots: exception_name at 0, the class name at 1, error_code at 6 and
            // its code at 7.
            var valueIndex = 1
            var keyIndex = 0
            for (i in 0 until list.size) {
                val pair = list[i]
                attributes[keyIndex] = pair.first
                attributes[valueIndex] = pair.second
                keyIndex += 2
                valueIndex += 2
            }
            return attributes
        }

        @JvmStatic
        fun ProvideContent(
            modifier: l0.r_2,
            content: g0.l_2,
            composer: Y.m_2,
            changed: Int
        ) {
            val currentComposer = composer as Y.q_2
            currentComposer.Y(-1177876616)

            // Uses the same scheme as PopupContent with two slots: modifier gives 4 or 2 in bits
            // 0-2, and content gives 32 or 16 in bits 3-5.
            var dirty = if ((changed and 6) == 0) {
                (if (currentComposer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (currentComposer.h(content)) 32 else 16)
            }
            // The mask 0x13 reads bits 0, 1 and 4, and 18 needs bits 1 and 4 set with bit 0 clear.
            // So only flags 2 and 16, meaning neither argument changed, together with C() lead to
            // Q().
            if ((dirty and 0x13) == 18 && currentComposer.C()) {
                currentComposer.Q()
            } else {
                val measurePolicy = PopupUtilsNode.measurePolicy
                val compositeKeyHash = currentComposer.P
                val localMap = currentComposer.m()
                val materialized = l0.a_2.d(currentComposer, modifier)
                val nodeFactory = K0.k_2.b
                // Changed flags forwarded to the content lambda
                val contentFlags =
                    (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                currentComposer.a0()
                if (currentComposer.O) {
                    currentComposer.l(nodeFactory)
                } else {
                    currentComposer.j0()
                }

                Y.d_2.Q(currentComposer, measurePolicy, K0.k_2.g)
                Y.d_2.Q(currentComposer, localMap, K0.k_2.f)
                val setCompositeKeyHash = K0.k_2.j
                // A.a_2.n runs when O is set or when L() returns something other than the hash P
                // read before the node was started.
                if (currentComposer.O || currentComposer.L() != compositeKeyHash) {
                    A.a_2.n(compositeKeyHash, currentComposer, compositeKeyHash, setCompositeKeyHash)
                }
                Y.d_2.Q(currentComposer, materialized, K0.k_2.d)
                // After the shift, the mask 0x380 keeps only bits 1-3 of the inner value, and
                // those come from (dirty shr 3) and 0xe. Content therefore receives its own slot
                // moved down to slot 0: a flag of 32 arrives as 4 and 16 as 2, while the constants
                // 6 and 0x180 drop out.
                content.invoke(currentComposer, (contentFlags shr 6) and 0xe)
                currentComposer.q(true)
            }
            val scope = currentComposer.u()
            if (scope != null) {
                scope.d = Q.M_2(modifier, content, changed, 1)
            }
        }

        @JvmStatic
        fun randomRangeMessage(from: Number, until: Number): String =
            "Random range is empty: [$from, $until)."

        @JvmStatic
        fun String.createScanner(): vj.c_2 {
            return vj.c_2(this)
        }

        @JvmStatic
        fun checkedAdd(value: Long, other: Long): Long {
            // Overflow is possible only when both operands share a sign and the sum's sign
            // differs. For Long.MAX_VALUE + 1, value xor other is >= 0 and value xor result is <
            // 0, so the call throws.
            val result = value + other
            if (!(((value xor other) < 0L) or ((value xor result) >= 0L))) {
                throw ArithmeticException("overflow: checkedAdd($value, $other)")
            }
            return result
        }

        @JvmStatic
        fun divideInt(dividend: Int, divisor: Int, mode: RoundingMode): Int {
            if (divisor == 0) throw ArithmeticException("/ by zero")
            // Division truncates toward zero, and mod carries the dividend's sign: -7 / 2 gives
            // divresult -3 and mod -1.
            val divresult: Int = dividend / divisor
            val mod: Int = dividend - divisor * divresult

            if (mod == 0) return divresult
            val signfromdiv = ((dividend xor divisor) shr 31) or 1  // -1 if the quotient is negative, else 1
            // With -7 / 2 the modes give DOWN -3, UP -4, CEILING -3 and FLOOR -4.
            return when (mode) {
                RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                RoundingMode.DOWN -> divresult
                RoundingMode.UP -> divresult + signfromdiv
                RoundingMode.CEILING ->
                    if (signfromdiv > 0) divresult + 1
                    else divresult
                RoundingMode.FLOOR ->
                    if (signfromdiv < 0) divresult - 1
                    else divresult
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    val absmoddiv = Math.abs(mod)
                    // < 0 if the remainder is below one half, 0 at one half, > 0 above one half
                    val cmpfrachalf = absmoddiv - (Math.abs(divisor) - absmoddiv)
                    // With -7 / 2, absmoddiv is 1 and cmpfrachalf is 1 - (2 - 1) = 0, a tie.
                    // HALF_UP gives -4, HALF_EVEN also gives -4 because -3 is odd, and HALF_DOWN
                    // keeps -3.
                    val increment = if (cmpfrachalf != 0) cmpfrachalf > 0 else
                        mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (divresult and 1) != 0
                    if (increment) divresult + signfromdiv else divresult
                }
                else -> throw AssertionError()
            }
        }

        @JvmStatic
        fun divideLong(dividend: Long, divisor: Long, mode: RoundingMode): Long {
            // A zero divisor makes this Long division throw ArithmeticException. The rounding
            // cases below follow the same steps as divideInt on Long values.
            val divresult = dividend / divisor
            val mod = dividend - divisor * divresult

            if (mod == 0L) return divresult
            val signfromdiv = ((dividend xor divisor) shr 63).toInt() or 1  // -1 if the quotient is negative, else 1

            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (mod != 0L) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    return divresult
                }
                RoundingMode.DOWN -> return divresult
                RoundingMode.UP -> return divresult + signfromdiv
                RoundingMode.CEILING -> return if (signfromdiv > 0) divresult + 1 else divresult
                RoundingMode.FLOOR -> return if (signfromdiv < 0) divresult - 1 else divresult
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    val absmoddiv = Math.abs(mod)
                    // < 0 if the remainder is below one half, 0 at one half, > 0 above one half
                    val cmpfrachalf = absmoddiv - (Math.abs(divisor) - absmoddiv)
                    val increment = if (cmpfrachalf != 0L) cmpfrachalf > 0 else
                        mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (divresult and 1L) != 0L
                    return if (increment) divresult + signfromdiv else divresult
                }
                else -> throw AssertionError()
            }
        }

        @JvmStatic
        fun <E : Enum<E>> enumEntries(entries: Array<E>): nk.b_2<E> = nk.b_2(entries)

        /**
         * Compares two doubles; NaN is ordered above every other value and equal to itself,
         * while zeros of either sign compare equal.
         */
        @JvmStatic
        fun compareTo(a: Double, b: Double): Int {
            // Ordinary comparisons settle every pair without NaN, and == treats -0.0 and 0.0 as
            // equal.
            if (a < b) return -1
            if (a > b) return 1
            if (a == b) return 0
            // From here on at least one operand is NaN. compareTo(1.0, NaN) returns -1,
            // compareTo(NaN, 1.0) returns 1 and compareTo(NaN, NaN) returns 0.
            if (!a.isNaN()) return -1
            if (!b.isNaN()) return 1
            return 0
        }

        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            jb.c_2.h(a, "a")
            jb.c_2.h(b, "b")
            // Check trivial cases.
            if (a == 0L) return b
            if (b == 0L) return a
            // Remove all factors of two.
            val aTwos = a.countTrailingZeroBits()
            var left = a shr aTwos
            val bTwos = b.countTrailingZeroBits()
            var right = b shr bTwos
            // Binary GCD algorithm without branches on the sign of the difference.
            while (left != right) {
                val delta = left - right
                // minDeltaOrZero is delta when delta is negative and 0 otherwise. So right becomes
                // the smaller operand, and difference is |delta|, which is even because both
                // operands are odd. For gcd(12, 18): the operands strip to 3 and 9, delta -6 gives
                // right 3 and left 6 shr 1 = 3, and the result is 3 shl 1 = 6.
                val minDeltaOrZero = (delta shr 63) and delta
                val difference = delta - minDeltaOrZero - minDeltaOrZero
                right += minDeltaOrZero
                left = difference shr difference.countTrailingZeroBits()
            }
            return left shl minOf(aTwos, bTwos)
        }

        @JvmStatic
        fun xk.e_2.nextIntInRange(range: IntRange): Int {
            // An empty range such as 5..4 throws before any value is drawn.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            var first = range.first
            var last = range.last
            // Values are drawn from the receiver, so a seeded source gives repeatable results.
            return if (last < Int.MAX_VALUE) {
                // The inclusive last is raised by one when that cannot overflow. At Int.MAX_VALUE,
                // first is lowered instead and 1 is added back to the drawn value.
                // Int.MIN_VALUE..Int.MAX_VALUE goes to i().
                last++
                k(first, last)
            } else if (first > Int.MIN_VALUE) {
                first--
                k(first, last) + 1
            } else {
                i()
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun parseMediaType(value: String): rj.f_2 {
            // Blank input returns rj.f_2.g, the same value a bare * type returns below.
            if (value.isBlank()) return rj.f_2.g

            // Both lists are lazy, so an entry without parameters allocates none. Because value is
            // not blank, the loop below adds at least one entry, and .last() always has one to
            // read.
            val headerValues = lazy(
                LazyThreadSafetyMode.NONE,
                com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.m_2(8) as () -> ArrayList<rj.i_2>
            )
            var position = 0
            while (position <= value.lastIndex) {
                val parameters = lazy(
                    LazyThreadSafetyMode.NONE,
                    com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.m_2(9) as () -> List<Nothing>
                )
                var valueEnd: Int? = null
                var index = position
                // Each pass reads one comma-separated entry from position. Its type text ends at
                // the first ';' or else at the ',' or the end of input, and each ';' opens one
                // parameter.
                scan@ while (true) {
                    if (index <= value.lastIndex) {
                        val current = value[index]
                        if (current != ',') {
                            if (current != ';') {
                                index++
                                continue
                            }
                            // Only the first ';' sets valueEnd, so later parameters do not shorten
                            // the type text.
                            if (valueEnd == null) {
                                valueEnd = index
                            }
                            index++
                            // Scan one parameter starting after the ';'
                            var paramEnd = index
                            while (true) {
                                if (paramEnd > value.lastIndex) {
                                    // A parameter with no '=' is passed with an empty value. This
                                    // applies when it runs to the end of input, and also when a
                                    // ',' or ';' cuts it off at the break below.
                                    k1.a_2.n(parameters, value, index, paramEnd, "")
                                    break
                                }
                                val paramChar = value[paramEnd]
                                if (paramChar != ',' && paramChar != ';') {
                                    if (paramChar != '=') {
                                        paramEnd++
                                        continue
                                    }
                                    val valueStart = paramEnd + 1
                                    // A '=' as the last character yields an empty value. Otherwise
                                    // an unquoted value runs to the next ',' or ';'. For
                                    // charset=utf-8 the name span is index..paramEnd and the value
                                    // is utf-8.
                                    val pair: kotlin.Pair<Int, String> = if (value.length == valueStart) {
                                        valueStart to ""
                                    } else if (value[valueStart] != '"') {
                                        var end = valueStart
                                        while (end <= value.lastIndex) {
                                            val next = value[end]
                                            if (next == ',' || next == ';') {
                                                break
                                            }
                                            end++
                                        }
                                        end to k1.a_2.q(valueStart, end, value)
                                    } else run quoted@{
                                        // paramEnd + 2 skips the '=' and the opening quote.
                                        var quotedIndex = paramEnd + 2
                                        val builder = StringBuilder()
                                        while (quotedIndex <= value.lastIndex) {
                                            val next = value[quotedIndex]
                                            // A quote closes the value only when optional spaces
                                            // and then the end, a ';' or a ',' follow it. Any
                                            // other quote is copied as text.
                                            if (next == '"') {
                                                val afterQuote = quotedIndex + 1
                                                var lookahead = afterQuote
                                                while (lookahead < value.length && value[lookahead] == ' ') {
                                                    lookahead++
                                                }
                                                if (lookahead == value.length || value[lookahead] == ';' ||
                                                    value[lookahead] == ','
                                                ) {
                                                    return@quoted afterQuote to builder.toString()
                                                }
                                            }
                                            // A backslash copies the following character and skips
                                            // both, so a backslash before a quote adds just the
                                            // quote.
                                            if (next == '\\' && quotedIndex < value.lastIndex - 2) {
                                                builder.append(value[quotedIndex + 1])
                                                quotedIndex += 2
                                                continue
                                            }
                                            builder.append(next)
                                            quotedIndex++
                                        }
                                        // Unterminated quote: the opening quote stays in the value
                                        quotedIndex to "\"" + builder.toString()
                                    }
                                    val (newIndex, paramValue) = pair
                                    k1.a_2.n(parameters, value, index, paramEnd, paramValue)
                                    // Scanning resumes after the value: a following ';' opens
                                    // another parameter and a ',' ends the entry.
                                    index = newIndex
                                    continue@scan
                                }
                                k1.a_2.n(parameters, value, index, paramEnd, "")
                                break
                            }
                            // paramEnd now sits on the ',' or ';' that ended the name, or past the
                            // end, and the next pass handles it.
                            index = paramEnd
                            continue
                        }
                        // This is reached at a ','. The comma is skipped, and the next entry
                        // starts after it.
                        headerValues.value.add(
                            rj.i_2(
                                k1.a_2.q(position, valueEnd ?: index, value),
                                if (parameters.isInitialized()) parameters.value else emptyList()
                            )
                        )
                        index++
                    } else {
                        headerValues.value.add(
                            rj.i_2(
                                k1.a_2.q(position, valueEnd ?: index, value),
                                if (parameters.isInitialized()) parameters.value else emptyList()
                            )
                        )
                    }
                    position = index
                    break
                }
            }

            val last = (if (headerValues.isInitialized()) headerValues.value else emptyList<rj.i_2>()).last()
            val contentType = last.a
            val slash = contentType.indexOf('/')
            if (slash == -1) {
                // Without a slash, only a bare * is accepted.
                if (contentType.trim() != "*") {
                    throw Hb.u_2(value, 5)
                }
                return rj.f_2.g
            }
            // Main type and subtype are trimmed, must be non-empty and free of spaces, and the
            // subtype may not hold another '/'. For example, text/ and text/a/b both throw Hb.u_2.
            val mainType = contentType.substring(0, slash).trim()
            if (mainType.length == 0) {
                throw Hb.u_2(value, 5)
            }
            val subType = contentType.substring(slash + 1).trim()
            if (mainType.contains(' ') || subType.contains(' ')) {
                throw Hb.u_2(value, 5)
            }
            if (subType.length == 0 || subType.contains('/')) {
                throw Hb.u_2(value, 5)
            }
            // The parameters of the last entry go in as the third argument.
            return rj.f_2(mainType, subType, last.b)
        }

        /**
         * Returns a * b, or Long.MAX_VALUE / Long.MIN_VALUE when the product overflows.
         */
        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // Each operand's two counts sum to its redundant sign bits plus one. 3 gives 62 and 5
            // gives 61, so 3 * 5 totals 123 and multiplies directly. 2^32 gives 31, so 2^32 * 2^32
            // totals 62 and returns the limit.
            val leadingZeros = a.countLeadingZeroBits() + a.inv().countLeadingZeroBits() +
                b.countLeadingZeroBits() + b.inv().countLeadingZeroBits()
            // Enough sign bits on both sides: the product cannot overflow
            if (leadingZeros > 65) {
                return a * b
            }
            // Long.MAX_VALUE for a positive product, Long.MIN_VALUE for a negative one
            val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
            // Totals of 64 or 65 are settled by the division test below, with one exception: a
            // negative a with b equal to Long.MIN_VALUE. There -1 * MIN_VALUE wraps to MIN_VALUE,
            // and MIN_VALUE / -1 wraps back to b, so the division test alone would not catch it.
            if ((leadingZeros < 64) or ((b == Long.MIN_VALUE) and (a < 0L))) {
                return limit
            }
            val result = a * b
            if (a != 0L && result / a != b) {
                return limit
            }
            return result
        }
    }
}
