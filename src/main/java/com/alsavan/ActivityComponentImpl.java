/*
 * Activity-scoped component that holds its singleton and retained parents and passes them down to
 * child builders. Fragment and view builders receive all three components, so children can reach
 * bindings at any level above them. View-model factories are built from an empty key set.
 * injectMainActivity fills the activity's field from the singleton scope. Both parents must be
 * given at construction, because every method reads them.
 */
package com.alsavan;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import views.ViewComponentBuilderImpl;

import app.actions.AppService;
import ui.MainActivity;

import java.util.Collections;
import java.util.Set;

public final class ActivityComponentImpl extends ActivityComponentBase {
  public final SingletonComponentImpl singletonComponentImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  /**
   * Self reference handed to child builders as their activity-level parent.
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder(
      ) {
    // Each call returns a new builder wired to this component and both of its ancestors, so
    // fragments built from separate calls share no builder state.
    return new ViewComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Because getViewModelKeys is empty, the factory returned here knows no view-model keys. A
    // fresh view-model component builder is made on every call.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl());
  }

  @Override
  public Set getViewModelKeys() {
    return Collections.<String>emptySet();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl();
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    // The activity gets the singleton AppService.
    mainActivity.appService = (AppService) singletonComponentImpl.appServiceProvider.get();
  }
}
