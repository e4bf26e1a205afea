/*
 * Casts whatever the wrapped supplier returns to ViewModelStoreOwner, throwing ClassCastException
 * if the cast fails. FaqsFragment resolves it only once through LazyKt.lazy.
 */
package com.zenmevio.freefire.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
 public final Function0 supplier;

 public OwnerSupplier(FragmentSupplier supplier) {
  super(0);
  this.supplier = supplier;
 }

 @Override
 public final Object invoke() {
  return (ViewModelStoreOwner) supplier.invoke();
 }
}
