/*
 * Sizes a text area as a percentage of the default display's height, chosen by type, tablet and
 * orientation, then scaled by the user's font scale.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

import app.support.PermissionHelper2;
import device.SdkInfo;

public abstract class TextSizeCalculator {

	public static int getTextHeight(Activity activity, int type) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point point = new Point();
		display.getSize(point);
		int screenHeight = point.y;
		int scale, textHeight;

		// Percentage of the screen height, by type, device kind and orientation
		switch (type) {
		case 2:
			if (SdkInfo.isTablet(activity))
				scale = 80;
			else if (PermissionHelper2.isLandscape(activity)) {
				scale = 95;
			} else
				scale = 88;
			break;

		case 3:
			if (SdkInfo.isTablet(activity)) {
				if (PermissionHelper2.isLandscape(activity))
					scale = 60;
				else
					scale = 45;
			} else
				scale = PermissionHelper2.isLandscape(activity) ? 75 : 52;
			break;

		default:
			if (PermissionHelper2.isLandscape(activity)) {
				if (SdkInfo.isTablet(activity))
					scale = 40;
				else
					scale = 45;
			} else
				scale = SdkInfo.isTablet(activity) ? 25 : 38;
			break;
		}

		// Multiplying before dividing keeps integer precision: a 2000-pixel height with type 3 on
		// a portrait phone gives 2000*52/100 = 1040.
		textHeight = screenHeight * scale / 100;
		// The compound assignment truncates back to int, so 1040 at fontScale 1.3 becomes 1352.
		textHeight *= activity.getResources().getConfiguration().fontScale;
		
		return textHeight;
	}

}
