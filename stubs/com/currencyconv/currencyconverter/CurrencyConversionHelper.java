// Stand-in for the currency-converter library's CurrencyConversionHelper: it has no exchange-rate source,
// so an amount counts as US dollars and is returned as it is.
package com.currencyconv.currencyconverter;

import android.content.Context;

public class CurrencyConversionHelper {
    public CurrencyConversionHelper(Context context) {
    }

    public double GetRevenueInUSD(String currency, double revenue) {
        return revenue;
    }
}
