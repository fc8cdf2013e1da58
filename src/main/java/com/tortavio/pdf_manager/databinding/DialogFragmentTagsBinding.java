/*
 * Declares the typed view fields and two bindable variables for the tags dialog layout, leaving
 * the variable setters abstract for a subclass to implement. Inflation and binding go through
 * static factories that all resolve the same layout, R.layout.dialog_fragment_tags, and return the
 * binding built for it. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.tortavio.pdf_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.pdf_manager.R;
import com.tortavio.pdf_manager.model.FileUI;
import com.tortavio.pdf_manager.ui.TagsDialogFragment;

public abstract class DialogFragmentTagsBinding extends ViewDataBinding {
  @NonNull
  public final TextView folder;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout tagColorB;

  @NonNull
  public final RelativeLayout tagColorG;

  @NonNull
  public final ImageView tagColorImageB;

  @NonNull
  public final ImageView tagColorImageBCheck;

  @NonNull
  public final ImageView tagColorImageG;

  @NonNull
  public final ImageView tagColorImageGCheck;

  @NonNull
  public final ImageView tagColorImageO;

  @NonNull
  public final ImageView tagColorImageOCheck;

  @NonNull
  public final ImageView tagColorImageP;

  @NonNull
  public final ImageView tagColorImagePCheck;

  @NonNull
  public final ImageView tagColorImageR;

  @NonNull
  public final ImageView tagColorImageRCheck;

  @NonNull
  public final ImageView tagColorImageW;

  @NonNull
  public final ImageView tagColorImageWCheck;

  @NonNull
  public final ImageView tagColorImageY;

  @NonNull
  public final ImageView tagColorImageYCheck;

  @NonNull
  public final RelativeLayout tagColorO;

  @NonNull
  public final RelativeLayout tagColorP;

  @NonNull
  public final RelativeLayout tagColorR;

  @NonNull
  public final RelativeLayout tagColorW;

  @NonNull
  public final RelativeLayout tagColorY;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TextView title;

  /**
   * Set through the abstract setFragment implemented by a subclass; getFragment returns null until
   * it has been set.
   */
  @Bindable
  protected TagsDialogFragment mFragment;

  /**
   * Like mFragment, it is filled by the subclass's setFileUI, and getFileUI returns null before
   * that.
   */
  @Bindable
  protected FileUI mFileUI;

  /**
   * Stores each view reference a subclass passes in after locating the views. The local field
   * count goes to the parent, which sizes its tracking of observable fields from it.
   */
  protected DialogFragmentTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView folder, TextView name, TextView ok, RelativeLayout tagColorB,
      RelativeLayout tagColorG, ImageView tagColorImageB, ImageView tagColorImageBCheck,
      ImageView tagColorImageG, ImageView tagColorImageGCheck, ImageView tagColorImageO,
      ImageView tagColorImageOCheck, ImageView tagColorImageP, ImageView tagColorImagePCheck,
      ImageView tagColorImageR, ImageView tagColorImageRCheck, ImageView tagColorImageW,
      ImageView tagColorImageWCheck, ImageView tagColorImageY, ImageView tagColorImageYCheck,
      RelativeLayout tagColorO, RelativeLayout tagColorP, RelativeLayout tagColorR,
      RelativeLayout tagColorW, RelativeLayout tagColorY, LinearLayout tagsLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folder = folder;
    this.name = name;
    this.ok = ok;
    this.tagColorB = tagColorB;
    this.tagColorG = tagColorG;
    this.tagColorImageB = tagColorImageB;
    this.tagColorImageBCheck = tagColorImageBCheck;
    this.tagColorImageG = tagColorImageG;
    this.tagColorImageGCheck = tagColorImageGCheck;
    this.tagColorImageO = tagColorImageO;
    this.tagColorImageOCheck = tagColorImageOCheck;
    this.tagColorImageP = tagColorImageP;
    this.tagColorImagePCheck = tagColorImagePCheck;
    this.tagColorImageR = tagColorImageR;
    this.tagColorImageRCheck = tagColorImageRCheck;
    this.tagColorImageW = tagColorImageW;
    this.tagColorImageWCheck = tagColorImageWCheck;
    this.tagColorImageY = tagColorImageY;
    this.tagColorImageYCheck = tagColorImageYCheck;
    this.tagColorO = tagColorO;
    this.tagColorP = tagColorP;
    this.tagColorR = tagColorR;
    this.tagColorW = tagColorW;
    this.tagColorY = tagColorY;
    this.tagsLayout = tagsLayout;
    this.title = title;
  }

  /**
   * Abstract because the implementing subclass stores the value and decides how a new fragment
   * reaches the views.
   */
  public abstract void setFragment(@Nullable TagsDialogFragment fragment);

  @Nullable
  public TagsDialogFragment getFragment() {
    return mFragment;
  }

  public abstract void setFileUI(@Nullable FileUI fileUI);

  @Nullable
  public FileUI getFileUI() {
    return mFileUI;
  }

  /**
   * Inflates with no parent and without attaching, so no layout parameters from a container apply;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static DialogFragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters, and when attachToRoot is true the inflated tree is also
   * added to it.
   */
  @NonNull
  public static DialogFragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTagsBinding>inflateInternal(inflater, R.layout.dialog_fragment_tags, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTagsBinding>inflateInternal(inflater, R.layout.dialog_fragment_tags, null, false, component);
  }

  /**
   * Creates the binding for a view already inflated from dialog_fragment_tags, using the default
   * component; the result is cast to this type.
   */
  public static DialogFragmentTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentTagsBinding)bind(component, view, R.layout.dialog_fragment_tags);
  }
}
