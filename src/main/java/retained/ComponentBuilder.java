/*
 * One Hilt builder serving two roles, chosen by constructor. The one-argument constructor makes a
 * retained-component builder that needs a SavedStateHandleHolder. The two-argument constructor
 * makes a service builder with its service already given. build() checks only the input of its
 * role and, in both roles, returns a new ActivityRetainedComponentImpl made from the singleton
 * component.
 */
package retained;

import android.app.Service;

import com.alsavan.ActivityRetainedComponentBase;
import com.alsavan.ActivityRetainedComponentImpl;
import com.alsavan.SingletonComponentImpl;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Serves as the retained-component builder, or, made with the service constructor, as the service
 * builder; build fails if the input of its role is missing.
 */
public final class ComponentBuilder implements ActivityRetainedComponentBuilder, ServiceComponentBuilder {
  public final SingletonComponentImpl singletonComponentImpl;

  /**
   * Fixed at construction and read by build() to decide which input must be present.
   */
  public final boolean forService;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Service service;

  public ComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.forService = false;
  }

  public ComponentBuilder(SingletonComponentImpl singletonComponentImpl, Service service) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.service = service;
    // The service is set here, so build() passes in the service role without any call to
    // service(). A null service given here is not caught until build().
    this.forService = true;
  }

  @Override
  public ComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
    return this;
  }

  @Override
  public ComponentBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ActivityRetainedComponentBase build() {
    if (forService) {
      Preconditions.checkBuilderRequirement(service, Service.class);
    } else {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    }
    // Neither the holder nor the service is passed on. The component gets only the singleton
    // parent.
    return new ActivityRetainedComponentImpl(singletonComponentImpl);
  }
}
