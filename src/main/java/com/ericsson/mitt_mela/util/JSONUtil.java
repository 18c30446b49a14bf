package com.ericsson.mitt_mela.util;

import java.lang.reflect.Field;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills a model by reflection, matching each field name exactly to a JSON key.
 */
public class JSONUtil {

    //Load data from JSON object into model object
    public <T> T toObj(T t, JSONObject jsonObject) throws JSONException, IllegalAccessException, ParseException {

        // Only fields declared on t's own class are visited, not inherited ones. A missing or null
        // key leaves the field unchanged, as does any type other than String, int, double or
        // boolean.
        for (Field field : t.getClass().getDeclaredFields()) {
            // Get the field name
            String fName = field.getName();

            // Only fields with a non-null JSON value are set
            if (!jsonObject.isNull(fName)) {

                field.setAccessible(true);
                Class<?> clazz = field.getType();

                // String field
                if (clazz == String.class) {
                    if (field.isAnnotationPresent(DateTimeString.class)) {
                        // Convert JSON date time format
                        field.set(t, DateUtil.convertJSONDateTime(jsonObject.getString(fName)));
                    } else {
                        //json string is unchanged
                        field.set(t, jsonObject.getString(fName));
                    }
                } else if (clazz == int.class) {
                    field.set(t, jsonObject.getInt(fName));
                } else if (clazz == double.class) {
                    field.set(t, jsonObject.getDouble(fName));
                } else if (clazz == boolean.class) {
                    // Booleans arrive as numbers: 0 gives false, any other value true. A JSON true
                    // or false throws JSONException.
                    field.set(t, jsonObject.getInt(fName) != 0);
                }
            }
        }
        return t;
    }
}
