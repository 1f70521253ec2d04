/*
 * One Hilt builder for both the fragment and the view component. It is made with the singleton,
 * retained and activity components and takes a fragment or a view. Whichever one was given,
 * build() returns a new FragmentComponentImpl from those three parent components.
 */
package views;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alsavan.ActivityComponentImpl;
import com.alsavan.ActivityRetainedComponentImpl;
import com.alsavan.FragmentComponentBase;
import com.alsavan.FragmentComponentImpl;
import com.alsavan.SingletonComponentImpl;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component, and the view component, from the activity's parents; build fails
 * unless a fragment or a view was given.
 */
public final class ViewComponentBuilderImpl implements FragmentComponentBuilder, ViewComponentBuilder {
  public final SingletonComponentImpl singletonComponentImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  public final ActivityComponentImpl activityComponentImpl;

  public Fragment fragment;

  public View view;

  public ViewComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    this.activityComponentImpl = activityComponentImpl;
  }

  @Override
  public ViewComponentBuilderImpl fragment(Fragment fragment) {
    // Null is rejected when set, and each setter returns this builder for chaining.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public ViewComponentBuilderImpl view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public FragmentComponentBase build() {
    // Passes the fragment if it is set, else the view. So build() throws only when neither was
    // given, and either one satisfies the check in both roles.
    Preconditions.checkBuilderRequirement(fragment != null ? fragment : view, Object.class);
    // Neither the fragment nor the view is passed to the component.
    return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
  }
}
