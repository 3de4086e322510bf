/*
 * Adds one lazy-list item with an uppercase theme heading above a horizontally scrolling row. The
 * row is built from all THEMES values, split into two groups. The groups go to ThemeItemLambda
 * together with the selection callback, the three states and the selected index.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalravik.caltenor.R
import com.landetor.core.dynamic_features.caltenor.APIConstants
import fonts.appFontFamily
import kotlin.collections.chunked

sealed class ThemeSectionItem {
    class ThemeSection2(
        private val onThemeSelected: (APIConstants.THEMES) -> Unit,
        private val titleState: j0.s_2<*>,
        private val subtitleState: j0.s_2<*>,
        private val selectedState: j0.s_2<*>,
        private val selectedIndex: MutableIntState
    ) : ThemeSectionItem() {

        fun LazyListScope.Content() {

            // The theme list is rebuilt from the enum's values() each time this item composes.
            item {
                // Convert THEMES enum values to a List
                val themes: List<APIConstants.THEMES> =
                    APIConstants.THEMES.values().toList()

                // Split themes into two rows as evenly as possible
                val half = (themes.size + 1) / 2
                // half rounds up, so the first chunk is never smaller. Seven themes give half=4
                // and chunks of 4 and 3; six give 3 and 3; a single theme gives one chunk. chunked
                // needs a positive size, so this relies on THEMES having at least one value.
                val rows = themes.chunked(half)

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The label resource is uppercased at runtime, so the stored string can be in
                    // any case.
                    Text(
                        text = stringResource(R.string.lbl_theme).uppercase(),
                        fontFamily = appFontFamily(),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.A_3
                    )

                    LazyRow(modifier = Modifier.fillMaxWidth()) {
                        // The LazyRow gets both chunks whole, so how they are laid out and which
                        // theme is marked selected is left to ThemeItemLambda.
                        ThemeItemLambda(rows, onThemeSelected, titleState, subtitleState, selectedState, selectedIndex)
                    }
                }

            }

        }
    }
}
