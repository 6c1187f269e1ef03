/*
 * Activity callbacks a module can receive; KengSDKContext's LifeCycle forwards only start, resume,
 * pause, stop and destroy, so the others get no calls from it.
 */
package zygame.interfaces;

import android.content.Intent;

/**
 * Activity生命周期
 */
public interface ActivityLifeCycle {
    void onNewIntent(Intent intent);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
