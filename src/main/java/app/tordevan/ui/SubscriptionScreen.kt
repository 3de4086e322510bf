/*
 * Renders the scrolling subscription screen: a title with a close button, the credit count, an
 * offer countdown while an offer runs, a radio list of plans, a Continue button that starts the
 * purchase of the selected plan, a row of credit packs and a restore button. The selection lives
 * in the caller's planType as a base-plan index, and each composition turns it back into a plan by
 * matching plan identifiers to the base plan type enum. Credit pack taps share one remembered
 * purchaseReady flag through launchPurchase, which lowers the flag before buying and hands it to
 * DelayedVisibleJob.
 */
package app.tordevan.ui

import ai.generator.AiSubscriptionViewModel
import ai.offer.OfferState
import android.app.Activity
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tordevan.R
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The go pro screen of the module: the AI subscription plans, the running offer with its time
 * left, and credit packs. planType holds the index of the chosen base plan; NONE picks the default
 * plan. credits is the user's credit count.
 */
@Composable
fun SubscriptionScreen(
    viewModel: AiSubscriptionViewModel,
    source: String,
    planType: MutableState<Int>,
    onClose: () -> Unit,
    onSignIn: () -> Unit,
    credits: Int,
) {
    // Back is intercepted so that it closes the screen through onClose rather than through the
    // default back handling.
    BackHandler { onClose() }
    // LocalContext can be a wrapper, such as a themed one, so the loop unwraps baseContext until
    // it reaches an Activity or a context that is not a ContextWrapper.
    var activityContext = LocalContext.current
    while (activityContext !is Activity && activityContext is ContextWrapper) {
        activityContext = activityContext.baseContext
    }
    // If no Activity is found this is null, and the Continue button then does nothing when tapped.
    val activity = activityContext as? Activity
    // Collecting into State makes the offer line appear, disappear and tick as these flows emit.
    val offerState = viewModel.offerState.collectAsState()
    val offerTimeLeft = viewModel.offerTimeLeft.collectAsState()
    val plans = viewModel.plans
    // A plan's base plan type follows its identifier: weekly, monthly or yearly.
    fun typeOf(identifier: String) = RuntimeConstants.SubscriptionBasePlanType.values()
        .firstOrNull { it.name.equals(identifier, ignoreCase = true) } ?: RuntimeConstants.SubscriptionBasePlanType.NONE
    // The fallback order is: the plan whose type index equals planType, then the default plan,
    // then the first plan. For example, if planType holds an index that no plan maps to, the
    // default plan wins. With an empty plan list the result is null, which disables Continue.
    // Identifiers that match no enum name all map to NONE, so such plans share one index and only
    // the first of them can show as selected.
    val selected = plans.firstOrNull { typeOf(it.identifier.name).index == planType.value }
        ?: plans.firstOrNull { it.default } ?: plans.firstOrNull()

    // Scrolling is applied before padding, so the 20 dp inset scrolls along with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.upgrade_premium),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = "close") }
        }
        Text(text = stringResource(R.string.ai_credits_left, credits))
        // The countdown shows only while the offer is IN_PROGRESS; a null time left is formatted
        // as an empty string.
        if (offerState.value == OfferState.IN_PROGRESS) {
            Text(
                text = stringResource(R.string.ai_offer_ends_in, offerTimeLeft.value ?: ""),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
        }
        Text(text = stringResource(R.string.choose_a_plan), fontWeight = FontWeight.Bold)
        // Both a tap on the row and a tap on its radio button write the same type index, so either
        // one changes the selection and triggers recomposition.
        plans.forEach { plan ->
            val type = typeOf(plan.identifier.name)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
                    .clickable { planType.value = type.index }
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = plan == selected, onClick = { planType.value = type.index })
                Text(text = plan.identifier.name, modifier = Modifier.weight(1f))
                Text(text = viewModel.price(plan))
            }
        }
        // The enabled flag covers only a missing plan. A missing Activity still leaves the button
        // enabled, but the tap is then ignored.
        Button(
            onClick = { if (activity != null && selected != null) viewModel.subscribe(activity, selected, source) },
            enabled = selected != null,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.ai_continue))
        }
        Text(text = stringResource(R.string.ai_credit_packs), fontWeight = FontWeight.Bold)
        // The credit packs, the first commit's rows; a tap buys one unless another is opening
        val scope = rememberCoroutineScope()
        // The flag is remembered so it survives recomposition. All five packs share it, so one
        // pending purchase blocks taps on every pack.
        val purchaseReady = remember { mutableStateOf(true) }
        // All five items receive the same view model, scope and flag. The first three are called
        // as functions that take the item scope, the current composer and a zero change mask; the
        // last two are called through invoke inside their own receiver.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item { CreditsPackItem0(viewModel, scope, purchaseReady)(this, currentComposer, 0) }
            item { CreditsPackItem1(viewModel, scope, purchaseReady)(this, currentComposer, 0) }
            item { CreditsPackItem2(viewModel, scope, purchaseReady)(this, currentComposer, 0) }
            item { with(Credits3Item(viewModel, scope, purchaseReady)) { invoke() } }
            item { with(Credits4Item(viewModel, scope, purchaseReady)) { invoke() } }
        }
        // Restoring a purchase goes through account sign-in via onSignIn.
        TextButton(onClick = onSignIn) { Text(text = stringResource(R.string.ai_restore_with_account)) }
    }
}

/**
 * Runs a credit pack's [purchase] once per tap: [purchaseReady] is lowered while the store's flow
 * opens and raised again half a second later (DelayedVisibleJob), as the plan taps do.
 */
fun launchPurchase(scope: CoroutineScope, purchaseReady: MutableState<Boolean>, purchase: () -> Unit) {
    // This is a check and then a lower: a second tap that arrives while the flag is false is
    // dropped entirely.
    if (purchaseReady.value) {
        purchaseReady.value = false
        // The purchase runs synchronously before the job is launched. If it throws, the flag stays
        // lowered and no job starts.
        purchase()
        scope.launch { DelayedVisibleJob(purchaseReady).run() }
    }
}
