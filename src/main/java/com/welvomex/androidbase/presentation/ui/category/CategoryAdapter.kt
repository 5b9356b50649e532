/*
 * Binds a list of categories into whichever layout and name view the caller passes, so one adapter
 * serves several category lists. A tap hands the row's Category to onClick, and selectedId marks
 * one row. Setting either the list or selectedId redraws every row.
 */
package com.welvomex.androidbase.presentation.ui.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.model.Category

/**
 * Rows of category names in one of the category item layouts (nameId: the name's view); the
 * selected category (the vertical screen's) shows as selected.
 */
class CategoryAdapter(
    @LayoutRes private val layout: Int,
    @IdRes private val nameId: Int,
    private val onClick: (Category) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val categories = ArrayList<Category>()
    /**
     * -1 marks no row as long as no category has that id.
     */
    var selectedId = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setCategories(list: List<Category>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        // The ?. means a layout with no view of nameId leaves the name unset rather than failing.
        holder.binding.root.findViewById<TextView>(nameId)?.text = category.name
        // Set to true or false on every bind, so a recycled row never keeps an old selection.
        holder.binding.root.isSelected = category.id == selectedId
        holder.binding.root.setOnClickListener { onClick(category) }
    }
}
