/*
 * Robolectric tests of MainActivity and its screens, run as the app runs them: BackgroundServices
 * is created first and its binder is handed to the activity's bindService. Helpers write fake
 * installed apps into the files dir, read the visible texts under a view, find RecyclerView rows,
 * and tap views through real touch dispatch. Tests that list apps must call install before
 * startWithService, because the service finds apps when it starts. tearDown destroys the service
 * and resets RxJava's global hooks, which the activity sets on every start.
 */
package com.dramelin.os.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelin.os.android.R;
import com.dramelin.os.android.service.BackgroundServices;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import app.AppInfo;
import app.fragments.MessageFragment;
import app.lifecycle.UndeliverableErrorHandler;
import app.list.AppListAdapter;
import common.util.Extensions;
import core.os.android.apps.viewmodel.AppsViewModel;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Unit;

/** The screens, each run from MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Id of the fake app; install uses it as the directory name, and the tests expect it in row
     * texts and URLs.
     */
    private static final String DEMO = "com.example.demo";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tearDown can destroy it and appInfo can query its binder.
     */
    private BackgroundServices service;

    @After
    public void tearDown() {
        // The service is built through a controller, so nothing else destroys it between tests.
        if (service != null) service.onDestroy();
        // MainActivity installs UndeliverableErrorHandler globally; resetting keeps that from
        // reaching the next test.
        RxJavaPlugins.reset();
    }

    /** Installs an app as the service finds it; with iconWidth > 0 it has a PNG icon that wide. */
    static void install(Context context, String id, String name, int iconWidth) throws IOException {
        // Each app lives in files/apps/<id>, with an empty dist directory next to its manifest.
        File dir = new File(context.getFilesDir(), "apps/" + id);
        new File(dir, "dist").mkdirs();
        String icon = "";
        if (iconWidth > 0) {
            // The icon is always 5 px tall; only the width varies, so tests tell icons apart by
            // width.
            Bitmap bitmap = Bitmap.createBitmap(iconWidth, 5, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "icon.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The fragment ends with a comma so it splices in just before "main"; with iconWidth 0
            // the manifest has no icon key at all.
            icon = "\"icon\":\"icon.png\",";
        }
        // For install(app, DEMO, "Demo", 8) this writes files/apps/com.example.demo/manifest.json
        // naming icon.png, with main index.html and dist dist.
        Files.write(new File(dir, "manifest.json").toPath(), ("{\"manifestVersion\":\"1.0\",\"type\":\"web\",\"id\":\"" + id
                + "\",\"displayName\":\"" + name + "\",\"description\":\"d\",\"version\":\"1.0\"," + icon
                + "\"main\":\"index.html\",\"dist\":\"dist\",\"settingsSchema\":\"{}\"}").getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the service, hands its binder to the activity's bindService and starts the activity. */
    private MainActivity startWithService() {
        // The service must exist before the activity, so its binder can be registered before the
        // activity binds.
        service = Robolectric.buildService(BackgroundServices.class).create().get();
        // Robolectric hands this binder to any bindService call for BackgroundServices, so the
        // activity connects during setup.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundServices.class), service.onBind(null));
        // setup() runs the activity up to resumed and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity.findViewById(R.id.nav_host_fragment));
    }

    /** Texts of the shown TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, so children of a GONE container are never read.
        if (view.getVisibility() != View.VISIBLE) return texts;
        // Empty TextViews are skipped, so placeholders add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Depth-first, so parents come before their children and siblings keep layout order.
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) texts.addAll(texts(((ViewGroup) view).getChildAt(k)));
        }
        return texts;
    }

    /** The row view at an adapter position of a RecyclerView (rows sit in its one child). */
    static View row(View list, int position) {
        // The position is a child index, so it matches the adapter position only while the rows
        // are laid out from the top without scrolling.
        return ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(position);
    }

    /** Lays out the window, then taps the middle of target through the window's touch dispatch. */
    static void tap(View target) {
        // Idling runs pending layout, so the view has bounds before they are measured.
        shadowOf(Looper.getMainLooper()).idle();
        Rect rect = new Rect();
        // Fails when the target is not on screen at all, rather than tapping nothing.
        assertTrue(target.getGlobalVisibleRect(rect));
        long now = SystemClock.uptimeMillis();
        View root = target.getRootView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0);
        // Dispatching from the root runs hit testing and the view's own touch handling, reaching
        // controls nested in rows as a real finger would, which performClick on the row does not.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
    }

    /** The main screen with the service bound; prints its texts and writes target/screen.png. */
    @Test
    public void start() throws Exception {
        install(app, DEMO, "Demo", 8);
        MainActivity activity = startWithService();
        NavigationView navView = activity.findViewById(R.id.nav_view);
        assertTrue(activity.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        assertNotNull(navView.getMenu().findItem(R.id.nav_system_info));
        assertNotNull(navView.getMenu().findItem(R.id.nav_apps));
        assertTrue(activity.findViewById(R.id.up_button).hasOnClickListeners());
        NavController nav = nav(activity);
        // The start destination is system info.
        assertEquals(R.id.systemInfoFragment, nav.getCurrentDestination().getId());
        for (int id : new int[]{R.id.appsFragment, R.id.appInfoFragment, R.id.bandwidthUsageFragment, R.id.connectedPeersFragment,
                R.id.consoleFragment, R.id.ipfsStorageFragment}) {
            // Every destination of the graph can be found by its id.
            assertEquals(id, nav.mGraph.find(id).getId());
        }
        // The list-to-info action leads to appInfoFragment.
        assertEquals(R.id.appInfoFragment, (int) nav.mGraph.find(R.id.appsFragment).actions.get(R.id.action_appsFragment_to_appInfoFragment));
        assertTrue(navView.getMenu().findItem(R.id.nav_system_info).isChecked());
        // The activity's lifecycle logger must be registered on the Application, read here through
        // its private callback list.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.contains(activity.lifecycleLogger));
        assertSame(UndeliverableErrorHandler.INSTANCE, RxJavaPlugins.getErrorHandler());
        // The activity also starts the service, not only binds it.
        assertEquals(new ComponentName(activity, BackgroundServices.class), shadowOf(app).getNextStartedService().getComponent());
        // the binder answered: the apps reached the view model and the message is gone
        assertEquals("Demo", activity.getViewModel(AppsViewModel.class).appInfos.getValue().get(0).name);
        // Once the binder has answered, the initial message view is gone.
        assertNull(activity.findViewById(R.id.text_view));

        // Lays out the window first; without it the decor is 0 by 0 and createBitmap would throw.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        List<String> texts = texts(decor);
        System.out.println("Texts on screen: " + texts);
        assertTrue(texts.containsAll(List.of("Up", "System", "Android version", "Bandwidth usage", "www.dramelin.com", "Stop")));
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        // The path is relative to the working directory of the test run.
        File png = new File("target/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(screen.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /** Drawer items navigate and close the drawer; the destination listener checks the item. */
    @Test
    public void drawerItems() {
        MainActivity activity = startWithService();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navView = activity.findViewById(R.id.nav_view);
        NavController nav = nav(activity);
        Bundle args = new Bundle();
        // AppInfo is passed as the parcelable argument "appInfo", which appInfoFragment reads.
        args.putParcelable("appInfo", new AppInfo(DEMO, "Demo", "1.0", null, "index.html"));
        nav.navigate(R.id.appInfoFragment, args);
        // The destination listener maps app info to the apps item, so that item is checked even
        // without a drawer tap.
        assertTrue(navView.getMenu().findItem(R.id.nav_apps).isChecked());
        assertFalse(navView.getMenu().findItem(R.id.nav_system_info).isChecked());

        drawer.openDrawer(Gravity.START);
        // The first child of the drawer menu opens system info, and the click also closes the
        // drawer.
        navView.getChildAt(0).performClick();
        assertEquals(R.id.systemInfoFragment, nav.getCurrentDestination().getId());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(navView.getMenu().findItem(R.id.nav_system_info).isChecked());

        drawer.openDrawer(Gravity.START);
        // The second child opens the apps list.
        navView.getChildAt(1).performClick();
        assertEquals(R.id.appsFragment, nav.getCurrentDestination().getId());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(navView.getMenu().findItem(R.id.nav_apps).isChecked());
    }

    /** Back closes the open drawer, else goes up, else finishes; up opens the drawer on top-level screens. */
    @Test
    public void backAndUp() {
        MainActivity activity = startWithService();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        View up = activity.findViewById(R.id.up_button);
        NavController nav = nav(activity);
        // On the top-level screen the up button opens the drawer instead of navigating.
        up.performClick();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // With the drawer open, back only closes it and stays on the same screen.
        activity.onBackPressed();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(R.id.systemInfoFragment, nav.getCurrentDestination().getId());

        nav.navigate(R.id.consoleFragment, null);
        // Below the top level, up pops back to system info and leaves the drawer closed.
        up.performClick();
        assertEquals(R.id.systemInfoFragment, nav.getCurrentDestination().getId());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        nav.navigate(R.id.consoleFragment, null);
        // Back pops the console screen without finishing.
        activity.onBackPressed();
        assertEquals(R.id.systemInfoFragment, nav.getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
        // Back at the start destination finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The apps list on a phone shows each app; a tap opens app info by the action. */
    @Test
    public void appsListOnPhone() throws Exception {
        install(app, DEMO, "Demo", 8);
        MainActivity activity = startWithService();
        NavController nav = nav(activity);
        nav.navigate(R.id.appsFragment, null);
        View row = row(activity.findViewById(R.id.apps_list), 0);
        assertEquals("Demo", ((TextView) row.findViewById(R.id.firstLine)).getText().toString());
        // The second line is "<id> v<version>".
        assertEquals(DEMO + " v1.0", ((TextView) row.findViewById(R.id.secondLine)).getText().toString());
        // Width 8 proves the installed icon.png was loaded rather than the default icon.
        assertEquals(8, ((BitmapDrawable) ((ImageView) row.findViewById(R.id.icon)).getDrawable()).getBitmap().getWidth());
        // a row recycled from an app with an icon shows the default icon for an app without one
        AppListAdapter adapter = new AppListAdapter(new AppInfo[]{new AppInfo(DEMO, "Demo", "1.0",
                new File(app.getFilesDir(), "apps/" + DEMO + "/icon.png").getPath(), "index.html"),
                new AppInfo("com.example.plain", "Plain", "1.0", null, "index.html")}, info -> Unit.INSTANCE);
        // A single holder is bound first to the app with an icon, then to one without.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder((ViewGroup) row.getParent(), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // After the second bind the holder shows the default drawable, so binding replaces the
        // earlier bitmap instead of keeping it.
        assertEquals(Extensions.toBitmap(activity.getDrawable(R.drawable.ic_actyxos_circle_gray)).getWidth(),
                Extensions.toBitmap(((ImageView) holder.itemView.findViewById(R.id.icon)).getDrawable()).getWidth());
        // The phone layout has no nested host, so a tap navigates the main graph.
        assertNull(activity.findViewById(R.id.apps_nav_host_container));
        row.performClick();
        assertEquals(R.id.appInfoFragment, nav.getCurrentDestination().getId());
        assertEquals("Demo", ((TextView) activity.findViewById(R.id.app_name)).getText().toString());
        // navigateUp returns true because app info sits above the list on the back stack.
        assertTrue(nav.navigateUp());
        assertEquals(R.id.appsFragment, nav.getCurrentDestination().getId());
    }

    /** The apps list on a tablet: app info opens in the nested host, which starts at NoAppSelectedFragment. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void appsListOnTablet() throws Exception {
        install(app, DEMO, "Demo", 8);
        MainActivity activity = startWithService();
        NavController nav = nav(activity);
        nav.navigate(R.id.appsFragment, null);
        ViewGroup pane = activity.findViewById(R.id.apps_nav_host_container);
        // Before any tap, the nested host shows only its start screen's prompt.
        assertEquals(List.of("Select an app"), texts(pane));
        row(activity.findViewById(R.id.apps_list), 0).performClick();
        // The main graph stays on the list; only the nested host moves to app info.
        assertEquals(R.id.appsFragment, nav.getCurrentDestination().getId());
        assertEquals(R.id.appInfoFragment, Navigation.findNavController(pane).getCurrentDestination().getId());
        assertEquals("Demo", ((TextView) pane.findViewById(R.id.app_name)).getText().toString());
    }

    /**
     * The row index is a child index of the list, so apps must be installed before this is called.
     */
    private MainActivity openAppInfo(int position) {
        MainActivity activity = startWithService();
        nav(activity).navigate(R.id.appsFragment, null);
        row(activity.findViewById(R.id.apps_list), position).performClick();
        return activity;
    }

    /** App info: open app starts the launch intent; the icon button pins a shortcut through ShortcutManager. */
    @Test
    public void appInfo() throws Exception {
        install(app, DEMO, "Demo", 8);
        MainActivity activity = openAppInfo(0);
        // The service's own AppInfo for the app, to build the launch intent the button is expected
        // to send.
        AppInfo demo = service.binder.getServiceInfo(DEMO);
        activity.findViewById(R.id.open_app_btn).performClick();
        Intent launched = shadowOf(activity).getNextStartedActivity();
        // filterEquals compares action, data, type, class and categories, but not extras.
        assertTrue(Extensions.createLaunchIntent(demo, activity).filterEquals(launched));
        // The URL path is apps/<id>/<main file> on the local server.
        assertEquals("http://localhost:4455/apps/" + DEMO + "/index.html", launched.getDataString());

        activity.findViewById(R.id.create_home_screen_icon_btn).performClick();
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        // The shortcut id is "<display name>::<id>".
        assertEquals("Demo::" + DEMO, pinned.get(0).getId());
        assertEquals("Demo", pinned.get(0).getShortLabel().toString());
        assertTrue(launched.filterEquals(pinned.get(0).getIntent()));
        // Width 8 shows the shortcut uses the installed icon.
        assertEquals(8, pinned.get(0).getIcon().getBitmap().getWidth());
    }

    /** App info below API 26: the install-shortcut broadcast, with the app's icon or the fallback drawable. */
    @Test
    public void pinBelowApi26() throws Exception {
        install(app, DEMO, "Demo", 8);
        install(app, "com.example.plain", "Plain", 0);
        // The install-shortcut path needs this permission and a launcher that resolves the action,
        // or no broadcast would be sent.
        shadowOf(app).grantPermissions("com.android.launcher.permission.INSTALL_SHORTCUT");
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "launcher";
        launcher.activityInfo.name = "launcher.Install";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("com.android.launcher.action.INSTALL_SHORTCUT"), launcher);
        MainActivity activity = openAppInfo(0);
        int fallbackWidth = Extensions.toBitmap(activity.getDrawable(R.drawable.ic_actyxos_circle_gray)).getWidth();
        // The fallback must differ from 8, or the two icon cases below could not be told apart.
        assertTrue(fallbackWidth != 8);
        pinAtApi25(activity);
        assertTrue(nav(activity).navigateUp());
        // Row 1 is the app without an icon, as the second broadcast's name confirms.
        row(activity.findViewById(R.id.apps_list), 1).performClick();
        pinAtApi25(activity);

        List<Intent> installs = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(sent.getAction())) installs.add(sent);
        }
        assertEquals(2, installs.size());
        assertEquals("Demo", installs.get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertEquals("http://localhost:4455/apps/" + DEMO + "/index.html",
                installs.get(0).<Intent>getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT).getDataString());
        assertEquals(8, installs.get(0).<Bitmap>getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON).getWidth());
        assertEquals("Plain", installs.get(1).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertEquals(fallbackWidth, installs.get(1).<Bitmap>getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON).getWidth());
        // With SDK_INT forced to 25 nothing goes through ShortcutManager.
        assertTrue(app.getSystemService(ShortcutManager.class).getPinnedShortcuts().isEmpty());
    }

    private static void pinAtApi25(MainActivity activity) {
        // The real level is saved so it can be restored.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            activity.findViewById(R.id.create_home_screen_icon_btn).performClick();
        } finally {
            // Restored in finally, so a failing click still leaves SDK_INT correct for the rest of
            // the test and for later tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** System info: the rows, taps on their controls, and the footer buttons. */
    @Test
    public void systemInfo() {
        MainActivity activity = startWithService();
        NavController nav = nav(activity);
        // The list's visible texts in row order; the stop button's text comes first because row 0
        // holds it.
        assertEquals(List.of("Stop", "System", "Android version", "15", "Bandwidth usage", "Connected peers", "Console",
                "IPFS storage", "About", "Website", "www.dramelin.com", "Contact", "contact@dramelin.com"),
                texts(activity.findViewById(R.id.system_info_list)));
        int[] links = {R.id.bandwidthUsageFragment, R.id.connectedPeersFragment, R.id.consoleFragment, R.id.ipfsStorageFragment};
        for (int k = 0; k < links.length; k++) {
            // The link rows start at row 3, so row 3 + k leads to links[k]; tap reaches the arrow
            // nested in the row.
            tap(row(activity.findViewById(R.id.system_info_list), 3 + k).findViewById(R.id.navigate_next));
            assertEquals(links[k], nav.getCurrentDestination().getId());
            assertTrue(nav.navigateUp());
        }
        // Row 8 is the website row and row 9 the contact row; each opens its link through the
        // value icon.
        tap(row(activity.findViewById(R.id.system_info_list), 8).findViewById(R.id.value_with_icon));
        assertIntent(Intent.ACTION_VIEW, "https://www.dramelin.com", shadowOf(activity).getNextStartedActivity());
        tap(row(activity.findViewById(R.id.system_info_list), 9).findViewById(R.id.value_with_icon));
        assertIntent(Intent.ACTION_SENDTO, "mailto:contact@dramelin.com", shadowOf(activity).getNextStartedActivity());
        // Stop stops the service and starts no activity, which the null below confirms.
        tap(row(activity.findViewById(R.id.system_info_list), 0).findViewById(R.id.stop_dramelin_os));
        assertEquals(BackgroundServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The footer links do the same as the rows, plus the license page and a second stop.
        activity.findViewById(R.id.website_link).performClick();
        assertIntent(Intent.ACTION_VIEW, "https://www.dramelin.com", shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.email_link).performClick();
        assertIntent(Intent.ACTION_SENDTO, "mailto:contact@dramelin.com", shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.license_link).performClick();
        assertIntent(Intent.ACTION_VIEW, "https://www.dramelin.com/license", shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.stop_link).performClick();
        assertEquals(BackgroundServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    private static void assertIntent(String action, String data, Intent intent) {
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    /** The four static screens show their layouts (NoAppSelectedFragment: appsListOnTablet). */
    @Test
    public void staticScreens() {
        MainActivity activity = startWithService();
        NavController nav = nav(activity);
        int[] ids = {R.id.bandwidthUsageFragment, R.id.connectedPeersFragment, R.id.consoleFragment, R.id.ipfsStorageFragment};
        String[] texts = {"Bandwidth usage", "Connected peers", "Console", "IPFS storage"};
        for (int k = 0; k < ids.length; k++) {
            nav.navigate(ids[k], null);
            // Each of these screens shows exactly one text, its title.
            assertEquals(List.of(texts[k]), texts(activity.findViewById(R.id.nav_host_fragment)));
        }
    }

    /** Without the binder the app shows "Initializing…"; showMessage works before and after the view exists. */
    @Test
    public void message() {
        // No binder is registered here, so the bind never connects and the initial message stays.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.message_container);
        assertEquals(List.of("Initializing…"), texts(container));
        activity.messageFragment.showMessage(R.string.stop);
        assertEquals(List.of("Stop"), texts(container));
        // Removing the fragment leaves the container empty.
        activity.removeFragment(activity.messageFragment);
        assertEquals(0, container.getChildCount());

        MessageFragment early = new MessageFragment();
        // The message is set before the fragment has a view; it must still be shown once the view
        // exists.
        early.showMessage(R.string.about);
        activity.showFragment(container, early);
        assertEquals(List.of("About"), texts(container));
        // The message layout also shows an icon.
        assertNotNull(((ImageView) container.findViewById(R.id.icon_view)).getDrawable());
    }
}
