/*
 * Binding for the BMI result activity layout; the root FrameLayout doubles as the result
 * container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class ActivityBmiResultBinding implements ViewBinding {
    public final FrameLayout resultContainer;

    private ActivityBmiResultBinding(FrameLayout root) {
        resultContainer = root;
    }

    @Override
    public View getRoot() {
        return resultContainer;
    }

    /**
     * No parent is given, so root layout params wait until attachment. A non-FrameLayout root
     * makes the cast throw.
     */
    public static ActivityBmiResultBinding inflate(LayoutInflater inflater) {
        return new ActivityBmiResultBinding((FrameLayout) inflater.inflate(R.layout.activity_bmi_result, null, false));
    }
}
