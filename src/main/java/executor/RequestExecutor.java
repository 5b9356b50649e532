package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import result.ApiResult;

/**
 * A use case: load() asks the repository once. execute runs load() off the main thread and hands
 * its data to onSuccess, or its error to onError, on the main thread, then calls onFinished.
 */
public abstract class RequestExecutor<T> {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private static final AtomicInteger RUNNING = new AtomicInteger();

    public abstract ApiResult<T> load();

    /**
     * The request execute sends, fixed when execute is called: a use case whose parameters its view model sets
     * again right after execute (for its next request) gives back a call over the parameters set now. By default
     * load() as it stands when the worker runs it.
     */
    protected Function0<ApiResult<T>> call() {
        return this::load;
    }

    public final void execute(Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        execute(onSuccess, onError, null);
    }

    public final void execute(final Function1<? super T, Unit> onSuccess, final Function1<? super Throwable, Unit> onError,
            final Function0<Unit> onFinished) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Function0<ApiResult<T>> call = call();
        RUNNING.incrementAndGet();
        WORKERS.execute(() -> {
            ApiResult<T> result;
            try {
                result = call.invoke();
            } catch (RuntimeException e) {
                result = ApiResult.error(e);
            }
            final ApiResult<T> done = result;
            main.post(() -> {
                try {
                    if (done.isSuccess()) {
                        onSuccess.invoke(done.getData());
                    } else {
                        onError.invoke(done.getError());
                    }
                    if (onFinished != null) {
                        onFinished.invoke();
                    }
                } finally {
                    RUNNING.decrementAndGet();
                }
            });
        });
    }

    /**
     * The form Java callers use: the use case, the two callbacks, the optional third one, and the
     * mask and marker of Kotlin's default arguments.
     */
    @SuppressWarnings("unchecked")
    public static void execute(RequestExecutor executor, Function1 onSuccess, Function1 onError, Object onFinished,
            int mask, Object marker) {
        executor.execute(onSuccess, onError, (mask & 4) != 0 ? null : (Function0<Unit>) onFinished);
    }

    public static void execute$default(RequestExecutor executor, Function1 onSuccess, Function1 onError,
            Object onFinished, int mask, Object marker) {
        execute(executor, onSuccess, onError, onFinished, mask, marker);
    }

    /** Requests started and not yet answered on the main thread; the start command waits for none. */
    public static int running() {
        return RUNNING.get();
    }
}
