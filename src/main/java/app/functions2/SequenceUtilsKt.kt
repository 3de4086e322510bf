/*
 * Wraps iterators and seed-based generators as sequences: fromIterator adapts an iterator through
 * SwitchSequence and hands it to constrainOnce, which wraps any sequence not already a
 * OnceOnlySequence, while generateSequence yields EmptySequence for a null seed.
 */
package app.functions2

open class SequenceUtilsKt : SequenceBase {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {
        @JvmStatic
        fun fromIterator(iterator: Iterator<*>): OnceOnlySequence {
            return constrainOnce(SwitchSequence(iterator, 1))
        }

        @JvmStatic
        fun constrainOnce(sequence: Sequence<*>): OnceOnlySequence {
            return if (sequence !is OnceOnlySequence) OnceOnlySequence(sequence) else sequence
        }

        /** Returns an empty sequence when [seed] is null. */
        @JvmStatic
        fun generateSequence(seed: Any?, nextFunction: (Any?) -> Any?): Sequence<*> {
            return if (seed == null) EmptySequence.INSTANCE else GeneratingSequence(SwitchFunction0(seed, 0), nextFunction)
        }
    }
}
