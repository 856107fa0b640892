// Stand-in for the Firebase Realtime Database (firebase-database 20.x, not served): DataSnapshot.
// getValue(Class) gives a stored value as the class asked for: a number, string or boolean as that
// type, or a node (map) as a bean made with its no-argument constructor and filled through its
// setters (setX for key x).
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(value, valueType);
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == float.class || type == Float.class) return number.floatValue();
        }
        if (type.isPrimitive() || type.isInstance(value)) {
            return value;
        }
        if (value instanceof Map) {
            try {
                Object bean = type.getDeclaredConstructor().newInstance();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    String key = String.valueOf(entry.getKey());
                    String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                    for (Method method : type.getMethods()) {
                        if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                            method.invoke(bean, convert(entry.getValue(), method.getParameterTypes()[0]));
                            break;
                        }
                    }
                }
                return bean;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't convert a node to " + type.getName(), e);
            }
        }
        throw new IllegalArgumentException("Can't convert " + value.getClass().getName() + " to " + type.getName());
    }
}
