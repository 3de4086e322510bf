/*
 * Draws a set-as panel with four options: wallpaper, lock screen, both screens and ringtone. Each
 * option keeps its own SetAsObject state, saved through setAsObjectStateSaver. A collector on
 * viewModel.premiumStateFlow passes each emission through updateSetAsInfo for all four states, and
 * the badges redraw from the results. Tapping an option calls setAsObjectClicked with a callback
 * that records the chosen type and raises showSetAsDialog. While that flag is up,
 * ActionHandlers.handleSetAs receives a dismiss action and a proceed action, and either action
 * lowers the flag again.
 */
package app.tordevan.ui

import ai.generator.TordeVanViewModel
import ai.generator.PermissionViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.landetor.core.download.SetAsType
import buttons.appFontFamily
import app.imageload.ActionHandlers

// Keeps the state of a set-as option across recreation
val setAsObjectStateSaver: Saver<MutableState<SetAsObject>, Any> = Saver(
    save = { state ->
        listOf(
            state.value.setAsType.name,
            state.value.isSetAsInProcess,
            state.value.isSetAsFinished
        )
    },
    restore = { saved ->
        val values = saved as List<*>
        mutableStateOf(
            SetAsObject(
                setAsType = SetAsType.valueOf(values[0] as String),
                isSetAsInProcess = values[1] as Boolean,
                isSetAsFinished = values[2] as Boolean,
            )
        )
    }
)

/**
 * Draws one option as a clickable column: a 76 dp circle holding the badge, then the label in
 * centred 11 sp text. A tap hands onSetAsClicked the exact setAsObject this composition drew, so
 * the caller sees that option's type and flags.
 */
@Composable
fun SetAsOption(
    label: String,
    iconId: Int,
    onSetAsClicked: (SetAsObject) -> Unit,
    setAsObject: SetAsObject
) {
    val colors = V.J_2.a.current
    Column(
        modifier = Modifier.clickable {
            onSetAsClicked(setAsObject)
        },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .width(76.dp)
                .height(76.dp)
                .background(
                    color = colors.G,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // ONE_TIME leaves the circle empty, while the four real types share one three-state
            // badge.
            when (setAsObject.setAsType) {
                SetAsType.ONE_TIME -> {}
                SetAsType.WALLPAPER,
                SetAsType.LOCK_SCREEN,
                SetAsType.WALLPAPER_AND_LOCK_SCREEN,
                SetAsType.RINGTONE -> {
                    // In-process is checked before finished, so the spinner wins when both are
                    // set. For example, (true, true) shows the spinner, (false, true) the check
                    // mark, and (false, false) the option's own iconId.
                    if (setAsObject.isSetAsInProcess) {
                        CircularProgressIndicator()
                    } else if (setAsObject.isSetAsFinished) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_baseline_check_24),
                            contentDescription = "image description",
                            tint = Color(0xFF6E528A)
                        )
                    } else {
                        Icon(
                            painter = painterResource(
                                id = iconId
                            ),
                            contentDescription = "image description",
                            tint = colors.q
                        )
                    }

                }
            }

        }
        Text(
            text = label,
            style = TextStyle(
                fontSize = 11.sp,
                lineHeight = 20.sp,
                fontFamily = appFontFamily(),
                fontWeight = FontWeight(400),
                color = colors.s,
                textAlign = TextAlign.Center,
                letterSpacing = 0.1.sp,
            )
        )
    }
}

/**
 * Lays out the heading and the four options, and composes the handleSetAs step only while
 * showSetAsDialog is true. url and name reach every click handler and both view model calls
 * unchanged.
 */
