/*
 * Empty entry-point interface installed in the singleton component. The singleton component
 * implements it, which is why onCreate can cast its component to this type.
 */
package com.alsavan;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = App.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface AppEntryPoint {
}
