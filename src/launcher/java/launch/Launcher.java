package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import ui.MainActivity;

/**
 * The start, as there is no device: Robolectric starts App and the manifest's launcher activity,
 * then the bridge calls named in -Dcalls ("method arg …", separated by ';') are made as the page
 * makes them. Each return value and each message the bridge sends to the page is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
  private ShadowWebView page;

  private String lastScript;

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The launch intent is resolved as a device would resolve it, so the class started here
    // follows the manifest; the cast below fails if it is not MainActivity.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
    WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    page = shadowOf(webView);
    System.out.println("started " + app.getClass().getName() + " and " + activity.getClass().getName()
        + ", page " + page.getLastLoadedUrl());
    // With the property unset, "" splits into one blank entry, so no call is made.
    for (String call : System.getProperty("calls", "").split(";")) {
      if (!call.isBlank()) {
        call(activity.appService, call.trim());
      }
    }
  }

  private void call(Object bridge, String call) throws Exception {
    String name = call.split("\\s+", 2)[0];
    Method method = Arrays.stream(bridge.getClass().getMethods())
        .filter(m -> m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class))
        .findFirst().orElseThrow(() -> new IllegalArgumentException("no bridge method " + name));
    Class<?>[] types = method.getParameterTypes();
    // Splitting into the parameter count plus one keeps the rest of the line in the last argument,
    // so it may contain spaces: "launchActivity a b c" gives packageName "a" and activityName "b
    // c".
    String[] words = call.split("\\s+", types.length + 1);
    Object[] args = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      // A missing word becomes "", which Integer.parseInt rejects for an int parameter.
      String word = i + 1 < words.length ? words[i + 1] : "";
      args[i] = types[i] == int.class ? (Object) Integer.parseInt(word) : word;
    }
    Object answer = method.invoke(bridge, args);
    System.out.println(method.getReturnType() == void.class ? call : call + " -> " + answer);
    // Messages from background work reach the page through the main looper: show them as they
    // come, until none has come for a second, or for three seconds of a stream.
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    long start = System.currentTimeMillis();
    long quietSince = start;
    while (System.currentTimeMillis() - quietSince < 1000 && System.currentTimeMillis() - start < 3000) {
      // Sleeping while idle gives background work time to post; posted tasks then run one at a
      // time.
      if (looper.isIdle()) {
        Thread.sleep(10);
        continue;
      }
      looper.runOneTask();
      String script = page.getLastEvaluatedJavascript();
      // This compares by reference, so each newly built script counts even when its text repeats.
      if (script != null && script != lastScript) {
        lastScript = script;
        // Only a script reaching the page restarts the one-second quiet window.
        quietSince = System.currentTimeMillis();
        System.out.println("  page <- " + script);
      }
    }
  }
}
