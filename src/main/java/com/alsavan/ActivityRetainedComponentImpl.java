/*
 * Retained-scope component that sits between the singleton component and each activity component.
 * The constructor sets up a lazily created, cached lifecycle provider, and
 * getActivityRetainedLifecycle reads through it. activityComponentBuilder hands the singleton
 * parent and this component to a new activity builder.
 */
package com.alsavan;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import activities.ActivityBuilderImpl;
import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final SingletonComponentImpl singletonComponentImpl;

  public Provider lifecycleProvider;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;

    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck wraps the provider so the lifecycle is created on the first get, and the same
    // object is returned afterwards for this component.
    this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return ((ActivityRetainedLifecycle) lifecycleProvider.get());
  }
}
