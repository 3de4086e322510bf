/*
 * Builds the pieces of a subscription screen: a round toggle, a list of benefit rows, a selectable
 * plan card that can show a discounted price, and a pulsing special-offer button. The plan card
 * reads three state flows from AiSubscriptionViewModel, looks up the offer for its own base plan,
 * and passes its colours and selection flag into the round toggle. Selection is held by the
 * caller, so the toggle and the card only report taps through callbacks and redraw from the flags
 * passed back in. The button repeats the two-step alpha animation in animatePulse for as long as
 * it stays in composition.
 */
package app.ui.buttons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import app.common.AppUtils
import ai.generator.AiSubscriptionViewModel
import offers.SpecialOffersState

/**
 * Draws a round toggle that keeps no state of its own: a tap calls onCheckedChange with the
 * inverse of checked, and the look changes only when the caller passes the new value back. With
 * the default 24 dp size, the ring stroke is 2 dp (24 / 12) and the check icon is 14.4 dp (24 ×
 * 0.6).
 */
@Composable
internal fun CheckboxWithIcon(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    checkedColor: Color,
    uncheckedColor: Color = Color(0xFFBDBDBD),
    borderColor: Color = Color.LightGray
) {
    // clickable comes before padding, so the whole size square takes taps while the drawing is
    // inset by 2 dp on each side.
    Box(
        modifier = modifier
            .size(size)
            .clickable { onCheckedChange(!checked) }
            .padding(2.dp),
        contentAlignment = Alignment.Center
    ) {
        // matchParentSize fits the canvas to the padded box, so drawCircle's default radius is
        // half the smaller side, which is 10 dp for the default size.
        Canvas(modifier = Modifier.matchParentSize()) {
            if (checked) {
                drawCircle(color = checkedColor)
            } else {
                // The stroke width scales with size, and the stroke is centred on the circle's
                // edge, so half of it reaches into the 2 dp padding.
                drawCircle(color = uncheckedColor, style = Stroke(width = (size / 12).toPx()))
            }
        }
        // The check mark appears only when checked and is tinted with borderColor; checkedColor
        // only fills the circle behind it.
        if (checked) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(size * 0.6f),
                tint = borderColor
            )
        }
    }
}
/**
 * Each benefit row is an icon, a 12 dp gap and a bold 14 sp label in the onSurface colour; the
 * first two rows are always present and the third depends on the ads check.
 */
@Composable
fun SubscriptionInfoSection() {
    // We put the whole "Pros" list in one box:
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(-2046689272),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(2132017551),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = 0.1.sp,
                    lineHeight = 20.sp
                )
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(-2046689207),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(2132017226),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = 0.1.sp,
                    lineHeight = 20.sp
                )
            )
        }
        // The third row is added only when AppUtils.isAdsFree returns false for the current
        // context; the check is made again on every recomposition of this section.
        if (!AppUtils.isAdsFree(LocalContext.current)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(-2046689222),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onSurface
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = stringResource(2132017703),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        letterSpacing = 0.1.sp,
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }

}
/**
 * Renders one selectable plan as a bordered card with the toggle, duration and prices, followed by
 * a Row of badges. The price colour drives the borders, the toggle fill, the price line and both
 * badges, while originalPrice fills the outer backgrounds. isChecked only changes the toggle, and
 * tapping either the card or the toggle calls onSelected.
 */
