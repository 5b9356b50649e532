/*
 * Shows a list of notifications in a RecyclerView and turns the view model's click events into
 * navigation to a product detail or a product list destination. The view model is created lazily
 * through the fragment's view-model factory, and injection runs in onCreate. onPreInit registers
 * its observers against the view lifecycle owner. initView creates the adapter and then asks the
 * view model to load notifications. onNotificationsLoaded appends each non-empty list to that
 * adapter and throws if it runs before initView has set it.
 */
package com.welvomex.androidbase.presentation.ui.notificationlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;

import app.ui.BackNavigationListener;
import app.ui.EventObserver;
import app.ui.SpacingItemDecoration;

import app.databinding.FragmentNotificationListBinding;

import kotlin.LazyKt;

import navigation.NavigationHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dagger.android.support.AndroidSupportInjection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;

import app.model.ProductListObjectType;

import notifications.NotificationListAdapter;
import notifications.NotificationListViewModel;

import observers.ObserverAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationListFragment extends BaseBindingFragment<FragmentNotificationListBinding> implements BackNavigationListener {
    private NotificationListAdapter adapter;
    /**
     * Wraps the view model in a Lazy built in the constructor; the first getValue runs
     * ViewModelInitializer and later calls return that same instance.
     */
    private final Lazy notificationListViewModelDelegate;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Emptied both by clearViewCache and by onDestroyView, after the base class has torn down the
     * view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification_list;
    }

    public NotificationListFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            // Creates the view model on its first access
            @Override
            public Object invoke() {
                // Resolves the view model against this fragment using its view-model factory; the
                // Kotlin class reference selects which view model type is created.
                return (NotificationListViewModel) NavigationHelper.getViewModel(NotificationListFragment.this, NotificationListFragment.this.getViewModelFactory(), Reflection.getOrCreateKotlinClass(NotificationListViewModel.class));
            }
        }

        this.notificationListViewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills this fragment's injected dependencies; the lazy initializer reads
        // getViewModelFactory, so it must not run before this.
        AndroidSupportInjection.inject(this);
    }

    // Observes the notifications and the click events of the view model
    @Override
    public void onPreInit() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not receive duplicate callbacks.
        getNotificationListViewModel().getNotificationsLiveData().observe(getViewLifecycleOwner(), new ObserverAdapter(this, 17));

        final class ProductClickHandler extends Lambda implements Function1 {
            ProductClickHandler() {
                super(1);
            }

            // Method to handle click on a product
            @Override
            public Object invoke(Object productId) {
                // The payload arrives as an untyped Object and is read through Number, so any
                // boxed numeric type works; for example, a Long 42 becomes the int 42.
                int productIdInt = ((Number) productId).intValue();

                Bundle bundle = new Bundle();
                bundle.putInt("productId", productIdInt);

                // The destination has to read the id under the exact key "productId".
                NavigationHelper.findNavController(NotificationListFragment.this)
                        .navigate(R.id.action_notificationListFragment_to_product_detail_graph, bundle, null);

                return Unit.INSTANCE;
            }
        }
        getNotificationListViewModel().getProductClickEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new ProductClickHandler()));

        final class ProductListClickHandler extends Lambda implements Function1 {
            ProductListClickHandler() {
                super(1);
            }

            // This method is called when a product list is clicked
            @Override
            public Object invoke(Object obj) {
                ProductListObjectType productListObjectType = (ProductListObjectType) obj;
                // Throws if the event carried null, before any bundle is built or navigation
                // happens.
                Intrinsics.checkNotNullParameter(productListObjectType, "it");
                Bundle bundle = new Bundle();
                // putSerializable only accepts Serializable values; the destination reads the
                // value back under the key "productListObjectType".
                bundle.putSerializable("productListObjectType", productListObjectType);
                int actionId = R.id.action_notificationListFragment_to_product_list_graph;
                NavigationHelper.navigate(NotificationListFragment.this, actionId, bundle);
                return Unit.INSTANCE;
            }
        }

        getNotificationListViewModel().getProductListClickEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new ProductListClickHandler()));
    }

    // Sets up the RecyclerView with its adapter and loads the notifications
    @Override
    public void initView(Bundle bundle) {
        // Starts with the loading flag false; onNotificationsLoaded sets it to true once a
        // non-empty list arrives.
        getBinding().setIsLoading(false);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Not fixed-size, so the RecyclerView re-measures itself as notifications are added.
        getBinding().recyclerView.setHasFixedSize(false);
        RecyclerView recyclerView = getBinding().recyclerView;
        Context context = getContext();
        // getContext is null when the fragment is detached; this check throws in that case instead
        // of handing null to the decoration.
        Intrinsics.checkNotNull(context);
        recyclerView.addItemDecoration(new SpacingItemDecoration(context));
        NotificationListViewModel viewModel = getNotificationListViewModel();
        // The adapter is assigned before loadNotifications is called, so a result delivered during
        // that call already finds it set.
        this.adapter = new NotificationListAdapter(viewModel);

        getNotificationListViewModel().loadNotifications();

        RecyclerView recyclerView1 = getBinding().recyclerView;
        NotificationListAdapter notificationListAdapter = adapter;
        // Mirrors Kotlin's lateinit access: reading the adapter before it is assigned throws
        // UninitializedPropertyAccessException naming "adapter".
        if (notificationListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView1.setAdapter(notificationListAdapter);
    }

    @Override
    public void onBackPressed() {
        // Pops one destination off the back stack of the nav controller that owns this fragment's
        // root view.
        Navigation.findNavController(getBinding().getRoot()).navigateUp();
    }

    // This method retrieves the NotificationListViewModel instance
    public final NotificationListViewModel getNotificationListViewModel() {
        // The first call creates the view model through ViewModelInitializer; every later call
        // returns the cached instance.
        return (NotificationListViewModel) this.notificationListViewModelDelegate.getValue();
    }

    // Shows the loaded notifications
    public static void onNotificationsLoaded(NotificationListFragment this$0, List notifications) {
        // The fragment is passed explicitly as this$0 because the method is static.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(notifications, "it");

        // An empty list changes nothing, leaving both the loading flag and the adapter as they
        // were; three notifications, for example, set the flag to true and are appended through
        // addNotifications.
        if (!notifications.isEmpty()) {
            this$0.getBinding().setIsLoading(true);
            NotificationListAdapter adapter = this$0.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.addNotifications(notifications);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }
}
