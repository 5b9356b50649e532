/*
 * Orders Order items by their date strings, newest first, so the order list can be sorted.
 */
package app.orders;

import android.os.Build;

import androidx.annotation.RequiresApi;

import app.model.Order;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;

public final class OrderDateComparator implements Comparator<Order> {
    public final DateTimeFormatter formatter;

    public OrderDateComparator (DateTimeFormatter formatter) {
        this.formatter = formatter;
    }
    // newest date first
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int compare(Order order1, Order order2) {
        // Each date is parsed into a LocalDate, so time fields are dropped and two orders on the
        // same day compare equal; a non-matching string throws DateTimeParseException.
        return LocalDate.parse(order2.getDate(), formatter)
                .compareTo(LocalDate.parse(order1.getDate(), formatter));
    }

}
