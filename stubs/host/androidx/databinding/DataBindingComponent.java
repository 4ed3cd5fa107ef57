/*
 * Stand-in for androidx.databinding's DataBindingComponent (the data-binding runtime is not served
 * by Maven Central): the component a binding is created with. The program's bindings use no
 * binding adapters, so it holds nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
