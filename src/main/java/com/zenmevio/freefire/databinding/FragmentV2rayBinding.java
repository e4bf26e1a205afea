/*
 * Keeps typed references to the search field and list of the V2ray screen layout, plus the bound
 * V2rayFragmentViewModel. The static inflate and bind methods create an instance from
 * R.layout.fragment_v2ray, or attach one to a view that already exists. The concrete subclass
 * keeps the search field and the model's searchText in step, in both directions.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.viewmodels.V2rayFragmentViewModel;

public abstract class FragmentV2rayBinding extends ViewDataBinding {
  /**
   * Two-way bound to the view model's searchText through the subclass.
   */
  @NonNull
  public final EditText search;

  /**
   * Only referenced here; the binding sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView v2rayList;

  /**
   * Set only through the subclass's setViewModel; it is null until then.
   */
  @Bindable
  protected V2rayFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches (one, for searchText).
   */
  public FragmentV2rayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText search, RecyclerView v2rayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.v2rayList = v2rayList;
  }

  public abstract void setViewModel(@Nullable V2rayFragmentViewModel viewModel);

  @Nullable
  public V2rayFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentV2rayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentV2rayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentV2rayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the V2ray layout and builds the concrete binding; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentV2rayBinding>inflateInternal(inflater, R.layout.fragment_v2ray, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentV2rayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentV2rayBinding>inflateInternal(inflater, R.layout.fragment_v2ray, null, false, component);
  }

  public static FragmentV2rayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV2rayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_v2ray.
    return (FragmentV2rayBinding)bind(component, view, R.layout.fragment_v2ray);
  }
}
