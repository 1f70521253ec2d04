/*
 * JUnit tests that call the started activity's bridge methods directly, as the page would, and
 * check their answers. Synchronous methods are checked on their return values. The batch run and
 * both streams are read back through pageScriptsUntil. Packages are added with install, and JSON
 * is taken apart with the kotlinx Json parser.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;

import app.types.ActionType;

import com.alsavan.App;
import com.alsavan.SingletonComponentImpl;
import com.alsavan.model.AppAction$Companion;
import com.alsavan.model.DeviceInfo;
import com.alsavan.model.RealtimeStatus;
import com.alsavan.model.SystemStats;

import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

/**
 * One short test per feature, through the bridge of the started activity.
 */
public class BridgeTest extends AppTestBase {
  private static JsonObject object(String json) {
    return (JsonObject) Json.Default.parseToJsonElement(json);
  }

  /**
   * Strips the quotes from the element's JSON text: "Notes" becomes Notes, while numbers and
   * booleans pass through unchanged.
   */
  private static String field(JsonObject object, String name) {
    return object.get(name).toString().replace("\"", "");
  }

  @Test
  public void startBuildsTheGraphAndShowsThePage() {
    assertTrue(app instanceof App);
    Object singleton = ((App) app).generatedComponent();
    // The singleton component's provider gives the same AppService instance the activity received,
    // so the bridge is one shared object.
    assertSame(((SingletonComponentImpl) singleton).appServiceProvider.get(), service);
    assertEquals("file:///android_asset/index.html", page.getLastLoadedUrl());
  }

  @Test
  public void listsInstalledApps() {
    install("com.example.notes", "Notes", false, "com.example.notes.Main");
    String list = service.loadAppList();
    assertTrue(list, list.contains(
        "{\"packageName\":\"com.example.notes\",\"appName\":\"Notes\",\"versionName\":\"1.0\",\"isSystem\":false,\"isEnabled\":true}"));
  }

  @Test
  public void loadsOneAppsInfo() {
    install("com.example.notes", "Notes", false);
    assertEquals("Notes", field(object(service.loadAppInfo("com.example.notes")), "appName"));
    // An unknown package answers an empty JSON object instead of failing.
    assertEquals("{}", service.loadAppInfo("com.example.missing"));
  }

  @Test
  public void loadsAnAppsIconAsPng() {
    JsonObject answer = object(service.loadAppIcon("com.alsavan"));
    assertEquals("com.alsavan", field(answer, "packageName"));
    byte[] png = Base64.decode(field(answer, "iconBase64"), Base64.DEFAULT);
    // Bytes 1 to 3 of every PNG signature spell PNG, so this checks that the decoded data is a PNG
    // image.
    assertEquals("PNG", new String(png, 1, 3));
  }

  @Test
  public void loadsActivitiesByFilter() {
    // Main is exported and gets the launcher filter. Edit is neither exported nor a launcher.
    install("com.example.notes", "Notes", false, "com.example.notes.Main", "com.example.notes.Edit");
    // The search is upper case and still matches, because both sides are lowercased. Type user
    // keeps only non-system apps.
    JsonArray apps = (JsonArray) Json.Default.parseToJsonElement(
        service.loadActivities("{\"type\":\"user\",\"search\":\"NOTES\"}"));
    assertEquals(1, apps.size());
    // canLaunchWithoutRoot follows isExported, and only the launcher activity has
    // hasLauncherIntent set to true.
    assertEquals("[{\"activityName\":\"com.example.notes.Main\",\"isExported\":true,\"canLaunchWithoutRoot\":true,\"hasLauncherIntent\":true},"
        + "{\"activityName\":\"com.example.notes.Edit\",\"isExported\":false,\"canLaunchWithoutRoot\":false,\"hasLauncherIntent\":false}]",
        ((JsonObject) apps.get(0)).get("activities").toString());
  }

  @Test
  public void launchesAnActivityThroughTheShell() {
    assertTrue(service.launchActivity("com.example.notes", "com.example.notes.Main"));
  }

