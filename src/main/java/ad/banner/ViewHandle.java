/*
 * Exposes a wrapped View and lets callers set its visibility by int.
 */
package ad.banner;

import android.view.View;

public interface ViewHandle {
    View getView();

    void setVisibility(int value);
}
