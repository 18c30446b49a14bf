package com.ericsson.mitt_mela.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DateTimeString is an annotation used to tag fields in JSON object for parsing date time information.
 * example: "yyyy-MM-dd HH:mm:ss"
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DateTimeString {
}
