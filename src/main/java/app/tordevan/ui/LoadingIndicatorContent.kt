/*
 * Shows a small progress spinner centred in all the space its parent gives it, for use while
 * content loads.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LoadingIndicatorContent {

        @Composable
        fun Content() {
                // The Box fills its parent so Center alignment puts the 10 dp spinner in the
                // middle of the whole area.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.size(10.dp)) // Show indicator while loading
                }
        }
}
