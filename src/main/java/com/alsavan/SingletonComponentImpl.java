/*
 * Application-wide component that keeps the ApplicationContextModule and one cached provider per
 * core service. The constructor stores the module before calling initialize, which fills every
 * provider field with a DoubleCheck-wrapped SwitchingProvider keyed by an id. SwitchingProvider
 * reads this module and these fields when it builds an object, so no provider may be asked for a
 * value before the constructor returns. Retained and service builders are created on demand, with
 * this component as their parent.
 */
package com.alsavan;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import retained.ComponentBuilder;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl extends SingletonComponentBase {
  public final ApplicationContextModule applicationContextModule;

  public final SingletonComponentImpl singletonComponentImpl = this;

  public Provider shellManagerProvider;

  public Provider appScannerProvider;

  public Provider safetyValidatorProvider;

  public Provider actionExecutorProvider;

  public Provider systemMonitorProvider;

  public Provider appServiceProvider;

  public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  @Override
  public Set getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ComponentBuilder(singletonComponentImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ComponentBuilder(singletonComponentImpl, null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(ApplicationContextModule applicationContextModuleParam) {
    // The order of these assignments does not matter, because each wrapper builds nothing until
    // get is called, and by then every field is set. Each id must match a case in
    // SwitchingProvider.get; for example, 2 selects ShellManager.
    this.shellManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 2));
    this.appScannerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 1));
    this.safetyValidatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 4));
    this.actionExecutorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 3));
    this.systemMonitorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 5));
    this.appServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 0));
  }
}
