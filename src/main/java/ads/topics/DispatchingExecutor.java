/*
 * Executor whose mode, fixed at construction, decides where each task goes. A task can run inline,
 * be dropped, go to a UI-thread helper or one of three static helpers, or go to an executor
 * reached through t.a_2.
 */
package ads.topics;

import com.applovin.sdk.AppLovinSdkUtils;
import com.yandex.div.core.dagger.DivKitHistogramsModule;

import java.util.concurrent.Executor;

import org.chromium.net.Proxy;

import yads.os1;

public final class DispatchingExecutor implements Executor {
   public final int mode;

   public DispatchingExecutor(int mode) {
      this.mode = mode;
   }

   private final void dispatchRunnable(Runnable runnable) {
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.mode) {
         case 0:
            // Runs synchronously on the caller's thread, so execute returns only after the task
            // finishes.
            runnable.run();
            break;
         case 1:
            // This mode drops the task.
            break;
         case 2:
            AppLovinSdkUtils.runOnUiThread(runnable);
            break;
         case 3:
            DivKitHistogramsModule.a(runnable);
            break;
         case 4:
            Proxy.a(runnable);
            break;
         case 5:
            os1.a(runnable);
            break;
         default:
            // Any mode outside 0 to 5, including negative values, lands here.
            t.a_2.j().a.b.execute(runnable);
      }

   }
}
