/*
 * A Volley request filter whose apply returns true for every request, so it matches all of them.
 */
package app.evvator.ui2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public final class NoOpRequestFilter implements RequestQueue.RequestFilter {

    @Override // com.android.volley.RequestQueue.RequestFilter
    public final boolean apply(Request<?> it) {
        return true;
    }
}
