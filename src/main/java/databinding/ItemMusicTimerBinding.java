/*
 * Binding for the music timer item layout. Its public root field, layoutSolneRelItem, lets the
 * whole item be used directly. SolneRelActivity uses it as its full screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class ItemMusicTimerBinding implements ViewBinding {
    public final View layoutSolneRelItem;
    public final ImageView ivSolneRelItem;
    public final TextView tvSolneRelTitle;
    public final TextView tvSolneRelTime;

    private ItemMusicTimerBinding(View root) {
        // The root is stored in a public field, and getRoot returns that same view.
        layoutSolneRelItem = root;
        ivSolneRelItem = root.findViewById(R.id.ivSolneRelItem);
        tvSolneRelTitle = root.findViewById(R.id.tvSolneRelTitle);
        tvSolneRelTime = root.findViewById(R.id.tvSolneRelTime);
    }

    @Override
    public View getRoot() {
        return layoutSolneRelItem;
    }

    /**
     * attachToParent true would return the parent, not the item, as root.
     */
    public static ItemMusicTimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemMusicTimerBinding(inflater.inflate(R.layout.item_music_timer, parent, attachToParent));
    }
}
