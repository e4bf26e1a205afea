/*
 * Creates a TapToAddConnectionManager for injection; this is the same type the collection handler
 * factory in this package takes as a dependency. get() resolves its providers for SDK
 * availability, the terminal wrapper, the error reporter, an application Context and a work
 * CoroutineContext. It then delegates construction to the companion module method. The result
 * passes a non-null check before it is returned.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory implements Factory<TapToAddConnectionManager> {
  private final Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider;

  private final Provider<TerminalWrapper> terminalWrapperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Context> applicationContextProvider;

  /**
   * The CoroutineContext is handed to the module method as workContext; this factory only forwards
   * it and starts no work itself.
   */
  private final Provider<CoroutineContext> workContextProvider;

  public TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<Context> applicationContextProvider,
      Provider<CoroutineContext> workContextProvider) {
    this.isStripeTerminalSdkAvailableProvider = isStripeTerminalSdkAvailableProvider;
    this.terminalWrapperProvider = terminalWrapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.workContextProvider = workContextProvider;
  }

  @Override
  public TapToAddConnectionManager get() {
    // The argument order must match the module method's parameters: SDK check, terminal wrapper,
    // error reporter, context, coroutine context. Each call resolves every provider again.
    return providesTapToAddConnectionManager(isStripeTerminalSdkAvailableProvider.get(), terminalWrapperProvider.get(), errorReporterProvider.get(), applicationContextProvider.get(), workContextProvider.get());
  }

  public static TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory create(
      javax.inject.Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      javax.inject.Provider<TerminalWrapper> terminalWrapperProvider,
      javax.inject.Provider<ErrorReporter> errorReporterProvider,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<CoroutineContext> workContextProvider) {
    // Each javax.inject provider is wrapped, so both create overloads yield a factory that holds
    // only dagger Provider instances.
    return new TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory(Providers.asDaggerProvider(isStripeTerminalSdkAvailableProvider), Providers.asDaggerProvider(terminalWrapperProvider), Providers.asDaggerProvider(errorReporterProvider), Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(workContextProvider));
  }

  public static TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory create(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<Context> applicationContextProvider,
      Provider<CoroutineContext> workContextProvider) {
    return new TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory(isStripeTerminalSdkAvailableProvider, terminalWrapperProvider, errorReporterProvider, applicationContextProvider, workContextProvider);
  }

  public static TapToAddConnectionManager providesTapToAddConnectionManager(
      IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable, TerminalWrapper terminalWrapper,
      ErrorReporter errorReporter, Context applicationContext, CoroutineContext workContext) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(TapToAddModule.Companion.providesTapToAddConnectionManager(isStripeTerminalSdkAvailable, terminalWrapper, errorReporter, applicationContext, workContext));
  }
}
