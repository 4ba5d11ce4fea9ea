package androidx.databinding;

/**
 * The app's binding component, as a normal build generates it: empty, since the app declares no binding adapters
 * that need an instance.
 */
public interface DataBindingComponent {
}
