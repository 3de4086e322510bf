/*
 * Turns a LiveData of joined unit rows into a LiveData of UnitUCItem lists. Each emitted list is
 * mapped element by element, copying the unit's own fields and taking the display name from the
 * joined unit-name record.
 */
package com.landetor.core.dynamic_features.unit_converter.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.unit_converter.database.relations.UnitConverterUnitFullData
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem

/**
 * The returned LiveData recomputes only when the source emits a new list while it has an active
 * observer.
 */
open class UnitUCItemMapper {

    // Converts every list emitted by the source LiveData into UI items
    open suspend fun map(
        from: LiveData<List<UnitConverterUnitFullData>>,
    ): LiveData<List<UnitUCItem>> = from.map { list ->
        list.map { item ->
            UnitUCItem(
                id = item.unit.id,
                categoryID = item.unit.categoryID,
                name = item.unitName.unit_name,
                unit_sign = item.unit.unit_sign,
                primary_unit = item.unit.primary_unit,
                sorting_order = item.unit.sorting_order,
            )
        }
    }
}
