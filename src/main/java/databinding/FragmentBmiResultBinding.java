/*
 * Binding for the BMI result fragment, which fills bmiText with the BMI to one decimal and ageText
 * with the age.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class FragmentBmiResultBinding implements ViewBinding {
    private final View root;
    public final TextView bmiText;
    public final TextView ageText;

    private FragmentBmiResultBinding(View root) {
        this.root = root;
        bmiText = root.findViewById(R.id.bmiText);
        ageText = root.findViewById(R.id.ageText);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Passing false keeps the inflated layout as root while still using the parent's layout
     * params; true would make the parent the root.
     */
    public static FragmentBmiResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentBmiResultBinding(inflater.inflate(R.layout.fragment_bmi_result, parent, attachToParent));
    }
}
