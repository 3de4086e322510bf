/*
 * Binds one unit row of the converter list. The row of the selected unit shows an editable field
 * with focus and the keyboard, while every other row shows the shared primary value converted into
 * its own unit as read-only text. The adapter supplies the shared value, the current selection and
 * a flag telling whether the field's text should be rewritten.
 */
package com.landetor.unitconverter.ui.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.databinding.UnitListItemUcBinding
import com.landetor.unitconverter.ui.interfaces.InterfacesUC
import units.conversion.UnitConversions

/** converter item */
class UnitViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup)
    : BaseViewHolder<UnitListItemUcBinding>(
    UnitListItemUcBinding.inflate(inflater, viewGroup, false)
) {
     /**
      * All four views are hidden first because holders are recycled, so a row that was selected
      * earlier must not keep its handle, background or field.
      */
     fun bind(viewModel: InterfacesUC.UnitsListItemUC,
              item: UnitUCItem,
              lastPrimaryUnitValue: Double,
              lastSelectedUnitForConverting: UnitUCItem?,
              imm: InputMethodManager?,
              withEditTxtSelectionChange: Boolean) {

            binding.viewModel = viewModel
            binding.unit = item
            //hide everything first, then show what fits this item
            binding.editText.visibility = View.INVISIBLE
            binding.formatedValueTv.visibility = View.INVISIBLE
            binding.activeItemHandle.visibility=View.INVISIBLE
            binding.activeItemBackground.visibility=View.INVISIBLE

            // Rows are matched by id; when no unit is selected, every row takes the read-only
            // branch.
            if (item.id == lastSelectedUnitForConverting?.id) {
                // The text is rewritten only after a selection change; while the user types, the
                // flag is false and the field keeps its text and cursor.
                if (withEditTxtSelectionChange) {
                    val modeValue = UnitConversions.convertPrimaryValueToUnitValue(
                        item,
                        lastPrimaryUnitValue
                    )
                    binding.editText.setText(modeValue.toString())

                }
                binding.activeItemHandle.visibility=View.VISIBLE
                binding.activeItemBackground.visibility=View.VISIBLE
                binding.editText.visibility = View.VISIBLE
                binding.editText.requestFocus()
                // Posting defers the keyboard request until the field is attached and focused;
                // setting the selection to the text length puts the cursor after the last
                // character.
                binding.editText.post(Runnable {
                    //show keyboard and move cursor to the end
                    imm!!.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
                    binding.editText.setSelection(binding.editText.text!!.length)
                })
            } else {
                // Clearing focus keeps a recycled view that once held the active field from
                // keeping focus in an unselected row.
                binding.editText.clearFocus()
                val newValue = UnitConversions.convertPrimaryValueToUnitValue(
                    item,
                    lastPrimaryUnitValue

                )
                binding.formatedValueTv.setText(newValue.toString())
                binding.formatedValueTv.visibility = View.VISIBLE
            }
        binding.executePendingBindings()
    }
}
