/*
 * Builds one TagView wrapper per adapter item, lays the wrappers out as a FlowLayout, and keeps
 * the selected positions in mSelectedView. setAdapter and onChanged both clear the selection and
 * rebuild every child through changeAdapter, so child index always equals adapter position. A tap
 * goes to doSelect, which applies mSelectedMax, flips the wrapper's checked state and tells the
 * adapter through onSelected or unSelected. The select listener then gets a copy of the set, and
 * after that the click listener is told.
 */
package com.yy.leopard.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. A tap selects or unselects the tag (up to
 * maxSelectCount; -1 no limit, 1 behaves like radio buttons) and tells the click and select
 * listeners.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    /**
     * Insertion-ordered, so when the limit is one, iterator().next() in doSelect yields the single
     * selected position.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * adapter must not be null. It is registered for data changes before the children are built,
     * so later changes arrive in onChanged.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        // Lowering the limit below the current count drops the whole selection rather than
        // trimming it, and a negative count never clears. Example: with three selected, count 2
        // clears all and count -1 keeps all.
        if (mSelectedView.size() > count && count >= 0) {
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so a caller that changes it does not touch the layout's selection.
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Every rebuild starts with no children, which keeps child i equal to adapter position i;
        // doSelect relies on this through getChildAt.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView container = new TagView(getContext());
            // Lets the tag view take the wrapper's pressed and checked states, so its drawables
            // react to selection.
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagParams = tagView.getLayoutParams();
            // The tag's margins move onto the wrapper, because the flow layout places its direct
            // children; the tag itself keeps only its width and height.
            if (tagParams instanceof MarginLayoutParams) {
                MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(((MarginLayoutParams) tagParams).leftMargin, ((MarginLayoutParams) tagParams).topMargin,
                        ((MarginLayoutParams) tagParams).rightMargin, ((MarginLayoutParams) tagParams).bottomMargin);
                container.setLayoutParams(lp);
                tagView.setLayoutParams(new ViewGroup.LayoutParams(tagParams.width, tagParams.height));
            } else {
                container.setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // A view returned by the adapter may still sit in an earlier parent, and addView
            // throws for a child that already has one.
            if (tagView.getParent() instanceof ViewGroup) {
                ((ViewGroup) tagView.getParent()).removeView(tagView);
            }
            container.addView(tagView);
            addView(container);
            // A position starts checked when the adapter pre-checks it or when its setSelected
            // returns true. Both paths go through setChildChecked, which also records the position
            // and calls the adapter's onSelected.
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, container);
            }
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(container, position);
                    // The click listener is told on every tap, even when the limit stopped the
                    // selection, and its return value is not used.
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                    }
                }
            });
        }
        // Positions the loop checked are already in the set, so adding them again changes nothing.
        mSelectedView.addAll(preChecked);
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        mSelectedView.add(position);
        mTagAdapter.onSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        mSelectedView.remove(position);
        mTagAdapter.unSelected(position, view.getTagView());
    }

    /**
     * A tap on a checked tag always unchecks it. When the limit is exactly one, a tap on an
     * unchecked tag moves the selection and unchecks the old tag first. With any other positive
     * limit, a tap past it returns early and no select listener hears of it. Example: with limit 3
     * and three selected, a fourth tap is ignored; a limit of -1 or 0 never blocks.
     */
    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer pre = mSelectedView.iterator().next();
                setChildUnChecked(pre, (TagView) getChildAt(pre));
                setChildChecked(position, child);
            } else {
                if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                    return;
                }
                setChildChecked(position, child);
            }
        } else {
            setChildUnChecked(position, child);
        }
        // The listener gets a copy taken after the change.
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    @Override
    public void onChanged() {
        // The selection is cleared before the rebuild, so only pre-checked positions and those the
        // adapter's setSelected accepts survive a data change.
        mSelectedView.clear();
        changeAdapter();
    }
}
