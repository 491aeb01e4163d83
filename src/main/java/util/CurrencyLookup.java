package util;

import java.util.Currency;

/** Looks up ISO 4217 currencies by code. */
public final class CurrencyLookup {
    private CurrencyLookup() {
    }

    /** The currency whose ISO code is exactly {@code code}, or null when no such currency exists. */
    public static Currency findCurrency(String code) {
        for (Currency currency : Currency.getAvailableCurrencies()) {
            if (currency.getCurrencyCode().equals(code)) {
                return currency;
            }
        }
        return null;
    }
}
