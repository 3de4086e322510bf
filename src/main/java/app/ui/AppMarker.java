package app.ui;

/**
 * Empty marker type. ActivityInjector casts ConsentActivity's e() result to it before casting to
 * FeatureComponent.
 */
public interface AppMarker
{
}
