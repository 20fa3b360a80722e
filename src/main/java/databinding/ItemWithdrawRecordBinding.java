/*
 * Binding whose layout is a single TextView, so the root and the value text are the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class ItemWithdrawRecordBinding implements ViewBinding {
    public final TextView tvValue;

    private ItemWithdrawRecordBinding(TextView root) {
        tvValue = root;
    }

    @Override
    public View getRoot() {
        return tvValue;
    }

    public static ItemWithdrawRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Cast throws if the item layout's root isn't a TextView; with attachToParent true the
        // parent is returned and the cast can fail.
        return new ItemWithdrawRecordBinding((TextView) inflater.inflate(R.layout.item_withdraw_record, parent, attachToParent));
    }
}
