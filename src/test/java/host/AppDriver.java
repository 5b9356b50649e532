package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import com.welvomex.androidbase.presentation.ui.main.MainActivity;
import executor.RequestExecutor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.ShopServer;

/**
 * The host's part of a run: the stub server, the app's real Application and MainActivity under Robolectric, and the
 * steps of the start command (click by id name or text, type, back, wait, print, shot). Tests drive the app with it too.
 */
public final class AppDriver {
    public static final String PACKAGE = "com.welvomex.androidbase.avvacom";
    public static ShopServer server;

    public ActivityController<MainActivity> controller;
    public MainActivity activity;
    private int toastsSeen;

    /**
     * Starts a fresh stub server (the data file's state) and points the app at it; the app's Retrofit is made on its
     * first request, so this may run in @Before, before launch().
     */
    public static ShopServer startServer() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = ShopServer.start(0);
        System.setProperty("shop.baseUrl", server.url());
        return server;
    }

    /** Launches MainActivity the way Android starts it and waits until the splash screen is done. */
    public AppDriver launch() throws IOException {
        if (server == null) {
            startServer();
        }
        if (Boolean.getBoolean("app.log")) {
            ShadowLog.stream = System.out;
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        }
        try {
            // as Android does at a start: the manifest's content providers (Picasso's) are made first
            Context app = RuntimeEnvironment.getApplication();
            for (ProviderInfo provider : app.getPackageManager()
                    .getPackageInfo(PACKAGE, PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitIdle(3000);
        return this;
    }

    /**
     * Runs the main looper until no request is in flight and no task is due within the next second (so a snackbar's
     * or toast's time on screen does not pass before the texts are read).
     */
    public void waitIdle() {
        waitIdle(1000);
    }

    private void waitIdle(long horizonMillis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long until = System.currentTimeMillis() + 20000;
        long virtualLimit = SystemClock.uptimeMillis() + horizonMillis;
        while (System.currentTimeMillis() < until) {
            looper.idle();
            if (RequestExecutor.running() > 0) {
                sleep(10);
                continue;
            }
            Duration next = looper.getNextScheduledTaskTime();
            if (next.isZero() || next.toMillis() > virtualLimit) {
                return;
            }
            looper.idleFor(Duration.ofMillis(Math.max(1, next.toMillis() - SystemClock.uptimeMillis())));
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The windows that show, bottom first: the activity, then dialogs, sheets and pop-ups. */
    @SuppressWarnings("unchecked")
    public List<View> roots() {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View root : (List<View>) views.get(WindowManagerGlobal.getInstance())) {
                if (root.isShown()) {
                    shown.add(root == activity.getWindow().getDecorView() ? 0 : shown.size(), root);
                }
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view that shows under this id name or text, topmost window first; null when none shows. */
    public View find(String target) {
        List<View> roots = roots();
        int id = activity.getResources().getIdentifier(target, "id", PACKAGE);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), target, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String target, int id) {
        if (!view.isShown()) {
            return null;
        }
        if ((id != 0 && view.getId() == id) || (view instanceof TextView
                && target.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public View view(String target) {
        View view = find(target);
        if (view == null) {
            throw new AssertionError("nothing shows as '" + target + "'\n" + texts());
        }
        return view;
    }

    /** Clicks the view, or the nearest ancestor that takes clicks, and waits. */
    public void click(String target) {
        View view = view(target);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitIdle();
    }

    public void type(String target, String text) {
        ((TextView) view(target)).setText(text);
        waitIdle();
    }

    /** Back in the topmost window: a dialog closes, else the activity goes back. */
    public void back() {
        List<View> roots = roots();
        View top = roots.get(roots.size() - 1);
        if (top == activity.getWindow().getDecorView()) {
            activity.onBackPressed();
        } else {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        waitIdle();
    }

    /** The texts that show, one line each with the view's id name, window by window; then the latest toast. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) {
            out.append(root == activity.getWindow().getDecorView() ? "[screen]\n" : "[window]\n");
            texts(root, out);
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.append("[toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() > 0 ? activity.getResources().getResourceEntryName(view.getId()) : "-";
            out.append("  ").append(name).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Saves what shows as a PNG: each window drawn where it stands on the screen. */
    public void shot(String file) throws IOException {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots()) {
            int x = 0;
            int y = 0;
            if (root != screen && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                // a dialog or sheet: dimmed behind, centred or at the bottom as its window asks
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (255 * params.dimAmount), 0, 0, 0));
                }
                x = (screen.getWidth() - root.getWidth()) / 2;
                y = (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                        ? screen.getHeight() - root.getHeight() : (screen.getHeight() - root.getHeight()) / 2;
            }
            canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public Activity activity() {
        return activity;
    }
}
