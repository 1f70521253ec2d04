/*
 * Tests the service provided by AppTestBase on its rules and error paths. The cases cover activity
 * filtering by type and search, the app list cache around clear actions, refusal of package and
 * activity names, batch replies sent to the page, action name checks, and JSON model round trips.
 * Each test sets up its apps with install and reads the service's string or boolean answers, or
 * the page scripts it sends.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alsavan.model.ActionResult;
import com.alsavan.model.ActivityInfo;
import com.alsavan.model.AppActivities;
import com.alsavan.model.AppActivityFilter;
import com.alsavan.model.BatchComplete;
import com.alsavan.model.SystemStats;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/**
 * The rules, branches and error paths that the features rest on.
 */
public class RulesTest extends AppTestBase {
  /**
   * The exact JSON expected when an action targets com.android.systemui. It is compared by string
   * equality, so field order and wording must match the service output.
   */
  private static final String REFUSED_SYSTEM_UI =
      "{\"success\":false,\"message\":\"Refused: com.android.systemui may not be acted on\",\"packageName\":\"com.android.systemui\",\"action\":\"CLEAR_CACHE\"}";

  /**
   * Decodes an activities JSON list and turns each entry into its package name followed by its
   * activity count, with spaces between entries. For example, notes with two activities gives
   * "com.example.notes2", and an empty list gives "".
   */
  private String packagesOf(String activitiesJson) {
    List<AppActivities> apps = service.getJsonCodec().decodeFromString(
        kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(AppActivities.serializer()), activitiesJson);
    StringBuilder names = new StringBuilder();
    for (AppActivities entry : apps) {
      names.append(entry.packageName).append(entry.activities.size()).append(' ');
    }
    return names.toString().trim();
  }

  @Test
  public void activityFilterByTypeAndSearch() {
    install("com.example.notes", "Notes", false, "com.example.notes.Main", "com.example.notes.Edit");
    install("com.android.clock", "Clock", true, "com.android.clock.Alarm");
    // Clock is installed with the flag set to true and notes with false, so the system filter
    // keeps only clock and its one activity.
    assertEquals("com.android.clock1", packagesOf(service.loadActivities("{\"type\":\"system\"}")));
    // An activity name match keeps only the matching activities.
    assertEquals("com.example.notes1", packagesOf(service.loadActivities("{\"type\":\"user\",\"search\":\"EDIT\"}")));
    // An app name or package match keeps all of the app's activities.
    assertEquals("com.example.notes2", packagesOf(service.loadActivities("{\"search\":\"notes\"}")));
    // Type and search must both match: notes fits the search but fails the system type, so the
    // result is empty.
    assertEquals("", packagesOf(service.loadActivities("{\"type\":\"system\",\"search\":\"notes\"}")));
    // An unreadable filter falls back to the default one: every app with activities.
    String all = service.loadActivities("{\"type\":\"all\",\"search\":\"\"}");
    assertEquals(all, service.loadActivities("not json"));
    // The first argument is the failure message, so a failing run prints the decoded summary.
    assertTrue(packagesOf(all), packagesOf(all).contains("com.android.clock1") && packagesOf(all).contains("com.example.notes2"));
  }

  @Test
  public void appListCacheKeptAfterFailedClearDroppedAfterSuccess() {
    // This first load fills the cache before notes is installed, so notes stays out of it until
    // the cache is dropped.
    service.loadAppList();
    install("com.example.notes", "Notes", false);
    assertEquals(REFUSED_SYSTEM_UI, service.clearCache("com.android.systemui"));
    // The refused clear leaves the cache in place, so notes is still absent.
    assertFalse(service.loadAppList().contains("com.example.notes"));
    // A successful clear drops the cache, so the next load sees notes.
    assertTrue(service.executeActionByName("CLEAR_CACHE", "com.example.notes").contains("\"success\":true"));
    assertTrue(service.loadAppList().contains("com.example.notes"));
  }

