/*
 * The launcher activity. On first create it asks its Hilt activity component to inject appService.
 * It then builds a JavaScript-enabled WebView, registers appService on it as Android, hands the
 * view to appService and loads index.html from assets. The component manager is created lazily and
 * shared by componentManager and generatedComponent.
 */
package ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import app.actions.AppService;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The launcher: a WebView showing the page from assets, with the injected AppService as its
 * JavaScript interface.
 */
public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  public AppService appService;

  private ActivityComponentManager componentManager;

  /**
   * Keeps injection to once per activity instance.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injected before super.onCreate, as Hilt's generated activity base does.
    if (!injected) {
      injected = true;
      ((ActivityEntryPoint) generatedComponent()).injectMainActivity(this);
    }
    super.onCreate(savedInstanceState);
    WebView webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    // Registered before loadUrl, so the page finds the Android object as soon as its scripts run.
    webView.addJavascriptInterface(appService, "Android");
    // From here on, reply and evaluate have a WebView to send scripts to.
    appService.setWebView(webView);
    setContentView(webView);
    webView.loadUrl("file:///android_asset/index.html");
  }
}
