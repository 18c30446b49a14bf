/*
 * Declares an empty public class with no fields or methods.
 */
package com.ericsson.mitt_mela;

public class DataBindingInfo {
}
