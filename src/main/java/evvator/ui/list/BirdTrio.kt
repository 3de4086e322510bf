/*
 * Groups up to three sound items shown together as one list row; any slot may be null.
 */
package evvator.ui.list

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

class BirdTrio {
    var firstSound: SoundItem? = null
    var secondSound: SoundItem? = null
    var thirdSound: SoundItem? = null

    /**
     * Trios are equal when each slot's id and name match pairwise. Two nulls in the same slot
     * count as a match, so two empty trios are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is BirdTrio) {
            firstSound?.id == other.firstSound?.id &&
                    firstSound?.name == other.firstSound?.name &&
                    secondSound?.id == other.secondSound?.id &&
                    secondSound?.name == other.secondSound?.name &&
                    thirdSound?.id == other.thirdSound?.id &&
                    thirdSound?.name == other.thirdSound?.name
        } else false
    }
}
