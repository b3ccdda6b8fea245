/*
 * Builds the launcher UI in onCreate. It wires the drawer, the navigation graphs and back and up
 * handling, puts up the message fragment, then starts and binds BackgroundServices.
 * onServiceConnected fills AppsViewModel with the binder's list and removes the message. The
 * activity itself is the ServiceConnection, and onDestroy unbinds it. USB attach intents, at
 * creation or later through onNewIntent, are relayed as a package-local broadcast.
 */
package com.dramelin.os.android.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.dramelin.os.android.R;
import com.dramelin.os.android.activity.appsscreens.AppInfoFragment;
import com.dramelin.os.android.activity.appsscreens.AppsFragment;
import com.dramelin.os.android.activity.appsscreens.NoAppSelectedFragment;
import com.dramelin.os.android.activity.systeminfoscreens.BandwidthUsageFragment;
import com.dramelin.os.android.activity.systeminfoscreens.ConnectedPeersFragment;
import com.dramelin.os.android.activity.systeminfoscreens.ConsoleFragment;
import com.dramelin.os.android.activity.systeminfoscreens.IpfsStorageFragment;
import com.dramelin.os.android.activity.systeminfoscreens.SystemInfoFragment;
import com.dramelin.os.android.service.BackgroundServices;
import com.google.android.material.navigation.NavigationView;

import app.fragments.MessageFragment;
import app.lifecycle.ActivityLifecycleLogger;
import app.lifecycle.UndeliverableErrorHandler;
import app.navigation.BackPressCallback;
import app.navigation.DestinationListener;
import app.navigation.DrawerItemListener;
import app.navigation.UpNavigationListener;
import app.service.BackgroundServicesInterface;
import core.os.android.apps.viewmodel.AppsViewModel;
import io.reactivex.plugins.RxJavaPlugins;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * The launcher screen: a drawer with System info and Apps over the navigation host. It shows the
 * initializing message until the background service has answered with the installed apps.
 */
public final class MainActivity extends AppCompatActivity implements ServiceConnection {
    public final ActivityLifecycleLogger lifecycleLogger = new ActivityLifecycleLogger();
    public final MessageFragment messageFragment = new MessageFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so the logger already receives this activity's created
        // callback, which Activity.onCreate dispatches.
        getApplication().registerActivityLifecycleCallbacks(lifecycleLogger);
        // The handler is global to RxJava; setting it before any subscription keeps errors that
        // have no subscriber from RxJava's default path, which rethrows them on the current
        // thread.
        RxJavaPlugins.setErrorHandler(UndeliverableErrorHandler.INSTANCE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navView = findViewById(R.id.nav_view);
        navView.inflateMenu(R.menu.drawer_menu);
        NavController nav = new NavController(this, findViewById(R.id.nav_host_fragment));
        navView.setNavigationItemSelectedListener(new DrawerItemListener(nav, drawer));
        nav.addOnDestinationChangedListener(new DestinationListener(navView));
        // appInfoFragment is declared both in this nested graph and in the main graph below, so
        // the apps screen action can target it directly.
        NavGraph appsGraph = new NavGraph(R.id.apps_graph, R.id.noAppSelectedFragment).add(
                new NavDestination(R.id.noAppSelectedFragment, NoAppSelectedFragment.class),
                new NavDestination(R.id.appInfoFragment, AppInfoFragment.class));
        nav.setGraph(new NavGraph(R.id.main_graph, R.id.systemInfoFragment).add(
                new NavDestination(R.id.systemInfoFragment, SystemInfoFragment.class),
                new NavDestination(R.id.appsFragment, AppsFragment.class)
                        .action(R.id.action_appsFragment_to_appInfoFragment, R.id.appInfoFragment)
                        .nestedHost(R.id.apps_nav_host_container, appsGraph),
                new NavDestination(R.id.appInfoFragment, AppInfoFragment.class),
                new NavDestination(R.id.bandwidthUsageFragment, BandwidthUsageFragment.class),
                new NavDestination(R.id.connectedPeersFragment, ConnectedPeersFragment.class),
                new NavDestination(R.id.consoleFragment, ConsoleFragment.class),
                new NavDestination(R.id.ipfsStorageFragment, IpfsStorageFragment.class)));
        addOnBackPressedCallback(new BackPressCallback(this, drawer, nav, true));
        findViewById(R.id.up_button).setOnClickListener(new UpNavigationListener(nav, drawer));
        // Shown first and removed only when the service connects with a binder, so the screen
        // keeps the message while the service is starting.
        showFragment(findViewById(R.id.message_container), messageFragment);
        Intent service = new Intent(this, BackgroundServices.class);
        // Started as well as bound so the service keeps running after this activity unbinds;
        // BIND_AUTO_CREATE creates it if the start has not yet done so.
        startService(service);
        bindService(service, this, BIND_AUTO_CREATE);
        // Covers the case where the activity was created by the attach intent itself.
        relayAttachedReader(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers attach intents that reach an activity already running.
        relayAttachedReader(intent);
    }

    /**
     * A reader plugged in starts this activity through the manifest's device filter; the device is
     * handed on to the USB monitor's attach receiver.
     */
    private void relayAttachedReader(Intent intent) {
        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction())) {
            // setPackage keeps the broadcast inside this app, and the device extra is passed on as
            // is; intents with other actions are ignored.
            sendBroadcast(new Intent("com.dramelin.os.android.hardware.usb.action.READER_ATTACHED").setPackage(getPackageName())
                    .putExtra(UsbManager.EXTRA_DEVICE, (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A host without the service (Robolectric with no binder set) connects with none: keep waiting.
        if (binder == null) {
            return;
        }
        // Runs on the main thread, so setValue is allowed here.
        getViewModel(AppsViewModel.class).appInfos.setValue(BackgroundServicesInterface.Stub.asInterface(binder).listServices());
        removeFragment(messageFragment);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    protected void onDestroy() {
        // Unbound before super.onDestroy; the started service itself keeps running until it is
        // stopped.
        unbindService(this);
        super.onDestroy();
        // Unregistered after super.onDestroy so the logger still receives the destroyed callback
        // that Activity.onDestroy dispatches.
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleLogger);
    }
}
