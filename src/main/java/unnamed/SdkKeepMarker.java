/*
 * Annotation, itself kept for SDK use, that applies to types, fields, methods and constructors.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@KeepForSdk
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SdkKeepMarker {}
