/*
 * Forwards list gestures on system-info rows to static actions of SystemInfoFragment. A second
 * click opens the count of a TitledCountRow, and a second long click opens the website or contact
 * depending on an IconTextRow's value. Each handler assumes the row at the index is of the type it
 * casts to.
 */
package app.systeminfo.rows

import android.view.View
import app.lifecycle.RecyclerItemTouchListener.ItemActionListener
import com.dramelin.os.android.R
import com.dramelin.os.android.activity.systeminfoscreens.SystemInfoFragment

class RowClickListener(
    val fragment: SystemInfoFragment,
    val items: List<RowItem>
) : SpacedSelector.SelectorListener, ItemActionListener {

  override fun onItemSelected(view: View, position: Int) {
    SystemInfoFragment.openSelection(fragment)
  }

  override fun onItemClick(view: View, i: Int) {}

  override fun onItemClick2(view: View, i: Int) {
    // The local named fragment holds the row's count and hides the property, so the property is
    // reached as this.fragment.
    val fragment = (items.get(i) as TitledCountRow).count
    SystemInfoFragment.openLink(this.fragment, fragment)
  }

  override fun onItemLongClick(view: View?, i: Int) {}

  override fun onItemLongClick2(view: View, i: Int) {
    val value = (items.get(i) as IconTextRow).value
    if (value == fragment.getString(R.string.www_dramelin_com)) {
      SystemInfoFragment.openWebsite(fragment)
    } else {
      SystemInfoFragment.openContact(fragment)
    }
  }
}
