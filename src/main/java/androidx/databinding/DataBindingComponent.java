package androidx.databinding;

/**
 * Android's build generates this interface with one getter per class holding instance binding
 * adapters; the app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
