// Stand-in for the AndroidX task-stack helper: an activity's parent as the manifest declares it.
package compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class TaskStackBuilderHelper {

    /** An intent for the declared parent of the activity, or null when it declares none. */
    public static Intent getParentActivityIntent(Context context, ComponentName component)
            throws PackageManager.NameNotFoundException {
        ActivityInfo info = context.getPackageManager().getActivityInfo(component, 0);
        String parent = info.parentActivityName;
        // Only parentActivityName is read; AndroidX NavUtils also falls back to the
        // android.support.PARENT_ACTIVITY meta-data.
        if (parent == null) return null;
        return new Intent().setComponent(new ComponentName(component.getPackageName(), parent));
    }
}
