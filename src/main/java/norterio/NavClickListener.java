/*
 * Click handler whose action code, set once, picks an event to pass to j on one of
 * PremiumViewModel's static live events. Codes 0, 1 and 5 send an in-app offer activation with a
 * placement, codes 2 to 4 send no-payload events, and 6 and 7 send IdleState. Any other code
 * passes the clicked view to TabView.f.
 */
package norterio;

import android.view.View;

import com.landetor.core.inapp.IapPlacement;
import com.yandex.div.internal.widget.tabs.TabView;

import app.navigation.events.NoPayloadEvent24;
import app.navigation.events.ActivateGlobalInappOfferEvent;
import app.navigation.events.NoPayloadEvent13;
import app.state.IdleState;
import app.ui.premium.PremiumViewModel;

public final class NavClickListener implements View.OnClickListener {
   public final int action;

   public NavClickListener(int action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            // Codes 0 and 1 behave identically and use the BOX_ITEM placement, while code 5 uses
            // HEADER.
            PremiumViewModel.liveEvent12.j(new ActivateGlobalInappOfferEvent(IapPlacement.BOX_ITEM));
            break;
         case 1:
            PremiumViewModel.liveEvent12.j(new ActivateGlobalInappOfferEvent(IapPlacement.BOX_ITEM));
            break;
         case 2:
            // Codes 2 and 3 send the same NoPayloadEvent13 singleton; code 4 sends
            // NoPayloadEvent24 instead.
            PremiumViewModel.liveEvent12.j(NoPayloadEvent13.INSTANCE);
            break;
         case 3:
            PremiumViewModel.liveEvent12.j(NoPayloadEvent13.INSTANCE);
            break;
         case 4:
            PremiumViewModel.liveEvent12.j(NoPayloadEvent24.INSTANCE);
            break;
         case 5:
            PremiumViewModel.liveEvent12.j(new ActivateGlobalInappOfferEvent(IapPlacement.HEADER));
            break;
         case 6:
            // Codes 6 and 7 go to liveEvent5 instead of liveEvent12.
            PremiumViewModel.liveEvent5.j(IdleState.INSTANCE);
            break;
         case 7:
            PremiumViewModel.liveEvent5.j(IdleState.INSTANCE);
            break;
         default:
            TabView.f(view);
      }

   }
}
