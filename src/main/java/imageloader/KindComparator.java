/*
 * Comparator whose kind 0 ranks any two CoroutineFactory elements the same after casting both.
 * Every other kind ends in an exception for every input.
 */
package imageloader;

import app.kotlin.coroutines.CoroutineFactory;

import compare.StringComparator;

import java.util.Comparator;

public final class KindComparator implements Comparator {

    public final int kind;

    @Override
    public final int compare(Object left, Object right) {
        var value = kind;
        switch (value) {
            case 0: {
                // Both sides rank the same
                ((CoroutineFactory) right).getClass();
                Integer rank = 0;
                ((CoroutineFactory) left).getClass();
                // The same rank 0 goes in for both sides, so the result never depends on the
                // elements.
                return StringComparator.compareValues(rank, rank);
            }
            default:
                // Only null elements pass the cast check here
                CastUtils.throwIfNotNull(right);
                // throw null raises NullPointerException, so a null right operand still ends in an
                // exception.
                throw null;
        }
    }

    public KindComparator(int kind) {
        this.kind = kind;
    }

}
