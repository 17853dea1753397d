/*
 * Formats a numeric string as money in the default locale for the given currency code. On any
 * exception, such as an unknown code or an unparsable number, it returns the code, a space and the
 * raw text, for example "XYZ 12.5".
 */
package app.util;

import java.text.NumberFormat;
import java.util.Currency;

public final class CurrencyFormatter {

  public static String formatCurrency(String currency, String number) {
    try {
      NumberFormat numberFormat = java.text.NumberFormat.getCurrencyInstance();
      numberFormat.setCurrency(Currency.getInstance(currency));
      return numberFormat.format(Double.parseDouble(number));
    } catch (Exception e) {
      String symbol = currency + " ";
      return symbol + number;
    }
  }
}
