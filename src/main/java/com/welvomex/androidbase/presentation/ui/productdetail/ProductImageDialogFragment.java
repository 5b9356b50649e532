/*
 * Shows the product's images full screen in a pager, starting at the image that was tapped, with a
 * close button that dismisses the dialog. The URL list and the starting position come from the
 * arguments, and a missing list gives an empty pager.
 */
package com.welvomex.androidbase.presentation.ui.productdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import app.databinding.FragmentImageDialogBinding;
import productdetail.ProductMediaAdapter;

/**
 * The product's images full screen (destination productImageDialogFragment; arguments
 * "imageUrlList" and "selectedPosition", the image tapped on the product page).
 */
public final class ProductImageDialogFragment extends DialogFragment {
    private FragmentImageDialogBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen black theme without a title lets the images use the whole screen.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field for onViewCreated. The root is not attached here because
        // the dialog attaches the returned view itself.
        binding = FragmentImageDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        ArrayList<String> urls = arguments.getStringArrayList("imageUrlList");
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // The adapter gets the screen width in pixels along with the URLs.
        binding.vpImages.setAdapter(new ProductMediaAdapter(urls, getResources().getDisplayMetrics().widthPixels));
        // getInt returns 0 when "selectedPosition" is absent, which gives the first image. Turning
        // off smooth scrolling opens the pager directly at the chosen image without an animation.
        binding.vpImages.setCurrentItem(arguments.getInt("selectedPosition"), false);
        binding.ibtnClose.setOnClickListener(v -> dismiss());
    }
}
