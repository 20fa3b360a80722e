/*
 * Hand-written binding for the BMI activity layout, whose root view is itself the fragment
 * container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class ActivityBmiBinding implements ViewBinding {
    public final FrameLayout fragmentContainer;

    private ActivityBmiBinding(FrameLayout root) {
        fragmentContainer = root;
    }

    @Override
    public View getRoot() {
        return fragmentContainer;
    }

    /**
     * Inflated without a parent, so the caller attaches the root. The cast throws if the layout
     * root isn't a FrameLayout.
     */
    public static ActivityBmiBinding inflate(LayoutInflater inflater) {
        return new ActivityBmiBinding((FrameLayout) inflater.inflate(R.layout.activity_bmi, null, false));
    }
}
