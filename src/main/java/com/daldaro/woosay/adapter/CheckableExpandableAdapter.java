/*
 * Backs a two-level expandable list in which each child row shows a check box marking the single
 * selected key. Groups is a list of PairListBean whose getSecond is the group label and whose
 * getItems holds child PairListBeans; each child pairs a key (getFirst) with a label (getSecond).
 * Group and child views are inflated once and their holders kept in view tags: the child holder
 * under R.id.child_holder and the group holder under the plain tag. The holder fields are shared
 * by all rows and are reassigned on every getView call before they are used.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.PairListBean;

import java.util.List;

public class CheckableExpandableAdapter extends BaseExpandableListAdapter {

    List groups;
    Context context;
    /**
     * Key of the child to show as checked; a null or empty value checks no child.
     */
    String selectedValue;
    /**
     * These fields point only at the holder of the view bound most recently.
     */
    GroupViewHolder groupHolder;
    CheckableChildViewHolder childHolder;

    public CheckableExpandableAdapter(List items, String selectedValue, Context context) {
        this.groups = items;
        this.context = context;
        this.selectedValue = selectedValue;
    }

    //ChildHolder
    private void createChildHolder(View convertView) {
        childHolder = new CheckableChildViewHolder(this);
        childHolder.nameView = (TextView) convertView.findViewById(R.id.expand_list_middle_content);
        childHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkablebox);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the child's label, which getChildView also uses as the row text.
        return ((PairListBean) ((PairListBean) groups.get(groupPosition)).getItems().get(childPosition)).getSecond();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grade_checkable_list_item_fourth, null);
            createChildHolder(convertView);
            // The box is made neither clickable nor focusable so that touches and focus go to the
            // list row instead of the box.
            childHolder.checkBox.setVisibility(View.VISIBLE);
            childHolder.checkBox.setClickable(false);
            childHolder.checkBox.setFocusable(false);
            convertView.setTag(R.id.child_holder, childHolder);
        } else {
            childHolder = (CheckableChildViewHolder) convertView.getTag(R.id.child_holder);
        }

        String key = ((PairListBean) ((PairListBean) groups.get(groupPosition)).getItems().get(childPosition)).getFirst();

        // The box is set in both branches so that a recycled row cannot keep an old check. With
        // selectedValue "b" and child keys "a" and "b", only the second row is checked, and every
        // child whose key equals "b" is checked.
        if (selectedValue != null && selectedValue.length() > 0 && key.equals(selectedValue)) {
            childHolder.checkBox.setChecked(true);
        } else {
            childHolder.checkBox.setChecked(false);
        }
        childHolder.nameView.setText(getChild(groupPosition, childPosition).toString());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((PairListBean) groups.get(groupPosition)).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return ((PairListBean) groups.get(groupPosition)).getSecond();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.manage_item_view, null);
            groupHolder = new GroupViewHolder(this);
            groupHolder.titleView = (TextView) convertView.findViewById(R.id.moment_top_filter);
            groupHolder.arrowButton = (Button) convertView.findViewById(R.id.manageitemicon);
            groupHolder.arrowButton.setClickable(false);
            groupHolder.arrowButton.setFocusable(false);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }

        // The arrow is in its selected state while the group is collapsed and unselected while it
        // is expanded.
        if (isExpanded) {
            groupHolder.arrowButton.setSelected(false);
        } else {
            groupHolder.arrowButton.setSelected(true);
        }
        groupHolder.titleView.setText(getGroup(groupPosition).toString());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
