package bootstrap;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builder of the singleton component; App's component supplier fills in the context module.
 */
public final class SingletonBuilder {
  /**
   * This stays null until it is set; nothing here checks it.
   */
  public ApplicationContextModule applicationContextModule;
}
