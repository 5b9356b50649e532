package com.welvomex.androidbase.presentation.ui.category;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import java.util.ArrayList;

import api.response.CategoryListResponse;
import app.model.Category;
import app.query.CategoryListUseCase;
import executor.RequestExecutor;
import kotlin.Unit;
import timber.log.Timber;

/**
 * The category tree of the categories tab (CategoryListFragment, CategoryVerticalFragment): loaded
 * once, then kept while the screen lives.
 */
public final class CategoryViewModel extends ViewModel {
    private final CategoryListUseCase categoryListUseCase;
    private final MutableLiveData<ArrayList<Category>> categories = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public CategoryViewModel(CategoryListUseCase categoryListUseCase) {
        this.categoryListUseCase = categoryListUseCase;
    }

    /** The top categories, each with its sub-categories. */
    public LiveData<ArrayList<Category>> getCategories() {
        return categories;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /** Asks for the tree unless it is here or on its way. */
    public void loadCategories() {
        if (categories.getValue() != null || Boolean.TRUE.equals(loading.getValue())) {
            return;
        }
        loading.setValue(true);
        categoryListUseCase.execute(payload -> {
            loading.setValue(false);
            CategoryListResponse response = new Gson().fromJson(payload.toString(), CategoryListResponse.class);
            categories.setValue(response.getCategoryList() != null ? response.getCategoryList() : new ArrayList<>());
            return Unit.INSTANCE;
        }, error -> {
            loading.setValue(false);
            Timber.e(error.getLocalizedMessage());
            return Unit.INSTANCE;
        });
    }
}
