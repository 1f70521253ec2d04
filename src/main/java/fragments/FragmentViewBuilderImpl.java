/*
 * Hilt builder for the view-with-fragment component. It is made with the singleton, retained,
 * activity and fragment components and takes a view through view(). build() checks that a view was
 * given, then returns a new ServiceViewComponentImpl.
 */
package fragments;

import android.view.View;

import com.alsavan.ActivityComponentImpl;
import com.alsavan.ActivityRetainedComponentImpl;
import com.alsavan.FragmentComponentImpl;
import com.alsavan.ServiceViewComponentImpl;
import com.alsavan.SingletonComponentImpl;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Collects the view for a view-with-fragment component; build fails if it is missing.
 */
public final class FragmentViewBuilderImpl implements ViewWithFragmentComponentBuilder {
  public final SingletonComponentImpl singletonComponentImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  public final ActivityComponentImpl activityComponentImpl;

  public final FragmentComponentImpl fragmentComponentImpl;

  public View view;

  public FragmentViewBuilderImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    this.activityComponentImpl = activityComponentImpl;
    this.fragmentComponentImpl = fragmentComponentImpl;
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // Null is rejected when the view is set, so build() fails only if view() was never called.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Throws when view() was never called. The view is not passed to the component that build()
    // returns.
    Preconditions.checkBuilderRequirement(view, View.class);
    // No binding is installed in this scope.
    return new ServiceViewComponentImpl();
  }
}
