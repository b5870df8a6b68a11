/*
 * Gson adapter pair for Joda DateTime: serialize writes the instant's toString() text, and
 * deserialize rebuilds it with the DateTime string constructor.
 */
package com.selmenix.zhejiangyunwei.libs;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.joda.time.DateTime;

import java.lang.reflect.Type;

/**
 * Joda DateTime as its ISO-8601 string.
 */
public class DateTimeTypeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    @Override
    public JsonElement serialize(final DateTime src, final Type srcType, final JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }

    @Override
    public DateTime deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context)
            throws JsonParseException {
        // Joda parses the ISO text and gives the result in the default time zone. A malformed
        // string throws IllegalArgumentException, not JsonParseException.
        return new DateTime(json.getAsString());
    }
}
