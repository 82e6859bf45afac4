/*
 * Holds nineteen empty final nested classes with no fields or methods, so each one is only a
 * distinct type with no state or behaviour.
 */
package com.quadevex.ps;

public final class Markers {
    /**
     * Each marker can only be created through its implicit no-argument constructor, and its
     * instances carry no data.
     */
    public static final class MarkerA {}
    public static final class MarkerB {}
    public static final class MarkerC {}
    public static final class MarkerD {}
    public static final class MarkerE {}
    public static final class MarkerF {}
    public static final class MarkerG {}
    public static final class MarkerH {}
    public static final class MarkerI {}
    public static final class MarkerJ {}
    public static final class MarkerK {}
    public static final class MarkerL {}
    public static final class MarkerM {}
    public static final class MarkerN {}
    public static final class MarkerO {}
    public static final class MarkerP {}
    public static final class MarkerQ {}
    public static final class MarkerR {}
    public static final class MarkerS {}
}
