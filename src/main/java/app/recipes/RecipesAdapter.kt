/*
 * Binds each RecipesData to a RecipeItemBinding row, showing its name and loading its picture with
 * Coil.
 */
package app.recipes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseBindingAdapter
import coil.load
import databinding.RecipeItemBinding

class RecipesAdapter(context: Context) : BaseBindingAdapter<RecipesData, RecipeItemBinding>(context) {
    /**
     * The image URL is this base plus the recipe name and ".png"; imgUrl is not read here.
     */
    private val imageBaseUrl = "https://images.example/app-avator/"
    override fun  bindItem(
        viewBinding: RecipeItemBinding,
        data: RecipesData?
    ) {
        viewBinding.tvRecipesName.text = data?.name
        viewBinding.ivRecipesItem.load(
            "${imageBaseUrl}${data?.name}.png"
        )
    }
    override fun createBinding(
        parent: ViewGroup,
         viewType: Int
    ): RecipeItemBinding {
        // attachToRoot is false, so the parent supplies layout params only.
        return RecipeItemBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
    }


}
