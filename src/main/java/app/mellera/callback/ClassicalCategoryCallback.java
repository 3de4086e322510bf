/*
 * Callbacks for category clicks and a premium-status query, layered on the landing page view model
 * type.
 */
package app.mellera.callback;

import androidx.lifecycle.O_2;

import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem;

import landing.LandingPageViewModel;

public interface ClassicalCategoryCallback extends  LandingPageViewModel {

    void onCategoryClicked(CategoryCMItem item);
    O_2 isUserPremium();
}
