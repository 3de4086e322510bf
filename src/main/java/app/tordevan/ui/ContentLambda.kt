/*
 * Compose building blocks for a one-field text input dialog and a small options menu.
 * TextInputDialogSurface wraps TextInputDialogContent in a rounded surface. The content reads the
 * caller's textState and writes every edit back to it, so the caller keeps the typed text. Cancel
 * calls onDismiss, and OK hands the current text to onConfirm. OptionsMenuContent shows two
 * check-marked read-only rows separated by a faint line, then a full-width OK button that calls
 * onButtonClick. Neither function hides itself, so closing the dialog or menu is left to the
 * callbacks.
 */
package app.tordevan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The text is held by the caller, so the caller can prefill it and it stays in that state after
 * this composable leaves the screen.
 */
@Composable
fun TextInputDialogContent(
	title: String,
	textState: MutableState<String>,
	label: String,
	onDismiss: () -> Unit,
	onConfirm: (String) -> Unit
) {
	Column(modifier = Modifier.padding(16.dp)) {
		Text(
			text = title,
			style = TextStyle(
				color = MaterialTheme.colorScheme.onSurface,
				fontSize = 24.sp,
				fontWeight = FontWeight(400),
				lineHeight = 32.sp
			)
		)
		Spacer(Modifier.height(8.dp))
		// The field shows textState.value, so without writing each edit back here the typed
		// characters would never appear.
		OutlinedTextField(
			value = textState.value,
			onValueChange = { value -> textState.value = value },
			modifier = Modifier.fillMaxWidth(),
			label = { Text(label) }
		)
		Spacer(Modifier.height(16.dp))
		// Action buttons aligned to the end of the column
		Row(modifier = Modifier.align(Alignment.End)) {
			// Cancel leaves textState untouched, so the text is still there the next time unless
			// the caller clears it.
			TextButton(
				onClick = { onDismiss() },
				content = { Text(stringResource(android.R.string.cancel)) }
			)
			Spacer(Modifier.width(8.dp))
			// Sends whatever textState holds at click time, which may be an empty string, because
			// nothing here checks it.
			TextButton(
				onClick = { onConfirm(textState.value) },
				content = { Text(stringResource(android.R.string.ok)) }
			)
		}
	}
}

@Composable
fun TextInputDialogSurface(
	title: String,
	textState: MutableState<String>,
	label: String,
	onDismiss: () -> Unit,
	onConfirm: (String) -> Unit
) {
	// The 16dp padding of the content sits inside this rounded background, keeping the text clear
	// of the corners.
	Surface(
		shape = RoundedCornerShape(16.dp),
		color = MaterialTheme.colorScheme.surfaceContainerHigh
	) {
		TextInputDialogContent(title, textState, label, onDismiss, onConfirm)
	}
}

/**
 * firstValue is read as State inside the text lambda, so only that row recomposes when it changes,
 * while secondValue is fixed for each call.
 */
@Composable
fun OptionsMenuContent(
	firstLabelRes: Int,
	firstValue: State<String>,
	secondLabelRes: Int,
	secondValue: String,
	onButtonClick: () -> Unit
) {
	// The label is the resource string, a space, then the value, so a string "Size" and value "12"
	// show as "Size 12"; the empty onClick makes the row display only.
	DropdownMenuItem(
		text = { Text("${stringResource(firstLabelRes)} ${firstValue.value}") },
		onClick = {},
		leadingIcon = { Icon(Icons.Default.Check, contentDescription = null) }
	)
	// Thin divider between the two items
	Box(
		modifier = Modifier
			.alpha(0.26f)
			.fillMaxWidth()
			.height(1.dp)
			.background(MaterialTheme.colorScheme.secondary, RectangleShape)
	)
	// Same layout as the first row, also with an empty onClick, so only the button below reacts to
	// taps.
	DropdownMenuItem(
		text = { Text("${stringResource(secondLabelRes)} $secondValue") },
		onClick = {},
		leadingIcon = { Icon(Icons.Default.Check, contentDescription = null) }
	)
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = 10.dp),
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		// Fills the row's width minus 10dp of padding on each side, and is the only control here
		// that acts.
		Button(
			onClick = { onButtonClick() },
			modifier = Modifier
				.fillMaxWidth()
				.height(36.dp),
			shape = RoundedCornerShape(28.dp),
			colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
			content = { Text(stringResource(android.R.string.ok)) }
		)
	}
}
