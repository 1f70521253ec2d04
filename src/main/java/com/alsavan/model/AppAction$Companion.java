/*
 * Companion-style accessor that hands out the serializer held in ActionType's lazySerializer
 * field.
 */
package com.alsavan.model;

import app.types.ActionType;

import kotlinx.serialization.KSerializer;

public final class AppAction$Companion {

   public final KSerializer serializer() {
      return ActionType.lazySerializer.getValue();
   }

}
