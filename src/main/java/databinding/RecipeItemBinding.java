/*
 * Binding for a recipe list item: an image and a name text found once by id under the item root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mob.ui.bmi.R;

public final class RecipeItemBinding implements ViewBinding {
    private final View root;
    public final ImageView ivRecipesItem;
    public final TextView tvRecipesName;

    private RecipeItemBinding(View root) {
        this.root = root;
        ivRecipesItem = root.findViewById(R.id.ivRecipesItem);
        tvRecipesName = root.findViewById(R.id.tvRecipesName);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Pass false when the list attaches items itself; true returns the parent as root instead of
     * the item.
     */
    public static RecipeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RecipeItemBinding(inflater.inflate(R.layout.recipe_item, parent, attachToParent));
    }
}
