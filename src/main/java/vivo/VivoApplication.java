/*
 * Application class that hands itself to VivoApi.onAppCreate after the base multidex setup has
 * run.
 */
package vivo;

import androidx.multidex.MultiDexApplication;

public class VivoApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        VivoApi.onAppCreate(this);
    }
}
