/*
 * Shows the app list and opens an app's details whenever the list's callback passes a bundle. On
 * tablets, by the isTablet resource, it navigates inside the nested host in this layout; otherwise
 * it navigates through the controller hosting this fragment. The list observes appInfos from the
 * activity-scoped AppsViewModel.
 */
package com.dramelin.os.android.activity.appsscreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramelin.os.android.R
import app.AppInfo
import app.list.AppListAdapter
import core.os.android.apps.viewmodel.AppsViewModel

class AppsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_apps, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // TODO: should we force the type here to be more readable for other contributors?
        val navigateToApp = if (resources.getBoolean(R.bool.isTablet)) {
            // The controller is looked up once, so every later call of the returned function
            // reuses it.
            val nested = Navigation.findNavController(view.findViewById(R.id.apps_nav_host_container))
            fun(bundle: Bundle) {
                nested.navigate(R.id.appInfoFragment, bundle)
            }
        } else {
            // Found from this fragment's view, so this is the controller that holds this screen
            // and can run the action defined from appsFragment.
            val parent = Navigation.findNavController(view)
            fun(bundle: Bundle) {
                parent.navigate(R.id.action_appsFragment_to_appInfoFragment, bundle)
            }
        }

        view.findViewById<RecyclerView>(R.id.apps_list).apply {
            layoutManager = LinearLayoutManager(this@AppsFragment.context, RecyclerView.VERTICAL, false)

            // shared with the hosting activity
            val appInfos: AppsViewModel by activityViewModels()
            // Using viewLifecycleOwner ties the subscription to this view, so a recreated view
            // does not stack observers; the trailing Unit gives the lambda a Unit result.
            appInfos.appInfos.observe(viewLifecycleOwner, AppListObserver(this, { navigateToApp(it); Unit }))
        }
    }
}
