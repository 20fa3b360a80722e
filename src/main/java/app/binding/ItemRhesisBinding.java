/*
 * Holds one list row's views, found once by id when inflate builds the row, so an adapter binding
 * the row many times reads fields instead of calling findViewById.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class ItemRhesisBinding implements ViewBinding {
    private final View root;
    public final TextView tvRhesisId;
    public final TextView tvRhesisTitle;
    public final TextView tvAuthor;
    public final TextView tvRhesis;
    public final TextView tvJx;
    /**
     * Typed as a plain View, so the layout may use any widget here; without a cast, only View
     * methods such as click listeners and visibility can be used.
     */
    public final View btnCopy;

    private ItemRhesisBinding(View root) {
        this.root = root;
        tvRhesisId = root.findViewById(R.id.tvRhesisId);
        tvRhesisTitle = root.findViewById(R.id.tvRhesisTitle);
        tvAuthor = root.findViewById(R.id.tvAuthor);
        tvRhesis = root.findViewById(R.id.tvRhesis);
        tvJx = root.findViewById(R.id.tvJx);
        btnCopy = root.findViewById(R.id.btnCopy);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent false, the row only takes its layout params from parent, which a
     * RecyclerView needs because it adds the row itself.
     */
    public static ItemRhesisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemRhesisBinding(inflater.inflate(R.layout.item_rhesis, parent, attachToParent));
    }
}
