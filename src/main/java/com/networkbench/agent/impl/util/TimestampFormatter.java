/*
 * Singleton that formats dates as text in GMT and parses them back, taking the current time from a
 * replaceable Clock. formatNow and nowMillis ask the clock. setClock swaps the clock, and passing
 * null restores the system clock. Every caller of INSTANCE shares the same SimpleDateFormat.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimestampFormatter {
	public static final TimestampFormatter INSTANCE = new TimestampFormatter();
	private Clock clock = new DefaultClock();
	private SimpleDateFormat formatter = null;

	private TimestampFormatter() {

		try {
			formatter = createFormatter();
		} catch (Exception e) {
			// the formatter stays unset
		}
	}

	private SimpleDateFormat createFormatter() {

		// Example: the epoch formats as 1970-01-01T00:00:00.000+0000, where Z prints the zone as a
		// sign followed by four digits.
		String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

		SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

		return formatter;

	}

	public String formatNow() {
        return format(this.clock.currentDate());
    }
	
	public String format( Date aDate){
		String timestamp = "";

		// When the formatter is unset, the result is an empty string rather than an exception.
		if (formatter != null) {
			timestamp = formatter.format(aDate);
		} else {
			createFormatter();
		}

		return timestamp;
	}

    public long parse(String aDate) throws ParseException {
        // Returns the parsed instant as milliseconds since the epoch.
        return formatter.parse(aDate).getTime();
    }

    public void setClock(Clock clock) {
        if (clock == null) {
            this.clock = new DefaultClock();
        } else {
            this.clock = clock;
        }
    }

    /**
     * Inner class that reads the system wall clock for both the current date and the current
     * milliseconds.
     */
    private class DefaultClock implements Clock {
        static {
            ELibrary.getLibrary().i1("MTk0Mg==");
        }

        @Override
        public Date currentDate() {
            return new Date(currentTimeMillis());
        }


        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public long nowMillis() {
        return this.clock.currentTimeMillis();
    }

}
