package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;
import com.welvomex.androidbase.presentation.ui.main.MainActivity;
import executor.RequestExecutor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import com.google.firebase.messaging.RemoteMessage;
import com.welvomex.androidbase.util.FcmMessagingService;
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
        return launch(null);
    }

    /**
     * Launches MainActivity with this intent (an app shortcut's action, a link to open, a push message's extras),
     * as Android starts it from outside the app.
     */
    public AppDriver launch(Intent intent) throws IOException {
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
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        waitIdle();
        return this;
    }

    /** Runs the main looper until no request is in flight and no task is due within the next few seconds. */
    public void waitIdle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long until = System.currentTimeMillis() + 20000;
        long virtualLimit = SystemClock.uptimeMillis() + 6000;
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
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.append("[toast] ").append(toast).append('\n');
        }
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            out.append("[notification] ").append(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(": ").append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        for (Intent intent : drainIntents()) {
            out.append("[intent] ").append(intent.getAction()).append(' ')
                    .append(intent.getData() != null ? intent.getData() : intent.getExtras()).append('\n');
        }
        return out.toString();
    }

    private void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof WebView) {
            out.append("  [web] ").append(webText((WebView) view)).append('\n');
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
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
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

    /** What a web view shows: the text of the HTML it was given (tags left out), or the address it loads. */
    public static String webText(WebView view) {
        ShadowWebView web = shadowOf(view);
        ShadowWebView.LoadDataWithBaseURL data = web.getLastLoadDataWithBaseURL();
        if (data != null && data.data != null) {
            return data.data.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        }
        return String.valueOf(web.getLastLoadedUrl());
    }

    private final List<Intent> intents = new ArrayList<>();

    /** The intents the app started for other apps (dialer, mail, maps, browser), oldest first. */
    public List<Intent> intents() {
        drainIntents();
        return intents;
    }

    private List<Intent> drainIntents() {
        List<Intent> fresh = new ArrayList<>();
        // Robolectric hands back the newest first
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                next = shadowOf(activity).getNextStartedActivity()) {
            fresh.add(next);
        }
        java.util.Collections.reverse(fresh);
        intents.addAll(fresh);
        return fresh;
    }

    /** Hands a push message with this data payload to the app's messaging service, as Firebase does, and waits. */
    public void push(Map<String, String> data) {
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        waitIdle();
    }

    /** Tells the app's messaging service that Firebase gave the phone a new push token, and waits. */
    public void newToken(String token) {
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        service.onNewToken(token);
        waitIdle();
    }

    /**
     * Before launch: the app starts as the member with this e-mail, logged in as the login screen leaves it (the
     * member's session cookie, token and name in the app's preferences).
     */
    public static void logIn(String email) throws IOException {
        if (server == null) {
            startServer();
        }
        stubserver.ShopData.Member member = server.data.memberByEmail(email);
        String token = server.logIn(new stubserver.Session("start", server.data), member);
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putStringSet("PREF_COOKIES", new java.util.HashSet<>(java.util.Collections.singletonList(
                        stubserver.Session.AUTH_COOKIE + "=" + token + "; Path=/")))
                .putString("userName", member.name + " " + member.lastName)
                .putString("loginToken", token)
                .commit();
    }
}