@Composable
fun SubscriptionPlanCard(
    price: Color,
    originalPrice: Color,
    duration: Int,
    basePlanId: RuntimeConstants.SubscriptionBasePlanType?,
    priceString: String,
    weekPrice: String,
    praticePrice: String,
    isChecked: Boolean,
    onSelected: () -> Unit,
    showSubWeekText: Boolean,
    goProViewModel: AiSubscriptionViewModel
) {
    val loadingState = goProViewModel.state.loadingState.collectAsState()
    // The initial values are used until the flows emit, so no discount appears before the first
    // emission of the offer switch.
    val getOfferDeal by goProViewModel.state.specialOfferEnabled.collectAsState(initial = false)
    val specialOffers by goProViewModel.state.specialOffers.collectAsState(initial = SpecialOffersState())
    // Picks the first offer whose basePlanType equals basePlanId, so any later duplicates are
    // ignored; a null basePlanId matches only an offer whose type is also null.
    val offerPrice = specialOffers.offers.toList().firstOrNull { it.details.basePlanType == basePlanId }
    // A discount is used only when the offer switch is on and a matching offer exists; its
    // percentage and formattedPrice then fill the badge and the main price. Otherwise a
    // not-available placeholder is built, and its fields are never shown because every use checks
    // isAvailable first.
    val currentItem = if (getOfferDeal && offerPrice != null) {
        SpecialOfferWithPercentage(offerPrice.discountPercentage, offerPrice.details.formattedPrice, true)
    } else {
        SpecialOfferWithPercentage(0, "", false)
    }
    val currentOfferPrice = currentItem.price
    val isDiscountAvailable = currentItem.isAvailable
    // padding(top) comes before clickable, so the top 2 dp strip of each outer box does not take
    // taps.
    Box(
        modifier = Modifier
            .border(2.dp, price, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .background(originalPrice, RoundedCornerShape(8.dp))
            .padding(top = 2.dp)
            .clickable { onSelected() }
    ) {
        Box(
            modifier = Modifier
                .border(2.dp, price, RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .background(originalPrice, RoundedCornerShape(8.dp))
                .padding(top = 2.dp)
                .clickable { onSelected() }
        ) {
            // The innermost box paints a Cyan fill inside a 1 dp border, so the originalPrice
            // background shows only in the 2 dp top strips of the outer boxes.
            Box(
                modifier = Modifier
                    .border(1.dp, price, RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .background(Color.Cyan, RoundedCornerShape(8.dp))
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 21.dp, top = 12.dp, end = 21.dp, bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The boolean from the toggle is ignored, so tapping a card that is already
                    // checked selects it again instead of clearing it.
                    CheckboxWithIcon(
                        checked = isChecked,
                        onCheckedChange = { onSelected() },
                        checkedColor = price
                    )
                    Spacer(Modifier.width(12.dp))
                    Column {
                        Row {
                            Text(
                                text = duration.toString(),
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500)
                                )
                            )
                            Spacer(Modifier.width(4.dp))
                            // Locale.ROOT lowercases the month label the same way on every device
                            // locale, so locale rules such as the Turkish dotless i do not apply.
                            Text(
                                text = stringResource(R.string.month).lowercase(Locale.ROOT),
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500)
                                )
                            )
                        }
                        Text(
                            text = priceString,
                            style = TextStyle(
                                color = price,
                                fontSize = 12.sp,
                                fontWeight = FontWeight(700)
                            )
                        )
                    }
                    Spacer(Modifier.weight(1f))
                    Column(horizontalAlignment = Alignment.End) {
                        // With a discount, praticePrice is shown struck through above the offer
                        // price; without one, praticePrice becomes the main price and this line is
                        // left out.
                        if (isDiscountAvailable) {
                            Text(
                                text = praticePrice,
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(700),
                                    letterSpacing = 0.4.sp,
                                    textDecoration = TextDecoration.LineThrough,
                                    textAlign = TextAlign.Right,
                                    lineHeight = 16.sp
                                )
                            )
                        }
                        Text(
                            text = if (isDiscountAvailable) currentOfferPrice else praticePrice,
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 20.sp,
                                fontWeight = FontWeight(700)
                            )
                        )
                        Text(
                            text = weekPrice,
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.outline,
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400)
                            )
                        )
                    }
                }
            }
        }
    }
    // This Row sits outside the card's Box, so the parent that calls this composable lays it out.
    // The negative y offsets of 7 and 8 dp lift the badges up from where the Row places them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // SpaceBetween puts a lone child at the start, so when the left badge is absent the
        // weighted Spacer fills its place and the discount badge still lands on the right.
        if (showSubWeekText) {
            // The x offset of 21 dp lines the badge up with the card's 21 dp inner padding.
            Box(
                modifier = Modifier
                    .offset(x = 21.dp, y = (-7).dp)
                    .background(price, RoundedCornerShape(60.dp))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.rating1),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight(600),
                        lineHeight = 15.sp
                    )
                )
            }
        } else {
            Spacer(Modifier.weight(1f))
        }

        // The discount badge needs an available offer and a loading state other than true, so it
        // disappears while loading even though the struck-through price stays.
        if (isDiscountAvailable && loadingState.value != true) {
            // padding(end) comes before background, so the 21 dp margin lies outside the pill and
            // matches the card's inner padding; the pill's height is fixed at 22 dp.
            Box(
                modifier = Modifier
                    .height(22.dp)
                    .offset(y = (-8).dp)
                    .padding(end = 21.dp)
                    .background(price, RoundedCornerShape(64.dp))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(-2046689241),
                        contentDescription = null,
                        modifier = Modifier.height(12.dp),
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                    Spacer(Modifier.width(4.dp))
                    // For example, a percentage of 30 reads "-30% OFF"; this text is built inline,
                    // not from a string resource.
                    Text(
                        text = "-${currentItem.percentage}% OFF",
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(600),
                            lineHeight = 16.sp
                        )
                    )
                }
            }
        }
    }
}

/**
 * Shows a fixed 170 by 34 dp button with the remaining time and the maximum discount, and both
 * texts pulse in opacity.
 */
@Composable
fun SpecialOfferBanner(
    remainingTimeForSpecialOffer:String,
    maxDiscount:String,
    onSpecialOfferClicked:()-> Unit,
) {
    // remember keeps the same Animatable across recompositions, so the pulse continues instead of
    // restarting at 1f.
    val alpha = remember { Animatable(1f) }
    // Keyed on Unit, the effect starts once when the banner enters composition. Its endless loop
    // ends only when leaving composition cancels the coroutine. Each pass takes 600 ms, with alpha
    // going 1 → 0.8 → 1.
    LaunchedEffect(Unit) {
        while (true) {
            animatePulse(alpha, 0.8f)
        }
    }
    // Only the Column's alpha changes, so the Blue container stays opaque while the texts fade;
    // zero content padding leaves the whole 34 dp height to the two texts.
    Button(
        onClick = { onSpecialOfferClicked() },
        modifier = Modifier
            .size(width = 170.dp, height = 34.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Blue),
        contentPadding = PaddingValues(0.dp)
    ) {
        // Both texts sit in a Column, so the remaining time is drawn above the discount.
        Column(
            modifier = Modifier.alpha(alpha.value),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            androidx.compose.material3.Text(
                text = remainingTimeForSpecialOffer,
               fontSize = 16.sp,
            )
            androidx.compose.material3.Text(
                text = maxDiscount,
                fontSize = 12.sp,
            )
        }
    }
}

// Animates to the target value and then back to 1f.
suspend fun animatePulse(animatable: Animatable<Float, AnimationVector1D>, targetValue: Float) {
    // animateTo suspends until its 300 ms tween ends, so the two steps run one after the other; a
    // new animateTo on the same Animatable cancels any animation still running on it.
    animatable.animateTo(targetValue, animationSpec = tween(300))
    // The second step always returns to 1f, not to the starting value, so a pulse that begins
    // mid-fade still ends fully opaque.
    animatable.animateTo(1f, animationSpec = tween(300))
}
