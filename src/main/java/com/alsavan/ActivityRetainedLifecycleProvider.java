/*
 * Provider that delegates each get to Hilt's retained-lifecycle factory method. The retained
 * component wraps it in DoubleCheck so the lifecycle is created once.
 */
package com.alsavan;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
  @Override
  public Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
