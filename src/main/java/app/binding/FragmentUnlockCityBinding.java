/*
 * Holds the views of the unlock-city list screen: the province and city counts, a button, an empty
 * view and the recycler view. inflate creates the layout against the given parent, and the
 * constructor finds each view by id once, exposing them as final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class FragmentUnlockCityBinding implements ViewBinding {
    private final View root;
    public final TextView provinceCount;
    public final TextView cityCount;
    public final Button button;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    private FragmentUnlockCityBinding(View root) {
        this.root = root;
        provinceCount = root.findViewById(R.id.provinceCount);
        cityCount = root.findViewById(R.id.cityCount);
        button = root.findViewById(R.id.button);
        emptyView = root.findViewById(R.id.emptyView);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, LayoutInflater returns parent itself, so getRoot is then the
     * parent and the ids are looked up inside it; when false, parent only supplies the layout
     * params.
     */
    public static FragmentUnlockCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentUnlockCityBinding(inflater.inflate(R.layout.fragment_unlock_city, parent, attachToParent));
    }
}
