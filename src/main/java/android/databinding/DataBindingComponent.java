package android.databinding;

/**
 * The component interface that data binding generates for the app. No binding adapter here is an
 * instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
