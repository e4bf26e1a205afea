package com.zenmevio.freefire.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.NoArgFunction;

import runtime.LambdaFunction;

public final class OwnerSupplier extends LambdaFunction implements NoArgFunction {
 public final NoArgFunction supplier;

 public OwnerSupplier(FragmentSupplier supplier) {
  super(0);
  this.supplier = supplier;
 }

 @Override
 public final Object invoke() {
  // Throws ClassCastException if the supplied object is not a ViewModelStoreOwner; an androidx
  // Fragment always is one.
  return (ViewModelStoreOwner) supplier.invoke();
 }
}
