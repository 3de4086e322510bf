package app.tordevan.ui

import ai.generator.AuthViewModel
import ai.generator.AiHomeViewModel
import ai.generator.MusicViewModel
import ai.generator.TordeVanViewModel
import ai.generator.DeleteAccountViewModel
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tordevan.R
import app.ui.buttons.GeneratorSummary
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.caltenor.database.SongItem
import com.landetor.core.dynamic_features.caltenor.model.AiCreationData
import com.landetor.core.dynamic_features.caltenor.model.Song
import com.landetor.core.firebase.authentication.SIGN_IN_STATE

/** Screens of the AI music module that the navigation routes show. */
object ActionHandlers {

    @JvmStatic
    fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Shown while the module's remote settings are not ready: the user is asked to retry later. */
    @Composable
    fun SheetContent(onDismiss: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = stringResource(R.string.ai_not_ready_title), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(text = stringResource(R.string.ai_not_ready_text))
            Button(onClick = onDismiss) { Text(text = stringResource(R.string.ok)) }
        }
    }

    /** A row with a back arrow and a title. */
    @Composable
    private fun TitleRow(title: String, onBack: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Spacer(Modifier.width(8.dp))
            Text(text = title, fontSize = 20.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
        }
    }

    /** Asks to confirm that the account and the user's data are deleted. */
    @Composable
    fun accountScreen(viewModel: DeleteAccountViewModel, popBack: () -> Unit, onSignInSubmit: () -> Unit) {
        BackHandler { popBack() }
        val isDeleting = viewModel.firebaseAuthHelper.signingOutFlow.collectAsState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            TitleRow(stringResource(R.string.ai_delete_account), popBack)
            Text(text = stringResource(R.string.ai_delete_account_text))
            if (isDeleting.value) {
                CircularProgressIndicator()
            } else {
                Button(onClick = onSignInSubmit, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.ai_delete_account))
                }
                OutlinedButton(onClick = popBack, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.cancel))
                }
            }
        }
    }

    /**
     * The account details: who is signed in, with sign out and delete account; a signed-out user
     * gets sign in and create account instead.
     */
    @Composable
    fun AuthScreen(
        viewModel: AuthViewModel,
        onBack: () -> Unit,
        signInState: SIGN_IN_STATE,
        onSignOut: () -> Unit,
        onDeleteAccount: () -> Unit,
        onSignIn: () -> Unit,
        onSignUp: () -> Unit,
        homeViewModel: AiHomeViewModel,
    ) {
        BackHandler { onBack() }
        val email = viewModel.email.collectAsState()
        val displayName = viewModel.displayName.collectAsState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            TitleRow(stringResource(R.string.ai_account_details), onBack)
            if (signInState == SIGN_IN_STATE.SignedInPermanentAccount) {
                Text(text = displayName.value, fontWeight = FontWeight.Bold)
                Text(text = email.value)
                Button(onClick = onSignOut, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.ai_sign_out))
                }
                OutlinedButton(onClick = onDeleteAccount, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.ai_delete_account))
                }
            } else {
                Text(text = stringResource(R.string.ai_signed_out_text))
                Button(onClick = {
                    homeViewModel.signInSource = "account_details"
                    onSignIn()
                }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.ai_sign_in))
                }
                OutlinedButton(onClick = {
                    homeViewModel.signInSource = "account_details"
                    onSignUp()
                }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.ai_create_account))
                }
            }
        }
    }

    /** The four sounds a song can be set as, with their labels. */
    @Composable
    private fun setAsOptions(): List<Pair<SetAsType, String>> = listOf(
        SetAsType.RINGTONE to stringResource(R.string.txt_ringtone),
        SetAsType.NOTIFICATION to stringResource(R.string.txt_notification),
        SetAsType.ALARM to stringResource(R.string.ai_alarm),
        SetAsType.CONTACT to stringResource(R.string.ai_contact),
    )

    /** Lets the user pick what to set the song as; the choice is handed to onSetAs. */
    @Composable
    private fun SetAsDialog(onSetAs: (SetAsType) -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.cancel)) }
            },
            title = { Text(text = stringResource(R.string.set_as)) },
            text = {
                Column {
                    setAsOptions().forEach { (type, label) ->
                        Text(
                            text = label,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    onSetAs(type)
                                    onDismiss()
                                }
                                .padding(vertical = 12.dp)
                        )
                    }
                }
            }
        )
    }

    /** Reports the outcome of a save or set-as once, then clears it. */
    @Composable
    private fun ResultToast(result: Boolean?, onShown: () -> Unit) {
        val context = LocalContext.current
        val done = stringResource(R.string.ai_set_as_done)
        val failed = stringResource(R.string.SomethingWentWrong)
        LaunchedEffect(result) {
            if (result != null) {
                Toast.makeText(context, if (result) done else failed, Toast.LENGTH_SHORT).show()
                onShown()
            }
        }
    }

    /** The user's saved songs: play one, set it as a sound, or delete it. */
    @Composable
    fun MyWorksScreen(
        works: List<SongItem>,
        currentSongUrl: String?,
        isPlaying: Boolean,
        isLoading: Boolean,
        setAsResult: Boolean?,
        onPlay: (SongItem) -> Unit,
        onSetAs: (SongItem, SetAsType) -> Unit,
        onDelete: (SongItem) -> Unit,
        onCreate: () -> Unit,
        onResultShown: () -> Unit,
    ) {
        val setAsItem = remember { mutableStateOf<SongItem?>(null) }
        ResultToast(setAsResult, onResultShown)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(text = stringResource(R.string.ai_my_works), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            if (works.isEmpty()) {
                Text(text = stringResource(R.string.ai_no_works))
                Button(onClick = onCreate) { Text(text = stringResource(R.string.ai_create_song)) }
            }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(works, key = { it.mediaId }) { item ->
                    val playing = isPlaying && currentSongUrl == item.uri
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(onClick = { onPlay(item) }) {
                            Icon(
                                if (playing) Icons.Filled.Stop else Icons.Filled.PlayArrow,
                                contentDescription = if (playing) "stop button" else "play button"
                            )
                        }
                        Text(text = item.name, modifier = Modifier.weight(1f))
                        TextButton(onClick = { setAsItem.value = item }) {
                            Text(text = stringResource(R.string.set_as))
                        }
                        IconButton(onClick = { onDelete(item) }) {
                            Icon(Icons.Filled.Delete, contentDescription = "delete")
                        }
                    }
                }
            }
            if (isLoading) {
                CircularProgressIndicator()
            }
        }
        setAsItem.value?.let { item ->
            SetAsDialog({ onSetAs(item, it) }, { setAsItem.value = null })
        }
    }

    /**
     * The song being generated: the request's summary while it runs, then the song with play,
     * save, set as and create similar.
     */
    @Composable
    fun aiCreateScreen(
        aiCreatorCopiedScreenLoaded: Boolean,
        selectedSong: Song,
        aiCreationData: AiCreationData,
        aiship: TordeVanViewModel,
        popBack: () -> Unit,
        changeAccountScreenStatus: (Any?) -> Unit,
        onResultFromSameScreen: (Boolean, Any?) -> Unit,
        navigateBack: () -> Unit,
        credits: Boolean,
        trackSongCreate: () -> Unit,
        onResultFromSameScreen2: ((Boolean, Any?) -> Unit)?,
        onResultSetter: MusicViewModel,
    ) {
        BackHandler { popBack() }
        val isLoading = aiship.isLoading.collectAsState()
        val setAsResult = aiship.setAsResult.collectAsState()
        val currentSongUrl = onResultSetter.currentSongUrl.collectAsState()
        val playerState = remember { onResultSetter.playerState.asFlow() }.collectAsState(null)
        val showSetAs = remember { mutableStateOf(false) }
        ResultToast(setAsResult.value) { aiship.setAsResult.value = null }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleRow(stringResource(R.string.ai_generating_song), popBack)
            if (selectedSong.url.isEmpty() || aiCreatorCopiedScreenLoaded) {
                // Still generating: the request is summed up while the progress turns.
                aiCreationData.newSongApiBody?.let { GeneratorSummary(it, aiship) }
                CircularProgressIndicator()
            } else {
                val playing = onResultSetter.isPlaying(playerState.value) && currentSongUrl.value == selectedSong.url
                Text(text = selectedSong.name, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                IconButton(onClick = { onResultSetter.togglePlay(selectedSong.url) }) {
                    Icon(if (playing) Icons.Filled.Stop else Icons.Filled.PlayArrow, contentDescription = null)
                }
                Button(onClick = { aiship.saveSong(selectedSong) }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.ai_save_song))
                }
                Button(onClick = { showSetAs.value = true }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.set_as))
                }
                // A similar song needs a credit; without one the user goes to go pro.
                OutlinedButton(onClick = {
                    if (credits) {
                        changeAccountScreenStatus(selectedSong)
                        aiship.fetchSimilarSong(selectedSong, onResultFromSameScreen)
                    } else {
                        navigateBack()
                    }
                }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.ai_create_similar))
                }
                if (isLoading.value) {
                    CircularProgressIndicator()
                }
            }
        }
        if (showSetAs.value) {
            SetAsDialog(
                { aiship.setAsRingtone(it, selectedSong.name, selectedSong.url) },
                { showSetAs.value = false }
            )
        }
    }
}
