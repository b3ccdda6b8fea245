/*
 * Keeps the app list in a ViewModel, so it outlives configuration changes and observers of
 * appInfos see each new list.
 */
package core.os.android.apps.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.AppInfo;

/**
 * The installed apps, shared by the activity's screens.
 */
public final class AppsViewModel extends ViewModel {
    public final MutableLiveData<List<AppInfo>> appInfos = new MutableLiveData<>();
}
