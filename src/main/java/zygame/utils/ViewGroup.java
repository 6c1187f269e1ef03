package zygame.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 广告容器
 */
public class ViewGroup {
    /**
     * A RelativeLayout that fills the activity, added on top of its content; the name is its tag.
     */
    public static RelativeLayout getContainer(Context context, String name) {
        RelativeLayout container = new RelativeLayout(context);
        container.setTag(name);
        ((Activity) context).addContentView(container, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        return container;
    }
}
