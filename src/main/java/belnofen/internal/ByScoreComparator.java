/*
 * Compares ScoredEntry objects by their entry's details score, passing the second argument's score
 * first; any other element type throws ClassCastException.
 */
package belnofen.internal;

import ads_mobile_sdk.ScoredEntry;

import java.util.Comparator;

public final class ByScoreComparator implements Comparator {
    // Sorts in descending order of score.
    @Override
    public final int compare(Object o, Object o2) {
        return ik.c_2.a(((ScoredEntry) o2).entry.details.getScore(), ((ScoredEntry) o).entry.details.getScore());
    }
}
