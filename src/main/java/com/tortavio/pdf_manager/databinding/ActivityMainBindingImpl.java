/*
 * Keeps the main screen's views in step with three bound values: a SortOrderUI, a MainActivity and
 * a current tag string. Each setter stores its value, sets its own bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views each bit affects: the eight sort-direction arrows, the eight tag check marks,
 * and, on a full refresh, the click listeners. Clicks flow the other way: each listener carries a
 * number, and _internalCallbackOnClick switches on it to call a sort, edit or filter method on the
 * activity, which it reads at click time rather than at bind time.
 */
package com.tortavio.pdf_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortavio.pdf_manager.R;

/**
 * Holds the views found in the inflated layout and acts as the callback Listener, so a single
 * dispatch method serves all fifteen click listeners built in the constructor.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.tortavio.pdf_manager.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so null is passed through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that carry an id but take part in
     * no expression; the constructor reads these slots back as bindings[32] to bindings[39].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 31 hold the views that take part in expressions, so these id-only views start
        // at 32, and the array handed to the constructor has 40 entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.sortTitle, 33);
        sViewsWithIds.put(R.id.fileNameText, 34);
        sViewsWithIds.put(R.id.filePathText, 35);
        sViewsWithIds.put(R.id.fileDateText, 36);
        sViewsWithIds.put(R.id.fileSizeText, 37);
        sViewsWithIds.put(R.id.tagsTitle, 38);
        sViewsWithIds.put(R.id.emptyIcon, 39);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The number in each listener's name is the sourceId it passes back to
     * _internalCallbackOnClick. Each listener is built once in the constructor and never
     * reassigned, which is why they only need attaching on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point: finds every view the binding needs under root, then hands the resulting
     * array to the private constructor.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 40 views indexed by
        // slot, filling slots 32 to 39 through the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the found views to the parent in the order its fields expect, prepares the views and
     * listeners, and ends with invalidateAll so that the first executeBindings applies everything.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, tells the parent there are no observable fields to track, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            );
        // Clears the tags that mapBindings used to locate these views, leaving setTag free for
        // other code; only views that take part in expressions carry such tags, which is why the
        // toolbar and title views are not cleared here.
        this.bottomSheetFilter.setTag(null);
        this.bottomSheetSort.setTag(null);
        this.editTags.setTag(null);
        this.fileDate.setTag(null);
        this.fileDateAsc.setTag(null);
        this.fileDateDesc.setTag(null);
        this.fileName.setTag(null);
        this.fileNameAsc.setTag(null);
        this.fileNameDesc.setTag(null);
        this.filePath.setTag(null);
        this.filePathAsc.setTag(null);
        this.filePathDesc.setTag(null);
        this.fileSize.setTag(null);
        this.fileSizeAsc.setTag(null);
        this.fileSizeDesc.setTag(null);
        // The root CoordinatorLayout sits in slot 0 and is not passed to the parent, so this class
        // keeps it in its own field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagColorB.setTag(null);
        this.tagColorBCheck.setTag(null);
        this.tagColorE.setTag(null);
        this.tagColorECheck.setTag(null);
        this.tagColorG.setTag(null);
        this.tagColorGCheck.setTag(null);
        this.tagColorO.setTag(null);
        this.tagColorOCheck.setTag(null);
        this.tagColorP.setTag(null);
        this.tagColorPCheck.setTag(null);
        this.tagColorR.setTag(null);
        this.tagColorRCheck.setTag(null);
        this.tagColorW.setTag(null);
        this.tagColorWCheck.setTag(null);
        this.tagColorY.setTag(null);
        this.tagColorYCheck.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback15 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 15);
        // Each OnClickListener is given this object and its number, and on a click it calls
        // _internalCallbackOnClick with that number, so these numbers must match the case labels
        // there.
        mCallback2 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 14);
        mCallback7 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 12);
        mCallback5 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 10);
        mCallback3 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit so listeners, arrows and check marks are all applied on the
        // first pass, even before any variable has been set.
        invalidateAll();
    }

    /**
     * Marks everything stale by replacing mDirtyFlags with 0x8. That bit is part of mask 0x9, mask
     * 0xc and the listener check, so it selects every block in executeBindings, then a rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any individual bits already set, which loses nothing
                // because 0x8 alone already selects every block.
                mDirtyFlags = 0x8L;
        }
        // requestRebind runs outside the synchronized block, so scheduling never holds this
        // object's monitor.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. There are no included bindings to ask,
     * so the flags alone decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its numeric variable id to the matching setter and returns false for any
     * other id, so the caller can tell the value was not taken. A value of the wrong type for a
     * known id throws ClassCastException at the cast. The same ids (5, 1 and 2) reappear in each
     * setter's notifyPropertyChanged call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setSortOrderUI((com.tortavio.pdf_manager.model.SortOrderUI) variable);
        }
        else if (1 == variableId) {
            setActivity((com.tortavio.pdf_manager.ui.MainActivity) variable);
        }
        else if (2 == variableId) {
            setCurrentTag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the sort order. executeBindings reaches it through mask 0x9 and redraws only
     * the eight sort arrows; passing null hides all of them.
     */
    @Override
    public void setSortOrderUI(@Nullable com.tortavio.pdf_manager.model.SortOrderUI SortOrderUI) {
        this.mSortOrderUI = SortOrderUI;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls made in a row are applied together in one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the activity, but no mask in executeBindings includes it. The click handlers
     * read mActivity at the moment of each click, so a new activity takes effect without any view
     * being rebound.
     */
    @Override
    public void setActivity(@Nullable com.tortavio.pdf_manager.ui.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the tag, and mask 0xc picks it up to redraw the eight check marks. The
     * comparison uses String.equals, so it is exact and case-sensitive: "B" matches none of the
     * lowercase letters and shows no check mark.
     */
    @Override
    public void setCurrentTag(@Nullable java.lang.String CurrentTag) {
        this.mCurrentTag = CurrentTag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable object is registered with this binding, so there is never a field change to
     * handle. A change made inside an existing SortOrderUI only appears once setSortOrderUI or
     * invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in one pass. It reads the dirty bits, computes view values for each
     * variable that changed, then writes them to the views. Each write block is guarded by the
     * same mask as its compute block, so a view is touched only when its input changed or a full
     * refresh was requested.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together under the lock means a setter that runs during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sortOrderUiIsSizeAsc = false;
        boolean sortOrderUiIsNameAsc = false;
        boolean sortOrderUiIsDateDesc = false;
        boolean sortOrderUiIsPathDesc = false;
        boolean sortOrderUiIsDateAsc = false;
        boolean sortOrderUiIsSizeDesc = false;
        boolean sortOrderUiIsPathAsc = false;
        boolean sortOrderUiIsNameDesc = false;
        int sortOrderUiIsSizeAscViewVISIBLEViewGONE = 0;
        int sortOrderUiIsNameAscViewVISIBLEViewGONE = 0;
        int sortOrderUiIsDateDescViewVISIBLEViewGONE = 0;
        int sortOrderUiIsPathDescViewVISIBLEViewGONE = 0;
        int sortOrderUiIsDateAscViewVISIBLEViewGONE = 0;
        int sortOrderUiIsSizeDescViewVISIBLEViewGONE = 0;
        int sortOrderUiIsPathAscViewVISIBLEViewGONE = 0;
        int sortOrderUiIsNameDescViewVISIBLEViewGONE = 0;
        // Copying the fields to locals once means every read in this pass sees the same object,
        // even if a setter replaces the field meanwhile.
        com.tortavio.pdf_manager.model.SortOrderUI sortOrderUI = mSortOrderUI;
        boolean currentTagEqualsB = false;
        boolean currentTagEqualsP = false;
        boolean currentTagEqualsG = false;
        boolean currentTagEqualsR = false;
        boolean currentTagEqualsE = false;
        boolean currentTagEqualsW = false;
        boolean currentTagEqualsY = false;
        boolean currentTagEqualsO = false;
        int currentTagEqBVisibility = 0;
        int currentTagEqPVisibility = 0;
        int currentTagEqGVisibility = 0;
        int currentTagEqRVisibility = 0;
        int currentTagEqEVisibility = 0;
        int currentTagEqWVisibility = 0;
        int currentTagEqYVisibility = 0;
        int currentTagEqOVisibility = 0;
        java.lang.String currentTag = mCurrentTag;

        // Mask 0x9 is the sort-order bit 0x1 plus the full-refresh bit 0x8, so this block runs
        // after setSortOrderUI or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null SortOrderUI all eight booleans stay false, so every arrow ends up
                // GONE. Otherwise each arrow's visibility comes from one SortOrderUI method; for
                // example, isNameAsc true makes fileNameAsc VISIBLE.
                if (sortOrderUI != null) {
                    // read sortOrderUI.isSizeAsc
                    sortOrderUiIsSizeAsc = sortOrderUI.isSizeAsc();
                    // read sortOrderUI.isNameAsc
                    sortOrderUiIsNameAsc = sortOrderUI.isNameAsc();
                    // read sortOrderUI.isDateDesc
                    sortOrderUiIsDateDesc = sortOrderUI.isDateDesc();
                    // read sortOrderUI.isPathDesc
                    sortOrderUiIsPathDesc = sortOrderUI.isPathDesc();
                    // read sortOrderUI.isDateAsc
                    sortOrderUiIsDateAsc = sortOrderUI.isDateAsc();
                    // read sortOrderUI.isSizeDesc
                    sortOrderUiIsSizeDesc = sortOrderUI.isSizeDesc();
                    // read sortOrderUI.isPathAsc
                    sortOrderUiIsPathAsc = sortOrderUI.isPathAsc();
                    // read sortOrderUI.isNameDesc
                    sortOrderUiIsNameDesc = sortOrderUI.isNameDesc();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(sortOrderUiIsSizeAsc) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sortOrderUiIsNameAsc) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sortOrderUiIsDateDesc) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sortOrderUiIsPathDesc) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sortOrderUiIsDateAsc) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sortOrderUiIsSizeDesc) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sortOrderUiIsPathAsc) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sortOrderUiIsNameDesc) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read sortOrderUI.isSizeAsc ? View.VISIBLE : View.GONE
                sortOrderUiIsSizeAscViewVISIBLEViewGONE = ((sortOrderUiIsSizeAsc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUI.isNameAsc ? View.VISIBLE : View.GONE
                sortOrderUiIsNameAscViewVISIBLEViewGONE = ((sortOrderUiIsNameAsc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUI.isDateDesc ? View.VISIBLE : View.GONE
                sortOrderUiIsDateDescViewVISIBLEViewGONE = ((sortOrderUiIsDateDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUI.isPathDesc ? View.VISIBLE : View.GONE
                sortOrderUiIsPathDescViewVISIBLEViewGONE = ((sortOrderUiIsPathDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUI.isDateAsc ? View.VISIBLE : View.GONE
                sortOrderUiIsDateAscViewVISIBLEViewGONE = ((sortOrderUiIsDateAsc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUI.isSizeDesc ? View.VISIBLE : View.GONE
                sortOrderUiIsSizeDescViewVISIBLEViewGONE = ((sortOrderUiIsSizeDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUI.isPathAsc ? View.VISIBLE : View.GONE
                sortOrderUiIsPathAscViewVISIBLEViewGONE = ((sortOrderUiIsPathAsc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUI.isNameDesc ? View.VISIBLE : View.GONE
                sortOrderUiIsNameDescViewVISIBLEViewGONE = ((sortOrderUiIsNameDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc is the tag bit 0x4 plus the full-refresh bit 0x8, so this block runs after
        // setCurrentTag or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null tag leaves all eight matches false. For example, currentTag "g" makes
                // only currentTagEqualsG true, so tagColorGCheck becomes VISIBLE and the other
                // seven INVISIBLE; any string other than the eight single letters hides them all.
                if (currentTag != null) {
                    // read currentTag.equals("b")
                    currentTagEqualsB = currentTag.equals("b");
                    // read currentTag.equals("p")
                    currentTagEqualsP = currentTag.equals("p");
                    // read currentTag.equals("g")
                    currentTagEqualsG = currentTag.equals("g");
                    // read currentTag.equals("r")
                    currentTagEqualsR = currentTag.equals("r");
                    // read currentTag.equals("e")
                    currentTagEqualsE = currentTag.equals("e");
                    // read currentTag.equals("w")
                    currentTagEqualsW = currentTag.equals("w");
                    // read currentTag.equals("y")
                    currentTagEqualsY = currentTag.equals("y");
                    // read currentTag.equals("o")
                    currentTagEqualsO = currentTag.equals("o");
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(currentTagEqualsB) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(currentTagEqualsP) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(currentTagEqualsG) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(currentTagEqualsR) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(currentTagEqualsE) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(currentTagEqualsW) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(currentTagEqualsY) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(currentTagEqualsO) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read currentTag.equals("b") ? View.VISIBLE : View.INVISIBLE
                currentTagEqBVisibility = ((currentTagEqualsB) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag.equals("p") ? View.VISIBLE : View.INVISIBLE
                currentTagEqPVisibility = ((currentTagEqualsP) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag.equals("g") ? View.VISIBLE : View.INVISIBLE
                currentTagEqGVisibility = ((currentTagEqualsG) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag.equals("r") ? View.VISIBLE : View.INVISIBLE
                currentTagEqRVisibility = ((currentTagEqualsR) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag.equals("e") ? View.VISIBLE : View.INVISIBLE
                currentTagEqEVisibility = ((currentTagEqualsE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag.equals("w") ? View.VISIBLE : View.INVISIBLE
                currentTagEqWVisibility = ((currentTagEqualsW) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag.equals("y") ? View.VISIBLE : View.INVISIBLE
                currentTagEqYVisibility = ((currentTagEqualsY) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag.equals("o") ? View.VISIBLE : View.INVISIBLE
                currentTagEqOVisibility = ((currentTagEqualsO) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.bottomSheetFilter.setOnClickListener(mCallback6);
            // Listeners depend on no variable, so they are attached only when bit 0x8 is set: on
            // the first pass and after invalidateAll. The numbering runs as follows:
            // bottomSheetSort 1, the name, path, date and size views 2 to 5, bottomSheetFilter 6,
            // editTags 7, and the tagColor views 8 to 15.
            this.bottomSheetSort.setOnClickListener(mCallback1);
            this.editTags.setOnClickListener(mCallback7);
            this.fileDate.setOnClickListener(mCallback4);
            this.fileName.setOnClickListener(mCallback2);
            this.filePath.setOnClickListener(mCallback3);
            this.fileSize.setOnClickListener(mCallback5);
            // Each tagColor view's number leads, in _internalCallbackOnClick, to onFilterByTag
            // with the same letter its check mark is compared against; for example, tagColorB uses
            // 13, which passes "b".
            this.tagColorB.setOnClickListener(mCallback13);
            this.tagColorE.setOnClickListener(mCallback8);
            this.tagColorG.setOnClickListener(mCallback12);
            this.tagColorO.setOnClickListener(mCallback10);
            this.tagColorP.setOnClickListener(mCallback14);
            this.tagColorR.setOnClickListener(mCallback9);
            this.tagColorW.setOnClickListener(mCallback15);
            this.tagColorY.setOnClickListener(mCallback11);
        }
        // The sort arrows use GONE, so a hidden arrow gives up its space in the layout, unlike the
        // tag check marks below, which use INVISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.fileDateAsc.setVisibility(sortOrderUiIsDateAscViewVISIBLEViewGONE);
            this.fileDateDesc.setVisibility(sortOrderUiIsDateDescViewVISIBLEViewGONE);
            this.fileNameAsc.setVisibility(sortOrderUiIsNameAscViewVISIBLEViewGONE);
            this.fileNameDesc.setVisibility(sortOrderUiIsNameDescViewVISIBLEViewGONE);
            this.filePathAsc.setVisibility(sortOrderUiIsPathAscViewVISIBLEViewGONE);
            this.filePathDesc.setVisibility(sortOrderUiIsPathDescViewVISIBLEViewGONE);
            this.fileSizeAsc.setVisibility(sortOrderUiIsSizeAscViewVISIBLEViewGONE);
            this.fileSizeDesc.setVisibility(sortOrderUiIsSizeDescViewVISIBLEViewGONE);
        }
        // INVISIBLE keeps each check mark's space in the layout whether or not it is shown.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.tagColorBCheck.setVisibility(currentTagEqBVisibility);
            this.tagColorECheck.setVisibility(currentTagEqEVisibility);
            this.tagColorGCheck.setVisibility(currentTagEqGVisibility);
            this.tagColorOCheck.setVisibility(currentTagEqOVisibility);
            this.tagColorPCheck.setVisibility(currentTagEqPVisibility);
            this.tagColorRCheck.setVisibility(currentTagEqRVisibility);
            this.tagColorWCheck.setVisibility(currentTagEqWVisibility);
            this.tagColorYCheck.setVisibility(currentTagEqYVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the number stored in the clicked listener and calls the matching MainActivity
        // method. Numbers 1 and 6, attached to bottomSheetSort and bottomSheetFilter, have no case
        // here, so clicks on those two views reach this switch and call nothing.
        switch(sourceId) {
            // Each case copies mActivity into a local and both checks and calls through that
            // local, so a concurrent setActivity(null) between the check and the call cannot cause
            // a NullPointerException. While no activity is set, the click is ignored.
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onSortByName();
                }
                break;
            }
            // Number 3 comes from the filePath view.
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onSortByPath();
                }
                break;
            }
            // Number 4 comes from the fileDate view.
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onSortByDate();
                }
                break;
            }
            // Number 5 comes from the fileSize view.
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onSortBySize();
                }
                break;
            }
            // Number 7 comes from editTags and takes no argument, unlike the tag cases that
            // follow.
            case 7: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onEditTags();
                }
                break;
            }
            // Numbers 8 to 15 all call onFilterByTag and differ only in the one-letter string
            // passed. These are the same letters executeBindings compares currentTag with, so if
            // the passed string is later set as the current tag, it lights the check mark of the
            // view that was clicked.
            case 8: {
                // localize variables for thread safety
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("e");
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("r");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("o");
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("y");
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("g");
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("b");
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("p");
                }
                break;
            }
            // Number 15, the highest, comes from tagColorW; any sourceId outside 2 to 5 and 7 to
            // 15 matches no case and does nothing.
            case 15: {
                // localize variables for thread safety
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("w");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
