/*
 * Fragment-scoped component holding its three ancestor components. View-model factories are taken
 * from the enclosing activity component instead of being built here. The builder for
 * fragment-bound views receives all four components, so the view level can reach every ancestor.
 */
package com.alsavan;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fragments.FragmentViewBuilderImpl;

public final class FragmentComponentImpl extends FragmentComponentBase {
  public final SingletonComponentImpl singletonComponentImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  public final ActivityComponentImpl activityComponentImpl;

  public final FragmentComponentImpl fragmentComponentImpl = this;

  public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    this.activityComponentImpl = activityComponentImpl;


  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegating keeps fragment view models on the same empty key set that the activity uses.
    return activityComponentImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // A new builder is made on each call, with this component as the fragment-level parent.
    return new FragmentViewBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
  }
}
