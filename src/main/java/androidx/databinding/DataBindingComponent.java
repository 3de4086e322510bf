package androidx.databinding;

/**
 * The app's data binding component, which the data binding compiler generates for every app that
 * uses data binding. No binding adapter of this app is an instance method, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
