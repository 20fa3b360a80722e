/*
 * Binding for the BMI calculator fragment layout. The constructor resolves every control once by
 * id: the gender choices, the height slider, the weight and age counters with their minus and plus
 * buttons, and the calculate button. The hosting fragment reads and wires them through these
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class FragmentBmiCalculatorBinding implements ViewBinding {
    private final View root;
    /**
     * Each gender option is a tappable layout paired with its label text.
     */
    public final FrameLayout genderFirstLayout;
    public final TextView genderFirstText;
    public final FrameLayout genderSecondLayout;
    public final TextView genderSecondText;
    public final TextView heightText;
    public final SeekBar heightSeekBar;
    /**
     * Weight and age each use a minus button, a value text and a plus button.
     */
    public final Button weightMinus;
    public final TextView weightText;
    public final Button weightPlus;
    public final Button ageMinus;
    public final TextView ageText;
    public final Button agePlus;
    public final Button calculateButton;

    /**
     * Lookups search from the given view. An id absent from the layout yields a null field.
     */
    private FragmentBmiCalculatorBinding(View root) {
        this.root = root;
        genderFirstLayout = root.findViewById(R.id.genderFirstLayout);
        genderFirstText = root.findViewById(R.id.genderFirstText);
        genderSecondLayout = root.findViewById(R.id.genderSecondLayout);
        genderSecondText = root.findViewById(R.id.genderSecondText);
        heightText = root.findViewById(R.id.heightText);
        heightSeekBar = root.findViewById(R.id.heightSeekBar);
        weightMinus = root.findViewById(R.id.weightMinus);
        weightText = root.findViewById(R.id.weightText);
        weightPlus = root.findViewById(R.id.weightPlus);
        ageMinus = root.findViewById(R.id.ageMinus);
        ageText = root.findViewById(R.id.ageText);
        agePlus = root.findViewById(R.id.agePlus);
        calculateButton = root.findViewById(R.id.calculateButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent itself, so the root and all
     * lookups would cover the whole container. Fragments pass false and return the root from
     * onCreateView.
     */
    public static FragmentBmiCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentBmiCalculatorBinding(inflater.inflate(R.layout.fragment_bmi_calculator, parent, attachToParent));
    }
}
