package com.welvomex.androidbase.presentation.ui.productdetail;

import android.os.Bundle;
import android.text.Html;

import com.welvomex.androidbase.avvacom.R;

import app.databinding.FragmentDetailExtraTabBinding;
import ui.base.BaseBindingFragment;

/** One extra tab of the product in the detail pager (arguments "title" and "content", the content in HTML). */
public final class DetailExtraTabFragment extends BaseBindingFragment<FragmentDetailExtraTabBinding> {
    @Override
    public int getLayoutId2() {
        return R.layout.fragment_detail_extra_tab;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        getBinding().tvTitle.setText(arguments.getString("title", ""));
        String content = arguments.getString("content", "");
        getBinding().tvContent.setText(Html.fromHtml(content == null ? "" : content));
    }

    @Override
    public void clearViewCache() {
    }
}
