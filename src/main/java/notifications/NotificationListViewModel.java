/*
 * Loads the stored notifications through the use case into notificationsLiveData. A tap on one
 * becomes an Event holding a product id, or a ProductListObjectType for list targets. The screen
 * observes the three LiveData getters.
 */
package notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.model.NotificationEntity;
import app.model.ProductListObjectType;
import app.query.NotificationListUseCase;
import app.ui.Event;
import dao.NotificationDao;
import executor.RequestExecutor;
import kotlin.Unit;
import timber.log.Timber;

/**
 * The push messages kept on the phone, newest first, and what a tap on one opens: its product
 * (target type 2) or its product list (1 category, 3 brand, 4 supplier, 5 label), as the message
 * itself opens them.
 */
public final class NotificationListViewModel extends ViewModel {
    private final NotificationListUseCase notificationListUseCase;
    private final NotificationDao notificationDao;
    private final MutableLiveData<List<NotificationEntity>> notificationsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Integer>> productClickEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<ProductListObjectType>> productListClickEvent = new MutableLiveData<>();

    public NotificationListViewModel(NotificationListUseCase notificationListUseCase, NotificationDao notificationDao) {
        this.notificationListUseCase = notificationListUseCase;
        this.notificationDao = notificationDao;
    }

    public LiveData<List<NotificationEntity>> getNotificationsLiveData() {
        return notificationsLiveData;
    }

    public LiveData<Event<Integer>> getProductClickEvent() {
        return productClickEvent;
    }

    public LiveData<Event<ProductListObjectType>> getProductListClickEvent() {
        return productListClickEvent;
    }

    public void loadNotifications() {
        // The mask 4 with the trailing null makes execute use its default for the third parameter.
        // Both callbacks return Unit because execute takes Kotlin functions.
        RequestExecutor.execute$default(notificationListUseCase, list -> {
            // The result is cast to the entity list the observers expect.
            notificationsLiveData.setValue((List<NotificationEntity>) list);
            return Unit.INSTANCE;
        }, error -> {
            Timber.e(((Throwable) error).getLocalizedMessage());
            return Unit.INSTANCE;
        }, null, 4, null);
    }

    /** The message was opened: the messages count as read, and its target opens. */
    public void onNotificationClick(NotificationEntity notification) {
        // This runs on every tap, even for a target type that opens nothing.
        notificationDao.refreshNotifications();
        // For example, target type 3 gives "Brand", so a list event carries the target id and
        // "Brand". Type 2 gives null here but is caught first as a product. Types 0 or 6 set no
        // event at all.
        String listType = listTypeOf(notification.getTargetType());
        if (notification.getTargetType() == 2) {
            productClickEvent.setValue(new Event<>(notification.getTargetId()));
        } else if (listType != null) {
            // The third field is passed as an empty string.
            productListClickEvent.setValue(new Event<>(new ProductListObjectType(notification.getTargetId(), listType, "")));
        }
    }

    /**
     * Maps the list target types 1, 3, 4 and 5 to their list kind strings. Type 2 and any other
     * value give null.
     */
    private static String listTypeOf(int targetType) {
        switch (targetType) {
            case 1:
                return "Category";
            case 3:
                return "Brand";
            case 4:
                return "Supplier";
            case 5:
                return "Label";
            default:
                return null;
        }
    }
}
