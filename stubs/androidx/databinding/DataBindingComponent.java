// Stands in for androidx.databinding:databinding-runtime's DataBindingComponent (not served on Maven Central):
// the per-binding component passed through the generated bindings; the app declares no instance adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
