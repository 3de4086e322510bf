/*
 * Room table of units belonging to a category, also passed between Android components as a
 * Parcelable. The Parcel constructor must read values in the sequence writeToParcel writes them:
 * id, categoryID, unit_sign, the primary flag, then sorting_order.
 */
package com.landetor.core.dynamic_features.unit_converter.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class UnitEntity(
    @PrimaryKey
    var id: String = "",
    var categoryID: String = "",
    var unit_sign: String = "",
    var primary_unit: Boolean = false,
    var sorting_order: Int = 0

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryID)
        parcel.writeString(unit_sign)
        parcel.writeByte(if (primary_unit) 1 else 0)
        parcel.writeInt(sorting_order)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its name CREATOR when unparceling UnitEntity instances;
     * newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<UnitEntity> {
        override fun createFromParcel(parcel: Parcel): UnitEntity {
            return UnitEntity(parcel)
        }

        override fun newArray(size: Int): Array<UnitEntity?> {
            return arrayOfNulls(size)
        }
    }
}
