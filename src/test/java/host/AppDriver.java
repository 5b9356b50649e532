package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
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
import android.view.Gravity;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;
import com.welvomex.androidbase.presentation.ui.main.MainActivity;
import executor.RequestExecutor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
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

    /** The app's static state as the first launch in this sandbox found it: what a fresh process has. */
    private static final Map<Field, Object> FRESH_STATICS = new HashMap<>();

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

    /**
     * Robolectric keeps one sandbox, and so the app's statics, across tests; a launch starts as a new process does,
     * with the companion's state and the login flag as the first launch found them (the running Application stays).
     */
    private static void freshProcess() {
        try {
            for (Class<?> type : new Class<?>[] {com.welvomex.androidbase.Application.class, api.response.UserSession.class}) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.getName().equals("instance")) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (!FRESH_STATICS.containsKey(field)) {
                        FRESH_STATICS.put(field, field.get(null));
                    } else {
                        field.set(null, FRESH_STATICS.get(field));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // the preferences holders would keep an earlier test's preferences: a fresh process has none
        app.ui.CurrencyPreferences.sharedPreference = null;
        app.ui.CurrencyPreferences.preferences = null;
        app.ui.LocaleManager.INSTANCE.preferencesHolder(null);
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
        freshProcess();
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
        start(intent);
        return this;
    }

    private void start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        waitIdle(3000);
    }

    /**
     * When the app has finished its activity and started MainActivity again (after a new currency or language, or a
     * registration), the new one starts from that intent as Android starts it, in the same process: the app's statics
     * stay. Returns whether the app had restarted itself.
     */
    public boolean followRestart() {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (!activity.isFinishing() || next == null
                || !new ComponentName(activity, MainActivity.class).equals(next.getComponent())) {
            return false;
        }
        shadowOf(activity).getNextStartedActivity();
        ActivityController<MainActivity> finished = controller.pause();
        start(next);
        finished.stop().destroy();
        waitIdle();
        return true;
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

    /** The view that shows under this id name or text (as texts() prints it), topmost window first; null when none. */
    public View find(String target) {
        int id = activity.getResources().getIdentifier(target, "id", PACKAGE);
        return find(view -> (id != 0 && view.getId() == id) || target.equals(String.valueOf(shown(view))));
    }

    private View find(Predicate<View> match) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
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

    /**
     * Taps the view (a touch down and up at its middle, which the nearest ancestor that takes clicks gets), and waits.
     * Stars that only show a rating take no touch: a click on them is the one Android's accessibility services make.
     */
    public void click(String target) {
        View shown = view(target);
        View view = shown;
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // the tap lands on the middle of the view named, which may lie inside the clickable one
        int[] at = new int[2];
        int[] origin = new int[2];
        shown.getLocationInWindow(at);
        view.getLocationInWindow(origin);
        float x = at[0] - origin[0] + shown.getWidth() / 2f;
        float y = at[1] - origin[1] + shown.getHeight() / 2f;
        if (!touch(view, x, y) && shown instanceof RatingBar) {
            shown.performClick();
        }
        waitIdle();
    }

    /** A touch down and up at this point of the view; whether the view took it. */
    private static boolean touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        boolean taken = view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return taken;
    }

    /**
     * Types into the field with this id name, else the one with this hint (a form's fields without ids); a rating
     * bar is touched in the last of that many stars, as a finger sets it; a number picker is turned to that value.
     */
    public void type(String target, String text) {
        int id = activity.getResources().getIdentifier(target, "id", PACKAGE);
        View field = find(view -> id != 0 && view.getId() == id);
        if (field == null) {
            field = find(view -> view instanceof TextView && target.equals(String.valueOf(((TextView) view).getHint())));
        }
        if (field instanceof RatingBar) {
            RatingBar bar = (RatingBar) field;
            float stars = Float.parseFloat(text);
            // the finger on the middle of the last (half) star: the bar fills the star it is touched in
            float at = (stars - bar.getStepSize() / 2) / bar.getNumStars();
            float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
            touch(bar, bar.getPaddingLeft() + width * at, bar.getHeight() / 2f);
        } else if (field instanceof NumberPicker) {
            turn((NumberPicker) field, text);
        } else if (field instanceof EditText) {
            // as a keyboard edits it: an error shown on the field goes, as Android hides it on an edit
            ((EditText) field).getText().replace(0, ((EditText) field).length(), text);
        } else {
            ((TextView) (field != null ? field : view(target))).setText(text);
        }
        waitIdle();
    }

    /** Turns the picker to the value that shows as this text, as a swipe does (its listener hears it). */
    private static void turn(NumberPicker picker, String text) {
        String[] values = picker.getDisplayedValues();
        int value = values != null ? Arrays.asList(values).indexOf(text) + picker.getMinValue()
                : Integer.parseInt(text);
        if (value < picker.getMinValue()) {
            throw new AssertionError(text + " is none of " + Arrays.toString(values));
        }
        try {
            Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            turn.invoke(picker, value, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user allows what the app asks for (a permission's last name, as CAMERA or RECORD_AUDIO). */
    public void grant(String permission) {
        shadowOf(activity.getApplication()).grantPermissions("android.permission." + permission);
    }

    /** The speech recogniser the app started hears these words: its answer goes back to the app, as Android's does. */
    public void speak(String words) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        while (request != null && !RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(request.intent.getAction())) {
            request = shadow.getNextStartedActivityForResult();
        }
        if (request == null) {
            throw new AssertionError("the app started no speech recogniser\n" + texts());
        }
        ArrayList<String> heard = new ArrayList<>();
        heard.add(words);
        shadow.receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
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

    /**
     * The texts that show, one line each with the view's id name, window by window (an empty field as its hint in
     * brackets, a rating bar as its stars, a number picker as its value); then the latest toast.
     */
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
        CharSequence shown = shown(view);
        if (shown != null && shown.length() > 0) {
            String name = view.getId() > 0 ? activity.getResources().getResourceEntryName(view.getId()) : "-";
            out.append("  ").append(name).append(": ").append(shown).append('\n');
        }
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The text a view shows: its own, an empty field's hint, a rating bar's stars, a picker's value; else null. A field's error follows after " ! ". */
    private static CharSequence shown(View view) {
        if (view instanceof RatingBar) {
            return ((RatingBar) view).getRating() + " of " + ((RatingBar) view).getNumStars() + " stars";
        }
        if (view instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) view;
            String[] values = picker.getDisplayedValues();
            return values != null ? values[picker.getValue() - picker.getMinValue()] : String.valueOf(picker.getValue());
        }
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView text = (TextView) view;
        CharSequence shown = text.length() == 0 && text.getHint() != null && text.getHint().length() > 0
                ? "[" + text.getHint() + "]" : text.getText();
        if (text instanceof CompoundButton && ((CompoundButton) text).isChecked()) {
            shown = shown + " [ticked]";
        }
        return text.getError() == null ? shown : shown + " ! " + text.getError();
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

    /**
     * Logs a member in the way a user does: the account tab opens the login screen, the e-mail and
     * password go into its fields, then Login; waits until the member is in (the account screen
     * shows) or the server has refused.
     */
    public void logIn(String email, String password) {
        click("accountGraph");
        type("et_email", email);
        type("et_password", password);
        click("btn_login");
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
}
