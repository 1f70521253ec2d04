/*
 * View-model component whose factory maps are both empty, so it contributes no view-model
 * factories, plain or assisted.
 */
package com.alsavan;

import java.util.Collections;
import java.util.Map;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  @Override
  public Map getHiltViewModelMap() {
    return Collections.<String, Object>emptyMap();
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    return Collections.<String, Object>emptyMap();
  }
}
