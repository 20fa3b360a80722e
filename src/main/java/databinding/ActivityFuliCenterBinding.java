/*
 * Binding for the welfare-centre layout. inflate creates the root view, and the constructor then
 * resolves each child by id once, so screens reach the children as fields without repeated
 * lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class ActivityFuliCenterBinding implements ViewBinding {
    private final View root;
    public final TextView tvWalletNewCash;
    public final RecyclerView rvWithdrawOptions;
    public final Button btnRedPacket;
    public final Button btnWithdraw;
    public final TextView tvLoading;

    private ActivityFuliCenterBinding(View root) {
        // findViewById gives null for an id the layout lacks, so these final fields can still be
        // null.
        this.root = root;
        tvWalletNewCash = root.findViewById(R.id.tv_wallet_new_cash);
        rvWithdrawOptions = root.findViewById(R.id.rv_withdraw_options);
        btnRedPacket = root.findViewById(R.id.btn_red_packet);
        btnWithdraw = root.findViewById(R.id.btn_withdraw);
        tvLoading = root.findViewById(R.id.tv_loading);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * No parent is passed; the caller must attach the returned root itself.
     */
    public static ActivityFuliCenterBinding inflate(LayoutInflater inflater) {
        return new ActivityFuliCenterBinding(inflater.inflate(R.layout.activity_fuli_center, null, false));
    }
}
