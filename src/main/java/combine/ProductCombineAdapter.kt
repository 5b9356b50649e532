/*
 * Binds the combined products while keeping every choice in CombineProductListViewModel instead of
 * in the adapter. Each row reads its tick state and chosen variant from the view model when bound
 * and writes changes back to it. Rows that are recycled or rebound after notifyDataSetChanged
 * therefore show the current choice. A nested VariantAdapter per row lists that product's variants
 * horizontally. setProducts replaces the whole list, and updateVariant applies a choice made
 * outside this list.
 */
package combine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.response.ProductCombineDetail
import app.databinding.ListItemCombineProductBinding
import app.databinding.ListItemCombineProductVariantBinding
import app.model.VariantType
import app.model.VariantTypeItem
import app.ui.SnackbarUtils
import com.welvomex.androidbase.avvacom.R
import variant.VariantListViewModel

/**
 * The combined products: name and price, a tick when they may be bought one by one, and a row of
 * their variants to choose from. Tapping a product opens its page.
 */
class ProductCombineAdapter(
    private val viewModel: CombineProductListViewModel,
    private val variantListViewModel: VariantListViewModel
) : RecyclerView.Adapter<ProductCombineAdapter.CombineViewHolder>() {
    /**
     * A private copy, so later changes to the list passed to setProducts do not alter the rows.
     */
    private val products = ArrayList<ProductCombineDetail>()

    /**
     * A null list clears all rows.
     */
    fun setProducts(products: List<ProductCombineDetail>?) {
        this.products.clear()
        if (products != null) {
            this.products.addAll(products)
        }
        notifyDataSetChanged()
    }

    /** A variant chosen elsewhere (the variant list): the product having it takes it. */
    fun updateVariant(item: VariantTypeItem) {
        // A variant without a key, or with a key that is not a whole number, is ignored; the key
        // doubles as the variant id, so key "42" selects variant 42.
        val key = item.variantType?.key ?: return
        val variantId = key.toIntOrNull() ?: return
        for (product in products) {
            // Every product whose variants contain that key takes it, so a key shared by several
            // products is selected on each of them.
            if (product.variantTypes?.any { it.key == key } == true) {
                viewModel.selectVariant(product.product.productId, variantId)
            }
        }
        // Redraws all rows so the highlighted variant chips follow the new choice.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CombineViewHolder {
        val binding: ListItemCombineProductBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_combine_product, parent, false
        )
        return CombineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CombineViewHolder, position: Int) {
        holder.bind(products[position])
    }

    inner class CombineViewHolder(private val binding: ListItemCombineProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductCombineDetail) {
            val product = item.product
            binding.tvProductName.text = product.name
            binding.tvPrice.text = product.priceText
            binding.tvProductName.setOnClickListener { viewModel.onProductClicked(product.productId) }
            // The tick shows only when the products may be bought one by one.
            binding.cbSelected.visibility = SnackbarUtils.toVisibility(viewModel.canBuySingle)
            // The listener is removed before isChecked is set; otherwise, restoring a recycled row
            // would fire the listener left from its previous product and write the tick to that
            // product's id.
            binding.cbSelected.setOnCheckedChangeListener(null)
            binding.cbSelected.isChecked = viewModel.isSelected(product.productId)
            binding.cbSelected.setOnCheckedChangeListener { _, checked -> viewModel.setSelected(product.productId, checked) }
            // A product without variants gets an empty list, which hides the variant row.
            val variants = item.variantTypes ?: arrayListOf()
            binding.rvVariants.visibility = SnackbarUtils.toVisibility(variants.isNotEmpty())
            binding.rvVariants.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // A fresh VariantAdapter on each bind ties the row's chips to this product's id.
            binding.rvVariants.adapter = VariantAdapter(product.productId, variants)
        }
    }

    private inner class VariantAdapter(private val productId: Int, private val variants: List<VariantType>) :
        RecyclerView.Adapter<VariantAdapter.VariantViewHolder>() {
        override fun getItemCount(): Int = variants.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
            val binding: ListItemCombineProductVariantBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.list_item_combine_product_variant, parent, false
            )
            return VariantViewHolder(binding)
        }

        override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
            val variant = variants[position]
            // A missing or non-numeric key becomes 0, the same value selectedVariantOf gives for a
            // product with no choice yet.
            val variantId = variant.key?.toIntOrNull() ?: 0
            holder.binding.tvVariantName.text = variant.name
            // Only the chip matching the product's chosen variant is drawn as selected.
            holder.binding.tvVariantName.isSelected = viewModel.selectedVariantOf(productId) == variantId
            holder.binding.root.setOnClickListener {
                viewModel.selectVariant(productId, variantId)
                // Redraws this product's chips so the highlight moves to the tapped one;
                // selectVariant also signals the screen to refresh when no request is running.
                notifyDataSetChanged()
            }
        }

        inner class VariantViewHolder(val binding: ListItemCombineProductVariantBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
