/*
 * Builds the navigation request from the home screen to the more-options destination as a
 * NavDirections object that a NavController can take. actionId picks the graph action. The
 * arguments getter builds a new Bundle on each read. It stores the three object fields as
 * Parcelable or Serializable, depending on which interface their declared class implements, and
 * adds two booleans. Bundle keys equal the property names, so the receiving destination must read
 * these exact keys.
 */
package app.evvator.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.ui.fragment.FragmentType
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import java.io.Serializable

data class ActionToMoreOptions(
        public val soundItem: SoundItem,
        public val isLocked: Boolean,
        public val type: FragmentType,
        public val category: CategoryBSItem,
        public val wasRingtoneCheckMarkActivated: Boolean
    ) : NavDirections {
        /**
         * navigate() resolves this action id against the current graph, so the id must exist as an
         * action reachable from the current destination.
         */
        override val actionId: Int
            get() = R.id.action_home_to_MoreOptions

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is on the declared class, not on the runtime object. Parcelable is
                // preferred when a class implements both interfaces. A class implementing neither
                // makes every read of arguments throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SoundItem::class.java)) {
                    result.putParcelable("soundItem", this.soundItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SoundItem::class.java)) {
                    result.putSerializable("soundItem", this.soundItem as Serializable)
                } else {
                    throw UnsupportedOperationException(SoundItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Booleans need no type test; they go straight in under their property names.
                result.putBoolean("isLocked", this.isLocked)
                if (Parcelable::class.java.isAssignableFrom(FragmentType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FragmentType::class.java)) {
                    result.putSerializable("type", this.type)
                } else {
                    throw UnsupportedOperationException(FragmentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
                    result.putParcelable("category", this.category as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
                    result.putSerializable("category", this.category as Serializable)
                } else {
                    throw UnsupportedOperationException(CategoryBSItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("wasRingtoneCheckMarkActivated", this.wasRingtoneCheckMarkActivated)
                return result
            }

        /**
         * Folds the five fields in declaration order with the multiplier 31, so instances with
         * equal fields produce equal hashes.
         */
        override fun hashCode(): Int {
            var result = soundItem.hashCode()
            result = 31 * result + isLocked.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + category.hashCode()
            result = 31 * result + wasRingtoneCheckMarkActivated.hashCode()
            return result
        }

        /**
         * Lists every field value for logs; the text before the parenthesis is a fixed string.
         */
        override fun toString(): String {
            return "ActionHomeFragmentBSToMoreOptionsFragmentBS(soundItem=$soundItem, isLocked=$isLocked, type=$type, category=$category, wasRingtoneCheckMarkActivated=$wasRingtoneCheckMarkActivated)"
        }
    }
