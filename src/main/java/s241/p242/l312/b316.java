/*
 * Base for a module built on a Context: the constructor stores the context, then calls onInit, so
 * onInit runs before a subclass's own field initializers.
 */
package s241.p242.l312;

import android.content.Context;
import android.content.Intent;

/**
 * 扩展模块
 */
public abstract class b316 {
    protected Context mContext;

    public b316(Context pContext) {
        mContext = pContext;
        onInit();
    }

    protected abstract void onInit();

    public abstract void userAction(String className, String func, String[] params);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();
}
