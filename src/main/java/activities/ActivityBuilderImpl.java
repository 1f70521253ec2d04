/*
 * Hilt builder for the activity component. It is made with the singleton and retained components
 * and takes the activity through activity(). build() checks that an activity was given, then
 * creates an ActivityComponentImpl from the two parent components.
 */
package activities;

import android.app.Activity;

import com.alsavan.ActivityComponentImpl;
import com.alsavan.ActivityRetainedComponentImpl;
import com.alsavan.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Collects the activity for an activity component; build fails if it is missing.
 */
public final class ActivityBuilderImpl implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponentImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  public Activity activity;

  public ActivityBuilderImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // A null activity is rejected here, when it is set, rather than later in build().
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws if activity() was never called. The activity itself is not handed on to the
    // component.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl);
  }
}