  @Test
  public void clearsCacheAndData() {
    // The exact text fixes the field order and writes the action as its enum name.
    assertEquals("{\"success\":true,\"message\":\"Cache cleared\",\"packageName\":\"com.example.notes\",\"action\":\"CLEAR_CACHE\"}",
        service.clearCache("com.example.notes"));
    assertEquals("{\"success\":true,\"message\":\"Data cleared\",\"packageName\":\"com.example.notes\",\"action\":\"CLEAR_DATA\"}",
        service.clearData("com.example.notes"));
  }

  @Test
  public void runsAnActionByName() {
    assertEquals("CLEAR_DATA", field(object(service.executeActionByName("CLEAR_DATA", "com.example.notes")), "action"));
  }

  @Test
  public void batchRepliesProgressThenOneComplete() throws Exception {
    // Two packages give two progress replies, numbered 1 of 2 and 2 of 2, then one complete reply
    // that counts both as successes.
    service.runBatchAction("[\"com.example.a\",\"com.example.b\"]", "b1", "CLEAR_CACHE");
    List<String> replies = pageScriptsUntil("complete");
    assertEquals(List.of(
        "onReply(\"b1\", {\"type\":\"progress\",\"current\":1,\"total\":2,\"packageName\":\"com.example.a\"})",
        "onReply(\"b1\", {\"type\":\"progress\",\"current\":2,\"total\":2,\"packageName\":\"com.example.b\"})",
        "onReply(\"b1\", {\"type\":\"complete\",\"total\":2,\"successCount\":2,\"failureCount\":0})"), replies);
  }

  private static String payload(String script, int tag) {
    String prefix = "onStatus(" + tag + ", ";
    assertTrue(script, script.startsWith(prefix));
    // Cuts off the prefix and the closing parenthesis: onStatus(1, {...}) gives {...}.
    return script.substring(prefix.length(), script.length() - 1);
  }

  @Test
  public void streamsSystemStatsUntilStopped() throws Exception {
    // A 10 ms interval brings the first payload quickly. The last collected script is the one that
    // matched, so it is the one decoded.
    service.startSystemStats(10);
    List<String> scripts = pageScriptsUntil("onStatus(1");
    service.stopSystemStats();
    SystemStats stats = service.getJsonCodec().decodeFromString(SystemStats.serializer(), payload(scripts.get(scripts.size() - 1), 1));
    // The CPU core count in the stats must match the runtime's available processors.
    assertEquals(Runtime.getRuntime().availableProcessors(), stats.cpu.cores);
    assertEquals(-1, stats.battery.capacity);
  }

  @Test
  public void streamsRealtimeStatusUntilStopped() throws Exception {
    service.startRealtimeStatus(10);
    List<String> scripts = pageScriptsUntil("onStatus(0");
    service.stopRealtimeStatus();
    RealtimeStatus status = service.getJsonCodec().decodeFromString(RealtimeStatus.Companion.serializer(), payload(scripts.get(scripts.size() - 1), 0));
    // Memory use must be a percentage above 0 and at most 100.
    assertTrue(status.getMemory() > 0f && status.getMemory() <= 100f);
  }

  @Test
  public void loadsDeviceInfo() {
    DeviceInfo info = service.getJsonCodec().decodeFromString(DeviceInfo.serializer(), service.loadDeviceInfo());
    assertEquals(Build.MODEL, info.model);
  }

  @Test
  public void mainHandlerSendsAsyncMessagesToTheMainLooper() {
    Message message = Message.obtain(service.getMainHandler(), () -> { });
    service.getMainHandler().sendMessage(message);
    assertSame(Looper.getMainLooper(), service.getMainHandler().getLooper());
    // A message sent through the handler comes out marked asynchronous, because the handler was
    // created as an async handler.
    assertTrue(message.isAsynchronous());
  }

  @Test
  public void actionTypeSerializerComesFromTheLazyValue() {
    // The serializer from this companion writes ActionType as its enum name in quotes.
    JsonElement encoded = Json.Default.encodeToJsonElement(new AppAction$Companion().serializer(), ActionType.CLEAR_DATA);
    assertEquals("\"CLEAR_DATA\"", encoded.toString());
  }
}
