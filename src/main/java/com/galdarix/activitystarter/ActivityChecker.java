/*
 * Checks whether an activity class in the calling app's own package resolves through the package
 * manager with MATCH_DEFAULT_ONLY.
 */
package com.galdarix.activitystarter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public class ActivityChecker {
	public static boolean isExist(Context ctx, String activityName) {
		Intent intent = new Intent();
		intent.setClassName(ctx.getPackageName(), activityName);
		ResolveInfo info = ctx.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
		// Null means nothing resolved for that class name.
		if (info == null) {
			return false;
		}
		return true;
	}
}
