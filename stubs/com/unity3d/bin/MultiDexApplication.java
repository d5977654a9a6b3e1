/* Stand-in for the game engine's application class; the engine is a host that is not rebuilt here (see README). */
package com.unity3d.bin;

import android.app.Application;

public class MultiDexApplication extends Application {
}
