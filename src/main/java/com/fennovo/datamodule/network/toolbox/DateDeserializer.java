/*
 * Gson calls deserialize for each Date. A JSON number goes to the epoch branch, and any other
 * value is read as text and tried against the patterns in turn. The first pattern that parses
 * wins.
 */
package com.fennovo.datamodule.network.toolbox;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads ISO 8601 text with or without milliseconds and zone (no zone means UTC), or a number of
 * seconds (or, when too large for seconds, milliseconds) since 1970.
 */
public class DateDeserializer implements JsonDeserializer<Date> {
    /**
     * Longest pattern first: parse may stop before the end of the text, so a shorter pattern
     * placed earlier would accept a longer value and drop its time or offset.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
    };

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) {
            final long time = json.getAsLong();
            // 100_000_000_000 splits the units. 1600000000 is taken as seconds and becomes
            // 1600000000000 ms, while 1600000000000 is above the limit and is kept as ms.
            return new Date(time > 100_000_000_000L ? time : time * 1000L);
        }
        final String text = json.getAsString();
        for (String pattern : PATTERNS) {
            // A new format is made for each pattern on each call because SimpleDateFormat is not
            // thread-safe. Non-lenient parsing rejects values such as month 13 instead of rolling
            // them over.
            final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }
        throw new JsonParseException("Unparseable date: " + text);
    }
}
