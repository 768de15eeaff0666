/*
 * Empty final class with no members, usable only as a type.
 */
package com.velmebex.conversion;

public final class ConversionMarkerL { }
