/*
 * Builds the app detail screen around the AppInfo that onCreate takes from the arguments, so
 * onCreate has to run before onViewCreated or onClick can use it. onViewCreated fills in the name
 * and makes the fragment the click listener for both buttons. onClick either starts the app's
 * launch intent or turns the app icon into an IconCompat and asks for a pinned shortcut. On API 26
 * and up the request goes through ShortcutManager. On older versions it goes through the
 * launcher's install-shortcut broadcast. Views come from findCachedView, whose map lasts until
 * onDestroyView clears it.
 */
package com.dramelin.os.android.activity.appsscreens;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.Fragment;

import com.dramelin.os.android.R;

import java.util.HashMap;

import app.AppInfo;

import common.util.Extensions;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one app's name with buttons to launch it or pin a launcher shortcut to it. The app comes
 * from the "appInfo" argument, read in onCreate.
 */
public final class AppInfoFragment extends Fragment implements View.OnClickListener {
    /**
     * Maps view ids to views found under the fragment's root view. It is cleared in onDestroyView, so later
     * lookups search the current hierarchy.
     */
    public HashMap viewCache;
    /**
     * Set in onCreate from the arguments; onViewCreated and both click paths throw
     * UninitializedPropertyAccessException if they run while it is still null.
     */
    public AppInfo appInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mArguments is the bundle given through setArguments; a fragment created without one
        // fails here with IllegalStateException.
        Bundle arguments = this.mArguments;
        if(arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }

