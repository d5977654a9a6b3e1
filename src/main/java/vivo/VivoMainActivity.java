package vivo;

import android.app.Activity;
import android.os.Bundle;

import gamelib.GameApi;

/** The main screen: in a shipped game the engine's activity, here the channel's part of it. */
public class VivoMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoApi.onActivityCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        VivoApi.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        VivoApi.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VivoApi.onDestroy(this);
    }

    @Override
    public void onBackPressed() {
        GameApi.onBackPressed();
    }
}
