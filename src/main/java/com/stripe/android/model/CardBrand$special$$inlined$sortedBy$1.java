/*
 * Comparator over CardBrand values that delegates to Kotlin's compareValues.
 */
package com.stripe.android.model;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders card brands by their rendering order.
public final class CardBrand$special$$inlined$sortedBy$1<T> implements Comparator {
   @Override
   public final int compare(Object getI, Object getJ) {
      // Arguments that are not CardBrand values throw ClassCastException; for example, rendering
      // orders 1 and 3 give a negative result.
      return ComparisonsKt.compareValues(((CardBrand) getI).renderingOrder, ((CardBrand) getJ).renderingOrder);
   }
}
