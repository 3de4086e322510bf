/*
 * Callback that serves as both a Volley error listener and an I1.g_2 hook, and the owner's type
 * depends on which role is used. As an error listener it marks the owning SongBioViewModel's bio
 * state as ERROR. As a g_2 hook it refreshes the header alpha of a FullscreenPlayerFragment owner.
 */
package app.evvator.ui2;

import androidx.core.widget.NestedScrollView;

import app.dialog.FullscreenPlayerFragment;
import com.landetor.core.download.SetAsType;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.landetor.bird_sounds.ui.viewmodel.SongBioViewModelBS$BioState;

import I1.g_2;

public final class BioStateErrorListener implements Response.ErrorListener, g_2 {
    public final int kind;
    public final Object owner;

    public BioStateErrorListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // I1.g_2
    public void a(NestedScrollView nestedScrollView) {
        SetAsType setAsType = FullscreenPlayerFragment.lastSetAsType;
        // The owner must be a FullscreenPlayerFragment on this path, or the cast throws
        // ClassCastException.
        FullscreenPlayerFragment fullscreenPlayerFragment = (FullscreenPlayerFragment) this.owner;
        fullscreenPlayerFragment.updateHeaderAlpha();
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        // Both kinds post the same ERROR BioData with null fields, so kind does not change the
        // result.
        switch (this.kind) {
            case 0:
                SongBioViewModel songBioViewModel = (SongBioViewModel) this.owner;
                songBioViewModel.bioStateLive.j(new BioData(SongBioViewModelBS$BioState.ERROR, null, null));
                return;
            default:
                SongBioViewModel songBioViewModel2 = (SongBioViewModel) this.owner;
                songBioViewModel2.bioStateLive.j(new BioData(SongBioViewModelBS$BioState.ERROR, null, null));
                return;
        }
    }
}
