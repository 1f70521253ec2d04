/*
 * Shared setup for Robolectric tests of the bridge. Before each test it resolves the manifest's
 * launcher activity through the package manager and drives it through setup. It then keeps the
 * application, the activity, the bridge and a shadow of its WebView. install adds fake packages
 * and activities to the shadow package manager. pageScriptsUntil runs the main looper task by task
 * to collect each script the bridge makes the page evaluate.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.actions.AppService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import ui.MainActivity;

/**
 * Starts App and the manifest's launcher activity as Android does, and hands the tests the bridge
 * the page calls and what reaches the page.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
  protected Application app;

  protected MainActivity activity;

  protected AppService service;

  protected ShadowWebView page;

  /**
   * The last script already seen, compared by reference, so each script is counted once however
   * many tasks run after it.
   */
  private String lastScript;

  @Before
  public void startApp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup drives the activity through create, start, resume and visible, so onCreate has already
    // injected the bridge and loaded the page.
    activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
    // MainActivity sets the WebView as its content view, so it is the first child of the content
    // frame.
    page = shadowOf((WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    service = activity.appService;
  }

  /**
   * Installs a package whose first activity is its exported launcher activity; the others are
   * not exported.
   */
  protected void install(String packageName, String label, boolean system, String... activities) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.versionName = "1.0";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.nonLocalizedLabel = label;
    info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
    info.applicationInfo.enabled = true;
    shadowOf(app.getPackageManager()).installPackage(info);
    for (int i = 0; i < activities.length; i++) {
      ActivityInfo activityInfo = new ActivityInfo();
      activityInfo.packageName = packageName;
      activityInfo.name = activities[i];
      // Only the first activity is exported.
      activityInfo.exported = i == 0;
      activityInfo.applicationInfo = info.applicationInfo;
      shadowOf(app.getPackageManager()).addOrUpdateActivity(activityInfo);
    }
    // The MAIN and LAUNCHER filter makes the first activity the target of the package's launch
    // intent. AppScanner reads that intent to flag the launcher activity.
    if (activities.length > 0) {
      IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
      filter.addCategory(Intent.CATEGORY_LAUNCHER);
      shadowOf(app.getPackageManager())
          .addIntentFilterForActivity(new ComponentName(packageName, activities[0]), filter);
    }
  }

  /**
   * The scripts the bridge has the page evaluate, in order, waiting up to five seconds until one
   * contains the given text.
   */
  protected List<String> pageScriptsUntil(String text) throws InterruptedException {
    List<String> scripts = new ArrayList<>();
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    long deadline = System.currentTimeMillis() + 5000;
    while (System.currentTimeMillis() < deadline) {
      if (looper.isIdle()) {
        Thread.sleep(5);
        continue;
      }
      // Runs one task at a time because the shadow WebView keeps only the last evaluated script.
      // Checking after each task catches every script, in order.
      looper.runOneTask();
      String script = page.getLastEvaluatedJavascript();
      // Reference inequality means a new script string counts even if its text repeats the last
      // one.
      if (script != null && script != lastScript) {
        lastScript = script;
        scripts.add(script);
        if (script.contains(text)) {
          return scripts;
        }
      }
    }
    // Reached after five seconds; the message lists every script the page did get.
    throw new AssertionError("the page never got " + text + "; it got " + scripts);
  }
}
