/*
 * Describes one navigation action together with its five arguments. Reading arguments builds a new
 * Bundle each time. It stores the two flags as booleans and each object argument as Parcelable or
 * Serializable according to its declared class, or throws if the class is neither. equals and
 * hashCode cover the same five fields, so two instances built with equal arguments compare equal
 * and hash alike.
 */
package app.classical.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.classical_music.R
import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import java.io.Serializable

class ActionHomeFragmentCMToMoreOptionsFragment3(
    val songItem: SongItem,
    val isLocked: Boolean,
    val type: FragmentType,
    val category: CategoryCMItem,
    val wasRingtoneCheckMarkActivated: Boolean
) : NavDirections {
    /**
     * The destination is fixed by this resource id and does not depend on any argument.
     */
    override val actionId: Int get() = R.id.action_home_fragment_cm_to_more_options_fragment_3

    override val arguments: Bundle
        get() = Bundle().apply {
            // The test uses the declared class, not the runtime value, so the same branch runs on
            // every access.
            if (Parcelable::class.java.isAssignableFrom(SongItem::class.java)) {
                putParcelable("songItem", songItem)
            } else if (Serializable::class.java.isAssignableFrom(SongItem::class.java)) {
                putSerializable("songItem", songItem as Serializable)
            } else {
                // The exception surfaces when arguments is read, not when the object is
                // constructed.
                throw UnsupportedOperationException("${SongItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // The keys written here are the names a receiver must use to read the values back.
            putBoolean("isLocked", isLocked)
            if (Parcelable::class.java.isAssignableFrom(FragmentType::class.java)) {
                putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FragmentType::class.java)) {
                putSerializable("type", type as Serializable)
            } else {
                throw UnsupportedOperationException("${FragmentType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
                putParcelable("category", category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
                putSerializable("category", category as Serializable)
            } else {
                throw UnsupportedOperationException("${CategoryCMItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("wasRingtoneCheckMarkActivated", wasRingtoneCheckMarkActivated)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeFragmentCMToMoreOptionsFragment3) return false
        return songItem == other.songItem &&
            isLocked == other.isLocked &&
            type == other.type &&
            category == other.category &&
            wasRingtoneCheckMarkActivated == other.wasRingtoneCheckMarkActivated
    }

    /**
     * Folds the fields in the same order as equals, using the multiplier 31, so objects that are
     * equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = songItem.hashCode()
        result = 31 * result + isLocked.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + wasRingtoneCheckMarkActivated.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionHomeFragmentCMToMoreOptionsFragment3(songItem=$songItem, isLocked=$isLocked, type=$type, category=$category, wasRingtoneCheckMarkActivated=$wasRingtoneCheckMarkActivated)"
}
