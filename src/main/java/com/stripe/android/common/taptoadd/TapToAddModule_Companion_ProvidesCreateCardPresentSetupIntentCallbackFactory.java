/*
 * Supplies a CreateCardPresentSetupIntentCallback that is looked up by a payment element callback
 * identifier String. get() reads the identifier from its provider and passes it to the companion
 * module method, which does the lookup. No non-null check is applied to the result, so every
 * injection site must accept a missing callback.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.paymentelement.CreateCardPresentSetupIntentCallback;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory implements Factory<CreateCardPresentSetupIntentCallback> {
  private final Provider<String> paymentElementCallbackIdentifierProvider;

  public TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
  }

  @Override
  public CreateCardPresentSetupIntentCallback get() {
    // The identifier is read on every call, so the lookup uses whatever value the provider returns
    // at that moment.
    return providesCreateCardPresentSetupIntentCallback(paymentElementCallbackIdentifierProvider.get());
  }

  public static TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory create(
      javax.inject.Provider<String> paymentElementCallbackIdentifierProvider) {
    // The javax.inject provider is wrapped into the dagger Provider type so that this factory
    // holds only one provider type internally.
    return new TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(Providers.asDaggerProvider(paymentElementCallbackIdentifierProvider));
  }

  public static TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory create(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    return new TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(paymentElementCallbackIdentifierProvider);
  }

  // May return null; no callback may be registered for the identifier.
  public static CreateCardPresentSetupIntentCallback providesCreateCardPresentSetupIntentCallback(
      String paymentElementCallbackIdentifier) {
    // This call is not wrapped in checkNotNullFromProvides, unlike the other provides methods in
    // this package, so a null lookup result passes straight through get().
    return TapToAddModule.Companion.providesCreateCardPresentSetupIntentCallback(paymentElementCallbackIdentifier);
  }
}
