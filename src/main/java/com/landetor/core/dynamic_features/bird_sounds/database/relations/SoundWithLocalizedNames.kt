/*
 * Pairs a sound with its localized name record and makes the pair Parcelable. writeToParcel writes
 * both objects with writeValue, and Creator reads them back and casts them to the expected types.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.relations

import android.os.Parcel
import android.os.Parcelable

import com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity

data class SoundWithLocalizedNames (
    var soundNameDBEntity: SoundNameDBEntity,
    var sound: Sound
) : Parcelable {

    /**
     * The name entity must be written before the sound, because createFromParcel reads them back
     * in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(soundNameDBEntity)
        dest.writeValue(sound)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SoundWithLocalizedNames> {
        override fun createFromParcel(parcel: Parcel): SoundWithLocalizedNames {
            // If the read order stops matching the write order, the casts fail at runtime.
            return SoundWithLocalizedNames(
                parcel.readValue(SoundWithLocalizedNames::class.java.classLoader) as SoundNameDBEntity,
                parcel.readValue(SoundWithLocalizedNames::class.java.classLoader) as Sound
            )
        }

        override fun newArray(size: Int): Array<SoundWithLocalizedNames?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoundWithLocalizedNames> = Creator()
    }
}
