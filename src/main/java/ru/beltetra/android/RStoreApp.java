/*
 * Application whose Hilt component comes from an ApplicationComponentManager built with
 * ComponentFactory(1), and generatedComponent hands back that manager's component.
 */
package ru.beltetra.android;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import di.AppComponent;

import supplier.ComponentFactory;

@HiltAndroidApp(Application.class)
public final class RStoreApp extends Application implements GeneratedComponentManager {

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentFactory(1));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // On the first onCreate the component is fetched and cast to AppComponent before
        // super.onCreate runs, and the injected flag keeps this to one time.
        if (!injected) {
            injected = true;
            ((AppComponent) componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    public boolean injected = false;
}
