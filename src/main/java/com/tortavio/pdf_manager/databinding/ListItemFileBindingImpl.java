/*
 * Concrete binding for one file row. It maps the row's views out of the inflated layout and copies
 * the name, folder, size and date strings, plus seven tag color drawables, into them whenever its
 * single FileUI variable changes. setFileUI stores the value, raises bit 0x1 and requests a
 * rebind, while invalidateAll raises 0x2. executeBindings takes a snapshot of the bits, clears
 * them and, if either bit is set, reads every value from FileUI and writes all of them to the
 * views in one pass.
 */
package com.tortavio.pdf_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortavio.pdf_manager.R;

public class ListItemFileBindingImpl extends ListItemFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only options and sizeLayout have ids without bound data; they take slots 12 and 13,
        // after slots 0 to 11 for the root and the bound views, hence the 14 slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.options, 12);
        sViewsWithIds.put(R.id.sizeLayout, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // 0x1: fileUI, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: title is slot 1, folder 2, size 3 and date 4, and
        // the tag images run in reverse, with tagColor1 at slot 11 down to tagColor7 at slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.date.setTag(null);
        this.folder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.size.setTag(null);
        this.tagColor1.setTag(null);
        this.tagColor2.setTag(null);
        this.tagColor3.setTag(null);
        this.tagColor4.setTag(null);
        this.tagColor5.setTag(null);
        this.tagColor6.setTag(null);
        this.tagColor7.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because 0x2 alone passes the 0x3 test in
                // executeBindings and so also covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, and after any setFileUI, until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable of this layout; any other id returns false and leaves the
        // binding untouched.
        if (3 == variableId) {
            setFileUI((com.tortavio.pdf_manager.model.FileUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileUI(@Nullable com.tortavio.pdf_manager.model.FileUI FileUI) {
        // The value is stored before the bit is raised, so the executeBindings that follows reads
        // the new value from mFileUI.
        this.mFileUI = FileUI;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so a row refresh comes only from setFileUI or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a setFileUI that arrives
            // mid-bind raises a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortavio.pdf_manager.model.FileUI fileUI = mFileUI;
        java.lang.String fileUIDateString = null;
        java.lang.String fileUIFolder = null;
        java.lang.String fileUISizeString = null;
        java.lang.String fileUIName = null;
        int fileUITagColorResource1 = 0;
        int fileUITagColorResource2 = 0;
        int fileUITagColorResource3 = 0;
        int fileUITagColorResource4 = 0;
        int fileUITagColorResource5 = 0;
        int fileUITagColorResource6 = 0;
        int fileUITagColorResource7 = 0;
        android.graphics.drawable.Drawable tagColor1Drawable = null;
        android.graphics.drawable.Drawable tagColor2Drawable = null;
        android.graphics.drawable.Drawable tagColor3Drawable = null;
        android.graphics.drawable.Drawable tagColor4Drawable = null;
        android.graphics.drawable.Drawable tagColor5Drawable = null;
        android.graphics.drawable.Drawable tagColor6Drawable = null;
        android.graphics.drawable.Drawable tagColor7Drawable = null;

        // Mask 0x3 covers both bits: after setFileUI dirtyFlags is 0x1 and after invalidateAll it
        // is 0x2, and either one gives a nonzero AND, so each bind rewrites all eleven bound views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
                // read fileUI != null
                boolean fileUIJavaLangObjectNull = false;
                fileUIJavaLangObjectNull = (fileUI) != (null);
            // A null fileUI leaves every value null, so the rebind clears the row.
            if (fileUIJavaLangObjectNull) {
                    // Positions 1 to 7 are passed to getTagColorResource and stored in variables
                    // of the same number, so position n always ends up in tagColor n, whatever
                    // order the calls run in.
                    fileUITagColorResource3 = fileUI.getTagColorResource(3);
                    fileUITagColorResource2 = fileUI.getTagColorResource(2);
                    fileUITagColorResource7 = fileUI.getTagColorResource(7);
                    fileUITagColorResource6 = fileUI.getTagColorResource(6);
                    fileUITagColorResource1 = fileUI.getTagColorResource(1);
                    fileUITagColorResource5 = fileUI.getTagColorResource(5);
                    fileUIDateString = fileUI.getDateString();
                    fileUISizeString = fileUI.getSizeString();
                    fileUIFolder = fileUI.getFolder();
                    fileUIName = fileUI.getName();
                    fileUITagColorResource4 = fileUI.getTagColorResource(4);
            // Each resource id is resolved to a drawable through the root view's context; this
            // runs only in the non-null branch, so a null fileUI never triggers a resource lookup.
            tagColor3Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), fileUITagColorResource3);
            tagColor2Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), fileUITagColorResource2);
            tagColor7Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), fileUITagColorResource7);
            tagColor6Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), fileUITagColorResource6);
            tagColor1Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), fileUITagColorResource1);
            tagColor5Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), fileUITagColorResource5);
            tagColor4Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), fileUITagColorResource4);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied under the same mask as the reads, so texts and images always change
            // together; a null drawable passed to setImageDrawable leaves that image empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, fileUIDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folder, fileUIFolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, fileUISizeString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tagColor1, tagColor1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tagColor2, tagColor2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tagColor3, tagColor3Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tagColor4, tagColor4Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tagColor5, tagColor5Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tagColor6, tagColor6Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tagColor7, tagColor7Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, fileUIName);
        }
    }
}
