package androidx.databinding;

/**
 * Declares no binding adapters: the app's layouts bind no expressions.
 */
public interface DataBindingComponent {
}
