/*
 * A bottom-sheet dialog that lists subjects in a RecyclerView and closes either on its close
 * button or when the shared view model's close signal turns true. onCreate injects dependencies,
 * takes the view model from the hosting activity's store and starts observing the close signal.
 * onCreateView then builds the adapter from the fragment's arguments and that same view model.
 * Because the view model belongs to the activity, other screens of that activity can raise or
 * observe the same close signal.
 */
package com.welvomex.androidbase.presentation.ui.supportrequestsubjectselection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;

import java.util.LinkedHashMap;
import java.util.Map;

import dagger.android.support.AndroidSupportInjection;

import app.databinding.FragmentSubjectSelectionListBinding;

import subjectselection.SubjectSelectionAdapter;
import subjectselection.SubjectSelectionViewModel;

import app.ui.BaseBottomSheetDialogFragment;

public final class SubjectSelectionListFragment extends BaseBottomSheetDialogFragment {

    private FragmentSubjectSelectionListBinding binding;

    private SubjectSelectionViewModel subjectSelectionViewModel;
    private SubjectSelectionAdapter adapter;

    @javax.inject.Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

        // The activity is the store owner, so every fragment of this activity asking for this
        // class gets one shared instance.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity(), viewModelFactory);
        subjectSelectionViewModel = viewModelProvider.get(SubjectSelectionViewModel.class);

        // The observer is bound to the fragment's lifecycle rather than the view's, so it is
        // registered once per fragment creation.
        subjectSelectionViewModel.getCloseLiveData().observe(this, r -> {
            boolean isClose = r;

            if (isClose) {
                dismiss();
                // Resetting the flag after dismissing matters because LiveData hands its latest
                // value to each new observer, and a stale true would dismiss the next sheet at
                // once.
                subjectSelectionViewModel.setCloseState(false);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubjectSelectionListBinding.inflate(inflater, container, false);
        binding.setClickListener(new CloseClickListener());
        Bundle bundle = getArguments();
        // Arguments are required here: a missing bundle throws NullPointerException before any
        // view is built.
        Intrinsics.checkNotNull(bundle);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);

        // The adapter gets both the raw arguments and the shared view model, so the list content
        // comes from the bundle.
        adapter = new SubjectSelectionAdapter(bundle, subjectSelectionViewModel);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * Data binding calls this handler, and it dismisses only when the tapped view is btn_close.
     */
    public final class CloseClickListener {
        public final void onClick(View view) {
            if (view.getId() == R.id.btn_close) {
                dismiss();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view lifecycle owner lets LiveData bound in the layout update while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    /**
     * viewCache is emptied both when the view is destroyed and through clearViews.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViews() {
        viewCache.clear();
    }
}