  @Test
  public void refusedPackagesNeverReachTheShell() {
    // The shell's pm succeeds for any package, so a failure here comes from the validator alone.
    assertEquals(REFUSED_SYSTEM_UI, service.executeActionByName("CLEAR_CACHE", "com.android.systemui"));
    // Each name must fail validation, whether it is reserved, carries shell characters, has no dot
    // or is empty.
    for (String name : new String[] {"android", "com.alsavan", "a.b; reboot", "notes", ""}) {
      String answer = service.clearData(name);
      assertTrue(answer, answer.startsWith("{\"success\":false,\"message\":\"Refused: "));
    }
  }

  @Test
  public void launchRefusesNamesWithShellCharacters() {
    assertFalse(service.launchActivity("com.example.notes", "Main; reboot"));
    assertFalse(service.launchActivity("com.example.notes && reboot", "Main"));
    assertFalse(service.launchActivity("", "Main"));
  }

  @Test
  public void batchSendsOneCompleteOnBadInputAndCountsResults() throws Exception {
    // The only reply expected for batch id "b" when nothing can run: a complete message with all
    // counts at zero.
    String none = "onReply(\"b\", {\"type\":\"complete\",\"total\":0,\"successCount\":0,\"failureCount\":0})";
    service.runBatchAction("not json", "b", "CLEAR_CACHE");
    assertEquals(List.of(none), pageScriptsUntil("complete"));
    // Action names are case-sensitive, so lowercase clear_cache runs nothing and sends only the
    // zero complete.
    service.runBatchAction("[\"com.example.a\"]", "b", "clear_cache");
    assertEquals(List.of(none), pageScriptsUntil("complete"));
    // Three packages give three per-item replies plus the complete, four in all. android is
    // refused, so two succeed and one fails.
    service.runBatchAction("[\"com.example.a\",\"android\",\"com.example.b\"]", "b", "CLEAR_DATA");
    List<String> replies = pageScriptsUntil("complete");
    assertEquals(4, replies.size());
    assertEquals("onReply(\"b\", {\"type\":\"complete\",\"total\":3,\"successCount\":2,\"failureCount\":1})", replies.get(3));
  }

  @Test
  public void unknownActionNameIsInvalid() {
    // The action name is checked before the package, and an unknown name gives "Invalid action"
    // rather than a refusal.
    assertEquals("{\"success\":false,\"message\":\"Invalid action\"}", service.executeActionByName("clear_cache", "com.example.notes"));
  }

  /**
   * Encodes and then decodes with the service's own codec, so equality checks both the codec
   * settings and the model's equals.
   */
  private <T> T roundTrip(KSerializer<T> serializer, T value) {
    Json codec = service.getJsonCodec();
    return codec.decodeFromString(serializer, codec.encodeToString(serializer, value));
  }

  @Test
  public void modelsRoundTripAndRequireTheirFields() {
    SystemStats stats = service.getSystemMonitor().currentStats();
    assertEquals(stats, roundTrip(SystemStats.serializer(), stats));
    AppActivities entry = new AppActivities("a.b", "A", null, true, List.of(new ActivityInfo("a.b.Main", true, true, false)));
    assertEquals(entry, roundTrip(AppActivities.serializer(), entry));
    Json codec = service.getJsonCodec();
    // An empty object decodes to the default filter, so every filter field has a default.
    assertEquals(new AppActivityFilter(), codec.decodeFromString(AppActivityFilter.serializer(), "{}"));
    // type is optional in batch messages, the counts are not.
    assertEquals(new BatchComplete(1, 1, 0), codec.decodeFromString(BatchComplete.serializer(), "{\"total\":1,\"successCount\":1,\"failureCount\":0}"));
    assertThrows(SerializationException.class, () -> codec.decodeFromString(BatchComplete.serializer(), "{\"successCount\":1,\"failureCount\":0}"));
    // An ActionResult without a message cannot be decoded, so that field is required.
    assertThrows(SerializationException.class, () -> codec.decodeFromString(ActionResult.serializer(),
        "{\"success\":true,\"packageName\":\"a.b\",\"action\":\"CLEAR_CACHE\"}"));
  }
}
