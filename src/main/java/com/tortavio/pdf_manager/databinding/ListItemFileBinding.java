/*
 * Declares the row views of the list_item_file layout as public fields, along with the FileUI
 * variable that feeds them. The variable lives in the @Bindable field mFileUI. It is read through
 * getFileUI and written only through the abstract setFileUI, which the concrete subclass
 * implements so that a change also schedules a rebind. The static inflate and bind overloads
 * obtain a binding for a new or existing list_item_file view, using the default component when
 * none is given.
 */
package com.tortavio.pdf_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.pdf_manager.R;
import com.tortavio.pdf_manager.model.FileUI;

public abstract class ListItemFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView folder;

  @NonNull
  public final ImageView options;

  @NonNull
  public final TextView size;

  @NonNull
  public final RelativeLayout sizeLayout;

  /**
   * The seven tag images are numbered 1 to 7; the subclass fills image n with the drawable that
   * FileUI returns for position n.
   */
  @NonNull
  public final ImageView tagColor1;

  @NonNull
  public final ImageView tagColor2;

  @NonNull
  public final ImageView tagColor3;

  @NonNull
  public final ImageView tagColor4;

  @NonNull
  public final ImageView tagColor5;

  @NonNull
  public final ImageView tagColor6;

  @NonNull
  public final ImageView tagColor7;

  @NonNull
  public final TextView title;

  @Bindable
  protected FileUI mFileUI;

  protected ListItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView folder, ImageView options, TextView size, RelativeLayout sizeLayout,
      ImageView tagColor1, ImageView tagColor2, ImageView tagColor3, ImageView tagColor4,
      ImageView tagColor5, ImageView tagColor6, ImageView tagColor7, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.folder = folder;
    this.options = options;
    this.size = size;
    this.sizeLayout = sizeLayout;
    this.tagColor1 = tagColor1;
    this.tagColor2 = tagColor2;
    this.tagColor3 = tagColor3;
    this.tagColor4 = tagColor4;
    this.tagColor5 = tagColor5;
    this.tagColor6 = tagColor6;
    this.tagColor7 = tagColor7;
    this.title = title;
  }

  /**
   * Left abstract so the subclass can pair the assignment with marking its dirty flag and
   * requesting a rebind.
   */
  public abstract void setFileUI(@Nullable FileUI fileUI);

  @Nullable
  public FileUI getFileUI() {
    return mFileUI;
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id fixes both which layout is inflated and
    // which binding type is returned.
    return ViewDataBinding.<ListItemFileBinding>inflateInternal(inflater, R.layout.list_item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row view comes back unattached.
    return ViewDataBinding.<ListItemFileBinding>inflateInternal(inflater, R.layout.list_item_file, null, false, component);
  }

  public static ListItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast to this type depends on the view coming
    // from list_item_file.
    return (ListItemFileBinding)bind(component, view, R.layout.list_item_file);
  }
}
