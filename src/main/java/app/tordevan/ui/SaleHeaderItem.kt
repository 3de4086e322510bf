/*
 * Draws the sale header text centered in a column, shrinking it from 18sp to 14sp when both
 * saleActive and countdownVisible are true. Both branches show the same string resource in the
 * same white, light-weight style; only the font size and line height differ.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.buttons.appFontFamily

@Composable
fun ColumnScope.SaleHeaderItem(
    saleActive: State<Boolean?>,
    countdownVisible: State<Boolean?>,
) {
    // Null and false both count as false here, so a missing value picks the larger style.
    val saleActive1 = saleActive.value == true

    // Smaller type when the countdown is shown together with the header
    if (saleActive1 && countdownVisible.value == true) {
        Text(
            stringResource(2132018527),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight(300),
                fontFamily = appFontFamily(),
                letterSpacing = 0.1.sp,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        )
    } else {
        // The default style, used whenever either flag is false or null: 18sp text on a 24sp line
        // height.
        Text(
            stringResource(2132018527),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 18.sp,
                fontWeight = FontWeight(300),
                fontFamily = appFontFamily(),
                letterSpacing = 0.1.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )
    }
}
