/*
 * Loads all notifications from the DAO in one call and returns them wrapped as a success.
 */
package app.query;

import java.util.List;

import app.model.NotificationEntity;
import dao.NotificationDao;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * Reads the push messages kept on the device.
 */
public final class NotificationListUseCase extends RequestExecutor<List<NotificationEntity>> {
    private final NotificationDao notificationDao;

    public NotificationListUseCase(NotificationDao notificationDao) {
        super();
        this.notificationDao = notificationDao;
    }

    @Override
    public ApiResult<List<NotificationEntity>> load() {
        // No failure result is built here; an exception thrown by getAll leaves load without a
        // result.
        return ApiResult.success(notificationDao.getAll());
    }
}
