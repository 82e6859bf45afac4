/*
 * Base Android application that owns the app-wide dependency component and injects the concrete
 * QuadevexApp's members at startup. Both accessors hand out one shared manager, whose supplier
 * builds the singleton component with this application as its context. onCreate injects through
 * that component, then runs normal startup.
 */
package com.quadevex.ps;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.QuadevexAppEntryPoint;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * The supplier only builds; the manager calls it when the component is first requested and
     * reuses the result afterwards.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerQuadevexApp_HiltComponents_SingletonC.builder()
                            .applicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();
                }
            });

    public boolean injected = false;

    @Override
    public final GeneratedComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits member injection to the first onCreate call, and this must be a QuadevexApp
        // instance.
        if (!injected) {
            injected = true;
            ((QuadevexAppEntryPoint) componentManager.generatedComponent()).injectQuadevexApp(UnsafeCasts.<QuadevexApp>unsafeCast(this));
        }
        // Called after injection, so injected members are already set when the rest of startup
        // runs.
        super.onCreate();
    }
}
