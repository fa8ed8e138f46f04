// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime, not served on
// Maven Central). The app only uses this interface as a type; it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
