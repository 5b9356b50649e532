/*
 * Shows one card row per Bank and nests an installment list, coloured by bank, inside each row.
 * updateData appends banks and redraws; onCreateViewHolder inflates the credit card layout, and
 * onBindViewHolder hands the bank and the shared PaymentOptionsViewModel to
 * CreditCardViewHolder.bind. bind picks a "#" plus hex colour string from the bank id. setupList
 * then gives the nested RecyclerView a layout manager, one spacing decoration and a new
 * InstallmentAdapter built from the bank's installments and that colour.
 */
package paymentoptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.Objects;

import app.model.Bank;

import app.databinding.ListItemCreditCardBinding;

import app.ui.SpacingItemDecoration;
import app.ui.SnackbarUtils;

import timber.log.Timber;

public final class CreditCardAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final PaymentOptionsViewModel viewModel;
    /**
     * Grows only through updateData; nothing in this class clears or replaces it.
     */
    private ArrayList<Bank> bankList;

    public final class CreditCardViewHolder extends RecyclerView.ViewHolder {
        private final ListItemCreditCardBinding binding;

        public CreditCardViewHolder(ListItemCreditCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the binding variables first and flushes them with executePendingBindings. The row
         * then shows this bank at once rather than on the next frame, which matters when a
         * recycled row still holds the previous bank.
         */
        public final void bind(Bank bank, PaymentOptionsViewModel paymentOptionsViewModel) {
            this.binding.setViewModel(paymentOptionsViewModel);
            this.binding.setVariable(6, bank);
            this.binding.executePendingBindings();
            String hexString = "";
            // Accent color of the installment list depends on the bank id
            switch (bank.getBankId()) {
                case 1:
                    StringBuilder sb = new StringBuilder();
                    sb.append('#');
                    Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.bonus_card));
                    // The string is '#' plus the hex of the bank's *_top colour. getColor returns
                    // an ARGB int and Integer.toHexString prints it unsigned, so an opaque colour
                    // such as 0xFFE53935 gives "ffe53935" and the result is "#ffe53935".
                    sb.append(Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.bonus_card_top)));
                    hexString = sb.toString();
                    break;
                case 2:
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append('#');
                    Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.axess_card));
                    sb2.append(Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.axess_card_top)));
                    hexString = sb2.toString();
                    break;
                case 3:
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append('#');
                    Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.world_card));
                    sb3.append(Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.world_card_top)));
                    hexString = sb3.toString();
                    break;
                case 4:
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append('#');
                    Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.maximum_card));
                    sb4.append(Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.maximum_card_top)));
                    hexString = sb4.toString();
                    break;
                case 6:
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append('#');
                    Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.paraf_card));
                    sb5.append(Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.paraf_card_top)));
                    hexString = sb5.toString();
                    break;
                case 10:
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append('#');
                    Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.cardfinans_card));
                    sb6.append(Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.cardfinans_card_top)));
                    hexString = sb6.toString();
                    break;
                // Bank ids 5, 7, 8 and 9, any id above 10 and any id below 1 land here and get the
                // ziraat_card_top colour.
                default:
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append('#');
                    Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.red));
                    sb7.append(Integer.toHexString(CreditCardAdapter.this.context.getResources().getColor(R.color.ziraat_card_top)));
                    hexString = sb7.toString();
                    break;
            }
            // Runs on every bind, so a recycled row always gets a fresh installment adapter for
            // the current bank.
            CreditCardAdapter.setupList(CreditCardAdapter.this, this, bank.getInstallments(), hexString);
            // The logo placeholder's visibility follows whether the bank logo string is empty; a
            // null logo would throw a NullPointerException at length().
            this.binding.logoPlaceholder.setVisibility(SnackbarUtils.toVisibility(bank.getBankLogo().length() == 0));
        }

        public final ListItemCreditCardBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Static helper that takes the adapter explicitly; requireNonNull throws NullPointerException
     * at once if the adapter is null, before any view is touched.
     */
    public static final void setupList(CreditCardAdapter creditCardAdapter, CreditCardViewHolder creditCardViewHolder, ArrayList list, String str) {
        Objects.requireNonNull(creditCardAdapter);
        creditCardViewHolder.getBinding().installmentList.setLayoutManager(new LinearLayoutManager(creditCardAdapter.context));
        creditCardViewHolder.getBinding().installmentList.setHasFixedSize(true);
        // Recycled holders keep their nested RecyclerView and its decorations, so the spacing
        // decoration is added only when none exists. Without this check, each rebind would stack
        // another spacing and widen the gaps.
        if (creditCardViewHolder.getBinding().installmentList.getItemDecorationCount() == 0) {
            creditCardViewHolder.getBinding().installmentList.addItemDecoration(new SpacingItemDecoration(creditCardAdapter.context));
        }
        creditCardViewHolder.getBinding().installmentList.setAdapter(new InstallmentAdapter(list, str));
    }

    public CreditCardAdapter(Context context, PaymentOptionsViewModel paymentOptionsViewModel) {
        this.context = context;
        this.viewModel = paymentOptionsViewModel;
        this.bankList = new ArrayList();
    }

    /**
     * Appends rather than replaces: calling it twice with the same three banks leaves six rows.
     * notifyDataSetChanged then rebinds all visible rows, which also rebuilds their nested lists.
     */
    public final void updateData(ArrayList<Bank> arrayList) {
        Timber.Tree logSink = Timber.asTree();
        logSink.d("updateData");
        this.bankList.addAll(arrayList);
        logSink.d("updateData" + this.bankList.size());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.bankList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CreditCardViewHolder creditCardViewHolder = (CreditCardViewHolder) holder;
        creditCardViewHolder.bind(this.bankList.get(i), this.viewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListItemCreditCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_credit_card, viewGroup, false);
        return new CreditCardViewHolder(binding);
    }
}
