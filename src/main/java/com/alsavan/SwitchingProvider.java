/*
 * A single Provider class builds any of the six core services, choosing which one by the id given
 * at construction. Each case takes the application Context from the component's module and obtains
 * its dependencies through the component's cached provider fields. As a result, a dependency
 * shared by several services, such as ShellManager, is built once.
 */
package com.alsavan;

import android.content.Context;

import app.actions.AppService;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import shell.ShellManager;
import core.ActionExecutor;
import core.AppScanner;
import core.SafetyValidator;
import core.SystemMonitor;
import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
  public final SingletonComponentImpl singletonComponentImpl;

  /**
   * Selects the case in get; valid values are 0 to 5.
   */
  public final int id;

  public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.id = id;
  }
  @Override
  public Object get() {
    switch (id) {
      case 0: { // app.actions.AppService
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
        // For example, building AppService first resolves AppScanner (id 1), which itself requests
        // ShellManager (id 2). ActionExecutor then asks for ShellManager again and receives the
        // same cached instance.
        return new AppService(context, (AppScanner) singletonComponentImpl.appScannerProvider.get(), (ActionExecutor) singletonComponentImpl.actionExecutorProvider.get(), (SystemMonitor) singletonComponentImpl.systemMonitorProvider.get(), (ShellManager) singletonComponentImpl.shellManagerProvider.get(), (SafetyValidator) singletonComponentImpl.safetyValidatorProvider.get());
      }

      case 1: { // core.AppScanner
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
        return new AppScanner(context, (ShellManager) singletonComponentImpl.shellManagerProvider.get());
      }

      case 2: { // shell.ShellManager
        return new ShellManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
      }

      case 3: { // core.ActionExecutor
        // This is built through actionExecutorProvider, which uses id 3.
        return new ActionExecutor((ShellManager) singletonComponentImpl.shellManagerProvider.get(), (SafetyValidator) singletonComponentImpl.safetyValidatorProvider.get());
      }

      case 4: { // core.SafetyValidator
        // SafetyValidator needs no context or dependencies, so it is the one case that reads
        // nothing from the component.
        return new SafetyValidator();
      }

      case 5: { // core.SystemMonitor
        return new SystemMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
      }

      // Any id outside 0 to 5 fails with an AssertionError that carries that id.
      default: throw new AssertionError(id);
    }
  }
}
