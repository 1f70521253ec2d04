package ui;

/**
 * The activity component's injector for MainActivity.
 */
public interface ActivityEntryPoint {
  /**
   * MainActivity calls this once, from onCreate, before super.onCreate.
   */
  void injectMainActivity(MainActivity mainActivity);
}
