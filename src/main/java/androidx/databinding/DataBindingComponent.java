package androidx.databinding;

/**
 * Written by hand in place of data binding's compiler: the layouts use no binding adapters, so
 * the component has no members.
 */
public interface DataBindingComponent {
}
