/*
 * Shows the system info screen. onViewCreated builds the row list, hands it to SystemInfoAdapter
 * for display and to RowClickListener for taps through SpacedSelector, and attaches the link
 * views. The private handlers start a browser or mail intent or stop BackgroundServices. The
 * static methods let the row and link listeners outside this class call those handlers and
 * navigate.
 */
package com.dramelin.os.android.activity.systeminfoscreens;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelin.os.android.R;
import com.dramelin.os.android.service.BackgroundServices;

import java.util.Arrays;
import java.util.List;

import app.lifecycle.AndroidVersionNames;
import app.systeminfo.rows.ActionClickListener;
import app.systeminfo.rows.EmailLinkFunction;
import app.systeminfo.rows.EmptyRow;
import app.systeminfo.rows.IconTextRow;
import app.systeminfo.rows.LicenseFunction;
import app.systeminfo.rows.RowClickListener;
import app.systeminfo.rows.RowItem;
import app.systeminfo.rows.SingleTextRow;
import app.systeminfo.rows.SpacedSelector;
import app.systeminfo.rows.StopDramelinOsFunction;
import app.systeminfo.rows.SystemInfoAdapter;
import app.systeminfo.rows.TextValueRow;
import app.systeminfo.rows.TitledCountRow;
import app.systeminfo.rows.WebsiteLinkFunction;

/**
 * The system info list: the header with the stop control, the Android version, the links to the
 * node's screens (each row's count is the destination id) and the website and contact rows.
 */
public final class SystemInfoFragment extends Fragment {
    /**
     * Assigned in onViewCreated; null before the view exists.
     */
    public List<RowItem> rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        return inflater.inflate(R.layout.fragment_system_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Levels without a name show the release string.
        String androidVersion = AndroidVersionNames.versionNames.get(Build.VERSION.SDK_INT);
        // Order here is display order; the adapter and RowClickListener receive this same list
        // instance.
        rows = Arrays.asList(
                new EmptyRow(),
                new SingleTextRow(getString(R.string.system)),
                new TextValueRow(getString(R.string.android_version), androidVersion != null ? androidVersion : Build.VERSION.RELEASE),
                new TitledCountRow(getString(R.string.bandwidth_usage), R.id.bandwidthUsageFragment),
                new TitledCountRow(getString(R.string.connected_peers), R.id.connectedPeersFragment),
                new TitledCountRow(getString(R.string.console), R.id.consoleFragment),
                new TitledCountRow(getString(R.string.ipfs_storage), R.id.ipfsStorageFragment),
                new SingleTextRow(getString(R.string.about)),
                new IconTextRow(getString(R.string.website), getString(R.string.www_dramelin_com), android.R.drawable.ic_menu_view, getString(R.string.website)),
                new IconTextRow(getString(R.string.contact), getString(R.string.contact_email), android.R.drawable.ic_dialog_email, getString(R.string.contact)));
        RecyclerView list = view.findViewById(R.id.system_info_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new SystemInfoAdapter(rows));
        list.addOnItemTouchListener(new SpacedSelector(list,
                new int[]{R.id.navigate_next, R.id.stop_dramelin_os, R.id.value_with_icon}, new RowClickListener(this, rows)));
        // The four link views sit apart from the list rows and get their own listeners.
        view.findViewById(R.id.website_link).setOnClickListener(new ActionClickListener(new WebsiteLinkFunction(this)));
        view.findViewById(R.id.email_link).setOnClickListener(new ActionClickListener(new EmailLinkFunction(this)));
        view.findViewById(R.id.license_link).setOnClickListener(new ActionClickListener(new LicenseFunction(this)));
        view.findViewById(R.id.stop_link).setOnClickListener(new ActionClickListener(new StopDramelinOsFunction(this)));
    }

    private void handleOnWebsiteLinkClick() {
        // Builds the address from the www_dramelin_com string with an https scheme; when no app
        // handles ACTION_VIEW, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + getString(R.string.www_dramelin_com))));
    }

    private void handleOnEmailLinkClick() {
        // ACTION_SENDTO with a mailto URI offers only apps that handle that scheme, addressed to
        // contact_email.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email))));
    }

    private void handleOnLicenseClick() {
        // Uses the same host string as the website link, with /license appended.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + getString(R.string.www_dramelin_com) + "/license")));
    }

    private void handleOnStopDramelinOSClick() {
        // Requests the stop of the service that MainActivity starts. Once no BIND_AUTO_CREATE
        // binding such as MainActivity's remains, its onDestroy disposes the running services and
        // stops the app router.
        getContext().stopService(new Intent(getContext(), BackgroundServices.class));
    }

    /**
     * Static entry points that take the fragment let the listener classes reach the private
     * handlers.
     */
    public static void access$handleOnWebsiteLinkClick(SystemInfoFragment fragment) {
        fragment.handleOnWebsiteLinkClick();
    }

    public static void access$handleOnEmailLinkClick(SystemInfoFragment fragment) {
        fragment.handleOnEmailLinkClick();
    }

    public static void access$handleOnLicenseClick(SystemInfoFragment fragment) {
        fragment.handleOnLicenseClick();
    }

    public static void access$handleOnStopDramelinOSClick(SystemInfoFragment fragment) {
        fragment.handleOnStopDramelinOSClick();
    }

    /**
     * openWebsite, openContact and openSelection forward to the same handlers; openSelection stops
     * the background services like the stop link.
     */
    public static void openWebsite(SystemInfoFragment fragment) {
        fragment.handleOnWebsiteLinkClick();
    }

    public static void openContact(SystemInfoFragment fragment) {
        fragment.handleOnEmailLinkClick();
    }

    public static void openSelection(SystemInfoFragment fragment) {
        fragment.handleOnStopDramelinOSClick();
    }

    /**
     * Opens the screen whose destination id a link row holds.
     */
    public static void openLink(SystemInfoFragment fragment, int destinationId) {
        // mView is the view returned by onCreateView, so this works only while that view exists;
        // no arguments are passed to the destination.
        Navigation.findNavController(fragment.mView).navigate(destinationId, null);
    }
}
