/*
 * Contract for a registry-built component: the component classes it depends on, and a factory that
 * takes a Context.
 */
package app.core.di;

import android.content.Context;

import java.util.List;

public interface Component {
    List<Class<? extends Component>> dependencies();

    Object create(Context context);
}
