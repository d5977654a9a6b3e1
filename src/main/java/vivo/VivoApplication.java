package vivo;

import com.unity3d.bin.MultiDexApplication;

public class VivoApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        VivoApi.onAppCreate(this);
    }
}
