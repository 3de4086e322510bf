/*
 * Draws one credit pack as an outlined button whose content stacks a coin icon next to the coin
 * count above the price text. Every tap goes straight to onClick, and the button holds no state of
 * its own.
 */
package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.tordevan.R

/** A credit pack in the shop: its coins and its price; a tap buys it. */
@Composable
fun CoinsPurchaseButton(coins: Int, price: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon has a null description because the count beside it carries the meaning,
                // so accessibility services skip it.
                Icon(painterResource(R.drawable.ai_ic_coin), contentDescription = null, modifier = Modifier.size(16.dp))
                Text(text = coins.toString(), fontWeight = FontWeight.Bold)
            }
            Text(text = price)
        }
    }
}
