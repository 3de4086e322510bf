/*
 * Converts an observable list of unit records, each joined with its name, into an observable list
 * of UnitUCItem for the UI.
 */
package com.landetor.core.ui.model.unitconverter.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.database.unitconverter.relations.UnitConverterUnitFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.unitconverter.data.UnitUCItem

class UnitUCItemMapper : Mapper<LiveData<List<UnitConverterUnitFullData>>, LiveData<List<UnitUCItem>>> {
    override suspend fun map(from: LiveData<List<UnitConverterUnitFullData>>): LiveData<List<UnitUCItem>> {

        // The conversion runs again on the main thread whenever the source LiveData emits; the
        // name comes from unitName.unit_name as is, with no toString call as in the category
        // mappers.
        return from.map { list ->
            list.map { sd ->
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

}
