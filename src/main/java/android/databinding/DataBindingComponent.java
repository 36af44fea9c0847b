package android.databinding;

/**
 * Stands for the DataBindingComponent interface that the data binding compiler generates (it is
 * not in library-1.3.1). No binding adapter of this app is an instance method, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
