package android.databinding;

/**
 * Stands for the DynamicUtil class that the data binding compiler generates (it is not in
 * library-1.3.1). Resolves a colour resource against the binding's root view.
 */
public class DynamicUtil {
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(final android.view.View root, final int resourceId) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            return root.getContext().getColor(resourceId);
        }
        else {
            return root.getResources().getColor(resourceId);
        }
    }
}
