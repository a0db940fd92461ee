package androidx.databinding;

/**
 * Written by the data binding compiler into the app: the component holding instance binding
 * adapters. The app's binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
