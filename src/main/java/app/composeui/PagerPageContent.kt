/*
 * Renders one pager page as a centred, horizontally padded column: the same drawable on every
 * page, above the title picked by the page index.
 */
package app.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.landetor.classes.R

/**
 * titles needs at least as many entries as the pager has pages, or titles[page] throws
 * IndexOutOfBoundsException.
 */
class PagerPageContent(private val titles:List<String>) {
    @Composable
    operator fun invoke(
        p1: PagerScope,
        page: Int,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fraction sizes the image against the constraints the column passes down, so the
            // image scales with the available space instead of using fixed dimensions. The empty
            // contentDescription gives screen readers nothing to announce for the image.
            Image(
                modifier = Modifier.fillMaxSize(.35f),
                painter = painterResource(id = R.drawable.course_2),
                contentDescription = ""
            )
            // The page index maps straight to a title, so page 0 shows titles[0]. The font is
            // loaded by raw resource id, and the 0.65 fraction sizes the text against the
            // constraints it receives.
            Text(
                modifier = Modifier.fillMaxSize(.65f),
                text = titles[page],
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(2131296271)),
                textAlign = TextAlign.Center)
        }



    }
}
