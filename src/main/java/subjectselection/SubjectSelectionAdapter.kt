/*
 * The subjects are read once, when the adapter is made, and never change afterwards. Each row gets
 * its Subject through data binding. A tap passes that Subject to
 * SubjectSelectionViewModel.selectSubject.
 */
package subjectselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.response.SubjectListResponse
import app.databinding.ItemListSubjectSelectionBinding
import com.welvomex.androidbase.avvacom.R

/**
 * The subjects the sheet was opened with (its arguments' "subjectList"); a tap picks one through
 * the shared view model, which also closes the sheet.
 */
class SubjectSelectionAdapter(arguments: Bundle, private val viewModel: SubjectSelectionViewModel) :
    RecyclerView.Adapter<SubjectSelectionAdapter.SubjectViewHolder>() {

    /**
     * A missing "subjectList" gives an empty list. Every element is cast to Subject, so an array
     * holding another Parcelable type throws ClassCastException when the adapter is constructed.
     */
    private val subjects: List<SubjectListResponse.Subject> =
        arguments.getParcelableArray("subjectList")?.map { it as SubjectListResponse.Subject } ?: emptyList()

    class SubjectViewHolder(val binding: ItemListSubjectSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = subjects.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder = SubjectViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_list_subject_selection, parent, false))

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val subject = subjects[position]
        holder.binding.model = subject
        // Applies the model at once, so a recycled row does not show the previous subject for a
        // frame.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { viewModel.selectSubject(subject) }
    }
}
