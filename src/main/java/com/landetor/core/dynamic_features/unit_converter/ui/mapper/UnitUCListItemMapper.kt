/*
 * Converts a plain list of joined unit rows into UnitUCItem objects, one per row in the same
 * order, with the name read from the joined unit-name record. It is the non-LiveData counterpart
 * of UnitUCItemMapper.
 */
package com.landetor.core.dynamic_features.unit_converter.ui.mapper

import com.landetor.core.dynamic_features.unit_converter.database.relations.UnitConverterUnitFullData
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem

open class UnitUCListItemMapper {
    open suspend fun map(
        from: List<UnitConverterUnitFullData>,
    ): List<UnitUCItem> = from.map {
        UnitUCItem(
            id = it.unit.id,
            categoryID = it.unit.categoryID,
            name = it.unitName.unit_name,
            unit_sign = it.unit.unit_sign,
            primary_unit = it.unit.primary_unit,
            sorting_order = it.unit.sorting_order,
        )
    }
}
