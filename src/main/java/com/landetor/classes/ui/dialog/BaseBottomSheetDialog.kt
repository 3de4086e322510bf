/*
 * A base for bottom sheets that need no binding: a subclass passes only its layout resource, and
 * onCreateView inflates it.
 */
package com.landetor.classes.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose content is the plain layout [layoutId].
 */
abstract class BaseBottomSheetDialog(private val layoutId: Int) : BottomSheetDialogFragment() {

    /**
     * Inflated with attachToRoot false, because the fragment adds the returned view to the sheet
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)
}
