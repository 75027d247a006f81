// Stand-in for ChatKit's date formatting helper (com.stfalcon.chatkit is in no registry): written
// from this app's callers, which format message times with Template.TIME.
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    public enum Template {
        /**
         * ChatKit also has templates for day and month; only TIME is defined here.
         */
        TIME("HH:mm");

        private final String pattern;

        Template(String pattern) {
            this.pattern = pattern;
        }
    }

    private DateFormatter() {
    }

    /** An absent date (callers pass message?.createdAt) gives an empty string. */
    public static String format(Date date, Template template) {
        if (date == null) return "";
        return new SimpleDateFormat(template.pattern, Locale.getDefault()).format(date);
    }
}
