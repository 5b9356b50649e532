/*
 * The variants arrive at construction, and the adapter has no method to replace them. Each row is
 * bound directly from that list, and a pick is handed back through onPick.
 */
package variant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemVariantBinding
import app.model.VariantType
import com.welvomex.androidbase.avvacom.R

/** The rows of the variant list: a variant's name and stock; one out of stock cannot be picked. */
class VariantListAdapter(
    private val variants: List<VariantType>,
    private val onPick: (VariantType) -> Unit
) : RecyclerView.Adapter<VariantListAdapter.VariantViewHolder>() {

    class VariantViewHolder(val binding: ListItemVariantBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = variants.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder =
        VariantViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_variant, parent, false))

    override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
        val variant = variants[position]
        val context = holder.binding.root.context
        val stock = variant.stock
        // A variant is available when its stock is null, above zero, or it has sub-variants to
        // choose from. For example, stock 0 with two sub-variants can still be picked, while stock
        // 0 with none cannot.
        val available = stock == null || stock > 0 || !variant.subVariantTypes.isNullOrEmpty()
        holder.binding.tvVariantName.text = variant.name
        holder.binding.tvVariantStock.text =
            if (available) context.getString(R.string.variant_in_stock) else context.getString(R.string.variant_out_of_stock)
        holder.binding.root.isEnabled = available
        // Every bind sets both the enabled state and the alpha, so a recycled row never keeps the
        // previous variant's look.
        holder.binding.root.alpha = if (available) 1f else 0.4f
        holder.binding.root.setOnClickListener {
            // The listener checks this bind's availability again. A click that still reaches an
            // unavailable row therefore calls nothing.
            if (available) {
                onPick(variant)
            }
        }
    }
}
