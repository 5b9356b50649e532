/*
 * Sets up a vertical list backed by ElneViaDetailAdapter, inflated from the money point detail
 * layout. initView gives the RecyclerView a LinearLayoutManager, a fixed size and a new adapter
 * built from the context. The view model is created lazily through the fragment's view model
 * factory on the first read of the delegate. The view cache is cleared when the view is destroyed
 * and whenever clearViewCache is called.
 */
package com.welvomex.androidbase.presentation.ui.moneypointdetail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.base.BaseBindingFragment;

import com.welvomex.androidbase.avvacom.R;

import app.databinding.FragmentElneViaDetailBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import elnevia.ElneViaDetailAdapter;
import elnevia.ElneViaDetailViewModel;

public final class ElneViaDetailFragment extends BaseBindingFragment<FragmentElneViaDetailBinding> {
    public Map<Integer, View> viewCache;
    private final Lazy elneViaDetailViewModel$delegate = LazyKt.lazy(new ElneViaDetailViewModelSupplier());

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_money_point_detail;
    }

    public ElneViaDetailFragment() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This tells RecyclerView that changes to the adapter's content do not alter its own size,
        // so it can skip re-measuring on updates.
        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setAdapter(new ElneViaDetailAdapter(getContext()));
    }

    private final class ElneViaDetailViewModelSupplier extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            BaseBindingFragment<?> elneViaDetailFragment = ElneViaDetailFragment.this;
            // ViewModelProviders.of ties the instance to this fragment, so a recreated view gets
            // the same view model while the fragment lives.
            return ViewModelProviders.of(elneViaDetailFragment, elneViaDetailFragment.getViewModelFactory()).get(ElneViaDetailViewModel.class);
        }

        private ElneViaDetailViewModelSupplier() {
            super(0);
        }
    }
}
