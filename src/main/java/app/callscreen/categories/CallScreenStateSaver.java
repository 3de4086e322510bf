package app.callscreen.categories;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen;
import callscreen.viewmodel.CallScreenViewModel;

/**
 * Opens the permission screen of the tab the single call screen is in, passing the view model's
 * useVideoInvokeType; only one of the three destinations exists in any tab's graph.
 */
public final class CallScreenStateSaver {

    private CallScreenStateSaver() {
    }

    public static void navigateToPermissions(SingleFragmentCallScreen singleFragmentCallScreen) {
        Bundle bundle = new Bundle();
        // String.valueOf turns a null type into the text "null".
        bundle.putString("lastInvokeType", String.valueOf(((CallScreenViewModel) singleFragmentCallScreen.getViewModel()).getUseVideoInvokeType()));
        // Each navigation sits in its own try, so an exception from one is dropped and the next is
        // still attempted.
        try {
            NavHostFragment.findNavController(singleFragmentCallScreen).navigate(R.id.permissionsFragment_categories, bundle, null);
        } catch (Exception e) {
        }
        try {
            NavHostFragment.findNavController(singleFragmentCallScreen).navigate(R.id.permissionsFragment_favorites, bundle, null);
        } catch (Exception e) {
        }
        try {
            NavHostFragment.findNavController(singleFragmentCallScreen).navigate(R.id.permissionsFragment_search, bundle, null);
        } catch (Exception e) {
        }
    }
}
