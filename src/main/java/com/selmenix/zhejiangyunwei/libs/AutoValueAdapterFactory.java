/*
 * Gson TypeAdapterFactory that maps each @AutoGson type to Gson's adapter for the concrete
 * AutoValue_ class, found by name. All other types are left to Gson.
 */
package com.selmenix.zhejiangyunwei.libs;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.selmenix.zhejiangyunwei.libs.qualifiers.AutoGson;

/**
 * Reads and writes an abstract @AutoGson type (Token, User, ErrorEnvelope) through its
 * AutoValue_ class in the same package.
 */
public final class AutoValueAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        final Class<? super T> rawType = type.getRawType();
        if (!rawType.isAnnotationPresent(AutoGson.class)) {
            // Null tells Gson this factory does not handle the type, so Gson moves on to its other
            // factories.
            return null;
        }
        // For entity.User this yields entity.AutoValue_User. A missing class ends in
        // IllegalArgumentException, with no fallback.
        final String name = rawType.getPackage().getName() + ".AutoValue_" + rawType.getSimpleName();
        try {
            return (TypeAdapter<T>) gson.getAdapter(Class.forName(name, true, rawType.getClassLoader()));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No AutoValue class " + name, e);
        }
    }
}
