/*
 * Drives an expandable list in which each ExpandableMode entry is one group, and each non-null
 * entry has exactly one child row showing the same entry's details. Group rows show the entry's
 * number with a fixed suffix and an arrow that changes with the expanded state. Child rows show
 * rotation, the "x,y" location and the state. All text and images are written through one
 * ViewHolder obtained in the constructor. setExpandableModeList replaces the whole backing list,
 * and the count methods treat a null list as empty.
 */
package com.zentebex.rentetro.app.page.navigation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;

import com.zentebex.rentetro.app.R;

import java.util.List;

public class MyExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Backing list shared by group and child lookups; it may be null, which makes every count zero
     * and every getter return null.
     */
    private List<ExpandableMode> mExpandableModeList;
    private Context mContext;
    /**
     * Fetched once from ViewHolder.getInstance() and used to fill every group and child view this
     * adapter returns.
     */
    private ViewHolder mViewHolder;

    public MyExpandableAdapter(List<ExpandableMode> mExpandableModeList, Context mContext) {
        this.mExpandableModeList = mExpandableModeList;
        this.mContext = mContext;

        mViewHolder = ViewHolder.getInstance();
    }

    /**
     * 获取一级标签总数
     */
    @Override
    public int getGroupCount() {
        return mExpandableModeList == null ? 0 : mExpandableModeList.size();
    }

    /**
     * 获取一级标签下二级标签的总数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (mExpandableModeList == null) {
            return 0;
        }

        // A non-null entry yields exactly one child and a null entry yields none, so the list [a,
        // null] gives child counts 1 and 0.
        return mExpandableModeList.get(groupPosition) == null ? 0 : 1;
    }

    /**
     * 获取一级标签内容
     */
    @Override
    public Object getGroup(int groupPosition) {
        // Positions outside the list throw IndexOutOfBoundsException from List.get rather than
        // returning null.
        return mExpandableModeList == null ? null : mExpandableModeList.get(groupPosition);
    }

    /**
     * 获取二级标签内容
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (mExpandableModeList == null) {
            return null;
        }

        // 每个一级标签只有一条二级数据，直接返回该组的数据
        return mExpandableModeList.get(groupPosition);
    }

    /**
     * 获取一级标签的ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Every group reports id 0, which matches hasStableIds returning false.
        return 0;
    }

    /**
     * 获取二级标签的ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * 返回一级标签布局
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is passed in; otherwise it inflates item_group without
        // attaching it, since the list view adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group, parent, false);
        }

        ExpandableMode expandableMode = mExpandableModeList.get(groupPosition);
        //根据数据更改相应的布局组件内容，比如textView的显示
        String name = expandableMode.getNumber() + "目标点";
        // The label is the number followed by the suffix, so number 3 shows as "3目标点".
        mViewHolder.setText(convertView, R.id.tv_name, name);

        //根据是否伸展切换图片
        Drawable drawableLeft = ContextCompat.getDrawable(mContext, R.drawable.arrow_navi_destination_left);
        // A collapsed group reuses the left arrow, and only an expanded group loads the right
        // arrow.
        Drawable drawableCenter;

        if (isExpanded) {
            drawableCenter = ContextCompat.getDrawable(mContext, R.drawable.arrow_navi_destination_right);
        } else {
            drawableCenter = drawableLeft;
        }

        // The image is set on every call because a recycled convertView may still show the arrow
        // of a row in the opposite state.
        mViewHolder.setImage(convertView, R.id.iv_arrow, drawableCenter);

        return convertView;
    }

    /**
     * 返回二级标签布局
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Child rows use their own layout, item_child, and reuse a recycled view in the same
            // way as groups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child, parent, false);
        }

        ExpandableMode expandableMode = mExpandableModeList.get(groupPosition);
        //根据数据更改相应的布局组件内容，比如textView的显示
        mViewHolder.setText(convertView, R.id.tv_rotation, "" + expandableMode.getRotation());
        // Built as "x,y" from the entry's coordinates, so x 12 and y 5 display as "12,5".
        String location = expandableMode.getX() + "," + expandableMode.getY();
        mViewHolder.setText(convertView, R.id.tv_location, location);

        // The state value goes to the tv_state widget through setSpinner rather than as plain
        // text.
        mViewHolder.setSpinner(convertView, R.id.tv_state, expandableMode.getState());

        return convertView;
    }

    /**
     * 二级标签内容是否可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the expandable list treat child rows as clickable, so child click
        // handling can fire.
        return true;
    }

    /**
     * 是否稳定的id
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 根据名称获取 mipmap 图片资源id
     */
    public int getImageMipmapRes(Context context, String pathName) {
        // Resolves a resource id by name within the mipmap type of this app's package;
        // Resources.getIdentifier returns 0 when no resource has that name.
        return context.getResources()
                .getIdentifier(pathName,
                        "mipmap",
                        context.getPackageName());
    }

    /**
     * 更新列表的数据源
     */
    public void setExpandableModeList(List<ExpandableMode> expandableModeList) {
        // Only the reference is swapped, and rows show the new data once the list view asks for
        // its views again.
        mExpandableModeList = expandableModeList;
    }
}
