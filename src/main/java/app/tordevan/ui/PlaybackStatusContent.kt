/*
 * Draws one of three small playback status displays, chosen by kind. Kind 0 shows a stop icon, a
 * spinner or a play icon, driven by two boolean states. Kind 1 shows a row with a number, a
 * release label, a second number and a minutes label. Any other kind shows a row with a bold
 * number and an optional text label. The constructor takes untyped values and each branch casts
 * them to what it needs, so callers must pass types that match the kind they choose.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalravik.caltenor.R
import fonts.appFontFamily

/**
 * valueState and labelState change meaning with kind. For 0, both are State<Boolean> (playing,
 * loading). For 1, valueState is an Int and labelState a State<Number>. Otherwise valueState is an
 * Int and labelState a String or null. A mismatch throws ClassCastException when Content runs.
 */
class PlaybackStatusContent(val kind: Int, val valueState: Any, val labelState: Any?) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // Reading .value inside the composable subscribes to the state, so toggling it
                // recomposes this branch.
                val isPlaying = (valueState as State<Boolean>).value
                // Playing wins: while playing, the stop icon shows and the loading state is never
                // read.
                if (isPlaying) {
                    // Stop button
                    Icon(
                        painter = painterResource(-2046689209),
                        contentDescription = "stop button",
                        modifier = Modifier.size(56.dp),
                        tint = s0.u_2.e
                    )
                } else {
                    // Play button or progress
                    val isLoading = (labelState as State<Boolean>).value
                    // Loading is checked only when not playing. For example, playing=false and
                    // loading=true show a 30 dp spinner in place of the 56 dp play icon.
                    if (isLoading) {
                        CircularProgressIndicator(modifier = Modifier.size(30.dp))
                    } else {
                        Icon(
                            painter = painterResource(-2046689219),
                            contentDescription = "play button",
                            modifier = Modifier.size(56.dp),
                            tint = s0.u_2.e
                        )
                    }
                }
            }

            1 -> {
                // Items sit 8 dp apart and are centred vertically, with 10 dp of side padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Any Number is truncated by toInt before display, so 3.9 shows as 3.
                    Text(
                        text = (labelState as State<Number>).value.toInt().toString(),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.q,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily(),
                            letterSpacing = 0.1.sp
                        )
                    )
                    Text(
                        text = stringResource(R.string.video_info_release),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.f,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily(),
                            letterSpacing = 0.1.sp
                        )
                    )
                    // This value is a plain Int, not a State, so it changes on screen only when a
                    // new PlaybackStatusContent is composed.
                    Text(
                        text = (valueState as Int).toString(),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.f,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily(),
                            letterSpacing = 0.1.sp
                        )
                    )
                    Text(
                        text = stringResource(R.string.time_minutes),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.f,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily(),
                            letterSpacing = 0.1.sp
                        )
                    )
                }
            }

            else -> {
                // Every kind other than 0 and 1, negative values included, lands here.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = (valueState as Int).toString(),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.q,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily(),
                            letterSpacing = 0.1.sp
                        )
                    )

                    // A null label leaves out the second Text entirely, so only the number remains
                    // in the row.
                    if (labelState != null) {
                        // Any non-null label that is not a String throws here.
                        Text(
                            text = (labelState as String).toString(),
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.f,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily(),
                                letterSpacing = 0.1.sp
                            )
                        )
                    }
                }
            }
        }


    }
}
