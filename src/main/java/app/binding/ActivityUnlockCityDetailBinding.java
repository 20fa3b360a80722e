/*
 * Holds the views of the unlock-city detail screen. inflate builds the layout with no parent, and
 * the private constructor looks up the two spinners, the description field and the save button by
 * id once, so callers read these fields instead of searching the tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class ActivityUnlockCityDetailBinding implements ViewBinding {
    private final View root;
    public final Spinner provinceSpinner;
    public final Spinner citySpinner;
    public final EditText descriptionEdit;
    public final Button saveButton;

    private ActivityUnlockCityDetailBinding(View root) {
        this.root = root;
        provinceSpinner = root.findViewById(R.id.provinceSpinner);
        citySpinner = root.findViewById(R.id.citySpinner);
        descriptionEdit = root.findViewById(R.id.descriptionEdit);
        saveButton = root.findViewById(R.id.saveButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityUnlockCityDetailBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a container; it is
        // handed to setContentView, as BaseActivity does with getBinding().root.
        return new ActivityUnlockCityDetailBinding(inflater.inflate(R.layout.activity_unlock_city_detail, null, false));
    }
}
