package com.quadevex.ps.ui.settings.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point on the fragment component through which RowCustomizationFragment gets its members. */
@OriginatingElement(topLevelClass = RowCustomizationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RowCustomizationFragment_GeneratedInjector {
  void injectRowCustomizationFragment(RowCustomizationFragment fragment);
}
