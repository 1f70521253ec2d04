/*
 * Application base that owns the singleton component's manager. The manager is given a supplier
 * that wraps this application in an ApplicationContextModule and constructs SingletonComponentImpl
 * from it, and generatedComponent asks the manager for that component. onCreate forces the
 * component to exist before the framework's own onCreate runs, so the application-wide providers
 * are ready when startup continues.
 */
package com.alsavan;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;

import bootstrap.SingletonBuilder;

public abstract class AppComponentBase extends Application
    implements GeneratedComponentManagerHolder {
  /**
   * Guards onCreate so the component lookup runs at most once per application instance.
   */
  public boolean injected = false;
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              SingletonBuilder builder = new SingletonBuilder();
              // The application itself is the context the module later supplies to every service
              // built in SwitchingProvider.
              ApplicationContextModule module = new ApplicationContextModule(AppComponentBase.this);
              builder.applicationContextModule = module;
              return new SingletonComponentImpl(module);
            }
          });

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override public final Object generatedComponent(){
        return componentManager.generatedComponent();
    }

  @CallSuper
  @Override
  public final void onCreate() {
    if (!injected) {
        injected = true;
        AppEntryPoint entryPoint = (AppEntryPoint)generatedComponent();
        App app = ((App) UnsafeCasts.<Object>unsafeCast(this));
        // Throws NullPointerException if the manager produced no component, so application start
        // fails at once instead of later.
        Preconditions.checkNotNull(entryPoint);
    }
    super.onCreate();
  }
}