@Composable
fun SetAsDialog(
    url: String,
    name: String,
    viewModel: TordeVanViewModel,
    permissionsViewModel: PermissionViewModel
) {
    // Each option has its own rememberSaveable slot with the custom saver. The saver stores the
    // enum by name followed by the two flags, and restores them in that same order. Every option
    // starts with both flags false.
    var wallPaperSetAsInfo: SetAsObject by rememberSaveable(saver = setAsObjectStateSaver) {
        mutableStateOf(SetAsObject(SetAsType.WALLPAPER, false, false))
    }
    var bothScreensSetAsInfo: SetAsObject by rememberSaveable(saver = setAsObjectStateSaver) {
        mutableStateOf(SetAsObject(SetAsType.WALLPAPER_AND_LOCK_SCREEN, false, false))
    }
    var lockScreenSetAsInfo: SetAsObject by rememberSaveable(saver = setAsObjectStateSaver) {
        mutableStateOf(SetAsObject(SetAsType.LOCK_SCREEN, false, false))
    }
    var ringSetAsInfo: SetAsObject by rememberSaveable(saver = setAsObjectStateSaver) {
        mutableStateOf(SetAsObject(SetAsType.RINGTONE, false, false))
    }

    // ONE_TIME is only a starting value. Each option callback overwrites it in the same lambda
    // that raises showSetAsDialog.
    var setAsTypeChosen by rememberSaveable { mutableStateOf(SetAsType.ONE_TIME) }
    var showSetAsDialog by rememberSaveable { mutableStateOf(false) }

    // The key is a constant, so loadCategories runs once when the panel enters composition and is
    // not relaunched on recomposition.
    LaunchedEffect(key1 = true) {
        viewModel.loadCategories()
    }

    // Keyed on the flow object, so a new flow instance cancels and restarts the collector. collect
    // suspends while the panel stays composed. Each emission is applied to wallpaper, lock screen,
    // both and ringtone, in that order.
    LaunchedEffect(viewModel.premiumStateFlow) {
        viewModel.premiumStateFlow
            .collect { // refresh the set-as options from the view model state
                // Writing the returned object back through the state delegate is what makes the
                // matching SetAsOption recompose with the new flags.
                wallPaperSetAsInfo =
                    wallPaperSetAsInfo.updateSetAsInfo(viewModel, it)
                lockScreenSetAsInfo =
                    lockScreenSetAsInfo.updateSetAsInfo(viewModel, it)
                bothScreensSetAsInfo =
                    bothScreensSetAsInfo.updateSetAsInfo(viewModel, it)
                ringSetAsInfo =
                    ringSetAsInfo.updateSetAsInfo(viewModel, it)
            }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(id = R.string.set_as),
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = appFontFamily(),
                fontWeight = FontWeight(400),
                color = V.J_2.a.current.A_3,
                letterSpacing = 0.1.sp,
            )
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // The click lambda receives this option's own state as it. It forwards that state, a
            // callback that records the type and opens the dialog, and the view model, url and
            // name to setAsObjectClicked.
            SetAsOption(
                label = stringResource(id = R.string.wallpaper),
                iconId = R.drawable.ic_wallpaper,
                onSetAsClicked = {
                    it.setAsObjectClicked(
                        {
                            setAsTypeChosen = SetAsType.WALLPAPER
                            showSetAsDialog = true
                        },
                        viewModel,
                        url,
                        name
                    )
                },
                setAsObject = wallPaperSetAsInfo,
            )

            SetAsOption(
                label = buildString {
                    // The lock screen and wallpaper strings are joined by a newline, so this label
                    // renders on two centred lines.
                    append(stringResource(id = R.string.lockscreen))
                    append("\n")
                    append(stringResource(id = R.string.wallpaper))
                },
                iconId = R.drawable.ic_lockscreen,
                onSetAsClicked = {
                    it.setAsObjectClicked(
                        {
                            setAsTypeChosen = SetAsType.LOCK_SCREEN
                            showSetAsDialog = true
                        },
                        viewModel,
                        url,
                        name
                    )
                },
                setAsObject = lockScreenSetAsInfo,
            )

            SetAsOption(
                label = stringResource(id = R.string.both),
                iconId = R.drawable.ic_bothscreens,
                onSetAsClicked = {
                    it.setAsObjectClicked(
                        {
                            setAsTypeChosen = SetAsType.WALLPAPER_AND_LOCK_SCREEN
                            showSetAsDialog = true
                        },
                        viewModel,
                        url,
                        name
                    )
                },
                setAsObject = bothScreensSetAsInfo,
            )

            SetAsOption(
                label = stringResource(id = R.string.ring),
                iconId = R.drawable.ic_ringtone,
                onSetAsClicked = {
                    it.setAsObjectClicked(
                        {
                            setAsTypeChosen = SetAsType.RINGTONE
                            showSetAsDialog = true
                        },
                        viewModel,
                        url,
                        setAsObjectName = name
                    )
                },
                setAsObject = ringSetAsInfo,
            )

        }
    }
    // handleSetAs stays in composition only while the flag is true. Lowering the flag from either
    // action drops it at the next recomposition.
    if (showSetAsDialog) {
        // clickedSetAsOption captures the type at this composition for handleSetAs, while
        // nextClickAction reads setAsTypeChosen again when it runs.
        val clickedSetAsOption = setAsTypeChosen

        // Dismiss only lowers the flag: nothing is set, and setAsTypeChosen keeps its value.
        val dismiss: () -> Unit = { showSetAsDialog = false }

        // RINGTONE goes to checkRingtonePermissionAndSet, and every other type, ONE_TIME included,
        // goes to setImageAs. For example, choosing lock screen calls setImageAs(url, name,
        // LOCK_SCREEN). The flag is lowered afterwards in both cases.
        val nextClickAction: () -> Unit = {
            when (setAsTypeChosen) {
                SetAsType.RINGTONE -> {
                    viewModel.checkRingtonePermissionAndSet(
                        url = url,
                        name = name
                    )
                }
                else -> {
                    viewModel.setImageAs(
                        url,
                        name,
                        setAsTypeChosen
                    )
                }
            }
            showSetAsDialog = false
        }

        // ActionHandlers.handleSetAs decides which of the two actions runs and when. This call
        // only supplies the chosen type, both actions and the permission view model.
        ActionHandlers.handleSetAs(
            setAsType = clickedSetAsOption,
            callActionBeforeLoginProcess = dismiss,
            callActionAfterLoginProcess = nextClickAction,
            permissionViewModel = permissionsViewModel
        )
    }

}
