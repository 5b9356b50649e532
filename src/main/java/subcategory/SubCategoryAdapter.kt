/*
 * Copies the categories into its own list and shows each by its name. A tap sends that Category to
 * SubCategoryViewModel.selectCategory, which posts it for the screen to open.
 */
package subcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemSubcategoryBinding
import app.model.Category
import com.welvomex.androidbase.avvacom.R

/** The rows of a category's sub-categories; a tap tells the view model. */
class SubCategoryAdapter(private val viewModel: SubCategoryViewModel) :
    RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    class SubCategoryViewHolder(val binding: ListItemSubcategoryBinding) : RecyclerView.ViewHolder(binding.root)

    private val categories = ArrayList<Category>()

    /**
     * Replaces the rows rather than adding to them. An empty list clears them, and
     * notifyDataSetChanged redraws all.
     */
    fun setCategories(list: List<Category>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder =
        SubCategoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_subcategory, parent, false))

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.tvSubcategoryName.text = category.name
        // The listener captures the Category itself, so the tap reports the category the row was
        // bound with.
        holder.binding.root.setOnClickListener { viewModel.selectCategory(category) }
    }
}
