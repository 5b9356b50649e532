package host;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): the stub server, then the app as Android starts it, then the steps of
 * -Dsteps="click homeGraph; type et_search shirt; back; wait; print; shot home.png" (or -Dsteps=@file, one a line);
 * "grant CAMERA" allows a permission, "speak red towel" answers the app's speech recogniser.
 * -Dserver.version=9.0.0 -Dserver.update=Critical sets the app version the server announces.
 * -Dintent.action=navigate_to_cart and/or -Dintent.data=https://... start the app as a shortcut or a link does.
 * Steps "push targetType=2,targetId=1,caption=..,message=..,imageUrl=" and "token abc" hand a push message or a new
 * push token to the app's messaging service, as Firebase does.
 * Texts that show are printed after each step; when the app has restarted itself, in its new MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScript {
    @Before
    public void server() throws Exception {
        AppDriver.startServer();
        String version = System.getProperty("server.version");
        if (version != null) {
            AppDriver.server.setAppVersion(version, System.getProperty("server.update", ""));
        }
    }

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps", "");
        if (steps.startsWith("@")) {
            steps = new String(Files.readAllBytes(Paths.get(steps.substring(1))), StandardCharsets.UTF_8);
        }
        android.content.Intent intent = null;
        if (System.getProperty("intent.action") != null || System.getProperty("intent.data") != null) {
            intent = new android.content.Intent(System.getProperty("intent.action", android.content.Intent.ACTION_MAIN));
            if (System.getProperty("intent.data") != null) {
                intent.setData(android.net.Uri.parse(System.getProperty("intent.data")));
            }
        }
        AppDriver app = new AppDriver().launch(intent);
        System.out.println("> start\n" + app.texts());
        for (String step : steps.split("[;\n]")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String[] words = step.split(" ", 2);
            String arg = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "click":
                    app.click(arg);
                    break;
                case "type":
                    // a hint of more than one word is quoted: type "Address title" Office
                    String[] target = arg.startsWith("\"") ? arg.substring(1).split("\" ?", 2) : arg.split(" ", 2);
                    app.type(target[0], target.length > 1 ? target[1] : "");
                    break;
                case "grant":
                    app.grant(arg);
                    break;
                case "speak":
                    app.speak(arg);
                    break;
                case "back":
                    app.back();
                    break;
                case "wait":
                case "print":
                    app.waitIdle();
                    break;
                case "push":
                    java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
                    for (String pair : arg.split(",")) {
                        String[] keyValue = pair.split("=", 2);
                        data.put(keyValue[0].trim(), keyValue.length > 1 ? keyValue[1].trim() : "");
                    }
                    app.push(data);
                    break;
                case "token":
                    app.newToken(arg);
                    break;
                case "shot":
                    app.shot(arg);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            app.followRestart();
            System.out.println("> " + step + "\n" + app.texts());
        }
    }
}
