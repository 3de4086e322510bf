package app.unitconverter.adapters

import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem

/**
 * The mode picks the rule for comparing two items. Items of different classes never match. Mode 0
 * matches categories by id and ads by list position. Modes 1 and 3 use full equality. Mode 2 matches
 * units by equality and categories by id. Mode 4 matches units by id. Any other mode matches units
 * by equality.
 */
class UnitDiffCallback(private val type: Int) : (Any, Any) -> Boolean {
    override fun invoke(old: Any, new: Any): Boolean {
        return when (type) {
            0 -> (old is CategoryUCItem && new is CategoryUCItem
                    && old.id == new.id)
                    ||
                    (old is ContentListItemsInterface && new is ContentListItemsInterface && old.getPositionInList() == new.getPositionInList())
            1 -> (old is CategoryUCItem && new is CategoryUCItem
                    && old == new)
                    ||
                    (old is ContentListItemsInterface && new is ContentListItemsInterface && old == new)
            2 -> (old is UnitUCItem && new is UnitUCItem
                    && old == new)
                    ||
                    (old is CategoryUCItem && new is CategoryUCItem
                            && old.id == new.id)
            3 -> (old is UnitUCItem && new is UnitUCItem
                    && old == new)
                    ||
                    (old is CategoryUCItem && new is CategoryUCItem
                            && old == new)
            4 -> (old is UnitUCItem && new is UnitUCItem
                    && old.id == new.id)
            else -> (old is UnitUCItem && new is UnitUCItem && old == new)
        }
    }
}
