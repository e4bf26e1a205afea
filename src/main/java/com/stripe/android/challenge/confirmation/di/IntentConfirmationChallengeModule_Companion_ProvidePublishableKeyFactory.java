/*
 * Supplies a zero-argument function that yields a String, for injection. get() reads the current
 * IntentConfirmationChallengeArgs from its provider and passes them to the companion module
 * method. That method builds the function, and its result must not be null.
 */
package com.stripe.android.challenge.confirmation.di;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory implements Factory<Function0<String>> {
  /**
   * This provider is read again on every get() call; the factory itself keeps no args or function
   * between calls.
   */
  private final Provider<IntentConfirmationChallengeArgs> argsProvider;

  public IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory(
      Provider<IntentConfirmationChallengeArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public Function0<String> get() {
    return providePublishableKey(argsProvider.get());
  }

  public static IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory create(
      javax.inject.Provider<IntentConfirmationChallengeArgs> argsProvider) {
    // Wrapping the javax.inject provider means both create overloads build the factory around the
    // same dagger Provider type, so get() behaves the same either way.
    return new IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory(Providers.asDaggerProvider(argsProvider));
  }

  public static IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory create(
      Provider<IntentConfirmationChallengeArgs> argsProvider) {
    return new IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory(argsProvider);
  }

  public static Function0<String> providePublishableKey(IntentConfirmationChallengeArgs args) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null function.
    return Preconditions.checkNotNullFromProvides(IntentConfirmationChallengeModule.Companion.providePublishableKey(args));
  }
}
