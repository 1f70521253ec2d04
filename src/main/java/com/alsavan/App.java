/*
 * Application entry class marked for Hilt; all component setup and the onCreate hook come from
 * AppComponentBase.
 */
package com.alsavan;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public final class App extends AppComponentBase {
    
}
