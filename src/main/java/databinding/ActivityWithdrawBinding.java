/*
 * Binding for the withdraw screen: a loading text and the linear layout holding the level table,
 * both found once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class ActivityWithdrawBinding implements ViewBinding {
    private final View root;
    public final TextView tvLoading;
    public final LinearLayout levelTable;

    /**
     * Lookups run once here. An id missing from the layout leaves its field null.
     */
    private ActivityWithdrawBinding(View root) {
        this.root = root;
        tvLoading = root.findViewById(R.id.tv_loading);
        levelTable = root.findViewById(R.id.level_table);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflated parentless; attaching the root is left to the caller.
     */
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
        return new ActivityWithdrawBinding(inflater.inflate(R.layout.activity_withdraw, null, false));
    }
}
