/*
 * Converts a plain list of unit records into UnitUCItem values, taking the unit fields and the
 * joined unit name, with the same field order as UnitUCItemMapper.
 */
package com.landetor.core.ui.model.unitconverter.mapper

import com.landetor.core.database.unitconverter.relations.UnitConverterUnitFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.unitconverter.data.UnitUCItem

class UnitUCListItemMapper : Mapper<List<UnitConverterUnitFullData>, List<UnitUCItem>> {
    override suspend fun map(from: List<UnitConverterUnitFullData>): List<UnitUCItem> {
        // Element order is kept, and an empty input yields an empty list.
        return from.map { sd ->
            UnitUCItem(
                sd.unit.id,
                sd.unit.categoryID,
                sd.unitName.unit_name,
                sd.unit.unit_sign,
                sd.unit.primary_unit,
                sd.unit.sorting_order
            )
        }
    }
}
