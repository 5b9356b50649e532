/*
 * Lists a bank's installments with two row layouts: the first entry uses the single-payment layout
 * and every later entry uses the installment-amount layout. getItemViewType maps position 0 to
 * type 0 and all others to 1. onCreateViewHolder inflates the binding that matches the type, and
 * onBindViewHolder casts by the holder's type and binds installments.get(position) to it.
 */
package paymentoptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.List;

import app.model.Installment;

import app.databinding.ListItemSinglePaymentBinding;
import app.databinding.TextTripleBaseBinding;

public final class InstallmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String colorString;
    private final List<Installment> installments;

    public final class InstallmentAmountViewHolder extends RecyclerView.ViewHolder {
        private final TextTripleBaseBinding binding;

        public InstallmentAmountViewHolder(TextTripleBaseBinding textTripleBaseBinding) {
            super(textTripleBaseBinding.getRoot());
            this.binding = textTripleBaseBinding;
        }

        public final void bind(Installment installment) {
            this.binding.setVariable(30, installment);
            this.binding.executePendingBindings();
        }
    }

    public final class SinglePaymentViewHolder extends RecyclerView.ViewHolder {
        private final ListItemSinglePaymentBinding binding;

        public SinglePaymentViewHolder(ListItemSinglePaymentBinding singlePaymentBinding) {
            super(singlePaymentBinding.getRoot());
            this.binding = singlePaymentBinding;
        }

        public final void bind(Installment installment) {
            this.binding.setVariable(30, installment);
            this.binding.executePendingBindings();
        }
    }

    // The first row is the single payment, the rest are installment amounts
    @Override
    public int getItemViewType(int i) {
        // For a list of four installments this gives types 0, 1, 1, 1; an empty list yields no
        // rows, so neither type is requested.
        return i == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Reading the type from the holder keeps the cast in step with onCreateViewHolder, which
        // built a SinglePaymentViewHolder for 0 and an InstallmentAmountViewHolder otherwise.
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            SinglePaymentViewHolder singlePaymentViewHolder = (SinglePaymentViewHolder) holder;
            List<Installment> list = this.installments;
            // The single-payment row still shows list element 0; row position and list index are
            // the same throughout.
            singlePaymentViewHolder.bind(list.get(i));
        } else if (viewType == 1) {
            InstallmentAmountViewHolder installmentAmountViewHolder = (InstallmentAmountViewHolder) holder;
            List<Installment> list = this.installments;
            installmentAmountViewHolder.bind(list.get(i));
        }
    }

    /**
     * Keeps the given list as is; getItemCount calls size() on it, so a null list throws when the
     * RecyclerView first asks for the count.
     */
    public InstallmentAdapter(List<Installment> list, String str) {
        this.installments = list;
        this.colorString = str;
    }

    @Override
    public int getItemCount() {
        List<Installment> list = this.installments;
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Here i is the view type from getItemViewType, not a position.
        if (i == 0) {
            ListItemSinglePaymentBinding singlePaymentBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_single_payment, viewGroup, false);
            return new SinglePaymentViewHolder(singlePaymentBinding);
        }
        TextTripleBaseBinding textTripleBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_installment_list_amount, viewGroup, false);
        return new InstallmentAmountViewHolder(textTripleBaseBinding);
    }
}