        // A missing or null "appInfo" entry ends in a NullPointerException from
        // Intrinsics.throwNpe, so a fragment that gets past onCreate always holds an AppInfo.
        Parcelable appInfoParcelable = arguments.getParcelable("appInfo");
        if(appInfoParcelable != null) {
            appInfo = (AppInfo) appInfoParcelable;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The fragment manager attaches the returned view itself, so the layout is inflated with
        // attachToRoot false and container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_app_info, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Setting mCalled meets the Fragment lifecycle check that the base onDestroyView ran,
        // since super is not called here.
        mCalled = true;

        // viewCache is created lazily by findCachedView, so it is still null if no view was ever
        // looked up.
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else {
            // findCachedView reads mView, which by this callback holds the view returned from
            // onCreateView, so these lookups search the fragment_app_info layout.
            TextView appName = (TextView) this.findCachedView(R.id.app_name);
            Intrinsics.checkNotNullExpressionValue(appName, "app_name");
            if(appInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appInfo");
                throw null;
            }
            // Shows the app's name, then registers this fragment as the listener of both buttons;
            // onClick tells them apart by view id.
            appName.setText(appInfo.name);

            ((Button) this.findCachedView(R.id.create_home_screen_icon_btn)).setOnClickListener(this);
            ((Button)this.findCachedView(R.id.open_app_btn)).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // getContext returns null once the fragment is detached, and then a click does nothing at
        // all.
        Context context = getContext();
        if(context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context ?: return");

            if(view == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Bitmap iconBitmap;
            // Only the two button ids are handled; a click from any other view leaves the switch
            // without effect.
            switch(view.getId()) {
                case R.id.create_home_screen_icon_btn:
                    // When pinning is not supported the button does nothing; the same check guards
                    // the broadcast branch used below API 26.
                    if(ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                        if(appInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appInfo");
                            throw null;
                        }
                        // BitmapFactory.decodeFile returns null for a missing or undecodable file,
                        // which takes the same fallback as a null path.
                        String iconPath = appInfo.iconPath;
                        // fall back to the default icon when the app icon cannot be decoded
                        if(iconPath == null || (iconBitmap = BitmapFactory.decodeFile(iconPath)) == null) {
                            Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_actyxos_circle_gray);
                            if(img != null) {
                                iconBitmap = Extensions.toBitmap(img);
                            } else {
                                // iconBitmap is null here only when neither the app icon file nor
                                // the fallback drawable could be loaded.
                                iconBitmap = null;
                            }
                        }

                        // Joins name and id with "::"; for example, name "Notes" and id 42 give
                        // the shortcut id "Notes::42".
                        String shortcutId = appInfo.name + "::" + appInfo.id;
                        String label = appInfo.name;
                        IconCompat icon = IconCompat.createWithBitmap(iconBitmap);
                        // Both pinning branches launch through this single intent from
                        // Extensions.createLaunchIntent, the same kind the open button starts.
                        Intent[] intents = {Extensions.createLaunchIntent(appInfo, context)};
                        // A null or empty name stops here with IllegalArgumentException, before a
                        // PendingIntent is built or any request is made.
                        if(TextUtils.isEmpty(label)) {
                            throw new IllegalArgumentException("Shortcut must have a non-empty label");
                        }
                        // The broadcast carries the SHORTCUT_ADDED_CALLBACK action; its
                        // IntentSender is what gets fired once the shortcut has been added.
                        PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                                new Intent("actyxos.intent.action.SHORTCUT_ADDED_CALLBACK"), 0);
                        Intrinsics.checkNotNullExpressionValue(successCallback, "successCallback");
                        IntentSender intentSender = successCallback.getIntentSender();
                        // requestPinShortcut on ShortcutManager exists from API 26; older versions
                        // take the broadcast branch.
                        if(Build.VERSION.SDK_INT >= 26) {
                            // pin the shortcut through the system shortcut manager
                            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId).setShortLabel(label)
                                    .setIntents(intents);
                            // ShortcutInfo.Builder takes a platform Icon, so the IconCompat is
                            // converted with toIcon.
                            builder.setIcon(icon.toIcon(context));
                            if(!TextUtils.isEmpty(label)) {
                                builder.setLongLabel(label);
                            }
                            if(!TextUtils.isEmpty(null)) {
                                builder.setDisabledMessage(null);
                            }
                            // Rank 0 places the shortcut first among the app's shortcuts.
                            builder.setRank(0);
                            // setLongLived exists only from API 29; below that the same false flag
                            // is stored as the "extraLongLived" extra.
                            if(Build.VERSION.SDK_INT >= 29) {
                                builder.setLongLived(false);
                            } else {
                                PersistableBundle extras = new PersistableBundle();
                                extras.putBoolean("extraLongLived", false);
                                builder.setExtras(extras);
                            }
                            // The callback sender is fired only if the shortcut actually gets
                            // pinned.
                            shortcutManager.requestPinShortcut(builder.build(), intentSender);
                        } else if(ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                            // older launchers install shortcuts through a broadcast
                            Intent installIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                            // Puts the launch intent and label into the extras the
                            // install-shortcut broadcast reads; the icon extra is added below
                            // according to the icon type.
                            installIntent.putExtra("android.intent.extra.shortcut.INTENT", intents[0])
                                    .putExtra("android.intent.extra.shortcut.NAME", label.toString());
                            // resolve the current id of a resource icon
                            if(icon.mType == 2) {
                                // mObj1 holds a full resource name. For example,
                                // "pkg:drawable/icon" splits into package "pkg", type "drawable"
                                // and name "icon". A name without ":" skips the lookup and keeps
                                // mInt1.
                                String resourceName = (String) icon.mObj1;
                                if(resourceName.contains(":")) {
                                    String typeAndName = resourceName.split(":", -1)[1];
                                    String resType = typeAndName.split("/", -1)[0];
                                    String resName = typeAndName.split("/", -1)[1];
                                    String resPackage = resourceName.split(":", -1)[0];
                                    Resources resources;
                                    // Names under the "android" package resolve against system
                                    // resources; any other package needs its own Resources from
                                    // the PackageManager.
                                    if("android".equals(resPackage)) {
                                        resources = Resources.getSystem();
                                    } else {
                                        PackageManager packageManager = context.getPackageManager();
                                        try {
                                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(resPackage, 8192);
                                            if(applicationInfo != null) {
                                                resources = packageManager.getResourcesForApplication(applicationInfo);
                                            } else {
                                                resources = null;
                                            }
                                        } catch(PackageManager.NameNotFoundException e) {
                                            // An unknown package is logged and leaves resources
                                            // null instead of being rethrown.
                                            Log.e("IconCompat", String.format("Unable to find pkg=%s for icon", resPackage), e);
                                            resources = null;
                                        }
                                    }
                                    // getIdentifier looks the id up again by name, and mInt1 is
                                    // replaced whenever the stored id differs from the current
                                    // one.
                                    int identifier = resources.getIdentifier(resName, resType, resPackage);
                                    if(icon.mInt1 != identifier) {
                                        Log.i("IconCompat", "Id has changed for " + resPackage + "/" + resName);
                                        icon.mInt1 = identifier;
                                    }
                                }
                            }
                            // The icon type picks the extra: type 1 puts the bitmap from mObj1 in
                            // directly, and type 2 sends a ShortcutIconResource for its package
                            // and id. Type 5 converts its bitmap with
                            // createLegacyIconFromAdaptiveIcon, and any other type throws
                            // IllegalArgumentException.
                            int iconType = icon.mType;
                            Bitmap legacyIcon;
                            if(iconType != 1) {
                                if(iconType == 2) {
                                    try {
                                        installIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE",
                                                Intent.ShortcutIconResource.fromContext(context.createPackageContext(icon.getResPackage(),
                                                0), icon.mInt1));
                                    } catch(PackageManager.NameNotFoundException e) {
                                        // A resource icon whose package cannot be opened fails the
                                        // whole request, naming the resource.
                                        throw new IllegalArgumentException("Can't find package " + icon.mObj1, e);
                                    }
                                } else {
                                    if(iconType != 5) {
                                        throw new IllegalArgumentException("Icon type not supported for intent shortcuts");
                                    }
                                    legacyIcon = IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) icon.mObj1, true);
                                    installIntent.putExtra("android.intent.extra.shortcut.ICON", legacyIcon);
                                }
                            } else {
                                legacyIcon = (Bitmap) icon.mObj1;
                                installIntent.putExtra("android.intent.extra.shortcut.ICON", legacyIcon);
                            }
                            // With no callback the broadcast is sent plainly. Otherwise an ordered
                            // broadcast ends at PinShortcutResultReceiver, which passes the
                            // outcome on to intentSender.
                            if(intentSender == null) {
                                context.sendBroadcast(installIntent);
                            } else {
                                context.sendOrderedBroadcast(installIntent, null, new ShortcutManagerCompat.PinShortcutResultReceiver(intentSender), null, -1, null, null);
                            }
                        }
                    }
                    break;
                case R.id.open_app_btn:
                    if(appInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appInfo");
                        throw null;
                    }
                    // The open button starts a launch intent built the same way as the shortcut's.
                    this.startActivity(Extensions.createLaunchIntent(appInfo, context));
            }
        }

    }

    /**
     * Looks a view up by id under the fragment's root view and keeps it in viewCache, keyed by the
     * boxed id. Before a root view exists it returns null and caches nothing. A lookup that finds
     * nothing stores null, which a later get treats as a miss, so the search runs again.
     */
    public View findCachedView(int viewId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if(view == null) {
            View rootView = this.mView;
            if(rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
