package androidx.databinding;

/**
 * No binding adapter of this app is an instance method, so the component declares no getters.
 * Every BindingImpl constructor still takes one, and DataBindingUtil passes its default (null).
 */
public interface DataBindingComponent {
}
