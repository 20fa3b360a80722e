/*
 * Holds the views of one unlocked-city row: province, city, unlock time and description. inflate
 * builds the row, and the constructor finds the four text views by id once, so a row can be
 * rebound without searching its tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class ItemUnlockCityBinding implements ViewBinding {
    private final View root;
    public final TextView provinceNameText;
    public final TextView cityNameText;
    public final TextView unlockTimeText;
    public final TextView descriptionText;

    private ItemUnlockCityBinding(View root) {
        this.root = root;
        provinceNameText = root.findViewById(R.id.provinceNameText);
        cityNameText = root.findViewById(R.id.cityNameText);
        unlockTimeText = root.findViewById(R.id.unlockTimeText);
        descriptionText = root.findViewById(R.id.descriptionText);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * An adapter passes its RecyclerView as parent with attachToParent false, because the
     * RecyclerView adds the row itself.
     */
    public static ItemUnlockCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemUnlockCityBinding(inflater.inflate(R.layout.item_unlock_city, parent, attachToParent));
    }
}
