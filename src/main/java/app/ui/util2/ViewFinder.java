package app.ui.util2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import dagger.internal.Preconditions;

/**
 * Static helpers of the generated view bindings and Dagger factories: child-view lookup by id
 * (ViewBindings) and the null checks of @Provides results (Dagger's Preconditions).
 */
public final class ViewFinder
{
    private ViewFinder()
    {
    }

    /**
     * The first view with this id below rootView (rootView itself is not matched), or null.
     */
    public static <T extends View> T find(int id, View rootView)
    {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(int id, View rootView)
    {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(int id, View rootView)
    {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> T checkNotNull(T reference)
    {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNullFromProvides(T reference)
    {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
