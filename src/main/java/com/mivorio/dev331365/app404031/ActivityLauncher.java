/*
 * Opens a screen in one of two ways: by a class name resolved against the app's package, or from a
 * ready Intent. In both ways, starting an activity first calls AdManager.prepareInterstitial and
 * then AdManager.showInterstitial. The intent goes into a StartActivityCallback that is handed to
 * showInterstitial. A named class that is not an Activity is instantiated instead, and its
 * runIntent methods are called with the activity.
 */
package com.mivorio.dev331365.app404031;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

    public static void launchByName(final Activity activity, final String className, final String activityName) {
        // The class name is taken relative to the running package, so passing "Foo" from package
        // "a.b" looks up "a.b.Foo".
        String fullName = activity.getPackageName() + "." + className;
        try {
            Class<?> cls = Class.forName(fullName);
            if (Activity.class.isAssignableFrom(cls)) {
                final Intent intent = new Intent(activity, cls);
                // If the target activity is already in the task, the activities above it are
                // cleared instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AdManager.prepareInterstitial();
                AdManager.showInterstitial(activity, new StartActivityCallback(activity, intent));
            } else {
                Object newInstance = cls.newInstance();
                // getDeclaredMethods returns only methods declared on this class, not inherited
                // ones. Each method named runIntent is invoked with the activity, and any
                // exception it throws is dropped.
                for (Method method : cls.getDeclaredMethods()) {
                    if (method.getName().equals("runIntent")) {
                        try {
                            method.invoke(newInstance, activity);
                        } catch (InvocationTargetException ignored) {
                        }
                    }
                }
            }
        } catch (ClassNotFoundException ignored) {
            // Only a missing class is logged; access and instantiation failures end the call
            // silently.
            Log.e("ActivityLauncher", new StringBuilder("Unknown class '").append(fullName).append("' for '").append(activityName).append("' activity.").toString());
        } catch (IllegalAccessException ignored) {
        } catch (InstantiationException ignored) {
        }
    }

    public static void launch(final Activity activity, final Intent intent) {
        AdManager.prepareInterstitial();
        AdManager.showInterstitial(activity, new StartActivityCallback(activity, intent));
    }
}
