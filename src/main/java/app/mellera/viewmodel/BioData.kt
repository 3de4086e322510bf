/*
 * Immutable snapshot of a bio: a BioState plus optional bio text and external link text. Equality,
 * hashing and the string form are written by hand over all three fields, so two snapshots with
 * equal contents compare equal.
 */
package app.mellera.viewmodel

import com.landetor.classical_music.ui.viewmodel.SongBioViewModel.BioState

class BioData constructor(
    val currentBioState: BioState,
    val bioText: String?,
    val bioExternalLink: String?
) {
    override fun toString(): String {
        return "BioData(currentBioState=$currentBioState, bioText=$bioText, bioExternalLink=$bioExternalLink)"
    }

    override fun hashCode(): Int {
        var result = currentBioState.hashCode()
        // A null text or link adds 0, so state hash h with both fields null gives 31 * (31 * h) =
        // 961 * h.
        result = 31 * result + (bioText?.hashCode() ?: 0)
        result = 31 * result + (bioExternalLink?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BioData) return false

        if (currentBioState != other.currentBioState) return false
        if (bioText != other.bioText) return false
        if (bioExternalLink != other.bioExternalLink) return false

        return true
    }
}
