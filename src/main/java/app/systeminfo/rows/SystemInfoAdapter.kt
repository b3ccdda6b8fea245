/*
 * Shows a fixed list of RowItem in a RecyclerView as five row kinds, each tied to an int view
 * type, a layout and a view-holder class. getItemViewType picks the type from the row's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the row and holder
 * back by that same type to fill them. Any row class outside the five throws
 * IllegalArgumentException.
 */
package app.systeminfo.rows

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramelin.os.android.R

class SystemInfoAdapter(val rows: List<RowItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * These codes must stay distinct and be used the same way in all three `when` blocks; otherwise
   * a holder would be cast to the wrong class at bind time.
   */
  companion object {
    const val EMPTY_ROW_ITEM = 0
    const val SINGLE_TEXT_ROW_ITEM = 1
    const val TEXT_VALUE_ROW_ITEM = 2
    const val ICON_ROW_ITEM = 3
    const val LINK_ROW_ITEM = 4
  }

  override fun getItemCount(): Int {
    return rows.size
  }

  /**
   * For example, rows [EmptyRow, TitledCountRow] give view types 0 and 4.
   */
  override fun getItemViewType(position: Int): Int =
      when (rows[position]) {
        is EmptyRow -> EMPTY_ROW_ITEM
        is SingleTextRow -> SINGLE_TEXT_ROW_ITEM
        is TextValueRow -> TEXT_VALUE_ROW_ITEM
        is IconTextRow -> ICON_ROW_ITEM
        is TitledCountRow -> LINK_ROW_ITEM
        else -> throw IllegalArgumentException()
      }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // attachToRoot is false because RecyclerView attaches the view itself; passing parent still
      // gives the view its layout params.
      EMPTY_ROW_ITEM -> BlankViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.system_info_list_header, parent, false)
      )
      SINGLE_TEXT_ROW_ITEM -> TextLabelViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.system_info_list_row_section_header, parent, false)
      )
      TEXT_VALUE_ROW_ITEM -> LabelWithTextViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.system_info_list_row_label_with_value, parent, false)
      )
      ICON_ROW_ITEM -> LabelWithIconViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.system_info_list_row_label_with_value_and_icon, parent, false)
      )
      LINK_ROW_ITEM -> LabelViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.system_info_list_row_link, parent, false)
      )
      else -> throw IllegalArgumentException()
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder.itemViewType) {
      EMPTY_ROW_ITEM -> {
        // Note: blank item -> empty on purpose
      }

      SINGLE_TEXT_ROW_ITEM -> {
        val row = rows[position] as SingleTextRow
        (holder as TextLabelViewHolder).label.text = row.text
      }

      TEXT_VALUE_ROW_ITEM -> {
        val row = rows[position] as TextValueRow
        val holderWithText = holder as LabelWithTextViewHolder
        holderWithText.labelWithText.setLabel(row.label)
        holderWithText.labelWithText.setValue(row.value)
      }

      ICON_ROW_ITEM -> {
        val row = rows[position] as IconTextRow
        val holderWithIcon = holder as LabelWithIconViewHolder
        holderWithIcon.label.text = row.label
        holderWithIcon.valueWithIcon.setText(row.value)
        holderWithIcon.valueWithIcon.setImageResource(row.iconRes)
        // The icon's content description comes from the row, so screen readers get text for it.
        holderWithIcon.valueWithIcon.contentDescription = row.description
      }

      // Only the title is shown; RowClickListener reads the row's count when it is clicked.
      LINK_ROW_ITEM -> {
        val row = rows[position] as TitledCountRow
        val textHolder = holder as LabelViewHolder
        textHolder.label.text = row.title
      }

      else -> throw IllegalArgumentException()
    }
  }
}
