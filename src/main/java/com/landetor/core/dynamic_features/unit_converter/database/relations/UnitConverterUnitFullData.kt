/*
 * Room query result pairing a unit's name row with its UnitEntity, matched where the name's
 * unit_id equals the unit's id.
 */
package com.landetor.core.dynamic_features.unit_converter.database.relations

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitEntity
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitNameEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, which can nest UnitEntity because it implements Parcelable.
 */
@Parcelize
data class UnitConverterUnitFullData(
    @Embedded
    var unitName: UnitNameEntity,
    @Relation(parentColumn = "unit_id", entityColumn = "id")
    var unit: UnitEntity
) : Parcelable
