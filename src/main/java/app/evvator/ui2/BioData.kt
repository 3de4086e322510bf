/*
 * One snapshot of the bio screen: its state plus the text and external link, which stay null until
 * a load succeeds.
 */
package app.evvator.ui2

import com.landetor.bird_sounds.ui.viewmodel.SongBioViewModelBS.BioState

data class BioData(
    val currentBioState: BioState,
    val bioText: String?,
    val bioExternalLink: String?
)
