/*
 * Composable row content that shows the episodes_item_desc string resource as Text, usable in any
 * RowScope content slot.
 */
package caltenor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalravik.caltenor.R

val ButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.episodes_item_desc))
}
