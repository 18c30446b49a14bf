/*
 * Formats and parses date strings with shared static SimpleDateFormat instances fixed to the
 * English locale. convertJSONDateTime normalizes incoming text and getCurrentTimeStamp stamps the
 * present time, both in the yyyy-MM-dd HH:mm:ss pattern.
 */
package com.ericsson.mitt_mela.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class DateUtil {
    private static DateFormat dateTimeDBFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static DateFormat viewDateTimeFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    private static DateFormat dateTimeJSONFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    private static DateFormat viewDateTimeFormat2 = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);

    private static DateFormat dateTimeUTCFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    // Normalize a date time string to yyyy-MM-dd HH:mm:ss; null, empty or "null" give null.
    public static String convertJSONDateTime(String dateTimeJSONString) throws ParseException {
        String output;
        if (dateTimeJSONString == null) {
            output = null;
        } else if (dateTimeJSONString.isEmpty()) {
            output = null;
        } else if(dateTimeJSONString.equalsIgnoreCase("null")){
            output = null;
        } else {
            // Parsing uses the same pattern it formats with, so the input must begin in the
            // yyyy-MM-dd HH:mm:ss layout. Text that cannot be parsed from its start throws
            // ParseException to the caller.
            output = dateTimeDBFormat.format(dateTimeDBFormat.parse(dateTimeJSONString));
        }
        return output;
    }

    // Get current date time in yyyy-MM-dd HH:mm:ss format.
    public static String getCurrentTimeStamp() {
        // Returns null only if formatting throws; the exception is printed rather than rethrown.
        try {
            return dateTimeDBFormat.format(new Date());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
