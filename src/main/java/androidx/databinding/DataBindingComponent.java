package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates into each app. This app uses no
 * binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
