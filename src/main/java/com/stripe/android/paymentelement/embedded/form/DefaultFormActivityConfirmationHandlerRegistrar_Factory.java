/*
 * Builds DefaultFormActivityConfirmationHandlerRegistrar instances for injection. get() reads a
 * ConfirmationHandler from its provider and passes it to newInstance, which calls the constructor
 * directly. The two create overloads differ only in whether they accept a javax.inject Provider or
 * a dagger Provider; the javax.inject one is wrapped first.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DefaultFormActivityConfirmationHandlerRegistrar_Factory implements Factory<DefaultFormActivityConfirmationHandlerRegistrar> {
  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  public DefaultFormActivityConfirmationHandlerRegistrar_Factory(
      Provider<ConfirmationHandler> confirmationHandlerProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
  }

  @Override
  public DefaultFormActivityConfirmationHandlerRegistrar get() {
    // Each call constructs a new registrar; this factory caches no instance.
    return newInstance(confirmationHandlerProvider.get());
  }

  public static DefaultFormActivityConfirmationHandlerRegistrar_Factory create(
      javax.inject.Provider<ConfirmationHandler> confirmationHandlerProvider) {
    return new DefaultFormActivityConfirmationHandlerRegistrar_Factory(Providers.asDaggerProvider(confirmationHandlerProvider));
  }

  public static DefaultFormActivityConfirmationHandlerRegistrar_Factory create(
      Provider<ConfirmationHandler> confirmationHandlerProvider) {
    return new DefaultFormActivityConfirmationHandlerRegistrar_Factory(confirmationHandlerProvider);
  }

  public static DefaultFormActivityConfirmationHandlerRegistrar newInstance(
      ConfirmationHandler confirmationHandler) {
    // newInstance lets callers build a registrar from a handler they already hold, without going
    // through a provider.
    return new DefaultFormActivityConfirmationHandlerRegistrar(confirmationHandler);
  }
}
